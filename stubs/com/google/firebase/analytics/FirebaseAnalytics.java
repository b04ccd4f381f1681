// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (analytics service, not served by any registry): events go to the Android log only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseAnalytics {
    private static FirebaseAnalytics sInstance;

    /** The application calls this at start; it also hands Remote Config the context it reads from. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
            FirebaseRemoteConfig.initialize(context.getApplicationContext());
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
