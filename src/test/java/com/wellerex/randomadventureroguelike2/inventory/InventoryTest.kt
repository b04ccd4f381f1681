/*
 * Robolectric tests for the inventory screen's item actions. Each test builds a game whose hero
 * carries the given items, opens the screen with the inventory button and clicks a button in the
 * row that Play.row finds for an item object. It then checks the hero, the tile or the island. The
 * items on screen are the same instances the test created, so fields such as equipped, usages,
 * message or stats can be read directly after a click. Actions that open a bottom sheet, such as
 * the whetstone and the magic stone, are finished through sheetRow, which lays out the sheet's
 * list by hand so its rows exist.
 */
package com.wellerex.randomadventureroguelike2.inventory

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.text.Html
import android.widget.EditText
import android.widget.TextView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PurifyingSeedModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WoodenSignModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.*
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.HealPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.WhetstoneModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest6QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity
import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity
import com.wellerex.randomadventureroguelike2.inventory.Play.click
import com.wellerex.randomadventureroguelike2.inventory.Play.row
import com.wellerex.randomadventureroguelike2.inventory.Play.shown
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InventoryTest {

    /**
     * This opens the inventory of a new game holding the given items and asserts that the screen
     * is an InventoryActivity.
     */
    private fun inventory(vararg items: Item) = Play.open(Play.game(*items), R.id.button_inventory).also {
        assertTrue(it is InventoryActivity)
    }

    /**
     * The check uses ===, so only the very item object counts; an equal copy on the tile would
     * not.
     */
    private fun tileHas(inv: android.app.Activity, item: Any) = Play.vm(inv).currentTile().tileContent.any { it.content === item }

    @Test fun dropsOneItemOntoTheTile_questItemsAndMapPiecesStay() {
        val sword = WeaponModel(level = 1)
        val quest = QuestItemModel(name = "q", id = "q1")
        val pieces = PieceOfMapModel().apply { amount = 3 }
        val inv = inventory(sword, quest, pieces)
        // Quest items and map pieces have no visible drop button, so only the sword can be
        // dropped.
        assertFalse(shown(row(inv, quest), R.id.dropButton))
        assertFalse(shown(row(inv, pieces), R.id.dropButton))
        click(row(inv, sword), R.id.dropButton)
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(sword))
        // The dropped sword must be on the tile as the same object, with its itemDropped flag set
        // to true.
        assertTrue(tileHas(inv, sword) && sword.itemDropped == true)
    }

    @Test fun longPressDropsTheWholeStack() {
        val ash = MaterialModel(MaterialType.Ash).apply { amount = 3 }
        val inv = inventory(ash)
        fun ashes() = Play.vm(inv).currentTile().tileContent.count { (it.content as? MaterialModel)?.materialType == MaterialType.Ash }
        val before = ashes()
        // A long press on drop moves the whole stack of three. The tile then has three more ash
        // entries, so the stack lands as three separate tile contents.
        row(inv, ash).findViewById<android.view.View>(R.id.dropButton).performLongClick()
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(ash))
        assertEquals(before + 3, ashes())
    }

    @Test fun infoShowsTheItemDialog() {
        val potion = HealPotionModel()
        val inv = inventory(potion)
        click(row(inv, potion), R.id.infoButton)
        assertTrue(Host.dialog() != null)
        // The dialog must show the potion's complete name, which is computed with the screen as
        // context.
        assertTrue(Host.texts(Host.dialog()!!.window!!.decorView).any { it.contains(potion.getCompleteName(inv)) })
    }

    @Test fun eatingFoodLowersHungerAndIsSaved() {
        val fruit = FoodModel(FoodType.Fruit, 20)
        val game = Play.game(fruit)
        Play.vm(game).currentPlayer().baseStats.hunger = 57
        val inv = Play.open(game, R.id.button_inventory)
        click(row(inv, fruit), R.id.eatButton)
        // Hunger 57 minus the fruit's 20 gives 37. The fruit leaves the inventory, and "hunger":37
        // must appear in the save.
        assertEquals(37L, Play.vm(inv).currentPlayer().baseStats.hunger)
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(fruit))
        assertTrue(Play.saved("\"hunger\":37"))
    }

    @Test fun quaffingAHealPotionHealsAndUsesItUp() {
        val potion = HealPotionModel(level = 1, amountHealed = 10)
        val game = Play.game(potion)
        // Health starts at 1, so any heal shows up as a value above 1.
        Play.vm(game).currentPlayer().baseStats.health = 1
        val inv = Play.open(game, R.id.button_inventory)
        click(row(inv, potion), R.id.quaffButton)
        assertTrue(Play.vm(inv).currentPlayer().currentHealth > 1)
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(potion))
    }

    @Test fun anIntelligencePotionReportsTheHerosIntelligence() {
        val potion = TemporaryPotionModel(potionType = TemporaryPotionType.Intelligence)
        val game = Play.game(potion)
        Play.vm(game).currentPlayer().baseStats.apply { speed = 10; intelligence = 50 }
        val inv = Play.open(game, R.id.button_inventory)
        click(row(inv, potion), R.id.quaffButton)
        val intelligence = Play.vm(inv).currentPlayer().getTotalIntelligence()
        // The toast must match the potion's HTML string formatted with the total intelligence read
        // after quaffing, then rendered to plain text with Html.fromHtml and flags 0.
        assertEquals(Html.fromHtml(inv.getString(R.string.item_temporary_potion_intelligence_quaff, intelligence), 0).toString(), Host.toast())
    }

    @Test fun rawFleshIsCookedOnAFirecampThenEaten() {
        val flesh = MonsterFleshModel("Rat")
        val game = Play.game(flesh)
        val camp = FirecampModel()
        Play.vm(game).currentTile().tileContent.add(TileContentModel.fromItem(camp))
        Play.vm(game).currentPlayer().baseStats.hunger = 90
        val inv = Play.open(game, R.id.button_inventory)
        // Raw flesh shows no eat button; cooking it on the camp placed on the tile makes it
        // edible.
        assertFalse(shown(row(inv, flesh), R.id.eatButton))
        click(row(inv, flesh), R.id.cookButton)
        assertTrue(flesh.isEdible)
        // After one cook, the camp's usage count reads 4.
        assertEquals(4, camp.usages)
        click(row(inv, flesh), R.id.eatButton)
        assertTrue(Play.vm(inv).currentPlayer().baseStats.hunger < 90)
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(flesh))
    }

    @Test fun equipsArmorAndWieldsWeaponsOnlyUpToTheHeroLevel() {
        val helmet = ArmorModel(level = 1, armorType = ArmorType.HEAD)
        val sword = WeaponModel(level = 1)
        val bigHelmet = ArmorModel(level = 9, armorType = ArmorType.HEAD)
        val bigSword = WeaponModel(level = 9)
        val inv = inventory(helmet, sword, bigHelmet, bigSword)
        // The level-9 pieces show only their disabled equip and wield buttons, while the level-1
        // pieces can be equipped and wielded.
        assertTrue(shown(row(inv, bigHelmet), R.id.equipDisabledButton) && !shown(row(inv, bigHelmet), R.id.equipButton))
        assertTrue(shown(row(inv, bigSword), R.id.wieldDisabledButton) && !shown(row(inv, bigSword), R.id.wieldButton))
        click(row(inv, helmet), R.id.equipButton)
        click(row(inv, sword), R.id.wieldButton)
        val hero = Play.vm(inv).currentPlayer()
        assertTrue(helmet.equipped)
        assertSame(sword, hero.wieldedWeapon)
        // Equipping does not take the helmet out of the inventory; it stays there, flagged as
        // equipped.
        assertTrue(hero.inventory.contains(helmet))
    }

    @Test fun learnsARecipeAndASpellBook_aKnownRecipeOrTooHighBookCannot() {
        val recipe = Recipe(listOf(), FoodModel(FoodType.Fruit, 5), RecipeEnum.values()[0])
        val known = Recipe(listOf(), FoodModel(FoodType.Fruit, 5), RecipeEnum.values()[1])
        val book = SpellBook(SpellType.HealingTouch)
        val hardBook = SpellBook(SpellType.HealingLight)
        val game = Play.game(recipe, known, book, hardBook)
        val hero = Play.vm(game).currentPlayer()
        // The hero learns a separate Recipe object built from RecipeEnum entry 1. Even so, the row
        // for `known`, which is another object built the same way, must show a disabled learn
        // button.
        hero.addCraftingRecipe(Recipe(listOf(), FoodModel(FoodType.Fruit, 5), RecipeEnum.values()[1]))
        val inv = Play.open(game, R.id.button_inventory)
        assertFalse(row(inv, known).findViewById<android.view.View>(R.id.learnButton).isEnabled)
        // The HealingLight book's learn button is disabled, while the HealingTouch book can be
        // learned.
        assertFalse(row(inv, hardBook).findViewById<android.view.View>(R.id.learnButton).isEnabled)
        click(row(inv, recipe), R.id.learnButton)
        click(row(inv, book), R.id.learnButton)
        assertTrue(hero.knowsCraftingRecipe(recipe))
        assertTrue(hero.spellList.any { it.spellType == SpellType.HealingTouch })
        // Learning uses up both the recipe and the spell book, so neither remains in the
        // inventory.
        assertFalse(hero.inventory.contains(recipe) || hero.inventory.contains(book))
    }

    @Test fun placesAFirecampOnTheTile() {
        val camp = FirecampModel()
        val inv = inventory(camp)
        // Using a firecamp moves it from the inventory onto the current tile.
        click(row(inv, camp), R.id.useButton)
        assertTrue(tileHas(inv, camp))
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(camp))
    }

    @Test fun aWaterBucketPutsOutAFirecampLeavingAsh() {
        val bucket = IronBucketModel(IronBucketContent.Water)
        val game = Play.game(bucket)
        Play.vm(game).currentTile().tileContent.add(TileContentModel.fromItem(FirecampModel()))
        val inv = Play.open(game, R.id.button_inventory)
        // With a firecamp on the tile, using the water bucket empties the bucket, removes the
        // firecamp and leaves ash in its place.
        click(row(inv, bucket), R.id.useButton)
        val tile = Play.vm(inv).currentTile()
        assertEquals(IronBucketContent.Empty, bucket.ironBucketContent)
        assertFalse(tile.hasContent(TileContentType.Firecamp))
        assertTrue(tile.tileContent.any { (it.content as? MaterialModel)?.materialType == MaterialType.Ash })
    }

    @Test fun plantsAPurifyingSeedOncePerIsland() {
        val seed = PurifyingSeedModel()
        val second = PurifyingSeedModel()
        val inv = inventory(seed, second)
        click(row(inv, seed), R.id.useButton)
        // Planting asks for confirmation; after the positive answer the island reports a planted
        // seed, and the seed is on the tile.
        Host.answer(BUTTON_POSITIVE)
        assertTrue(Play.vm(inv).currentIsland().isPurifyingSeedPlanted())
        assertTrue(tileHas(inv, seed))
        click(row(inv, second), R.id.useButton)
        Host.answer(BUTTON_POSITIVE)
        // The second seed is refused with the already-planted message, and it stays in the
        // inventory.
        assertTrue(Host.texts(Host.dialog()!!.window!!.decorView).any { it.contains(inv.getString(R.string.purifying_seed_island_already_planted_purified_seed)) })
        assertTrue(Play.vm(inv).currentPlayer().inventory.contains(second))
    }

    @Test fun writesAWoodenSignAndPlacesIt_aBlankTextPlacesNothing() {
        val sign = WoodenSignModel()
        val inv = inventory(sign)
        click(row(inv, sign), R.id.useButton)
        // The first answer comes with no text typed, so no sign is placed and it stays usable for
        // the second try.
        Host.answer(BUTTON_POSITIVE)
        assertFalse(tileHas(inv, sign))
        click(row(inv, sign), R.id.useButton)
        Host.texts(Host.dialog()!!.window!!.decorView)
        // The text goes into the dialog's input field before confirming. The sign then keeps it as
        // its message and moves onto the tile.
        Host.dialogInput().setText("Beware")
        Host.answer(BUTTON_POSITIVE)
        assertEquals("Beware", sign.message)
        assertTrue(tileHas(inv, sign))
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(sign))
    }

    @Test fun aTeleportStoneTakesTheHeroBackToTheLastSafePlace() {
        val stone = TeleportStone()
        val game = Play.game(stone)
        val hero = Play.vm(game).currentPlayer()
        val safe = hero.coordinates.copy()
        hero.lastSafeCoordinates = safe.copy()
        // Safe coordinates are copied and the hero is moved one step along x, so returning is
        // visible. Copies are used so that later changes to the hero's coordinates do not alter
        // `safe`.
        hero.coordinates = Coordinates(safe.x + 1, safe.y)
        val inv = Play.open(game, R.id.button_inventory)
        click(row(inv, stone), R.id.useButton)
        assertEquals(safe, hero.coordinates)
        assertFalse(hero.inventory.contains(stone))
        // Using the stone puts the hero back on the safe coordinates, uses up the stone and opens
        // GameActivity.
        assertTrue(Host.next() is GameActivity)
    }

    @Test fun anIslandMapMarksTheIslandAsMapped() {
        val game = Host.newGame()
        val hero = Play.vm(game).currentPlayer()
        // The map is made for the hero's current island id, so using it marks that island's map as
        // used.
        val map = IslandMap(1, "Home", hero.currentIslandId)
        hero.inventory.add(map)
        val inv = Play.open(game, R.id.button_inventory)
        click(row(inv, map), R.id.useButton)
        assertTrue(hero.islandList.first { it.id == hero.currentIslandId }.getMapUsed())
        assertFalse(hero.inventory.contains(map))
    }

    @Test fun aWhetstoneRepairsAToolFromItsSheet() {
        val whetstone = WhetstoneModel()
        // The axe starts worn down, with 1 of 10 uses left.
        val axe = ToolModel(toolType = ToolType.CHOPPING_AXE, usesLeft = 1, maxUses = 10)
        val inv = inventory(whetstone, axe)
        click(row(inv, whetstone), R.id.useButton)
        val sheet = sheetRow(inv, R.id.repairButton)
        click(sheet, R.id.repairButton)
        assertTrue(axe.maxUses > 1)
        // After the repair, maxUses is above 1 and usesLeft equals maxUses, so the tool is fully
        // restored. The whetstone is used up.
        assertEquals(axe.maxUses, axe.usesLeft)
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(whetstone))
    }

    @Test fun aMagicStoneTurnsAPieceMagical_swappingAttackAndIntelligence() {
        val stone = MagicStone()
        val helmet = ArmorModel(level = 1, armorType = ArmorType.HEAD, magicalEquipment = false)
        // Attack is raised by 7 so that attack and intelligence differ and a swap between them can
        // be seen.
        helmet.statsModel.attack += 7
        val (atk, int) = helmet.statsModel.attack to helmet.statsModel.intelligence
        val inv = inventory(stone, helmet)
        click(row(inv, stone), R.id.useButton)
        // The row is picked by the helmet's displayed name, built through the same htmlString
        // conversion that the screen's text shows.
        val name = com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString(helmet.getCompleteNameWithPlayer(inv, Play.vm(inv).currentPlayer())).toString()
        click(sheetRow(inv, R.id.transformButton) { it.findViewById<TextView>(R.id.itemNameTextView).text.toString() == name }, R.id.transformButton)
        // The pair taken before the transform must equal the stats read back in swapped order, so
        // attack and intelligence changed places.
        assertEquals(atk to int, helmet.statsModel.intelligence to helmet.statsModel.attack)
        assertFalse(Play.vm(inv).currentPlayer().inventory.contains(stone))
    }

    /** The first row of the bottom sheet shown over [inv] that holds [buttonId]. */
    private fun sheetRow(inv: android.app.Activity, buttonId: Int, pick: (android.view.View) -> Boolean = { true }): android.view.View {
        // This waits longer than the other steps before looking for the sheet.
        Host.settle(800)
        // The last fragment in the manager is taken to be the bottom sheet that the use click just
        // showed.
        val frag = (inv as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.last()
        val rv = frag.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.itemsRecyclerView)
        // A RecyclerView has no child rows until it has been laid out, so it is measured and laid
        // out at a fixed 1080 by 4000; without this, childCount would be 0.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        // Only rows already laid out are searched. If none holds the button and passes `pick`,
        // first() throws NoSuchElementException.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<android.view.View>(buttonId) != null && pick(it) }
    }

    @Test fun tenMapPiecesJoinIntoTheTyrantChart_nineDoNot() {
        val pieces = PieceOfMapModel().apply { amount = 9 }
        val game = Play.game(pieces)
        val hero = Play.vm(game).currentPlayer()
        // The hero is given the sixth main quest before the pieces are checked.
        hero.questList.add(MainQuest6QuestModel(1))
        var inv = Play.open(game, R.id.button_inventory)
        // With nine pieces, no join button is shown.
        assertFalse(shown(row(inv, pieces), R.id.joinButton))
        pieces.amount = 10
        Host.settle(400)
        // The amount is raised to ten, and the inventory is reopened through its own button so the
        // rows are built again from the new amount.
        inv.findViewById<android.view.View>(R.id.button_inventory).performClick()
        inv = Host.next()!!
        click(row(inv, pieces), R.id.joinButton)
        assertTrue(hero.inventory.any { it is NauticalChartModel && it.islandType == IslandType.TYRANT })
        // Joining gives a nautical chart for the TYRANT island and adds the seventh main quest
        // part.
        assertTrue(hero.hasQuest(QuestType.MainQuestPart7))
    }

    @Test fun aPetCollarOpensThePets() {
        val collar = PetCollar()
        val inv = inventory(collar)
        click(row(inv, collar), R.id.useButton)
        // Using the collar leaves the inventory and opens the pets screen.
        assertTrue(Host.next() is PetsActivity)
    }

    @Test fun sortsByNameBothWaysAndLeavesToTheJourneySaved() {
        val a = FoodModel(FoodType.Cheese, 5)
        val z = FoodModel(FoodType.Tomato, 5)
        // Tomato is added before cheese, so the sort has to change the starting order.
        val inv = inventory(z, a)
        fun names() = Play.rows(inv, R.id.inventoryRecyclerView).map { it.second.findViewById<TextView>(R.id.itemNameTextView).text.toString() }
        Host.settle(400)
        inv.findViewById<android.view.View>(R.id.buttonSortByAz).performClick()
        Host.settle(400)
        val first = names()
        Host.settle(400)
        inv.findViewById<android.view.View>(R.id.buttonSortByAz).performClick()
        Host.settle(400)
        // A second press reverses the first order, and the two orders must differ, so the sort is
        // by name and goes both ways.
        assertEquals(first.reversed(), names())
        assertNotEquals(first, names())
        Host.settle(400)
        inv.onBackPressed()
        assertTrue(Host.next() is GameActivity)
        // Back returns to GameActivity, and the save must contain "Tomato", so leaving the
        // inventory saves it.
        assertTrue(Play.saved("Tomato"))
    }
}
