/*
 * Shows the ranking screen: onCreate injects the activity through the application's activity
 * injector and inflates activity_ranking, and the back handler plays the select sound before
 * handing over to the inherited back handling.
 */
package com.wellerex.randomadventureroguelike2.game.ranking.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class RankingActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent =
            Intent(context, RankingActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rar2Application.activityInjector().inject(this)
        setContentView(R.layout.activity_ranking)
    }

    /**
     * Takes a single View parameter, the form an android:onClick handler named in a layout must
     * have, and uses that view's context for the sound.
     */
    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        super.onBackPressed()
    }
}
