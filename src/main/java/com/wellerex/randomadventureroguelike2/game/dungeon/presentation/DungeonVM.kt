/*
 * Runs the dungeon screen: it binds a dungeon found on the player's current island tile and
 * exposes observable text and visibility flags for the layout. It also turns button presses into
 * moves, floor changes, portal jumps and exits. setModels must run first, because every click
 * handler and updateDungeonMap read the dungeon it stores. A successful move goes through
 * dungeonMoveLogic, which handles combat, loot or a plain step, and then updateDungeonMap
 * refreshes the bound fields. Most actions end with gameVM.saveData, and the back button offers a
 * pause dialog that returns to the main menu.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.presentation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonModel
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonTileType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a javax.inject singleton, one instance per component is shared by every injection site, so
 * the dungeon and the observable fields persist between uses of the screen.
 */
@Singleton
class DungeonVM @Inject constructor(
    val gameVM: GameVM,
    val playerVM: PlayerVM,
    val islandVM: IslandVM,
    private val preferencesRepository: PreferencesRepository
) : BaseVM() {

    /**
     * Precondition: setModels must assign this before any other member reads it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dungeon: DungeonModel

    // Observable variables
    val dungeonMapString = ObservableField("")
    val dungeonNameString = ObservableField("")
    /**
     * These four flags hold View.VISIBLE or View.GONE and are recomputed together in
     * updateDungeonMap. onQuestionMarkClick reads three of them to describe the available actions,
     * so they reflect the state at the last refresh.
     */
    val goDownVisibility = ObservableField(View.GONE)
    val goUpVisibility = ObservableField(View.GONE)
    val exitDungeonVisibility = ObservableField(View.GONE)
    val enterPortalVisibility = ObservableField(View.GONE)

    /**
     * If no Dungeon content on the current tile has the given id, the method returns without
     * changing anything. The dungeon stays unset in that case.
     */
    fun setModels(context: Context, dungeonId: String, fled: Boolean) {
        val dungeonModel =
            gameVM.currentTile().tileContent.firstOrNull { it.tileContentType == TileContentType.Dungeon && it.asDungeon().getId() == dungeonId }
        if (dungeonModel != null) {
            dungeon = dungeonModel.asDungeon()
            dungeon.initialise()
            // Positioning works like this: on flee, the saved last valid position is restored.
            // Otherwise the saved position is also restored if the hero's tile holds a monster. In
            // every other case the current position becomes the new last valid one.
            if (fled) {
                // Position the same as last time
                dungeon.setHeroPosition(gameVM.currentPlayer().dungeonLastValidPosition)
            } else {
                // dungeonMoveLogic does not record the position when it starts combat. So the
                // saved position is still the tile before the monster, and the hero is put back
                // there rather than on the monster's tile.
                val monster =
                    dungeon.getCurrentTile().tileContent.firstOrNull { it.tileContentType == TileContentType.Monster }
                if (monster != null) {
                    dungeon.setHeroPosition(gameVM.currentPlayer().dungeonLastValidPosition)
                } else {
                    gameVM.currentPlayer().dungeonLastValidPosition = dungeon.getHeroPosition()
                }
            }
            updateDungeonMap(context)
            // The state is set to DUNGEON and saved before the tutorial opens, so the save does
            // not depend on whether the tutorial dialogs are finished.
            gameVM.currentPlayer().setGameState(GameState.DUNGEON)
            gameVM.saveData()
            showDungeonTutorial(context)
        }
    }

    private fun showDungeonTutorial(context: Context) {
        if (preferencesRepository.isShowDungeonTutorial) {
            showDungeonDialog(context, 1)
        }
    }

    /**
     * Each positive press opens the next step, so steps 1 to 5 show in order. The preference is
     * cleared only from the callback of step 5, which ends the chain.
     */
    private fun showDungeonDialog(context: Context, step: Int) {
        val title = context.getString(R.string.dungeon_tutorial_title)
        val message = getDungeonTutorialMessageForStep(context, step)
        context.showBasicDialog(title, message, R.string.button_next, positiveCallback = {
            if (step < 5) {
                showDungeonDialog(context, step + 1)
            } else {
                preferencesRepository.isShowDungeonTutorial = false
            }
        })
    }

    /**
     * Any step other than 1 to 4 falls through to message 5. For example, step 0 or step 9 both
     * show the last message.
     */
    private fun getDungeonTutorialMessageForStep(context: Context, step: Int): String {
        return when (step) {
            1 -> context.getString(R.string.dungeon_tutorial_message_1)
            2 -> context.getString(R.string.dungeon_tutorial_message_2)
            3 -> context.getString(R.string.dungeon_tutorial_message_3)
            4 -> context.getString(R.string.dungeon_tutorial_message_4)
            else -> context.getString(R.string.dungeon_tutorial_message_5)
        }
    }

    /**
     * The move returns true only when the hero actually moved. On false the hero stays put and
     * only the error sound plays. The east, south and west handlers follow the same pattern.
     */
    fun onNorthClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context
            if (dungeon.moveNorth(gameVM)) {
                dungeonMoveLogic(context)
                updateDungeonMap(context)
            } else {
                Sound.playErrorSound(context)
            }
        }
    }

    fun onSouthClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context
            if (dungeon.moveSouth(gameVM)) {
                dungeonMoveLogic(context)
                updateDungeonMap(context)
            } else {
                Sound.playErrorSound(context)
            }
        }
    }

    fun onEastClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context
            if (dungeon.moveEast(gameVM)) {
                dungeonMoveLogic(context)
                updateDungeonMap(context)
            } else {
                Sound.playErrorSound(context)
            }
        }
    }

    fun onWestClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context
            if (dungeon.moveWest(gameVM)) {
                dungeonMoveLogic(context)
                updateDungeonMap(context)
            } else {
                Sound.playErrorSound(context)
            }
        }
    }

    /**
     * A monster takes priority over items on the same tile. The game is saved and combat starts,
     * but dungeonLastValidPosition is left pointing at the previous tile for setModels to restore
     * later.
     */
    private fun dungeonMoveLogic(context: Context) {
        val monster =
            dungeon.getCurrentTile().tileContent.firstOrNull { it.tileContentType == TileContentType.Monster }
        if (monster != null) {
            gameVM.saveData()
            Sound.playMonsterAttacksSound(context)
            gameVM.startCombat(context, monster, monster.asMonster())
        } else {
            // Every item-type content on the tile is collected. For example, a tile holding two
            // items and a portal yields two items, and the portal stays on the tile.
            val items = dungeon.getCurrentTile().tileContent.filter { it.tileContentType.isItem }
            if (items.isNotEmpty()) {
                Sound.playPickUpSound(context)
                // The items are removed from the tile before being added to pending loot, so each
                // item sits in only one of the two lists.
                dungeon.getCurrentTile().tileContent.removeAll(items)
                // The mapping lambda shows one toast per item as a side effect, in the tile's
                // content order, while converting each entry to its item form.
                gameVM.currentPlayer().getCurrentDungeonPendingLoot().addAll(items.map {
                    val item = it.asItem()
                    Toaster.toast(context, context.getString(R.string.found_item, item.getCompleteName(context)))
                    item
                })
            } else {
                Sound.playStepNormalSound(context)
            }
            // The position is recorded only on monster-free steps. This is the position setModels
            // falls back to after a flee or when re-entering onto a monster.
            gameVM.currentPlayer().dungeonLastValidPosition = dungeon.getHeroPosition()
            gameVM.saveData()
        }
    }

    /**
     * Rows are joined by spaces and the rows themselves by "<br>". For example, [[a, b], [c, d]]
     * becomes "a b<br>c d". A null map sets the field to null.
     */
    private fun updateDungeonMap(context: Context) {
        val map = dungeon.getCurrentDungeonMap()
        dungeonMapString.set(map?.joinToString("<br>") { it.joinToString(" ") })
        dungeonNameString.set(dungeon.getCompleteName(context))
        // The tile type is a single value, so at most one of up, down and exit is visible at a
        // time. The portal flag depends on tile content and can appear alongside any of them.
        if (dungeon.getCurrentTile().type == DungeonTileType.STAIRS_UP) {
            goUpVisibility.set(View.VISIBLE)
        } else {
            goUpVisibility.set(View.GONE)
        }
        if (dungeon.getCurrentTile().type == DungeonTileType.STAIRS_DOWN) {
            goDownVisibility.set(View.VISIBLE)
        } else {
            goDownVisibility.set(View.GONE)
        }
        if (dungeon.getCurrentTile().type == DungeonTileType.ENTRY) {
            exitDungeonVisibility.set(View.VISIBLE)
        } else {
            exitDungeonVisibility.set(View.GONE)
        }
        val portal =
            dungeon.getCurrentTile().tileContent.firstOrNull { it.tileContentType == TileContentType.DungeonPortal }
        if (portal != null) {
            enterPortalVisibility.set(View.VISIBLE)
        } else {
            enterPortalVisibility.set(View.GONE)
        }
    }

    /**
     * The floor changes without updating dungeonLastValidPosition, so a later restore can return a
     * position recorded on a different floor. onGoUpClick behaves the same way.
     */
    fun onGoDownClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playFleeSound(view.context)
            dungeon.goDown()
            updateDungeonMap(view.context)
            gameVM.saveData()
        }
    }

    fun onGoUpClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playFleeSound(view.context)
            dungeon.goUp()
            updateDungeonMap(view.context)
            gameVM.saveData()
        }
    }

    /**
     * The player's dungeon type and id are cleared before both the VM state and the player state
     * switch to JOURNEY. No saveData call happens here before navigating away.
     */
    fun onExitDungeonClick(view: View) {
        navigateWithMultiClickProtection {
            gameVM.currentPlayer().currentDungeonType = null
            gameVM.currentPlayer().currentDungeonId = null
            val text = view.context.getString(R.string.dungeon_exit_dungeon, dungeon.getEntranceName(view.context))
            gameVM.outputString(text)
            Sound.playFleeSound(view.context)
            gameVM.gameState = GameState.JOURNEY
            gameVM.currentPlayer().setGameState(GameState.JOURNEY)
            gameVM.navigateToJourney(view.context)
        }
    }

    /**
     * The map is refreshed before the message and the save, so the bound fields already show the
     * entrance position when the toast appears.
     */
    fun onEnterDungeonPortalClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playTeleportSound(view.context)
            dungeon.teleportToEntrance()
            updateDungeonMap(view.context)
            val text = view.context.getString(R.string.dungeon_entered_portal)
            gameVM.toastAndOutput(view.context, text)
            gameVM.saveData()
        }
    }

    /**
     * The text lists the open directions in north, east, south, west order, wrapped in cyan. It
     * then adds the coordinates, entrance name and floor, followed by the stair and exit hints
     * taken from the visibility flags of the last refresh.
     */
    fun onQuestionMarkClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            val title = context.getString(R.string.dungeon_question_mark)
            val nearText = mutableListOf<String>()
            if (dungeon.canMoveNorth()) {
                nearText.add(context.getString(R.string.cyan_text, context.getString(R.string.button_north)))
            }
            if (dungeon.canMoveEast()) {
                nearText.add(context.getString(R.string.cyan_text, context.getString(R.string.button_east)))
            }
            if (dungeon.canMoveSouth()) {
                nearText.add(context.getString(R.string.cyan_text, context.getString(R.string.button_south)))
            }
            if (dungeon.canMoveWest()) {
                nearText.add(context.getString(R.string.cyan_text, context.getString(R.string.button_west)))
            }
            var message = context.getString(
                R.string.dungeon_accessibility,
                dungeon.getPlayerX(), dungeon.getPlayerY(),
                dungeon.getEntranceName(context),
                dungeon.getCurrentFloor(), nearText.joinToString(", ")
            )
            if (goUpVisibility.get() == View.VISIBLE) message += "<br/><br/>" + context.getString(R.string.dungeon_can_go_up)
            if (goDownVisibility.get() == View.VISIBLE) message += "<br/><br/>" + context.getString(R.string.dungeon_can_go_down)
            if (exitDungeonVisibility.get() == View.VISIBLE) message += "<br/><br/>" + context.getString(R.string.dungeon_can_exit)
            // Only the first content entry of each neighbouring tile is named. A missing
            // neighbour, an empty content list or a null name adds nothing.
            dungeon.getNorthTile()?.tileContent?.firstOrNull()?.getCompleteName(view.context)?.let {
                message += "<br/><br/>" + context.getString(R.string.dungeon_north_content, it)
            }
            dungeon.getSouthTile()?.tileContent?.firstOrNull()?.getCompleteName(view.context)?.let {
                message += "<br/><br/>" + context.getString(R.string.dungeon_south_content, it)
            }
            dungeon.getEastTile()?.tileContent?.firstOrNull()?.getCompleteName(view.context)?.let {
                message += "<br/><br/>" + context.getString(R.string.dungeon_east_content, it)
            }
            dungeon.getWestTile()?.tileContent?.firstOrNull()?.getCompleteName(view.context)?.let {
                message += "<br/><br/>" + context.getString(R.string.dungeon_west_content, it)
            }
            val positiveText = context.getString(R.string.button_ok)
            // The positive button only plays the select sound. Closing the dialog is left to
            // gameVM.showDialog.
            val callback = { _: DialogInterface, _: Int -> Sound.playSelectSound(context) }
            gameVM.showDialog(context, title, message, positiveText, callback, true)
        }
    }

    /**
     * On OK, the output, player and island are cleared and the music stops before the main menu
     * starts. Any Throwable raised while building or showing the dialog is logged and not
     * rethrown.
     */
    fun onBackPressed(context: Context) {
        try {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(context.getString(R.string.pause_menu_title))
                .setMessage(context.getString(R.string.pause_menu_message))
                .setPositiveButton(context.getString(R.string.button_ok)) { _, _ ->
                    Sound.playSelectSound(context)
                    gameVM.clearOutput(false)
                    playerVM.player.set(null)
                    islandVM.currentIsland = null
                    Music.stop()
                    val myIntent = Intent(context, MainMenuActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                    // FLAG_ACTIVITY_NEW_TASK. Together they remove the activities already in the
                    // task, so Back from the main menu cannot return to the dungeon.
                    myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(myIntent)
                }.setNegativeButton(context.getString(R.string.button_no)) { di, _ ->
                    Sound.playSelectSound(context)
                    di.dismiss()
                }
                .show()
        } catch (t: Throwable) {
            CrashlyticsRAR.logError("THROWABLE TRYING TO SHOW topLevelOnBackPressed dialog - MESSAGE: ${t.message} - STACKTRACE ${t.stackTrace}")
        }
    }
}
