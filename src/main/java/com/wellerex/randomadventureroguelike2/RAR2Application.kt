/*
 * Sets up process-wide services when the app starts and ties background music to the app's
 * foreground state. onCreate plants a Crashlytics-backed Timber tree, starts Fabric and Firebase
 * Analytics, builds the Dagger component and injects this object's fields. It then registers an
 * ActivityLifecycleHandler that reports back through the LifecycleListener methods below, and
 * initialises Music. Activities and support fragments get their dependencies from the two
 * dispatching injectors returned here. Music is stopped on both the paused and the stopped
 * callbacks, and is started elsewhere.
 */
package com.wellerex.randomadventureroguelike2

import android.app.Activity

import androidx.fragment.app.Fragment

import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsTree
import com.wellerex.randomadventureroguelike2.game.common.di.DaggerRAR2ApplicationComponent
import com.wellerex.randomadventureroguelike2.game.common.presentation.ActivityLifecycleHandler
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.zeugmasolutions.localehelper.LocaleAwareApplication

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

import timber.log.Timber

class RAR2Application : LocaleAwareApplication(), HasActivityInjector,
        HasSupportFragmentInjector, ActivityLifecycleHandler.LifecycleListener {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    override fun onCreate() {
        super.onCreate()
        initializeTimber()
        // This must run before any activity asks activityInjector() for its injector, because
        // until then the lateinit fields are unset and reading them throws.
        DaggerRAR2ApplicationComponent.builder().create(this).inject(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleHandler(this))
        Music.initialise(this)
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return dispatchingActivityInjector
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingFragmentInjector
    }

    /**
     * This runs before injection in onCreate, so the Crashlytics tree is already planted for any
     * logging that follows.
     */
    private fun initializeTimber() {
        Timber.plant(CrashlyticsTree())
        Fabric.with(this, Crashlytics())
        FirebaseAnalytics.getInstance(this)
    }

    override fun onApplicationStarted() {
        Timber.d("* onApplicationStarted *")
    }

    override fun onApplicationResumed() {
        Timber.d("* onApplicationResumed *")
    }

    override fun onApplicationPaused() {
        Timber.d("* onApplicationPaused *")
        Music.stop()
    }

    override fun onApplicationStopped() {
        Timber.d("* onApplicationStopped *")
        Music.stop()
    }
}
