/*
 * Holds the about screen's texts and click handlers for data binding. setup loads the two strings
 * from resources, and until it runs both fields hold empty strings. Each click handler plays the
 * select sound directly and runs its navigation inside navigateWithMultiClickProtection. The three
 * link handlers open a web page with an ACTION_VIEW intent, and onBackClick posts true to
 * onEndLive, which AboutActivity observes to close the screen.
 */
package com.wellerex.randomadventureroguelike2.game.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

import javax.inject.Inject

class AboutVM @Inject constructor() : BaseVM() {
    /**
     * The shown code only ever sets this to true. Setting value requires the main thread, which is
     * where click callbacks run.
     */
    val onEndLive = MutableLiveData<Boolean>()

    val aboutText = ObservableField<String>("")
    val feedbackText = ObservableField<String>("")

    fun setup(context: Context) {
        aboutText.set(context.getString(R.string.about_text))
        feedbackText.set(context.getString(R.string.button_feedback))
    }

    fun onRedditClick(view: View) {
        // The sound is played outside the guarded block, so it sounds on every click, even one
        // whose action does not run.
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            val context = view.context
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.reddit.com/r/examplegame/")
            context.startActivity(intent)
        }
    }

    fun onDiscordClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            val context = view.context
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://discord.gg/exampleinvite")
            context.startActivity(intent)
        }
    }

    fun onTwitterClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            val context = view.context
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://twitter.com/exampledev")
            context.startActivity(intent)
        }
    }

    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            onEndLive.value = true
        }
    }
}
