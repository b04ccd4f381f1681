/*
 * Lets the player step into a portal on the current tile. enterPortal asks for confirmation.
 * Accepting plays a teleport sound and hands off to gameVM.teleport, while declining plays a
 * select sound and closes the dialog.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import kotlinx.android.parcel.Parcelize

@Parcelize
class PortalModel : Parcelable, Namable {
    companion object {}

    /**
     * Returns the plain localized name with no color markers, unlike the oasis and open gate
     * names.
     */
    override fun getCompleteName(context: Context): String = context.getString(R.string.tile_content_type_portal)

    fun enterPortal(context: Context, gameVM: GameVM) {
        val title = context.getString(R.string.tile_content_type_portal)
        val message = context.getString(R.string.portal_enter_mysterious_portal)
        val positiveButton = context.getString(R.string.button_enter)
        val negativeButton = context.getString(R.string.button_no)
        // Unlike the oasis, this class does not remove the portal from the tile after it is used.
        gameVM.showDialogWithNegative(
            context = context,
            title = title,
            message = message,
            positive = positiveButton,
            onPositive = { _, _ ->
                Sound.playTeleportSound(context)
                gameVM.teleport(context)
            },
            negative = negativeButton,
            onNegative = { dialog, _ ->
                Sound.playSelectSound(context)
                dialog.dismiss()
            },
            cancelable = true
        )
    }
}
