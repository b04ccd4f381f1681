/*
 * Lets the player pass through an open gate to a void island. enterOpenGate asks for confirmation.
 * On yes, onEnterOpenGate shows a timed dialog with step sounds. Once that dialog is dismissed, it
 * swaps the open gate on the current tile for a plain gate, saves, and travels to
 * IslandType.VOID_ISLAND. Saying no plays a select sound and closes the dialog without changing
 * the tile.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize

@Parcelize
class OpenGateModel : Parcelable, Namable {
    /**
     * Builds the name through Namable.formatName with the gate color rather than joining the
     * markers itself.
     */
    override fun getCompleteName(context: Context): String =
        Namable.formatName(
            context,
            context.getString(R.string.tile_content_type_open_gate),
            context.colorStart(R.color.gate)
        )

    fun enterOpenGate(context: Context, gameVM: GameVM) {
        val title = context.getString(R.string.tile_content_type_open_gate)
        val entryQuestion = context.getString(R.string.open_gate_message)
        val positiveButton = context.getString(R.string.button_yes)
        val negativeButton = context.getString(R.string.button_no)
        gameVM.showDialogWithNegative(
            context = context,
            title = title,
            message = entryQuestion,
            positive = positiveButton,
            onPositive = { _, _ ->
                onEnterOpenGate(context, gameVM)
            },
            negative = negativeButton,
            onNegative = { dialog, _ ->
                Sound.playSelectSound(context)
                dialog.dismiss()
            },
            cancelable = true
        )
    }

    private fun onEnterOpenGate(context: Context, gameVM: GameVM) {
        val enteringDarkGate = context.getString(R.string.entering_dark_gate_open)
        // The dialog lasts 2400 ms, with the step sound tied to a 600 ms delay. Every tile change
        // and the island switch wait in afterDismiss. removeOneTileContentBy drops a single open
        // gate, and saveData runs after the swap but before travelToNewIsland.
        context.showTimedDialog(
            message = enteringDarkGate,
            soundId = R.raw.sound_step_1,
            dialogTimeMillis = 2400L,
            stepSoundDelayTimeMillis = 600L,
            afterDismiss = {
                //remove open gate
                gameVM.currentTile().removeOneTileContentBy(TileContentType.OpenGate)
                //add normal gate
                gameVM.currentTile().tileContent.add(TileContentModel(tileContentType = TileContentType.Gate))
                //save data
                gameVM.saveData()
                //travel to void island
                gameVM.travelToNewIsland(context, IslandType.VOID_ISLAND)
            }
        )
    }
}
