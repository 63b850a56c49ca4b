/*
 * Static helpers that an Activity calls to send the user to the app's store listing, email an
 * error report, show a one-time toolbar hint, ask for a rating, and share a screenshot of the
 * current screen. Each helper builds an Intent and hands it to the given Activity, so none of them
 * keeps state of its own. The only state involved lives outside the class: the one-time hint
 * stores a boolean in the SharedPreferences file named by Constants, and sharing writes the
 * screenshot to a fixed file on external storage before the share Intent points at it.
 */
package com.fenvetix.upsc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

public final class AppUtils {
	public static void openPlayStore(Activity a) {
		// The toast is shown before the store Intent starts, so it stays visible over whatever
		// opens next.
		Toast.makeText(a, "\u0915\u0943\u092a\u092f\u093e \u0907\u0938 \u0910\u092a \u0915\u094b \u0915\u093e\u092e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f Play Store \u0938\u0947  \u092a\u0941\u0928: "
				+ "Download \u0915\u0930\u0947\u0902 \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u092b\u094b\u0928 \u092e\u0947\u0902 \u0905\u0932\u0917-\u0905\u0932\u0917 \u090f\u092a\u0940\u0915\u0947 \u0939\u0948\u0902. ", Toast.LENGTH_LONG).show();
		Uri appUri = Uri.parse("market://details?id=" + a.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, appUri);
		intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK
				| Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		// If no app handles the market: URI, the exception is swallowed and nothing opens; rateApp
		// falls back to a web URL instead.
		try {
			a.startActivity(intent);
		} catch (Exception ignore) {
		}
	}
	/**
	 * Shows a file load error and lets the user send an error report
	 */
	public static final void sendErrorReport(Activity a, final File path, Throwable t) {
		Toast.makeText(a, " \u092b\u093c\u093e\u0907\u0932 \u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0924\u094d\u0930\u0941\u091f\u093f, \u0915\u0943\u092a\u092f\u093e \u0939\u092e\u0947\u0902 \u092c\u0924\u093e\u090f\u0902 \u0905\u0927\u094d\u092f\u093e\u092f \u0915\u093e \u0928\u093e\u092e \u091c\u0932\u094d\u0926 \u0939\u0940 \u0920\u0940\u0915 \u0939\u094b \u091c\u093e\u090f\u0917\u093e", 1).show();
		// The device description is built from Build fields, and the app version code is always
		// the literal 1, not read from the installed package.
		final String reason = "VERSION.RELEASE : " + Build.VERSION.RELEASE
				+ "\nVERSION.SDK.NUMBER : " + Build.VERSION.SDK_INT
				+ "\nBRAND : " + Build.BRAND
				+ "\nCPU_ABI : " + Build.CPU_ABI
				+ "\nMANUFACTURER : " + Build.MANUFACTURER
				+ "\nMODEL : " + Build.MODEL
				+ "\nPRODUCT : " + Build.PRODUCT
				+ "\nAPP VERSION.CODE : 1";

		// ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
		final Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto", "developer@app.example", null));

		// Add attributes to the intent
		sendIntent.putExtra(Intent.EXTRA_SUBJECT,
				a.getResources().getString(R.string.app_name) +
						"Version:1.0" +
						reason);

		// The body is the throwable's toString() followed directly by the File's path, with no
		// separator between them.
		sendIntent.putExtra("android.intent.extra.TEXT",
				t.toString() + path);
		a.startActivity(Intent.createChooser(sendIntent, "Send Error Report"));
	}
	public static final void showTapFirstTime(AppCompatActivity a, final Toolbar toolbar, final Activity b) {
		// Mode 0 is MODE_PRIVATE. The file name comes from Constants, so this flag shares a
		// preferences file with the rest of the app.
		SharedPreferences prefs = a.getSharedPreferences(Constants.ExtraKeys.getPrefName(), 0);
		// The default of true means the very first call, with no stored value, schedules the hint.
		if (prefs.getBoolean("secondtime", true)) {
			// show the hint after a delay
			try {
				// A no-argument Handler binds to the calling thread's Looper, so this method must
				// run on a thread that has one, such as the main thread. The delay is 10000 ms,
				// which is 10 seconds.
				new Handler().postDelayed(new Runnable() {
					@Override
					public final void run() {
						TapTargetView.showFor(b, TapTarget.forView(toolbar,
								"We have added many useful features here ",
								"Bookmarks and Distraction Free Mode will very useful for you"
						));
					}
				}, 10000);
			} catch (Exception ignored) { }
			// remember that the hint has been scheduled once
			prefs.edit().putBoolean("secondtime", false).apply();
		}
	}
	
	public static final void rateApp(Activity a) {
		String packageName = a.getPackageName();
		Uri marketUri = Uri.parse("market://details?id=" + packageName);
		Intent rateAppIntent = 
				new Intent(Intent.ACTION_VIEW, marketUri);

		// Unlike openPlayStore, this adds FLAG_ACTIVITY_NEW_DOCUMENT, and it shows no toast.
		rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
				Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		try {
			a.startActivity(rateAppIntent);

		} catch (ActivityNotFoundException e) {
			// This fallback runs only when no app handles market: URIs. Its own startActivity is
			// not inside a try block.
			a.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ packageName)));
		}
	}

	private static final File saveBitmapToFile(Bitmap bitmap) {
		// The file name is fixed, so each share overwrites the previous screenshot at the root of
		// external storage.
		File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + "ncertsolutions.png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) { }
		return file;
	}

	public static final void shareApp(Activity a) {
		Window window = a.getWindow();
		// android.R.id.content is the root of the activity's own layout, below the window decor,
		// so the system bars are not included in the capture.
		View rootView = window.getDecorView().findViewById(android.R.id.content);
		// The screenshot is saved before any Intent is built, so the shared URI points at the file
		// just written.
		Uri imageUri = Uri.fromFile(saveBitmapToFile(MainActivity.Companion.captureScreen(rootView)));
        Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		try {
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, a.getString(R.string.app_name));
			shareIntent.putExtra(Intent.EXTRA_TEXT, "\nDownload This App\n" +
					"\nhttps://play.google.com/store/apps/details?id=" + a.getPackageName());
			shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			a.startActivity(Intent.createChooser(shareIntent, "Share this App :-"));
		} catch (ActivityNotFoundException ignored) {
			Toast.makeText(a.getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.d("Exception", e.toString());
		}
	}

	private AppUtils() {

	}
}
