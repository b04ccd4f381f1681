/*
 * Models the old carpenter NPC of the main story: a parcelable record of where the shipwreck lies,
 * plus two progress flags that its dialog chains change. The first visit starts at
 * showTheCarpenterDialog1, which runs a chain of single-button dialogs, each OK press opening the
 * next. The last of these gives an axe, sets rescued, moves this NPC's tile content onto the
 * shipwreck tile and adds the part 3 quest. A later visit through showTheCarpenterSecondDialog1
 * takes wood, replaces the shipwreck with a ship, sets finished and adds the part 4 quest. Every
 * path goes through GameVM for quests, inventory, tiles and UI visibility, and the parcel code
 * must keep coordinates, rescued and finished in the same order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest2QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest3QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest4QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * rescued and finished are vars that the dialog callbacks below set, so the same instance is
 * changed in place while the player moves through the story.
 */
data class TheOldCarpenterModel(
    val shipwreckCoordinates: Coordinates,
    var rescued: Boolean = false,
    var finished: Boolean = false
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        // While the story is unfinished, a yellow "! " marker goes before the wood-coloured name.
        // Once finished is true, only the name is shown. This title is fetched anew for each
        // dialog, so it updates as soon as finished changes.
        return if (!finished) colorStart(context, R.color.yellow) + "! " + colorEnd() + " " +
                Namable.formatName(
                    context,
                    context.getString(R.string.tile_content_type_the_carpenter),
                    colorStart(context, R.color.wood)
                )
        else
            Namable.formatName(
                context,
                context.getString(R.string.tile_content_type_the_carpenter),
                colorStart(context, R.color.wood)
            )
    }

    /** Main Story 3rd part dialogs **/

    fun showTheCarpenterDialog1(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        // Tile content stays hidden for the whole chain and becomes visible again only in the
        // final callback of showTheCarpenterDialog8.
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        // This runs before the first dialog is shown, so the part 2 quest is settled before the
        // story text starts.
        completeMainQuestPart2(context, gameVM)
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_1),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // Each dialog's OK callback opens the next one, so only one dialog is open at a
                // time and the order is fixed: 1, 2, 3, 4, 5, 5b, 6, 7, 8.
                showTheCarpenterDialog2(context, gameVM, tileContentModel)
            }
        )
    }

    private fun completeMainQuestPart2(
        context: Context,
        gameVM: GameVM
    ) {
        // hasQuest guards the call to first below, which would throw NoSuchElementException if no
        // MainQuestPart2 entry existed.
        if (gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart2)) {
            val quest =
                gameVM.currentPlayer().questList.first { it.type == QuestType.MainQuestPart2 }
            // The cast assumes every MainQuestPart2 entry is a MainQuest2QuestModel. The quest
            // only completes when the player's current tile is the cave stored in that quest; on
            // any other tile it stays open.
            if ((quest as MainQuest2QuestModel).caveCoordinates == gameVM.currentTile().coordinates) {
                gameVM.completeQuest(context, quest)
            }
        }
    }

    private fun showTheCarpenterDialog2(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_2),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showTheCarpenterDialog3(context, gameVM, tileContentModel)
            }
        )
    }

    private fun showTheCarpenterDialog3(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_3),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showTheCarpenterDialog4(context, gameVM, tileContentModel)
            }
        )
    }

    private fun showTheCarpenterDialog4(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_4),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showTheCarpenterDialog5(context, gameVM, tileContentModel)
            }
        )
    }

    private fun showTheCarpenterDialog5(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_5),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showTheCarpenterDialog5b(
                    context,
                    gameVM,
                    tileContentModel
                )
            }
        )
    }

    private fun showTheCarpenterDialog5b(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        // Unlike the other steps, this dialog's button uses the shipwreck-specific label instead
        // of the plain OK text.
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_5b),
            context.getString(R.string.main_story_the_carpenter_shipwreck_button),
            { _, _ ->
                Sound.playSelectSound(context)
                showTheCarpenterDialog6(context, gameVM, tileContentModel)
            }
        )
    }

    private fun showTheCarpenterDialog6(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        // The text is formatted with the shipwreck's x and y, so the player is told where the
        // carpenter will go.
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(
                R.string.main_story_the_carpenter_6,
                shipwreckCoordinates.x,
                shipwreckCoordinates.y
            ),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showTheCarpenterDialog7(context, gameVM, tileContentModel)
            }
        )
    }

    private fun showTheCarpenterDialog7(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_7),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showTheCarpenterDialog8(context, gameVM, tileContentModel)
            }
        )
    }

    /**
     * The axe, with 10 of 10 uses, is handed over before the dialog appears, so the player has it
     * even before pressing OK.
     */
    private fun showTheCarpenterDialog8(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        // Give axe item to player
        gameVM.pickUpItem(
            context, ToolModel(
                toolType = ToolType.CHOPPING_AXE,
                usesLeft = 10,
                maxUses = 10
            )
        )
        // Dialog
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_8),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // The order matters. rescued is set, the NPC is moved, the part 3 quest is added,
                // a game tick runs, and only then is tile content shown again.
                rescued = true
                carpenterFlee(context, gameVM, tileContentModel)
                addMainStoryQuest3(context, gameVM)
                gameVM.gameTick(context)
                gameVM.tileContentVisibility.set(View.VISIBLE)
            }
        )
    }

    private fun carpenterFlee(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        Sound.playFleeSound(context)
        // The same TileContentModel instance is taken off the current tile and added to the
        // shipwreck tile. shipwreckCoordinates must lie inside the current island's tile grid, or
        // the array lookup throws.
        gameVM.currentTile().tileContent.remove(tileContentModel)
        gameVM.currentIsland()
            .tiles[shipwreckCoordinates.x][shipwreckCoordinates.y].tileContent.add(
                tileContentModel
            )
        // The departure is reported through a toast and the game output after the move.
        gameVM.toastAndOutput(context, context.getString(R.string.main_story_the_carpenter_left))

    }

    private fun addMainStoryQuest3(
        context: Context,
        gameVM: GameVM
    ) {
        Sound.playAddQuestSound(context)
        // The general UI is made visible before the quest is added.
        gameVM.uiVisibility.set(View.VISIBLE)
        // The quest gets level 1, the current island, and its own copy of the coordinates rather
        // than this model's instance.
        gameVM.addPlayerQuest(
            context, MainQuest3QuestModel(
                level = 1,
                island = gameVM.currentIsland(),
                shipwreckCoordinates = shipwreckCoordinates.copy()
            )
        )
    }

    /** The Carpenter Second Dialogs **/
    fun showTheCarpenterSecondDialog1(
        context: Context,
        gameVM: GameVM
    ) {
        // Tile content is hidden while the wood request is open. Each ending path below sets it
        // back to visible.
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        gameVM.showDialogWithNegative(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_second_dialog_1),
            context.getString(R.string.button_give),
            { _, _ ->
                Sound.playSelectSound(context)
                // Check if player has wood
                val wood = gameVM.currentPlayer().inventory
                    .filter { it.type == TileContentType.Material }
                    .firstOrNull {
                        (it as MaterialModel).materialType == MaterialType.Wood
                    }
                if (wood != null) {
                    // Example: a stack of 7 asks for 5 to be removed and continues to the repair.
                    // A stack of 3, or no wood at all, shows the not-enough dialog and leaves the
                    // inventory untouched.
                    if ((wood as MaterialModel).amount >= AMOUNT_OF_WOOD) {
                        gameVM.removeItemFromInventoryWithAmount(wood, AMOUNT_OF_WOOD)
                        showTheCarpenterSecondDialog2(context, gameVM)
                    } else {
                        showTheCarpenterSecondDialog1NotEnoughWood(context, gameVM)
                    }
                } else {
                    showTheCarpenterSecondDialog1NotEnoughWood(context, gameVM)
                }
            },
            context.getString(R.string.button_no),
            { _, _ ->
                Sound.playSelectSound(context)
                // Declining changes nothing except restoring tile content visibility, so the offer
                // can be made again on a later visit.
                gameVM.tileContentVisibility.set(View.VISIBLE)
            }
        )
    }

    private fun showTheCarpenterSecondDialog1NotEnoughWood(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_second_dialog_1_not_enough),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // This is the end of the failed path, so visibility is restored here.
                gameVM.tileContentVisibility.set(View.VISIBLE)
            }
        )
    }

    private fun showTheCarpenterSecondDialog2(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_second_dialog_2),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                val dialogText = context.getString(R.string.main_story_the_carpenter_second_dialog_repairing_ship)
                // The repair text is shown through showTimedDialog with the tree-chopping sound
                // and the values 2400L and 600L. The trailing lambda finishes the repair once that
                // call invokes it.
                showTimedDialog(
                    context,
                    dialogText,
                    R.raw.sound_chop_tree,
                    1200L * 2,
                    300L * 2
                ) {
                    // Complete quest of part 3
                    val finishedQuest = gameVM.currentPlayer().questList.firstOrNull {
                        // firstOrNull means a player without the part 3 quest skips completion
                        // instead of throwing.
                        it.type == QuestType.MainQuestPart3
                    }
                    if (finishedQuest != null) {
                        gameVM.completeQuest(context, finishedQuest as MainQuest3QuestModel)
                    }
                    // Remove Shipwreck
                    val shipwreck =
                        gameVM.currentTile().tileContent.firstOrNull { it.tileContentType == TileContentType.Shipwreck }
                    // removeAllTileContentBy clears every Shipwreck entry on the tile, not only
                    // the first one found.
                    if (shipwreck != null) {
                        gameVM.currentTile().removeAllTileContentBy(TileContentType.Shipwreck)
                    }
                    // Add repaired ship to tile
                    gameVM.currentTile().tileContent.add(
                        TileContentModel(
                            TileContentType.Ship
                        )
                    )

                    // The ship is added even if no shipwreck was present. The third dialog then
                    // follows inside the same timed callback.
                    showTheCarpenterThirdDialog1(context, gameVM)
                }
            }
        )
    }

    private fun showTheCarpenterThirdDialog1(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_third_dialog_1),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // Setting finished here removes the "! " marker from later titles. The part 4
                // quest takes the current island's level, converted with toInt.
                finished = true
                gameVM.gameTick(context)
                // Add main story part 4
                gameVM.addPlayerQuest(context, MainQuest4QuestModel(gameVM.currentIsland().level.toInt()))
                gameVM.tileContentVisibility.set(View.VISIBLE)
            }
        )
    }

    /**
     * A closing line for a later visit. Unlike the other entry points, it does not hide or restore
     * tile content visibility, and it sets finished again, which has no further effect if it is
     * already true.
     */
    fun showTheCarpenterEndDialog(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.main_story_the_carpenter_end_dialog),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                finished = true
                gameVM.gameTick(context)
            }
        )
    }

    companion object {

        /**
         * The number of wood units the second dialog requires and removes.
         */
        const val AMOUNT_OF_WOOD = 5

        @JvmField
        val CREATOR: Parcelable.Creator<TheOldCarpenterModel> =
            object : Parcelable.Creator<TheOldCarpenterModel> {
                // Fields are read in the order writeToParcel writes them: coordinates, rescued,
                // finished. A null coordinate throws through !!, and any non-zero int reads as
                // true.
                override fun createFromParcel(source: Parcel): TheOldCarpenterModel {
                    return TheOldCarpenterModel(
                        source.readParcelable<Coordinates>(TheOldCarpenterModel::class.java.classLoader)!!,
                        source.readInt() != 0,
                        source.readInt() != 0
                    )
                }

                // Returns an array of the requested size filled with nulls, as the
                // Parcelable.Creator contract expects.
                override fun newArray(size: Int): Array<TheOldCarpenterModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Booleans are written as 1 or 0 ints so that createFromParcel can read them back with
            // readInt.
            writeParcelable(shipwreckCoordinates, flags)
            writeInt(if (rescued) 1 else 0)
            writeInt(if (finished) 1 else 0)
        }
    }
}
