/*
 * Sets up process-wide state when the application starts: AppCompat loads vector drawables from
 * resources, and Crashlytics crash reporting is started through Fabric.
 */
package com.fenvetix.upsc;

import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

public final class ExampleApplication extends androidx.multidex.MultiDexApplication {
    public static final class ConstructorToken {
        private ConstructorToken() {
        }

        public ConstructorToken(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // An empty builder installs a VM policy with no checks enabled, replacing any earlier VM
        // policy for this process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Failures while starting crash reporting are ignored.
        try {
            io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());
        } catch (Exception unused) {
        }
    }

    static {
        new ExampleApplication.ConstructorToken(null);
    }
}
