/*
 * Shows the finished players from cemeteryVM in a RecyclerView, filters them by their permadeath
 * flag, and clears the saved list after the user confirms. Each filter button re-reads the full
 * list from cemeteryVM, filters it in memory, sets the matching title, and passes the result to
 * populateCemetery, which builds a new adapter. The injected fields are set in onCreate before any
 * view work, so they must be ready before populateCemetery or a click handler runs. Clearing saves
 * an empty list, empties the adapter and may unlock an achievement.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel

import javax.inject.Inject

class CemeteryActivity : BaseActivity() {

    @Inject
    lateinit var achievementsUseCase: AchievementsUseCase

    @Inject
    lateinit var cemeteryVM: CemeteryVM

    private lateinit var adapter: CemeteryAdapter
    private lateinit var titleTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getRAR2Application()
            .activityInjector()
            .inject(this)

        setContentView(R.layout.activity_cemetery)

        titleTextView = findViewById(R.id.cemeteryTitleTextView)
        titleTextView.text = getString(R.string.menu_cemetery_all).htmlString()
        // The screen opens on the unfiltered list, which matches the title set just above.
        populateCemetery(cemeteryVM.getCemeteryList())

        // Music stops here, and onResume, which runs after onCreate, then starts the game-over
        // track.
        Music.stop()
    }

    private fun populateCemetery(cemeteryList: List<PlayerModel>) {
        val context = this
        // Each call makes a new adapter with a mutable copy of the list, so the adapter field
        // always refers to the list on screen; onClearClick depends on this.
        adapter = CemeteryAdapter(context, cemeteryVM, cemeteryList.toMutableList())
        findViewById<RecyclerView>(R.id.cemeteryRecyclerView).adapter = adapter
        // populateCemetery runs on every filter click, so without this count check each click
        // would add another divider, and three clicks would stack three decorations.
        if (findViewById<RecyclerView>(R.id.cemeteryRecyclerView).itemDecorationCount == 0)
            findViewById<RecyclerView>(R.id.cemeteryRecyclerView)
                .addItemDecoration(SimpleDividerItemDecoration(context))
    }

    override fun onResume() {
        super.onResume()
        Music.playGameOverMusic(this)
    }

    /** -----------------------
     * Buttons
     ------------------------ **/
    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        super.onBackPressed()
    }

    fun onNoPermadeathClick(view: View) {
        Sound.playSelectSound(view.context)

        titleTextView.text = getString(R.string.menu_cemetery_no_permadeath).htmlString()

        // Keeps only entries whose permadeath is false; an empty result still gets a new, empty
        // adapter.
        populateCemetery(
            cemeteryVM.getCemeteryList()
                .filter { !it.permadeath }
        )
    }

    fun onPermadeathClick(view: View) {
        Sound.playSelectSound(view.context)

        titleTextView.text = getString(R.string.menu_cemetery_permadeath).htmlString()

        populateCemetery(
            cemeteryVM.getCemeteryList()
                .filter { it.permadeath }
        )
    }

    fun onAllClick(view: View) {
        Sound.playSelectSound(view.context)

        titleTextView.text = getString(R.string.menu_cemetery_all).htmlString()

        populateCemetery(
            cemeteryVM.getCemeteryList()
        )
    }

    fun onClearClick(view: View) {
        Sound.playSelectSound(view.context)

        // The list is cleared only in the positive callback; the second lambda is empty, so
        // cancelling leaves both the saved list and the screen as they were.
        view.context.showBasicDialog(
            getString(R.string.cemetery_clear_title),
            getString(R.string.cemetery_clear_message),
            R.string.cemetery_clear,
            true, R.string.cemetery_cancel,
            {
                /** positive **/
                cemeteryVM.saveCemeteryList(emptyList())
                Sound.playAddQuestSound(this)
                Toaster.toast(this, getString(R.string.cemetery_cleared))
                // Empties the adapter already on screen instead of building a new one; the title
                // keeps its current filter text.
                adapter.setData(ArrayList())
                unlockAchievement(this, AchievementEnum.DISSIMULATE)
            },
            {
            }
        )
    }

    /** -----------------------
     * Achievements
     ------------------------ **/
    fun unlockAchievement(context: Context, achievementEnum: AchievementEnum) {
        // Checking first means the sound and toast play only for a locked achievement; a null
        // result from unlockAchievement skips them too.
        if (!achievementsUseCase.isAchievementUnlocked(context, achievementEnum)) {
            val achievement = achievementsUseCase.unlockAchievement(context, achievementEnum)
            if (achievement != null) {
                Sound.playAchievementSound(context)
                Toaster.toastAchievement(context, achievement)
            }
        }
    }

    companion object {
        /**
         * Callers open this screen through this Intent, which carries no extras.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, CemeteryActivity::class.java)
        }
    }
}
