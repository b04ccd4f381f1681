/*
 * Walks the explorer, professional, temple and castle dialog chains through a new GameActivity. It
 * presses buttons in a fixed order and checks quest steps, flags and the inventory along the way.
 * The helpers build content that each test then puts on the tile itself: an explorer with his own
 * island soul in the inventory, a miner whose setup creates a ProfessionalQuestModel, a temple
 * with known chest rewards, and an exact Stone stack. The order of answers in each chain decides
 * the branch taken. A wrong button leads elsewhere, so the answer lists in the temple tests are
 * named step by step.
 */
package com.wellerex.randomadventureroguelike2.tile

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.common.di.CommonModule
import com.wellerex.randomadventureroguelike2.game.game.data.gsonWithAdapters
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.SpecialRecipes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Castle
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.TempleModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ALetterForTheKing
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandSoulModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.RoyalSeal
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.SpecialArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ExplorerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.ProfessionalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Explorer / Professional, Temple / Castle: the quest-like places and people. */
@RunWith(RobolectricTestRunner::class)
class TileQuestPlacesTest {

    private fun GameActivity.inv() = gameVM.currentPlayer().inventory

    /**
     * The explorer and the soul both use the first IslandType, so the soul matches his own island.
     * The explorer is returned without being put on the tile.
     */
    private fun GameActivity.explorerWithSoul(): TileContentModel {
        val explorer = TileContentModel(TileContentType.Explorer, content = ExplorerModel(islandType = IslandType.values().first()))
        inv().add(IslandSoulModel(IslandType.values().first()))
        return explorer
    }

    /** Answers [which] on the dialogs in turn, as the player presses through a chain. */
    private fun answers(vararg which: Int) = which.forEach { answer(it) }

    /**
     * Builds a Miner set up with the current island's level, the current tile's coordinates, and
     * the island's id and name. Its quest is then cast to ProfessionalQuestModel, and the cast
     * throws if setup left anything else there.
     */
    private fun GameActivity.professional(): Pair<TileContentModel, ProfessionalQuestModel> {
        val island = gameVM.currentIsland()
        val miner = ProfessionalModel(ProfessionalType.Miner).apply {
            setup(island.level.toInt(), gameVM.currentTile().coordinates.copy(), island.id, island.name)
        }
        return TileContentModel(TileContentType.Professional, content = miner) to miner.quest as ProfessionalQuestModel
    }

    /** The hero's only Stone stack holds the 5 a professional asks for (the blacksmith's start may bring a smaller one). */
    private fun GameActivity.stones() {
        inv().removeAll { it is MaterialModel && it.materialType == MaterialType.Stone }
        inv().add(MaterialModel(MaterialType.Stone).apply { amount = ProfessionalQuestModel.AMOUNT_OF_ITEMS })
    }

    /**
     * The chest rewards are fixed: 50 gold in the wooden chest, and 100 gold with a net in the
     * silver one, so the path tests can count them.
     */
    private fun GameActivity.temple() = TileContentModel(TileContentType.Temple,
        content = TempleModel(woodenChestGoldAmount = 50, silverChestGoldAmount = 100, silverChestItem = ToolModel(toolType = ToolType.NET)))

    @Test fun theExplorerTradesTheIslandSoulForASpecialChartRecipeOnce() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val explorer = game.explorerWithSoul()
        // The special chart recipes are removed so the explorer still has one to hand out.
        player.craftingRecipeList.removeAll { it.recipeEnum in SpecialRecipes.SPECIAL_NAUTICAL_CHARTS_RECIPES }
        game.put(explorer)
        game.press(explorer, R.id.talkButton)
        answer()
        assertFalse(player.hasItemOfType(TileContentType.IslandSoul))
        // The given recipe is taken as the last Recipe in the inventory and must be the black
        // island chart.
        assertEquals(RecipeEnum.NAUTICAL_CHART_BLACK_ISLAND, (game.inv().last { it is Recipe } as Recipe).recipeEnum)
        game.refresh()
        game.press(explorer, R.id.talkButton)
        // On the second talk the already-given message is expected. It is built through htmlString
        // and toString so that it matches the dialog's plain text.
        assertEquals(htmlString(game.getString(R.string.explorer_already_given,
            IslandSoulModel(IslandType.values().first()).getCompleteName(game))).toString(), dialog()!!.message())
    }

    @Test fun theExplorerWantsHisOwnSoulAndGivesARareChartOnceAllRecipesAreKnown() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val explorer = game.explorerWithSoul()
        val model = explorer.asExplorer()
        // Any island type other than the explorer's own.
        val other = IslandType.values().first { it != model.islandType }
        game.inv().removeAll { it.type == TileContentType.IslandSoul }
        // The explorer's own soul is swapped for one of that other type.
        game.inv().add(IslandSoulModel(other))
        game.put(explorer)
        game.press(explorer, R.id.talkButton)
        answer()
        // With the wrong soul nothing is given, and the other soul stays in the inventory.
        assertFalse(model.given)
        assertTrue(game.inv().any { it is IslandSoulModel && it.islandType == other })
        game.inv().add(IslandSoulModel(model.islandType))
        // Every special chart recipe is now known, so the explorer must hand out a chart item
        // instead of a recipe.
        SpecialRecipes.SPECIAL_NAUTICAL_CHARTS_RECIPES.forEach { player.craftingRecipeList.add(RecipeEnum.recipeFrom(it)) }
        game.refresh()
        game.press(explorer, R.id.talkButton)
        answer()
        assertTrue(model.given)
        // The reward chart's island type must have difficulty 5.
        assertEquals(5, (game.inv().last { it is NauticalChartModel } as NauticalChartModel).islandType.difficulty)
    }

    @Test fun theProfessionalQuestRunsFromToolToItemsToReward() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val (miner, quest) = game.professional()
        game.put(miner)
        game.press(miner, R.id.talkButton)
        // Two positive answers take the quest to step 2, register the miner's id as the single
        // found professional, and add the quest to the player's list.
        answers(BUTTON_POSITIVE, BUTTON_POSITIVE)
        assertEquals(2, quest.step)
        assertEquals(miner.asProfessional().id, player.professionalTypesFound.single().professionalId)
        assertTrue(quest in player.questList)
        // A pickaxe with 5 uses lets the next talk pass the tool step.
        game.inv().add(ToolModel(toolType = ToolType.PICKAXE).apply { usesLeft = 5 })
        game.refresh()
        game.press(miner, R.id.talkButton)
        // Up to six answers are given, and the guard skips the rest once the step reaches 4, so
        // the exact dialog count isn't fixed by the test.
        repeat(6) { if (quest.step < 4) answer() }
        assertEquals(4, quest.step)
        assertTrue(quest in player.questList)
        game.stones()
        // Pickaxes are counted before the final talk so the reward can be seen as one more.
        val pickaxes = game.inv().count { it is ToolModel && it.toolType == ToolType.PICKAXE }
        game.refresh()
        game.press(miner, R.id.talkButton)
        // Up to eight further answers must bring the quest to step 6.
        repeat(8) { if (quest.step < 6) answer() }
        assertEquals(6, quest.step)
        // At step 6 the miner's quest is cleared, the quest leaves the player's list, and the
        // player holds one more pickaxe.
        assertNull(miner.asProfessional().quest)
        assertFalse(quest in player.questList)
        assertEquals(pickaxes + 1, game.inv().count { it is ToolModel && it.toolType == ToolType.PICKAXE })
    }

    @Test fun theProfessionalWaitsForTheToolAndOnlyTheRegisteredOneIsShown() {
        val game = Host.newGame() as GameActivity
        val (miner, quest) = game.professional()
        // The second miner only serves to check that it is hidden once the first is registered.
        val (otherMiner, _) = game.professional()
        // Every pickaxe is removed, so the tool step has to wait.
        game.inv().removeAll { it is ToolModel && it.toolType == ToolType.PICKAXE }
        game.put(miner, otherMiner)
        game.press(miner, R.id.talkButton)
        answers(BUTTON_POSITIVE, BUTTON_POSITIVE)
        game.refresh()
        // After registering with the first miner, the other professional has no row at all.
        assertTrue(game.row(otherMiner) == null)
        game.press(miner, R.id.talkButton)
        answer()
        // Talking again without the tool shows the don't-have message and leaves the quest at step
        // 2.
        assertEquals(game.getString(R.string.professional_quest_giving_quest_1_positive_dont_have), dialog()!!.message())
        assertEquals(2, quest.step)
    }

    @Test fun theProfessionalQuestCarriesOnFromTheSavedIsland() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val (miner, _) = game.professional()
        game.inv().add(ToolModel(toolType = ToolType.PICKAXE).apply { usesLeft = 5 })
        game.put(miner)
        game.press(miner, R.id.talkButton)
        answers(BUTTON_POSITIVE, BUTTON_POSITIVE)
        game.refresh()
        game.press(miner, R.id.talkButton)
        // The step is read from the miner's current quest on every repeat, stopping the answers at
        // 4.
        repeat(6) { if ((miner.asProfessional().quest as ProfessionalQuestModel).step < 4) answer() }
        // The island file named 1_island_ followed by the island id and .json is read from
        // filesDir; the test expects it to hold step 4 by now.
        val json = File(game.filesDir, "1_island_${vm.currentIsland().id}.json").readText()
        // The file is parsed with gsonWithAdapters over CommonModule's Gson builder. Then the
        // professional on the current tile's coordinates is taken, and single throws unless
        // exactly one is there.
        val saved = gsonWithAdapters(CommonModule().provideGsonBuilder()).fromJson(json, IslandModel::class.java)
            .getTileAt(vm.currentTile().coordinates).tileContent.single { it.tileContentType == TileContentType.Professional }
        val quest = saved.asProfessional().quest as ProfessionalQuestModel
        assertEquals(4, quest.step)
        // The live miner is swapped for the loaded copy, so reaching step 6 shows that the saved
        // quest carries on.
        vm.currentTile().tileContent.remove(miner)
        game.stones()
        game.put(saved)
        game.press(saved, R.id.talkButton)
        repeat(8) { if (quest.step < 6) answer() }
        assertEquals(6, quest.step)
    }

    @Test fun theTempleTreasurePathPaysOnceAndCannotBeDoneTwice() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val temple = game.temple()
        game.put(temple)
        // Gold starts at 0 so the silver chest's 100 can be read directly.
        player.gold = 0
        val nets = game.inv().count { it is ToolModel && it.toolType == ToolType.NET }
        game.press(temple, R.id.enterButton)
        // explore, red door, right switch, normal path, pull the lever, take the silver chest, then two "…"
        answers(BUTTON_POSITIVE, BUTTON_POSITIVE, BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_POSITIVE, BUTTON_POSITIVE)
        // The silver chest paid 100 gold and one net.
        assertEquals(100, player.gold)
        assertEquals(nets + 1, game.inv().count { it is ToolModel && it.toolType == ToolType.NET })
        // Two more answers end the chain and mark the temple explored.
        answers(BUTTON_POSITIVE, BUTTON_POSITIVE)
        assertTrue(temple.asTemple().explored)
        game.refresh()
        game.press(temple, R.id.enterButton)
        // A second visit only shows the already-explored text, and gold stays at 100.
        assertEquals(game.getString(R.string.temple_already_explored), dialog()!!.message())
        answer()
        assertEquals(100, player.gold)
    }

    @Test fun theTempleTrapCannotKillAndTheBossStartsAFight() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val trap = game.temple()
        val boss = game.temple()
        game.put(trap, boss)
        // Health starts at 1, so the check that it is still 1 after the trap shows the trap cannot
        // kill.
        player.setHealth(1)
        game.press(trap, R.id.enterButton)
        // explore, red door, left switch, open it, "…" (the trap), then "…" ends it
        answers(BUTTON_POSITIVE, BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_POSITIVE, BUTTON_POSITIVE)
        assertEquals(1L, player.currentHealth)
        answer()
        assertTrue(trap.asTemple().explored)
        // Full health is restored before entering the second temple.
        player.setHealth(player.totalHealth.toInt())
        game.refresh()
        game.press(boss, R.id.enterButton)
        // explore, red door, right switch, normal path, pull the lever, refuse the chest, "…"
        answers(BUTTON_POSITIVE, BUTTON_POSITIVE, BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_POSITIVE)
        // Refusing the chest on this path ends in combat, and the temple still counts as explored.
        assertEquals(CombatActivity::class.java.name, nextStarted())
        assertTrue(boss.asTemple().explored)
    }

    @Test fun aLetterForTheKingEarnsARoyalSealAndThreeSealsTheRoyalShield() {
        val game = Host.newGame() as GameActivity
        val castle = TileContentModel(TileContentType.Castle, content = Castle())
        game.put(castle)
        game.inv().add(ALetterForTheKing())
        game.press(castle, R.id.enterButton)
        answers(*IntArray(8) { BUTTON_POSITIVE }) // hand over the letter, then the king's seven dialogs
        assertFalse(game.gameVM.currentPlayer().hasItemOfType(TileContentType.ALetterForTheKing))
        // The letter is replaced by a single RoyalSeal entry of amount 1.
        val seal = game.inv().single { it is RoyalSeal }
        assertEquals(1, seal.amount)
        // The seal stack is raised to ROYAL_SEAL_NECESSARY_AMOUNT so that the next visit trades
        // it.
        seal.amount = Castle.ROYAL_SEAL_NECESSARY_AMOUNT
        game.refresh()
        game.press(castle, R.id.enterButton)
        answer()
        // The whole seal stack is taken, and a RoyalShield is given in its place.
        assertFalse(game.gameVM.currentPlayer().hasItemOfType(TileContentType.RoyalSeal))
        assertTrue(game.inv().any { it is ShieldModel && it.specialArmorType == SpecialArmorType.RoyalShield })
    }

    @Test fun twoRoyalSealsAreNotEnough() {
        val game = Host.newGame() as GameActivity
        val castle = TileContentModel(TileContentType.Castle, content = Castle())
        game.put(castle)
        // The hero holds a stack of 2 seals.
        game.inv().add(RoyalSeal().apply { amount = 2 })
        game.press(castle, R.id.enterButton)
        answer()
        // The seals stay at 2, the output names the 3 required, and no RoyalShield is given.
        assertEquals(2, game.inv().single { it is RoyalSeal }.amount)
        assertTrue(game.output().contains(game.getString(R.string.castle_message_royal_seal_not_enough, 3)))
        assertFalse(game.inv().any { it is ShieldModel && it.specialArmorType == SpecialArmorType.RoyalShield })
    }
}
