package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.common.sound.Vibration
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadReasonModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandSoulModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GameVM @Inject constructor(
    private val persistanceManager: PersistanceManager
) : BaseVM() {

    companion object

    private lateinit var playerVM: PlayerVM
    private lateinit var islandVM: IslandVM

    lateinit var gameState: GameState
    private lateinit var outputString: ObservableField<String>


    /**
     * Newest text is prepended, so index 0 of the split is the latest line. Once there are more
     * than 100 pieces, only the first 99 are kept. Every call also saves the output, to the given
     * slot or else to the current player's slot.
     */
    fun outputString(stringToAppend: String, slotNumber: Int?=null) {
        outputString.set("$stringToAppend<br/>" + outputString.get())
        // Keep only the latest lines of the output
        if (outputString.get()!!.split("<br/>").size > 100) {
            outputString.set(outputString.get()!!.split("<br/>").subList(0, 99).joinToString("<br/>"))
        }
        Timber.d("# [PERSISTANCE] saveGameOutput")
        persistanceManager.saveGameOutput(outputString.get()!!, slotNumber ?: currentPlayer().slotNumber)
    }

    private fun outputPlayerMovedDirectionString(context: Context, stringResId: Int) : String{
        return context.getString(R.string.moved_direction, context.getString(stringResId))
    }

    fun clearOutput(deleteGameOutput: Boolean=false) {
        // Without the flag, the saved output for the slot stays as it was.
        outputString.set("")
        if (deleteGameOutput) {
            Timber.d("# [PERSISTANCE] deleteGameOutput")
            persistanceManager.deleteGameOutput(currentPlayer().slotNumber)
        }
    }

    fun toastAndOutput(context: Context, message: String) {
        // A Toast needs a Looper on the calling thread, so one is prepared when this runs off a
        // looper thread.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        Toaster.toast(context, message)
        outputString(message)
    }

    fun gameTick(
        context: Context,
        moving: Boolean = false,
        inCombat: Boolean = false,
        navigateToJourney: Boolean = false,
        navigateToDungeon: Boolean = false,
        showArrivedToIslandDialog: Boolean = false
    ) {
        Timber.i("# GAME TICK [TURN ${currentPlayer().turns}]")
        if (currentPlayer().isAlive) {
            tick(context, moving, inCombat)
            // Rendering and navigation wait until the save completes. If the save fails, the error
            // is only logged and neither of them runs.
            saveDataCompletable().subscribe({
                Timber.d("# SAVE ENDED")
                render(context)
                Timber.v("# navigateToDungeon: $navigateToDungeon - currentPlayer().currentDungeonId: ${currentPlayer().currentDungeonId} - currentPlayer().currentDungeonType: ${currentPlayer().currentDungeonType}")
                when {
                    navigateToJourney -> context.startActivity(
                        GameActivity.getContinueCallingIntent(
                            context,
                            slotNumber = currentPlayer().slotNumber,
                            showArrivedToIslandDialog = showArrivedToIslandDialog
                        )
                    )
                    // Both dungeon id and dungeon type must be set; otherwise no activity is
                    // started.
                    navigateToDungeon && currentPlayer().currentDungeonId != null && currentPlayer().currentDungeonType != null -> context.startActivity(
                        DungeonActivity.getCallingIntent(context, currentPlayer().currentDungeonId!!)
                    )
                    else -> {
                    }
                }
            }, {
                Timber.e(it, "Error saving data!")
            })
        } else {
            // A dead player gets no tick and no save; death is reported with an unknown reason.
            dead(context, DeadReasonModel(DeadType.UNKNOWN))
        }

        Timber.i("# END OF GAME TICK")
    }

    private fun checkIfIslandComplete(context: Context) {
        if (!currentIsland().islandSoulGiven && currentIsland().percentageExplored() >= 100) {
            Sound.playCompleteQuestSound(context)
            currentIsland().islandSoulGiven = true
            // The dialog is posted rather than shown directly, so it runs after the current tick
            // returns. islandSoulGiven is set first so it is offered only once.
            Handler().postDelayed({ showIslandSoulDialog(context) }, 1L)
            unlockAchievement(context, AchievementEnum.EXPLORER)
            // Counts islands at exactly 100 percent explored; ten or more unlock the achievement.
            if (currentPlayer().islandList.count { island -> island.percentageExplored == 100 } >= 10) {
                unlockAchievement(context, AchievementEnum.COMPLETIONIST)
            }
        }
    }

    private fun tick(context: Context, moving: Boolean = false, inCombat: Boolean = false) {
        Timber.i("# TICK")
        // Health is captured before the tick so that a drop during it triggers vibration
        // afterwards.
        val playerHealth = currentPlayer().currentHealth
        val island = islandVM.currentIsland
        val tiles = island?.tiles
        if (tiles != null) {
            tiles.forEach { tileRow ->
                tileRow.forEach {
                    it.tick(context, this)
                }
            }
            val currentTile = currentTile()
            setCurrentTileExplored()
            if (currentTile.hasContent(TileContentType.Thief)) {
                currentTile.tileContent.firstOrNull { it.tileContentType == TileContentType.Thief }?.asThief()?.stealFromPlayer(context, this)
            }
            // Monsters act only on turns without movement; island completion is checked only on
            // moving turns.
            if (!moving) {
                tickMonsters(context)
            }
            playerVM.playerTick(context, inCombat)
            currentIsland().tick()
            if (currentPlayer().hasSkill(SkillType.Perceptive)) {
                // If every piece of content is already found, the hint shows only for a quest item
                // that is still unfound and can be found. Otherwise any unfound content triggers
                // it.
                if(currentTile.tileContent.firstOrNull { !it.found } == null) {
                    if (currentTile.tileContent.firstOrNull { it.tileContentType == TileContentType.QuestItem && !it.asQuestItem().found && it.asQuestItem().canBeFound } != null) {
                        toastAndOutput(
                            context,
                            context.getString(R.string.skill_sense_theres_something_hidden_here)
                        )
                    }
                } else {
                    toastAndOutput(
                        context,
                        context.getString(R.string.skill_sense_theres_something_hidden_here)
                    )
                }
            }
            if (moving) {
                checkIfIslandComplete(context)
            }
        }
        if (currentPlayer().currentHealth < playerHealth) {
            Vibration.vibrate(context, calculateVibrateMillis())
        }
        tickAchievements(context)
    }

    /**
     * Example: health 30 of 100 is 30%, giving 70 ms. Lower health gives a longer vibration, up to
     * 100 ms at zero.
     */
    fun calculateVibrateMillis() = 100L - ((currentPlayer().currentHealth.toFloat()/currentPlayer().totalHealth.toFloat())*100).toLong()

    private fun showIslandSoulDialog(context: Context) {
        val islandSoulModel = IslandSoulModel(currentIsland().islandType)
        showDialog(context,
            context.getString(R.string.text_island_soul_title),
            context.getString(
                R.string.text_island_soul_message,
                islandSoulModel.getCompleteName(context)
            ),
            context.getString(R.string.button_ok),
            { _, _ -> pickUpItem(context, islandSoulModel); addToCollection(context, islandSoulModel.islandType, true) },
            false
        )
    }

    /**
     * Returns true only when a troll is met or a monster attacks. The loop returns on the first
     * attack, so at most one monster attacks per call. Nothing happens outside GameState.JOURNEY.
     */
    fun tickMonsters(context: Context, onFlee: (Context) -> Unit = {}): Boolean {
        val playerTile = currentTile()
        when {
            playerTile.hasContent(TileContentType.Troll) && gameState == GameState.JOURNEY -> {
                troll(playerTile, context)
                return true
            }
            playerTile.hasContent(TileContentType.Monster) && gameState == GameState.JOURNEY -> {
                val random = Random()
                // Monsters with index 326, 327 or 328 never attack or start attacking from here.
                playerTile.monsters.filter {
                        it.asMonster().shouldBeDisplayed() &&
                            !listOf(326, 327, 328).contains(
                                it.asMonster().index
                            )
                    }.forEach {
                    // A monster that is already attacking strikes on a coin flip. If it loses the
                    // flip, it goes through setMonsterIsAttackingPlayer again, which only sets the
                    // flag again.
                    if (it.asMonster().isAttackingPlayer && random.nextBoolean()) {
                        monsterAttacksPlayer(context, it.asMonster(), it, onFlee)
                        return true
                    } else {
                        if(random.nextBoolean()) {
                            setMonsterIsAttackingPlayer(
                                context,
                                it.asMonster()
                            )
                        }
                    }
                }
            }
        }
        return false
    }

    private fun setMonsterIsAttackingPlayer(context: Context, monster: MonsterModel) {
        when {
            // Invisible is checked before Discrete, so a player with both gets the 66% chance.
            // nextInt(100) < 66 is true for 66 of 100 values.
            !monster.isAttackingPlayer && currentPlayer().hasSkill(SkillType.Invisible) -> {
                //66% chance of avoiding monster detection
                if (Random().nextInt(100) < 66) {
                    outputString(
                        context.getString(
                            R.string.skill_invisible_discrete_avoided_monster_sensing_you,
                            monster.getCompleteName(context),
                            context.getString(R.string.skill_invisible)
                        )
                    )
                } else {
                    monster.isAttackingPlayer = true
                }

            }
            !monster.isAttackingPlayer && currentPlayer().hasSkill(SkillType.Discrete) -> {
                //33% chance of avoiding monster detection
                if (Random().nextInt(100) < 33) {
                    outputString(
                        context.getString(
                            R.string.skill_invisible_discrete_avoided_monster_sensing_you,
                            monster.getCompleteName(context),
                            context.getString(R.string.skill_discrete)
                        )
                    )
                } else {
                    monster.isAttackingPlayer = true
                }
            }
            else -> monster.isAttackingPlayer = true
        }
    }

    private fun troll(currentPlayerTile: TileModel, context: Context) {
        // first throws if there is no troll; the only caller checks hasContent(Troll) first.
        val tileContentModel =
            currentPlayerTile.tileContent.first { it.tileContentType == TileContentType.Troll }
        tileContentModel.asTroll().showDialog(context, this, tileContentModel)
    }

}
