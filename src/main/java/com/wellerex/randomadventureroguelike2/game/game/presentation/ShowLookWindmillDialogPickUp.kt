package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface

import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.islandengine.generator.FoodGenerator

internal class ShowLookWindmillDialogPickUp(
    private val context: Context,
    private val holder: TileContentItemsAdapter.TileItemHolder,
    private val pickUpContext: Context
) : (DialogInterface, Int) -> Unit {

    /**
     * Flags this windmill as picked up, then passes one newly generated farm food to pickUpItem
     * using pickUpContext rather than context.
     */
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(context)
        holder.tileContentModel.asWindmill().pickedUp = true
        holder.gameVM.pickUpItem(pickUpContext, FoodGenerator().generateRandomFarmFood())
    }
}
