/*
 * Reads string values from Firebase Remote Config as RxJava Singles. Each public getter passes its
 * own key to getVariable, which prepares the shared instance, fetches and activates, and emits
 * that key's string once the task completes. Nothing is cached here, so every subscription starts
 * a new fetch.
 */
package com.wellerex.randomadventureroguelike2.game.common

import android.app.Activity

import com.wellerex.randomadventureroguelike2.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.reactivex.Single

object RemoteConfigRAR {

    private const val APP_BLOCK_UPDATE = "app_block_update"
    private const val APP_MIN_VERSION = "app_min_version"

    private const val WELCOME_MESSAGE = "welcome_message"
    private const val WELCOME_MESSAGE_ID = "welcome_message_id"
    const val FETCH_INTERVAL = 3600L //1 hour
    const val DEBUG_FETCH_INTERVAL = 30L //30 seconds

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL).build()
        // Settings and the bundled defaults are set on every call, without waiting on the returned
        // tasks.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    fun getAppBlockUpdate(activity: Activity): Single<String> =
        getVariable(activity, APP_BLOCK_UPDATE)

    fun getAppMinVersion(activity: Activity): Single<String> =
        getVariable(activity, APP_MIN_VERSION)

    fun getWelcomeMessage(activity: Activity): Single<String> =
        getVariable(activity, WELCOME_MESSAGE)

    fun getWelcomeMessageId(activity: Activity): Single<String> =
        getVariable(activity, WELCOME_MESSAGE_ID)

    private fun getVariable(activity: Activity, variableKey: String): Single<String> =
        Single.create { emitter ->
            val remoteConfig = getRemoteConfig()
            // Passing the activity ties the listener to its lifecycle, so if the activity stops
            // before the fetch ends, the Single does not emit.
            remoteConfig.fetchAndActivate().addOnCompleteListener(activity) {
                val variableResult = remoteConfig.getString(variableKey)
                emitter.onSuccess(variableResult)
            }
        }

}
