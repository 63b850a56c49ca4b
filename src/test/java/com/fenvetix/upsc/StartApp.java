/*
 * Launches the activity the manifest marks as launcher, as the device's home screen would, then
 * alternates main-looper idling with real sleeps for about two seconds so Picasso's background
 * loads can post their results. It prints every visible, non-empty text depth-first and renders
 * the window's decor view to a PNG, and does the same for a dialog if one is still showing. Native
 * graphics mode is what makes view.draw produce real pixels in the saved files.
 */
package com.fenvetix.upsc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): launches the manifest's launcher activity under Robolectric,
 * prints the texts on screen and writes screenshots to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Registered before launch, as in Screens.home(), because the activity may touch Picasso
        // during setup.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenvetix.upsc.com.squareup.picasso");
        Context context = RuntimeEnvironment.getApplication();
        // Gives null when the manifest declares no launcher activity, and the next line then fails
        // with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Twenty rounds of 100 ms looper time plus 100 ms real sleep: the sleep lets the worker
        // thread finish, the idle runs what it posted back to the main thread.
        for (int i = 0; i < 20; i++) { // Picasso loads the pictures on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("== " + launcher.getName());
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        save(screen, "target/screenshot.png");
        // The latest dialog created during the run may already be dismissed, hence the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
            save(dialog.getWindow().getDecorView(), "target/screenshot-dialog.png");
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view returns before its children, so a visible child inside a
        // hidden group is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, String path) throws Exception {
        // createBitmap throws when width or height is zero, which happens if the view was never
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target/ must already exist or this
        // throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so Android ignores the quality argument of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }
}
