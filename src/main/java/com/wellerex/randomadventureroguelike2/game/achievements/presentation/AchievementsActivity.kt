/*
 * Shows the saved achievements in a RecyclerView and lets the player wipe them after confirming in
 * a dialog. The view model is injected in onCreate before any use, the list is read through it
 * into a new GameAchievementsAdapter, and a successful clear rebuilds the list. Music is stopped
 * on creation and the collections track started on every resume.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.SimpleDividerItemDecoration
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

import javax.inject.Inject

import timber.log.Timber

class AchievementsActivity : BaseActivity() {

    @Inject
    lateinit var achievementsVM: AchievementsVM

    private lateinit var adapter: GameAchievementsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before populateAchievements, since reading the lateinit achievementsVM before
        // injection throws.
        getRAR2Application().activityInjector().inject(this)
        setContentView(R.layout.activity_achievements)

        populateAchievements()

        Music.stop()
    }

    override fun onResume() {
        super.onResume()
        Music.playCollectionsMusic(this)
    }

    fun onClearClick(view: View) {
        Sound.playSelectSound(view.context)
        // The empty lambda leaves the dialog's other choice with no action.
        showBasicDialog(view.context,
                getString(R.string.achievements_clear_title),
                "",
                R.string.button_clear,
                true,
                R.string.button_cancel,
                {
                    Sound.playAddQuestSound(this)
                    // The clear only starts on subscribe; on completion the list is rebuilt from
                    // storage so the screen shows the cleared states, and failures are only
                    // logged.
                    achievementsVM.clearAchievements(this).subscribe(
                            {
                                Toaster.toast(this, getString(R.string.achievements_cleared))
                                populateAchievements()
                            },
                            {throwable ->
                                Timber.e(throwable, "Throwable clearing achievements!")})
                },
                {})
    }

    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        super.onBackPressed()
    }

    fun populateAchievements() {
        // A fresh adapter is built on each call, so the list reflects what storage holds now.
        adapter = GameAchievementsAdapter(this, achievementsVM.getCollectionsList(this), achievementsVM)
        findViewById<RecyclerView>(R.id.achievementsRecyclerView).adapter = adapter
        // Guards against stacking another divider each time the list is repopulated after a clear.
        if (findViewById<RecyclerView>(R.id.achievementsRecyclerView).itemDecorationCount == 0) {
            findViewById<RecyclerView>(R.id.achievementsRecyclerView).addItemDecoration(SimpleDividerItemDecoration(this))
        }
    }

    companion object {
        fun getCallingIntent(context: Context) = Intent(context, AchievementsActivity::class.java)
    }
}
