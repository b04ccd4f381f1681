// Stand-in for com.zeugmasolutions.localehelper.LocaleAwareApplication (locale helper library, not served by any registry).
package com.zeugmasolutions.localehelper;

import android.app.Application;
import android.content.Context;

/** Gives the application the locale chosen through LocaleAwareCompatActivity.updateLocale. */
public class LocaleAwareApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }
}
