// Stand-in for the locale store of com.zeugmasolutions.localehelper (locale helper library, not served by any registry).
package com.zeugmasolutions.localehelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/** Keeps the chosen locale in SharedPreferences and applies it to contexts. */
final class LocaleHelper {
    private static final String PREFERENCES = "locale_helper";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private LocaleHelper() {
    }

    static void setLocale(Context context, Locale locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
    }

    /** The stored locale, or null while none was chosen. */
    static Locale getLocale(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String language = preferences.getString(KEY_LANGUAGE, null);
        return language == null ? null
                : new Locale(language, preferences.getString(KEY_COUNTRY, ""));
    }

    /** A context whose resources use the stored locale; the base itself while none is stored. */
    static Context wrap(Context base) {
        Locale locale = getLocale(base);
        if (locale == null) {
            return base;
        }
        Locale.setDefault(locale);
        return base.createConfigurationContext(withLocale(base, locale));
    }

    /** Switches already created resources (the application's) to the locale. */
    @SuppressWarnings("deprecation")
    static void update(Context context, Locale locale) {
        Locale.setDefault(locale);
        context.getResources().updateConfiguration(withLocale(context, locale),
                context.getResources().getDisplayMetrics());
    }

    private static Configuration withLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return configuration;
    }
}
