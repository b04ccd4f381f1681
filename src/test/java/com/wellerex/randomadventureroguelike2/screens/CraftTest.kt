/*
 * Checks crafting on a fresh human hero: listing, sorting and filtering recipes, crafting one
 * item, crafting in batches and the refusals. openCraft seeds Wood and any extra state into the
 * shared player, then presses the bottom bar's Craft button; openStick opens a recipe and returns
 * its button row, whose children the tests press by index. Results are read from the player's
 * inventory and counters, from the ingredient rows' texts, from toasts and from slot 1's save
 * file.
 */
package com.wellerex.randomadventureroguelike2.screens

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftActivity
import com.wellerex.randomadventureroguelike2.game.craft.presentation.FilterType
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandSoulModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CraftTest {

    /**
     * Set by openCraft, so tests read the same player the craft screen works on.
     */
    private lateinit var player: PlayerModel

    /** A new human hero holding [wood] Wood, and what [more] gives it; the bottom bar's Craft pressed. */
    private fun openCraft(wood: Int, more: PlayerModel.() -> Unit = {}): CraftActivity {
        val game = Host.newGame() as BaseGameActivity
        player = game.gameVM.currentPlayer()
        // Wood is added only when wood > 0, so openCraft(0) leaves the hero with no Wood item at
        // all.
        if (wood > 0) player.addItem(MaterialModel(MaterialType.Wood).apply { amount = wood })
        // Runs before Craft is pressed, so skills, recipes and items it adds are known when the
        // screen loads.
        player.more()
        game.findViewById<View>(R.id.button_craft).performClick()
        return (Host.next() as CraftActivity).also { Host.settle(1000) }
    }

    private fun CraftActivity.recipes() = findViewById<RecyclerView>(R.id.craftingRecipesRecyclerView)

    /** The texts of the open recipe's ingredient rows: name (owned/needed). */
    private fun CraftActivity.ingredients() =
        Host.rows(findViewById(R.id.craftingIngredientsRecyclerView)).map { Host.texts(it).joinToString(" ") }

    /** Opens the Stick recipe, or the one named [name]; answers the row of Back / Craft / Craft various. */
    private fun CraftActivity.openStick(name: String = "stick"): ViewGroup {
        Screens.row(recipes(), name).findViewById<View>(R.id.buttonRecipeCraft).performClick()
        Host.settle(300)
        // The view after the ingredients list in their parent is the button row: child 0 Back,
        // child 1 Craft, child 2 Craft various, as the tests press them.
        return (findViewById<View>(R.id.craftingIngredientsRecyclerView).parent as ViewGroup).getChildAt(1) as ViewGroup
    }

    /**
     * Reads 0 when the inventory has no material of that type.
     */
    private fun wood() = player.getInventoryMaterialOfMaterialType(MaterialType.Wood)?.amount ?: 0
    private fun sticks() = player.getInventoryMaterialOfMaterialType(MaterialType.Stick)?.amount ?: 0

    @Test
    fun filterAndSortRecipes() {
        val craft = openCraft(0)
        // Before any filter, every recipe the hero knows has a row.
        val known = player.craftingRecipeList.size
        assertEquals(known, Screens.rows(craft.recipes()))
        // The third child of the stats layout's parent is the sort and filter bar; its child 1
        // sorts and child 2 filters.
        val bar = craft.findViewById<View>(R.id.layout_player_stats).parent.let { it as ViewGroup }.getChildAt(2) as ViewGroup
        bar.getChildAt(1).performClick()
        Host.settle(300)
        val names = player.craftingRecipeList.map { it.getCompleteName(craft) }
        // Either order passes, so the test does not depend on which direction the first sort press
        // picks.
        assertTrue(names.toString(), names == names.sorted() || names == names.sortedDescending())
        bar.getChildAt(2).performClick()
        // The filter button's PopupMenu answers the activity, its listener, with the chosen FilterType's item.
        val item = PopupMenu(craft, bar).menu.add(0, FilterType.Material.ordinal, 0, "")
        craft.onMenuItemClick(item)
        Host.settle(300)
        // Of the fresh hero's recipes, only the stick one passes the Material filter.
        assertEquals(1, Screens.rows(craft.recipes()))
        assertTrue(Host.texts(craft.recipes()).any { it.contains("stick", true) })
    }

    @Test
    fun craftOneStick() {
        val craft = openCraft(3)
        val buttons = craft.openStick()
        assertEquals(listOf("Back", "Craft"), Host.texts(buttons).take(2))
        // Ingredient rows read name (owned/needed): three Wood held, one needed.
        assertEquals(listOf("Wood (3/1)"), craft.ingredients())
        buttons.getChildAt(1).performClick()
        Host.settle(1000)
        assertEquals(2, wood())
        assertEquals(1, sticks())
        // The ingredient row refreshes after the craft: 3 - 1 = 2 owned.
        assertEquals(listOf("Wood (2/1)"), craft.ingredients())
        assertEquals(1, player.craftedItemsCount)
        // The crafted stick is also written to slot 1's save file.
        assertTrue(Screens.saved(craft, "inventory").toString().contains("Stick"))
        buttons.getChildAt(0).performClick()
        Host.settle(300)
        // Back shows the recipe list again.
        assertEquals(View.VISIBLE, craft.recipes().visibility)
    }

    @Test
    fun aCrafterUsesUpEveryPieceThatTheRecipeTakes() {
        val craft = openCraft(0) {
            // The hero holds the Crafter skill for this craft; five souls go in and none are left
            // after one chart, so each soul given is used.
            skillList.add(SkillModel(SkillType.Crafter, 1))
            craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.NAUTICAL_CHART_BLACK_ISLAND))
            repeat(5) { addItem(IslandSoulModel(IslandType.VALLEY)) }
        }
        // Opens the recipe whose row contains "black island" and presses its Craft button.
        craft.openStick("black island").getChildAt(1).performClick()
        Host.settle(1000)
        assertEquals(0, player.inventory.count { it.type == TileContentType.IslandSoul })
        assertEquals(1, player.inventory.count { it.type == TileContentType.NauticalChart })
    }

    @Test
    fun craftABatchWithinWhatTheIngredientsAllow() {
        val craft = openCraft(3)
        val buttons = craft.openStick()
        buttons.getChildAt(2).performClick()
        // Four sticks would need four Wood at one each but only three are held, so the batch is
        // refused and the Wood stays at 3.
        Screens.input("4")
        Host.answer()
        Host.settle(1000)
        assertEquals("Bank introduce a valid amount", Host.toast())
        assertEquals(3, wood())
        buttons.getChildAt(2).performClick()
        Screens.input("3")
        Host.answer()
        // The settle is given the third stick as its condition, so it can end once the whole batch
        // is done.
        Host.settle(2000) { sticks() == 3 }
        assertEquals(0, wood())
        assertEquals(3, sticks())
        assertEquals(3, player.craftedItemsCount)
    }

    @Test
    fun batchCappedAt100() {
        val craft = openCraft(150)
        val buttons = craft.openStick()
        buttons.getChildAt(2).performClick()
        // Refused even though 150 Wood would cover it, so the limit is on the batch size and not
        // on the ingredients.
        Screens.input("101")
        Host.answer()
        Host.settle(1000)
        assertEquals(150, wood())
        buttons.getChildAt(2).performClick()
        Screens.input("100")
        Host.answer()
        Host.settle(3000) { sticks() == 100 }
        // 150 - 100 = 50 Wood is left.
        assertEquals(50, wood())
        assertEquals(100, sticks())
    }

    @Test
    fun refusedWithoutIngredientsOrWhileStarvingAtLowHealth() {
        val craft = openCraft(1)
        val buttons = craft.openStick()
        // At full hunger with 10 health both Craft and Craft various are refused with the
        // would-die message, and no Wood is spent.
        player.setHunger(player.maxHunger)
        player.baseStats.health = 10
        buttons.getChildAt(1).performClick()
        Host.settle(300)
        assertEquals("Craft would die crafting", Host.toast())
        buttons.getChildAt(2).performClick()
        Host.settle(300)
        assertEquals("Craft would die crafting", Host.toast())
        assertEquals(1, wood())
        // One more health point lets the craft go through and use the last Wood, so at full hunger
        // the limit lies between 10 and 11.
        player.baseStats.health = 11
        buttons.getChildAt(1).performClick()
        Host.settle(300)
        assertEquals(0, wood())
        // With hunger reset, the next refusal can only be for the missing Wood.
        player.setHunger(0)
        buttons.getChildAt(1).performClick()
        Host.settle(300)
        assertEquals("Crafting not enough ingredients", Host.toast())
        assertEquals(1, sticks())
        assertNull(player.inventory.firstOrNull { it.type == TileContentType.Firecamp })
    }
}
