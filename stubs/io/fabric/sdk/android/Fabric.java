/* Stand-in for Fabric, which is not served here: crash reporting is not rebuilt, so it does nothing. */
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    public static void with(Context context, Crashlytics... kits) {
    }
}
