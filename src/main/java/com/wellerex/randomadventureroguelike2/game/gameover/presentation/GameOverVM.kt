/*
 * Runs the game-over bookkeeping for a save slot once per death and builds the HTML text the
 * screen shows. initialise loads the slot's player and deletes its save, islands and game output.
 * It then halves the backup player's gold and counts a death, records the player in the cemetery
 * rankings, builds the message from the death text, the optional reason and the rank lines, and
 * logs an analytics event. A flag in the companion object blocks repeat runs until onExitClick
 * clears it, resets the shared player and island state, and restarts the main menu as a new task.
 */
package com.wellerex.randomadventureroguelike2.game.gameover.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.AnalyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadReasonModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.game.gameover.domain.DeadUseCase
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameOverVM @Inject constructor(
        private var deadUseCase: DeadUseCase,
        private val persistanceManager: PersistanceManager,
        private val gameVM: GameVM,
        private val playerVM: PlayerVM,
        private val islandVM: IslandVM) : BaseVM() {

    /**
     * Holds the message as HTML joined with <br/> tags; it stays empty when the slot has no saved
     * player.
     */
    var textToPrint: ObservableField<String> = ObservableField()

    fun initialise(context: Context,
                   slotNumber: Int,
                   deadReasonModel: DeadReasonModel?) {
        // The flag lives in the companion object, so it survives re-creation of the activity and
        // keeps the deletions and cemetery entry from running twice for one death.
        if (!initialised) {
            initialised = true

            val player: PlayerModel? = persistanceManager.getPlayer(slotNumber)

            // With no saved player nothing is deleted, shown or logged, but the flag stays set
            // until exit.
            player?.run {
                // Under permadeath the backup copy is deleted before the backup lookup below runs.
                if (permadeath) {
                    Timber.d("##### [PERSISTANCE] deleteBackupPlayer")
                    persistanceManager.deleteBackupPlayer(slotNumber)
                }
                Timber.d("##### [PERSISTANCE] deletePlayer")
                persistanceManager.deletePlayer(slotNumber)
                persistanceManager.deleteAllIslands(this, slotNumber)
                persistanceManager.deleteGameOutput(slotNumber)
                // Gold is halved with integer division, so 7 becomes 3, and zero or negative gold
                // is left as it is.
                persistanceManager.getBackupPlayer(slotNumber)?.also { backupPlayer ->
                    if (backupPlayer.gold > 0) {
                        backupPlayer.gold = backupPlayer.gold / 2
                    }
                    backupPlayer.increaseDeathCount()

                    // The save result is only logged; a failure does not stop the rest of
                    // initialise.
                    persistanceManager
                            .saveBackupPlayer(backupPlayer, slotNumber)
                            .subscribe({
                                Timber.i("##### [PERSISTANCE] Saved backup player with updated info")
                            }, {
                                Timber.e(it, "Throwable saving backup player with half gold!")
                            })
                }
                // The base text is set first because every later step appends to it.
                textToPrint.set(deadUseCase.getTextToPrint(context, this))
                // Both indices are zero-based, so adding one turns them into positions; an index
                // below zero gives a position of zero or less, and then the rank lines are
                // skipped.
                val (top10Index, allTimeTop10Index) =
                        persistanceManager.savePlayerToCemetery(this)

                val top10Position = top10Index + 1
                val allTimeTop10Position = allTimeTop10Index + 1
                if (deadReasonModel != null) {
                    textToPrint.set(
                            "${textToPrint.get()}<br/><br/>" +
                                    deadReasonModel.getDescriptionString(context)
                    )
                }
                // Positions 1 to 3 use the top-rank wording and 4 or higher use the other one; for
                // example, index 2 gives position 3 and the top wording.
                if (top10Position > 0) {
                    val rank = if (top10Position <= 3) {
                        context.getString(R.string.game_over_rank_top, top10Position)
                    } else {
                        context.getString(R.string.game_over_rank_rest, top10Position)
                    }
                    // The all-time line is only added alongside a positive top 10 position, and
                    // its wording depends on permadeath.
                    val allTimeRank = if (permadeath) {
                        context.getString(
                                R.string.game_over_rank_permadeath,
                                allTimeTop10Position
                        )
                    } else {
                        context.getString(
                                R.string.game_over_rank_no_permadeath,
                                allTimeTop10Position
                        )
                    }
                    textToPrint.set(
                            "${textToPrint.get()}<br/><br/>$rank<br/><br/>$allTimeRank"
                    )
                }
                // Every value is sent as a string. Inside apply, this is the Bundle, so this@run
                // names the player. An island counts as completed only at exactly 100 percent
                // explored.
                AnalyticsRAR.logCustomEvent(
                        context,
                        "GAME_OVER",
                        Bundle().apply {
                            putString(
                                    "PLAYER_AS_CEMETERY_STRING",
                                    this@run.asCemeteryString(context).htmlString().toString()
                            )
                            putString("PLAYER_GOLD", gold.toString())
                            putString("PLAYER_GOLD_IN_BANK", goldInBank.toString())
                            putString("PLAYER_TOTAL_HEALTH", totalHealth.toString())
                            putString("PLAYER_TOTAL_MANA", totalMana.toString())
                            putString("PLAYER_TOTAL_ATTACK", getTotalAttack().toString())
                            putString("PLAYER_TOTAL_DEFENSE", getTotalDefense().toString())
                            putString("PLAYER_TOTAL_SPEED", getTotalSpeed().toString())
                            putString("PLAYER_TOTAL_INTELLIGENCE", getTotalIntelligence().toString())
                            putString("PLAYER_MAX_STASH", getStashMax().toString())
                            putString("PLAYER_ISLANDS_NUMBER", islandList.size.toString())
                            putString(
                                    "PLAYER_ISLANDS_COMPLETED",
                                    islandList.filter { it.percentageExplored == 100 }.size.toString()
                            )
                            putString("PLAYER_QUESTS_ACTIVE", questList.size.toString())
                            putString("PLAYER_QUESTS_COMPLETED", questsCompleted.toString())
                            putString("PLAYER_CRAFTED_ITEMS", craftedItemsCount.toString())
                            putString("PLAYER_MONSTERS_KILLED", monstersKilled.toString())
                            putString("PLAYER_SPELLS_NUMBER", spellList.size.toString())
                            putString("PLAYER_SKILLS_NUMBER", skillList.size.toString())
                            putString("PLAYER_MAIN_STORY_COMPLETED_TIMES", mainStoryCompletedTimes.toString())
                            putString("PLAYER_VOID_MASTER_KILLED_TIMES", voidMasterKilledTimes.toString())
                            putString("PLAYER_ASCENDED_TIMES", ascendedTimes.toString())
                            putString("PLAYER_MET_THE_CREATOR_TIMES", metTheCreatorTimes.toString())
                        }
                )
            }
        }
    }

    /**
     * Clearing the flag lets the next death run initialise again; CLEAR_TASK with NEW_TASK removes
     * the game screens and makes the main menu the task's root.
     */
    fun onExitClick(view: View) {
        Sound.playSelectSound(view.context)
        initialised = false
        resetPlayerAndIsland()
        view.context.apply {
            startActivity(
                    Intent(this, MainMenuActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Clears the current island and the shared player so that the dead player's state is not
     * reused.
     */
    private fun resetPlayerAndIsland() {
        islandVM.currentIsland = null
        playerVM.player.set(null)
    }


    companion object {
        var initialised = false
    }
}
