/*
 * Click handler for a shoot button. It checks whether the current player holds the ammunition
 * material that the ranged weapon's type requires. If so, it plays the select sound and runs
 * shootListener inside the view model's navigateWithMultiClickProtection block. If not, it plays
 * the error sound and shows a message naming the missing material.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel

class ShootButtonClickListener(
    private val rangedWeapon: RangedWeaponModel,
    private val holder: TileContentItemsAdapter.TileItemHolder,
    private val view: View,
    private val shootListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The check reads the player's inventory at click time, not when the listener is built.
        if (holder.gameVM.currentPlayer().hasMaterialOfType(rangedWeapon.rangedWeaponType.ammunitionMaterialType)) {
            holder.gameVM.navigateWithMultiClickProtection {
                Sound.playSelectSound(view.context)
                shootListener()
            }
        } else {
            Sound.playErrorSound(view.context)
            // The material's name is looked up from its resource id and filled into the
            // need-ammunition string.
            holder.gameVM.toastAndOutput(
                view.context,
                view.context.getString(
                    R.string.ranged_weapon_need_ammunition,
                    view.context.getString(MaterialType.nameResId(rangedWeapon.rangedWeaponType.ammunitionMaterialType))
                )
            )
        }
    }

}
