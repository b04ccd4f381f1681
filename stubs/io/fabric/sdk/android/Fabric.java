// Stand-in for io.fabric.sdk.android.Fabric (Crashlytics' kit loader, not served by any registry).
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    /** Nothing to start: the Crashlytics stand-in writes to the Android log directly. */
    public static void with(Context context, Crashlytics crashlytics) {
    }
}
