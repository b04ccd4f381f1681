/*
 * Lets the player pick a game slot. onCreate injects the ViewModelFactory, gets SelectGameSlotVM
 * from it and binds it to activity_select_slot as the layout's vm variable. onResume initialises
 * the view model and starts the new-game music, so both run again each time the screen returns to
 * the foreground, not only on first creation.
 */
package com.wellerex.randomadventureroguelike2.game.selectgameslot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivitySelectSlotBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import javax.inject.Inject

class SelectGameSlotActivity : BaseActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent =
            Intent(context, SelectGameSlotActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var selectGameSlotVM: SelectGameSlotVM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit viewModelFactory is assigned before anything reads
        // it; reading it unassigned throws UninitializedPropertyAccessException.
        rar2Application.activityInjector().inject(this)
        super.onCreate(savedInstanceState)

        // ViewModelProviders scopes the view model to this activity, so a recreated activity, for
        // example after rotation, gets the same SelectGameSlotVM instance back.
        selectGameSlotVM = ViewModelProviders.of(this, viewModelFactory)[SelectGameSlotVM::class.java]
        val binding = DataBindingUtil.setContentView<ActivitySelectSlotBinding>(this, R.layout.activity_select_slot).apply {
            vm = selectGameSlotVM
        }
    }

    override fun onResume() {
        super.onResume()
        selectGameSlotVM.initialise(this)
        Music.playNewGameMusic(this)
    }

    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        super.onBackPressed()
    }
}
