package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

/**
 * Base of every screen. The locale-aware parent lets a screen switch language with updateLocale.
 */
abstract class BaseActivity : LocaleAwareCompatActivity() {

    private var navigating = false

    /**
     * Valid from attach on, so it may be called before super.onCreate.
     */
    fun getRAR2Application(): RAR2Application = application as RAR2Application

    /**
     * Property spellings of getRAR2Application. The second one gets its own JVM name so that
     * its getter does not clash with the function above.
     */
    val rar2Application: RAR2Application
        get() = getRAR2Application()

    @get:JvmName("rAR2Application")
    val rAR2Application: RAR2Application
        get() = getRAR2Application()

    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Same guard as BaseVM's: calls made within 300 ms of the last accepted one are dropped.
     */
    fun navigateWithMultiClickProtection(startActivityCall: () -> Unit) {
        if (!navigating) {
            navigating = true
            startActivityCall()
            Handler(Looper.getMainLooper()).postDelayed({ navigating = false }, 300)
        }
    }
}
