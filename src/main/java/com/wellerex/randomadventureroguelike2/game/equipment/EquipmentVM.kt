/*
 * Backs the equipment screen by copying the current player's wielded weapons, shield and worn
 * armor from GameVM into observable fields that a data-bound layout reads for names, icons and
 * button states. setModels fills every field at once and must run with a Context before the fields
 * hold the player's real equipment. The click handlers either open an info dialog or take an item
 * off. Taking an item off changes the player's item flags and stats, then saves, renders and calls
 * setModels again so the screen shows the new state.
 */
package com.wellerex.randomadventureroguelike2.game.equipment

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Wieldable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a single shared instance, so the fields keep their last values between visits to the
 * screen until setModels runs again.
 */
@Singleton
class EquipmentVM @Inject constructor(
    private val gameVM: GameVM
) : BaseVM() {

    /**
     * Set only by updateTitle, which puts the averaged equipment level into a formatted string.
     */
    var equipmentTitle = ObservableField("")

    /**
     * Each name field holds either the item's full name or the localized empty-slot text chosen in
     * setModels.
     */
    var weaponName = ObservableField("")
    var rangedWeaponName = ObservableField("")
    var shieldName = ObservableField("")
    var headName = ObservableField("")
    var neckName = ObservableField("")
    var bodyName = ObservableField("")
    var handsName = ObservableField("")
    var legsName = ObservableField("")
    var feetName = ObservableField("")
    var fingerName = ObservableField("")

    /**
     * Both weapon slots start with the fist icon, and setModels puts it back whenever the slot is
     * empty.
     */
    var weaponIconResId = ObservableField(R.drawable.icon_equipment_fist)
    var rangedWeaponIconResId = ObservableField(R.drawable.icon_equipment_fist)
    var headIconResId = ObservableField(R.drawable.icon_armor_head)
    var neckIconResId = ObservableField(R.drawable.icon_armor_neck)
    var bodyIconResId = ObservableField(R.drawable.icon_armor_body)
    var handsIconResId = ObservableField(R.drawable.icon_armor_hands)
    var legsIconResId = ObservableField(R.drawable.icon_armor_legs)
    var feetIconResId = ObservableField(R.drawable.icon_armor_feet)
    var fingerIconResId = ObservableField(R.drawable.icon_armor_ring)

    /**
     * Each pair of flags enables a slot's remove or unwield button and its info button. setModels
     * sets both true only while that slot holds an item, so the handlers are only reachable for
     * occupied slots.
     */
    var weaponUnwieldEnabled = ObservableField(false)
    var weaponInfoEnabled = ObservableField(false)
    var rangedWeaponUnwieldEnabled = ObservableField(false)
    var rangedWeaponInfoEnabled = ObservableField(false)
    var shieldUnwieldEnabled = ObservableField(false)
    var shieldInfoEnabled = ObservableField(false)
    var headRemoveEnabled = ObservableField(false)
    var headInfoEnabled = ObservableField(false)
    var neckRemoveEnabled = ObservableField(false)
    var neckInfoEnabled = ObservableField(false)
    var bodyRemoveEnabled = ObservableField(false)
    var bodyInfoEnabled = ObservableField(false)
    var handsRemoveEnabled = ObservableField(false)
    var handsInfoEnabled = ObservableField(false)
    var legsRemoveEnabled = ObservableField(false)
    var legsInfoEnabled = ObservableField(false)
    var feetRemoveEnabled = ObservableField(false)
    var feetInfoEnabled = ObservableField(false)
    var fingerRemoveEnabled = ObservableField(false)
    var fingerInfoEnabled = ObservableField(false)

    /**
     * Rebuilds every field from the player's current state on each call and keeps no cache. Each
     * slot takes one of two branches: filled (name, buttons on, type icon) or empty (empty text,
     * buttons off). The title is updated first, so it always reflects the same equipment.
     */
    fun setModels(context: Context) {
        updateTitle(context)

        // Read once and reused for every empty slot.
        val emptyString = context.getString(R.string.inventory_equipment_empty)

        // The weapon icons are reset before the null checks, so the empty branches below do not
        // need to restore them. The armor slots restore their default icons in their own else
        // branches instead.
        weaponIconResId.set(R.drawable.icon_equipment_fist)
        rangedWeaponIconResId.set(R.drawable.icon_equipment_fist)

        gameVM.currentPlayer().wieldedRangedWeapon.let {
            if (it != null) {
                rangedWeaponName.set(it.getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                rangedWeaponUnwieldEnabled.set(true)
                rangedWeaponInfoEnabled.set(true)
                rangedWeaponIconResId.set(RangedWeaponType.iconResId(it.rangedWeaponType))
            } else {
                rangedWeaponName.set(emptyString)
                rangedWeaponUnwieldEnabled.set(false)
                rangedWeaponInfoEnabled.set(false)
            }
        }

        gameVM.currentPlayer().wieldedWeapon.let {
            if (it != null) {
                weaponName.set(it.getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                weaponUnwieldEnabled.set(true)
                weaponInfoEnabled.set(true)
                weaponIconResId.set(WeaponType.iconResId(it.weaponType))
            } else {
                weaponName.set(emptyString)
                weaponUnwieldEnabled.set(false)
                weaponInfoEnabled.set(false)
            }
        }

        // There is no shield icon field, so only the name and the two button flags change for this
        // slot.
        gameVM.currentPlayer().wieldedShield.let {
            if (it != null) {
                shieldName.set(it.getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                shieldUnwieldEnabled.set(true)
                shieldInfoEnabled.set(true)
            } else {
                shieldName.set(emptyString)
                shieldUnwieldEnabled.set(false)
                shieldInfoEnabled.set(false)
            }
        }

        // Every entry in equippedArmorList is cast to ArmorModel, so any entry of another type
        // would throw ClassCastException. If two pieces share an ArmorType, only the first one in
        // list order is shown.
        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == ArmorType.HEAD
        }.let {
            if (it != null) {
                headName.set((it as ArmorModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                headRemoveEnabled.set(true)
                headInfoEnabled.set(true)
                headIconResId.set(ArmorModel.iconResId(it))
            } else {
                headName.set(emptyString)
                headRemoveEnabled.set(false)
                headInfoEnabled.set(false)
                // The default slot icon is set again here. Otherwise an icon left over from armor
                // that was just removed would stay on screen.
                headIconResId.set(R.drawable.icon_armor_head)
            }
        }

        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == ArmorType.NECK
        }.let {
            if (it != null) {
                neckName.set((it as ArmorModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                neckRemoveEnabled.set(true)
                neckInfoEnabled.set(true)
                neckIconResId.set(ArmorModel.iconResId(it))
            } else {
                neckName.set(emptyString)
                neckRemoveEnabled.set(false)
                neckInfoEnabled.set(false)
                neckIconResId.set(R.drawable.icon_armor_neck)
            }
        }

        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == ArmorType.BODY
        }.let {
            if (it != null) {
                bodyName.set((it as ArmorModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                bodyRemoveEnabled.set(true)
                bodyInfoEnabled.set(true)
                bodyIconResId.set(ArmorModel.iconResId(it))
            } else {
                bodyName.set(emptyString)
                bodyRemoveEnabled.set(false)
                bodyInfoEnabled.set(false)
                bodyIconResId.set(R.drawable.icon_armor_body)
            }
        }

        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == ArmorType.HANDS
        }.let {
            if (it != null) {
                handsName.set((it as ArmorModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                handsRemoveEnabled.set(true)
                handsInfoEnabled.set(true)
                handsIconResId.set(ArmorModel.iconResId(it))
            } else {
                handsName.set(emptyString)
                handsRemoveEnabled.set(false)
                handsInfoEnabled.set(false)
                handsIconResId.set(R.drawable.icon_armor_hands)
            }
        }

        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == ArmorType.LEGS
        }.let {
            if (it != null) {
                legsName.set((it as ArmorModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                legsRemoveEnabled.set(true)
                legsInfoEnabled.set(true)
                legsIconResId.set(ArmorModel.iconResId(it))
            } else {
                legsName.set(emptyString)
                legsRemoveEnabled.set(false)
                legsInfoEnabled.set(false)
                legsIconResId.set(R.drawable.icon_armor_legs)
            }
        }

        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == ArmorType.FEET
        }.let {
            if (it != null) {
                feetName.set((it as ArmorModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                feetRemoveEnabled.set(true)
                feetInfoEnabled.set(true)
                feetIconResId.set(ArmorModel.iconResId(it))
            } else {
                feetName.set(emptyString)
                feetRemoveEnabled.set(false)
                feetInfoEnabled.set(false)
                feetIconResId.set(R.drawable.icon_armor_feet)
            }
        }

        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == ArmorType.FINGER
        }.let {
            if (it != null) {
                fingerName.set((it as ArmorModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer()))
                fingerRemoveEnabled.set(true)
                fingerInfoEnabled.set(true)
                fingerIconResId.set(ArmorModel.iconResId(it))
            } else {
                fingerName.set(emptyString)
                fingerRemoveEnabled.set(false)
                fingerInfoEnabled.set(false)
                fingerIconResId.set(R.drawable.icon_armor_ring)
            }
        }
    }
    //region onClicks
    fun onRangedWeaponInfoClick(view: View) {
        // Every click handler runs its body inside navigateWithMultiClickProtection, which comes
        // from BaseVM.
        navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            gameVM.currentPlayer().wieldedRangedWeapon?.let {
                showInfoDialog(context, it)
            }
        }
    }

    fun onRangedWeaponUnwieldClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context
            // Unwielding is refused while the inventory is overloaded, with an error sound and a
            // toast. The labeled return leaves only the lambda, and nothing has been changed yet
            // at that point.
            if (gameVM.currentPlayer().isInventoryOverloaded()) {
                Sound.playErrorSound(context)
                Toaster.toast(
                    context,
                    context.getString(R.string.inventory_not_enough_space)
                )
                return@navigateWithMultiClickProtection
            }

            Sound.playUnwieldSound(context)

            gameVM.currentPlayer().wieldedRangedWeapon?.let {
                gameVM.outputString(
                    context.getString(R.string.inventory_unwielded_item, it.getCompleteName(context))
                )

                // The wielded item is also flagged inside the inventory, so the flag is cleared on
                // the first RangedWeapon entry whose wielding is true. Inside this chain, it
                // refers to the inventory entry and not to the outer wielded item.
                gameVM.currentPlayer().inventory.filter {
                    it.type == TileContentType.RangedWeapon
                }.firstOrNull {
                    (it as Wieldable).wielding
                }?.let {
                    (it as Wieldable).wielding = false
                    // Stats are adjusted only when a flagged inventory entry is found. The slot
                    // below is cleared whether or not one was found.
                    gameVM.currentPlayer().updateManaAndHealthRemoveEquipment(it as Equipment)
                }
                // The slot property and the inventory flag are separate state, and both are
                // cleared so that neither still reports the item as wielded.
                gameVM.currentPlayer().wieldedRangedWeapon = null
                // Save, render, then setModels: the change is saved and the game view redrawn
                // before this screen's fields are rebuilt from the new state.
                gameVM.saveData()
                gameVM.render(context)
                setModels(context)
            }
        }
    }

    fun onWeaponUnwieldClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context

            if (gameVM.currentPlayer().isInventoryOverloaded()) {
                Sound.playErrorSound(context)
                Toaster.toast(
                    context,
                    context.getString(R.string.inventory_not_enough_space)
                )
                return@navigateWithMultiClickProtection
            }

            Sound.playUnwieldSound(context)

            gameVM.currentPlayer().wieldedWeapon?.let {
                gameVM.outputString(
                    context.getString(R.string.inventory_unwielded_item, it.getCompleteName(context))
                )

                // Same flow as the ranged weapon, but it matches inventory entries of type Weapon.
                gameVM.currentPlayer().inventory.filter {
                    it.type == TileContentType.Weapon
                }.firstOrNull {
                    (it as Wieldable).wielding
                }?.let {
                    (it as Wieldable).wielding = false
                    gameVM.currentPlayer().updateManaAndHealthRemoveEquipment(it as Equipment)
                }
                gameVM.currentPlayer().wieldedWeapon = null
                gameVM.saveData()
                gameVM.render(context)
                setModels(context)
            }
        }
    }

    fun onWeaponInfoClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            gameVM.currentPlayer().wieldedWeapon?.let {
                showInfoDialog(context, it)
            }
        }
    }

    fun onShieldUnwieldClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context

            if (gameVM.currentPlayer().isInventoryOverloaded()) {
                Sound.playErrorSound(context)
                Toaster.toast(
                    context,
                    context.getString(R.string.inventory_not_enough_space)
                )
                return@navigateWithMultiClickProtection
            }

            // The shield has its own unwield sound. Otherwise it follows the same overload check,
            // flag clearing, stat update, save and refresh as the weapons.
            Sound.playUnwieldShieldSound(context)

            gameVM.currentPlayer().wieldedShield?.let {
                gameVM.outputString(
                    context.getString(R.string.inventory_unwielded_item, it.getCompleteName(context))
                )

                gameVM.currentPlayer().inventory.filter {
                    it.type == TileContentType.Shield
                }.firstOrNull {
                    (it as Wieldable).wielding
                }?.let {
                    (it as Wieldable).wielding = false
                    gameVM.currentPlayer().updateManaAndHealthRemoveEquipment(it as Equipment)
                }
                gameVM.currentPlayer().wieldedShield = null
                gameVM.saveData()
                gameVM.render(context)
                setModels(context)
            }
        }
    }

    fun onShieldInfoClick(view: View) {
        navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            gameVM.currentPlayer().wieldedShield?.let {
                showInfoDialog(context, it)
            }
        }
    }

    fun onHeadRemoveClick(view: View) {
        // Each armor slot's remove and info handlers pass that slot's ArmorType to the shared
        // helpers below, so all seven slots behave the same.
        navigateWithMultiClickProtection { unequipArmor(view, ArmorType.HEAD) }
    }

    fun onHeadInfoClick(view: View) {
        navigateWithMultiClickProtection { showArmorInfo(view, ArmorType.HEAD) }
    }

    fun onNeckRemoveClick(view: View) {
        navigateWithMultiClickProtection { unequipArmor(view, ArmorType.NECK) }
    }

    fun onNeckInfoClick(view: View) {
        navigateWithMultiClickProtection { showArmorInfo(view, ArmorType.NECK) }
    }

    fun onBodyRemoveClick(view: View) {
        navigateWithMultiClickProtection { unequipArmor(view, ArmorType.BODY) }
    }

    fun onBodyInfoClick(view: View) {
        navigateWithMultiClickProtection { showArmorInfo(view, ArmorType.BODY) }
    }

    fun onHandsRemoveClick(view: View) {
        navigateWithMultiClickProtection { unequipArmor(view, ArmorType.HANDS) }
    }

    fun onHandsInfoClick(view: View) {
        navigateWithMultiClickProtection { showArmorInfo(view, ArmorType.HANDS) }
    }

    fun onLegsRemoveClick(view: View) {
        navigateWithMultiClickProtection { unequipArmor(view, ArmorType.LEGS) }
    }

    fun onLegsInfoClick(view: View) {
        navigateWithMultiClickProtection { showArmorInfo(view, ArmorType.LEGS) }
    }

    fun onFeetRemoveClick(view: View) {
        navigateWithMultiClickProtection { unequipArmor(view, ArmorType.FEET) }
    }

    fun onFeetInfoClick(view: View) {
        navigateWithMultiClickProtection { showArmorInfo(view, ArmorType.FEET) }
    }

    fun onFingerRemoveClick(view: View) {
        navigateWithMultiClickProtection { unequipArmor(view, ArmorType.FINGER) }
    }

    fun onFingerInfoClick(view: View) {
        navigateWithMultiClickProtection { showArmorInfo(view, ArmorType.FINGER) }
    }

    /**
     * Finds the first equipped armor of the given type and shows its dialog. The select sound
     * plays even if nothing is found, in which case no dialog opens.
     */
    private fun showArmorInfo(view: View, armorType: ArmorType) {
        val context = view.context
        Sound.playSelectSound(context)
        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == armorType
        }?.let {
            showInfoDialog(context, it)
        }
    }

    /**
     * The armor version of unwielding. It uses the same overload check, then clears the armor's
     * equipped flag and adjusts stats. Unlike the weapons, there is no slot property to set to
     * null here.
     */
    private fun unequipArmor(view: View, armorType: ArmorType) {
        val context = view.context

        if (gameVM.currentPlayer().isInventoryOverloaded()) {
            Sound.playErrorSound(context)
            Toaster.toast(
                context,
                context.getString(R.string.inventory_not_enough_space)
            )
            // A plain return is enough because this is a named function called from inside the
            // protection lambda.
            return
        }

        Sound.playUnequipSound(context)
        gameVM.currentPlayer().equippedArmorList().firstOrNull {
            (it as ArmorModel).armorType == armorType
        }?.let {
            // The chat line uses getCompleteName, while the screen fields use the player-aware
            // name.
            gameVM.outputString(
                context.getString(R.string.inventory_removed_equipment, it.getCompleteName(context))
            )

            (it as ArmorModel).equipped = false
            // Stats are updated before saving, so the saved data includes both the cleared flag
            // and the new mana and health.
            gameVM.currentPlayer().updateManaAndHealthRemoveEquipment(it as Equipment)
            gameVM.saveData()
            gameVM.render(context)
            setModels(context)
        }
    }
    //endregion

    private fun showInfoDialog(context: Context, item: Item) {
        // Shared by all info handlers. The dialog title is the item's full name and its body is
        // the item's info string.
        showBasicDialog(context, item.getCompleteName(context), item.getInfoString(context))
    }

    /**
     * Only the level number changes; the surrounding text comes from the formatted string
     * resource.
     */
    private fun updateTitle(context: Context) {
        equipmentTitle.set(
            context.getString(
                R.string.inventory_equipment_title_with_level, calculateEquipmentLevel()
            )
        )
    }

    /**
     * Adds the levels of the melee weapon, the shield and every equipped armor piece, with empty
     * slots counting as zero. The ranged weapon is not included. For example, a weapon at level 5,
     * a shield at 3 and armor at 4 and 6 add up to 18, and 18 / 9 gives a level of 2.
     */
    private fun calculateEquipmentLevel(): Int {
        var weaponLevel = 0
        gameVM.currentPlayer().apply {
            weaponLevel = wieldedWeapon?.level ?: 0
            wieldedShield?.let { weaponLevel += it.level }
            equippedArmorList().forEach { weaponLevel += (it as ArmorModel).level }
        }
        // Integer division truncates the result: a total of 8 gives 0, and any total under 9 shows
        // level 0.
        return weaponLevel / TOTAL_EQUIPMENT_PIECES
    }

    fun onBackPressed(context: Context) {
        // Leaving the screen hands navigation back to GameVM's journey screen and does not refresh
        // any fields.
        gameVM.navigateToJourney(context)
    }

    companion object {
        /**
         * The divisor counts the melee weapon, the shield and the seven armor slots this screen
         * shows.
         */
        const val TOTAL_EQUIPMENT_PIECES = 9
    }
}
