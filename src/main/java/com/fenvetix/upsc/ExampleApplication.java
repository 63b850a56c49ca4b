package com.fenvetix.upsc;

import android.os.StrictMode;

import androidx.appcompat.app.g_2;

public final class ExampleApplication extends b.n.b_2 {
    public static final class ConstructorToken {
        private ConstructorToken() {
        }

        public ConstructorToken(g.o.d.g_2 marker) {
            this();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        g_2.a(true);

        // An empty VmPolicy builder enables no checks, so this replaces whatever VM policy was
        // installed before with one that detects nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Failures while starting crash reporting are ignored.
        try {
            f.a.a.a.c_2.a(this, new com.crashlytics.android.a_2());
        } catch (Exception unused) {
        }
    }

    static {
        new ExampleApplication.ConstructorToken(null);
    }
}
