package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Base ViewModel with some util methods.
 * Implements observable to make dataBinding easier.
 */
open class BaseVM @Inject constructor(): ViewModel(), Observable {

    /**
     * Holds the callbacks registered by data binding; both notify methods forward to every one of
     * them.
     */
    private var mCallbacks: PropertyChangeRegistry = PropertyChangeRegistry()
    private var navigating: Boolean = false

    /**
     * Runs the call only if no navigation started in the last 300 ms, so rapid taps open a single
     * screen.
     */
    fun navigateWithMultiClickProtection(startActivityCall: () -> Unit) {
        if (!navigating) {
            navigating = true
            startActivityCall()
            // The flag is cleared on the calling thread's looper after 300 ms; calls made during
            // that window are dropped, not queued.
            Handler().postDelayed({ navigating = false }, 300)
        }
    }

    fun openPlayGoogle(view: View) {
        with(view.context) { openPlayGoogle(this) }
    }

    /**
     * Opens this app's store page through ACTION_VIEW; startActivity throws if no installed app
     * handles the link.
     */
    fun openPlayGoogle(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.wellerex.randomadventureroguelike2")
        context.startActivity(intent)
    }

    /**
     * Observable interface.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) { }
        mCallbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) { }
        mCallbacks.remove(callback)
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    fun notifyChange() {
        synchronized(this) { }
        mCallbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with [Bindable] to generate a field in
     * `BR` to be used as `fieldId`.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) { }
        mCallbacks.notifyCallbacks(this, fieldId, null)
    }
}
