/*
 * Robolectric tests for the equipment screen. Play.game gives the hero a helmet and a sword, the
 * test equips and wields them directly on the player model, and then it opens the screen through
 * the equipment button. The helmet and sword are fields of the test instance, so each test gets
 * its own pair and can check their state by identity after clicking remove or unwield.
 */
package com.wellerex.randomadventureroguelike2.inventory

import android.view.View
import android.widget.TextView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EquipmentTest {

    private val helmet = ArmorModel(level = 1, armorType = ArmorType.HEAD)
    private val sword = WeaponModel(level = 1)

    private fun equipment(fill: Boolean = false) = Play.game(helmet, sword).let { game ->
        val hero = Play.vm(game).currentPlayer()
        hero.equip(helmet)
        hero.wield(sword)
        // With fill set, milk is added one piece at a time until isInventoryOverloaded reports
        // true, so the inventory ends just past its limit.
        if (fill) while (!hero.isInventoryOverloaded()) hero.inventory.add(FoodModel(FoodType.Milk, 1))
        Play.open(game, R.id.button_equipment).also { assertTrue(it is EquipmentActivity) }
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test fun showsTheWornGearAndItsInfo() {
        val eq = equipment()
        assertNotEquals(eq.getString(R.string.inventory_equipment_empty), text(eq, R.id.equipmentArmorHeadNameTextView))
        assertNotEquals(eq.getString(R.string.inventory_equipment_empty), text(eq, R.id.equipmentWeaponNameTextView))
        // An empty slot, here the body armour, shows the placeholder string instead of an item
        // name.
        assertEquals(eq.getString(R.string.inventory_equipment_empty), text(eq, R.id.equipmentAmorBodyNameTextView))
        assertTrue(text(eq, R.id.equipmentTitleTextView).isNotBlank())
        Host.settle(400)
        eq.findViewById<View>(R.id.equipmentArmorHeadInfoButton).performClick()
        Host.settle(400)
        assertTrue(Host.dialog() != null)
        // Only the first ten characters of the helmet's info string are looked for among the
        // dialog's texts, so formatting later in the text does not matter.
        assertTrue(Host.texts(Host.dialog()!!.window!!.decorView).any { it.contains(helmet.getInfoString(eq).take(10)) })
    }

    @Test fun removingAPieceSendsItBackToTheInventoryAndSaves() {
        val eq = equipment()
        Host.settle(400)
        eq.findViewById<View>(R.id.equipmentArmorHeadRemoveButton).performClick()
        Host.settle(400)
        eq.findViewById<View>(R.id.equipmentWeaponUnwieldButton).performClick()
        val hero = Play.vm(eq).currentPlayer()
        assertFalse(helmet.equipped)
        assertNull(hero.wieldedWeapon)
        assertTrue(hero.inventory.containsAll(listOf(helmet, sword)))
        assertEquals(eq.getString(R.string.inventory_equipment_empty), text(eq, R.id.equipmentArmorHeadNameTextView))
        // The check looks for "equipped":false in the saved data, so the removal must have been
        // written to the save.
        assertTrue(Play.saved("\"equipped\":false"))
    }

    @Test fun anOverloadedInventoryRefusesRemoval() {
        val eq = equipment(fill = true)
        Host.settle(400)
        eq.findViewById<View>(R.id.equipmentArmorHeadRemoveButton).performClick()
        Host.settle(400)
        eq.findViewById<View>(R.id.equipmentWeaponUnwieldButton).performClick()
        // With the inventory overloaded, both clicks are refused: the helmet stays equipped and
        // the very same sword stays wielded.
        assertTrue(helmet.equipped)
        assertSame(sword, Play.vm(eq).currentPlayer().wieldedWeapon)
    }
}
