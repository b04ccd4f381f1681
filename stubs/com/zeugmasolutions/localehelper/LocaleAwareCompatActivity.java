// Stand-in for com.zeugmasolutions.localehelper.LocaleAwareCompatActivity (locale helper library, not served by any registry).
package com.zeugmasolutions.localehelper;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/** Every activity starts with the chosen locale; updateLocale changes it and recreates. */
public class LocaleAwareCompatActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    public void updateLocale(Locale locale) {
        LocaleHelper.setLocale(this, locale);
        LocaleHelper.update(getApplicationContext(), locale);
        recreate();
    }
}
