/*
 * Fills the bindable fields of a cemetery-screen equipment panel from a PlayerModel: a title
 * carrying an averaged equipment level, the weapon icon, and one display name per slot. setModel
 * is the only entry point; it stores the player first, because updateTitle and
 * calculateEquipmentLevel read that stored model. Every slot is rewritten on each call, with the
 * empty-slot string used where nothing is worn, so reusing the view model for another player
 * leaves no stale names.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation

import android.content.Context
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import javax.inject.Inject

class CemeteryStatusEquipmentVM @Inject constructor() : BaseVM() {

    /**
     * Set only by setModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var playerModel: PlayerModel

    /**
     * Holds this drawable only until setModel runs, which replaces it with the fist or weapon
     * icon.
     */
    var weaponIconResId = ObservableField(R.drawable.icon_fist)

    /**
     * Written by updateTitle with the level from calculateEquipmentLevel.
     */
    var equipmentTitle = ObservableField<String>("")
    var weaponName = ObservableField<String>("")
    var shieldName = ObservableField<String>("")
    var headName = ObservableField<String>("")
    var neckName = ObservableField<String>("")
    var bodyName = ObservableField<String>("")
    var handsName = ObservableField<String>("")
    var legsName = ObservableField<String>("")
    var feetName = ObservableField<String>("")
    var fingerName = ObservableField<String>("")

    fun setModel(context: Context, playerModel: PlayerModel) {
        this.playerModel = playerModel
        updateTitle(context)

        val emptyName = context.getString(R.string.inventory_equipment_empty)

        // Resetting the icon before the weapon check keeps an earlier weapon's icon from surviving
        // a call for a player with no weapon.
        weaponIconResId.set(R.drawable.icon_equipment_fist)
        playerModel.wieldedWeapon?.let {
            weaponName.set(it.getCompleteNameWithPlayer(context, playerModel))
            weaponIconResId.set(WeaponType.iconResId(it.weaponType))
        } ?: run {
            weaponName.set(emptyName)
        }

        playerModel.wieldedShield?.let {
            shieldName.set(it.getCompleteNameWithPlayer(context, playerModel))
        } ?: run {
            shieldName.set(emptyName)
        }

        // find returns the first equipped armor of this type, so a second piece of the same type
        // is not shown; any list entry that is not an ArmorModel makes the cast throw
        // ClassCastException.
        playerModel.equippedArmorList().find { (it as ArmorModel).armorType == ArmorType.HEAD }?.let {
            headName.set((it as ArmorModel).getCompleteNameWithPlayer(context, playerModel))
        } ?: run {
            headName.set(emptyName)
        }

        playerModel.equippedArmorList().find { (it as ArmorModel).armorType == ArmorType.NECK }?.let {
            neckName.set((it as ArmorModel).getCompleteNameWithPlayer(context, playerModel))
        } ?: run {
            neckName.set(emptyName)
        }

        playerModel.equippedArmorList().find { (it as ArmorModel).armorType == ArmorType.BODY }?.let {
            bodyName.set((it as ArmorModel).getCompleteNameWithPlayer(context, playerModel))
        } ?: run {
            bodyName.set(emptyName)
        }

        playerModel.equippedArmorList().find { (it as ArmorModel).armorType == ArmorType.HANDS }?.let {
            handsName.set((it as ArmorModel).getCompleteNameWithPlayer(context, playerModel))
        } ?: run {
            handsName.set(emptyName)
        }

        playerModel.equippedArmorList().find { (it as ArmorModel).armorType == ArmorType.LEGS }?.let {
            legsName.set((it as ArmorModel).getCompleteNameWithPlayer(context, playerModel))
        } ?: run {
            legsName.set(emptyName)
        }

        playerModel.equippedArmorList().find { (it as ArmorModel).armorType == ArmorType.FEET }?.let {
            feetName.set((it as ArmorModel).getCompleteNameWithPlayer(context, playerModel))
        } ?: run {
            feetName.set(emptyName)
        }

        playerModel.equippedArmorList().find { (it as ArmorModel).armorType == ArmorType.FINGER }?.let {
            fingerName.set((it as ArmorModel).getCompleteNameWithPlayer(context, playerModel))
        } ?: run {
            fingerName.set(emptyName)
        }
    }

    private fun updateTitle(context: Context) {
        equipmentTitle.set(
            context.getString(
                R.string.inventory_equipment_title_with_level,
                calculateEquipmentLevel()
            )
        )
    }

    /**
     * Adds the levels of the weapon, shield and every equipped armor, then divides by 9 with
     * integer division, so the result rounds down. For example, levels 5, 3, 4, 4 and 2 give 18 /
     * 9 = 2, a total of 17 gives 1, and a player with no equipment gets 0.
     */
    private fun calculateEquipmentLevel(): Int {
        val equipmentLevel = playerModel.let {
            var level = 0
            it.wieldedWeapon?.let { weapon ->
                level += weapon.level
            }
            it.wieldedShield?.let { shield ->
                level += shield.level
            }
            it.equippedArmorList().forEach { armor ->
                level += (armor as ArmorModel).level
            }

            level / 9 //9 is the quantity of items in equipment
        }
        return equipmentLevel
    }

}
