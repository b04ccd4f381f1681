/*
 * Pays a pier's sailing tax when the dialog is confirmed. With enough gold it deducts amountToPay,
 * plays the buy sound, opens the permission dialog, sets payedSailingTaxes on the current island
 * and runs one gameTick. Otherwise it plays the error sound and shows a not-enough-gold toast,
 * changing nothing.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import android.view.View

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class ShowPierDialogOnPositive(
    private val context: Context,
    private val amountToPay: Int,
    private val holder: TileContentItemsAdapter.TileItemHolder,
    private val view: View
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(context)
        // Equal gold suffices: a player with 10 gold paying 10 is left with 0.
        if (holder.gameVM.currentPlayer().gold >= amountToPay) {
            holder.gameVM.currentPlayer().gold -= amountToPay
            Sound.playBuySound(context)
            holder.showPierYouNowHavePermissionToSailDialog(view)
            holder.gameVM.currentIsland().payedSailingTaxes = true
            holder.gameVM.gameTick(context = context)
        } else {
            Sound.playErrorSound(context)
            Toaster.toast(context, context.getString(R.string.not_enough_gold))
        }
    }
}
