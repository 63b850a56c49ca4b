/*
 * Drives the app under Robolectric as a user would: home() clears global state and launches
 * MainActivity, chapterList() taps a card there and launches whatever activity that tap requested,
 * and readIntent() taps a chapter's Read button and hands back the intent it fired so reader() can
 * open it. Every activity built through start() is recorded in OPEN until closeAll() destroys
 * them, so a test should call closeAll() when done. Each tap relies on nextStarted() popping the
 * intent the click queued on the application shadow, and settle() runs the main looper after every
 * launch or scroll so views exist before the next step.
 */
package com.fenvetix.upsc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import hotchemi.android.rate.AppRate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app's screens the way a user reaches them: home, a tapped section, a tapped "Read". */
final class Screens {
    /**
     * Controllers of every activity built by start(), in launch order; emptied only by closeAll().
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Screens() {
    }

    static MainActivity home() {
        // The host creates the manifest's provider; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenvetix.upsc.com.squareup.picasso");
        try { // the rate library keeps its first context in a static field; each test is a new install
            Field singleton = AppRate.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test at once here instead of letting a stale
            // context leak into it.
            throw new AssertionError(e);
        }
        return start(MainActivity.class, null);
    }

    /**
     * section is an adapter position in the home list; the click queues an intent that
     * nextStarted() pops and start() then builds the chapter list from.
     */
    static Syllabus_ActivityInternal chapterList(int section) {
        MainActivity home = home();
        item(home.findViewById(R.id.recycler_view_main), section).performClick();
        return start(Syllabus_ActivityInternal.class, nextStarted());
    }

    static Intent readIntent(int section, int chapter) {
        Syllabus_ActivityInternal list = chapterList(section);
        // The click goes to the button_text view inside the card, not to the card itself.
        item(list.findViewById(R.id.recycler_view_main), chapter).findViewById(R.id.button_text).performClick();
        // The intent is returned unstarted so a test can inspect or change its extras before
        // passing it to reader().
        return nextStarted();
    }

    static PdfActivity reader(Intent intent) {
        return start(PdfActivity.class, intent);
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; settle() then runs
        // whatever those callbacks posted.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        OPEN.add(controller);
        settle();
        return controller.get();
    }

    /** Destroys what the test started, as leaving the app would: AppCompat keeps live activities in a static set. */
    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            controller.close();
        }
        OPEN.clear();
    }

    static View item(RecyclerView list, int position) {
        // A RecyclerView only binds holders for laid-out positions, so it scrolls and settles
        // first; a position past the end still yields no holder and fails the assertion with that
        // position.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no card at " + position, holder);
        return holder.itemView;
    }

    static Intent nextStarted() {
        // Each call consumes one queued intent, oldest first, and gives null when nothing was
        // started since the last call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void settle() {
        // Advances the paused main looper's clock by 100 ms and runs every task due by then; tasks
        // posted with longer delays stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
