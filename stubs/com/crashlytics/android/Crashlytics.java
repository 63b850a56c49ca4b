/* Stand-in for the Crashlytics kit, which is not served here (see Fabric): it does nothing. */
package com.crashlytics.android;

public class Crashlytics {
}
