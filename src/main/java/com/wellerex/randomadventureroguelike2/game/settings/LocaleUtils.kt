/*
 * Keeps one chosen locale in process-wide state and pushes it into Android configurations.
 * setLocale must run first: until then sLocale is null and both updateConfig overloads do nothing.
 * One overload overrides a ContextThemeWrapper's configuration; the other rewrites the
 * application's base resources.
 */
package com.wellerex.randomadventureroguelike2.game.settings

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import java.util.Locale

object LocaleUtils {

    /**
     * Shared by every caller, since this is an object singleton.
     */
    private var sLocale: Locale? = null

    fun setLocale(locale: Locale) {
        sLocale = locale
        sLocale?.let {
            Locale.setDefault(it)
        }
    }

    fun updateConfig(wrapper: ContextThemeWrapper) {
        sLocale?.let {
            val configuration = Configuration()
            configuration.setLocale(it)
            // Android only accepts this override before the wrapper's resources are first used.
            wrapper.applyOverrideConfiguration(configuration)
        }
    }

    fun updateConfig(app: Application, configuration: Configuration) {
        sLocale?.let {
            // Copy of the given configuration with the chosen locale
            val config = Configuration(configuration)
            config.locale = it
            val context: Context = app.baseContext
            context.resources.updateConfiguration(config,
                context.resources.displayMetrics)
        }
    }
}
