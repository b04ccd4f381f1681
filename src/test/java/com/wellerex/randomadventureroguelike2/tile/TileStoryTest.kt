/*
 * Robolectric tests that play through the first island's story and buildings. Each test starts a
 * game with Host.newGame, places or finds tile content, presses a row button and answers the
 * dialogs that open. It then checks the player, tile and island in the game view model. The goTo
 * and first helpers move the current player and pick a row on the current tile. Quests found by
 * type are cast to their concrete models so the next location can be read from them.
 */
package com.wellerex.randomadventureroguelike2.tile

import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest1QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest2QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest7QuestModel
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The first island's story, inn, shipwreck, pier and ship. */
@RunWith(RobolectricTestRunner::class)
class TileStoryTest {

    /**
     * Answers up to 15 dialogs and skips any pass where none is showing, so story chains of
     * unknown length are cleared. A chain longer than 15 would leave a dialog open for the next
     * step.
     */
    private fun answerAll() { repeat(15) { if (dialog() != null) answer() } }

    private fun GameActivity.goTo(c: Coordinates) {
        // The copy gives the player its own Coordinates instance rather than sharing the one
        // stored in a quest. The refresh that follows rebuilds the rows for the new tile.
        gameVM.currentPlayer().coordinates = c.copy()
        refresh()
    }

    /**
     * Throws NoSuchElementException if the current tile has no content of that type, so a missing
     * story row fails the test at the lookup.
     */
    private fun GameActivity.first(type: TileContentType) = gameVM.currentTile().tileContent.first { it.tileContentType == type }

    @Test fun youngBoyThenInnkeeperThenCarpenter() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        game.press(game.first(TileContentType.MainStoryYoungBoy), R.id.talkButton)
        answerAll()
        // The cast gives access to innCoordinates. The lookup throws if talking to the boy did not
        // add the part 1 quest.
        val mq1 = vm.currentPlayer().questList.first { it.type == QuestType.MainQuestPart1 } as MainQuest1QuestModel
        assertFalse(vm.currentTile().hasContent(TileContentType.MainStoryYoungBoy))

        game.goTo(mq1.innCoordinates)
        val inn = game.first(TileContentType.Inn)
        assertTrue(game.buttons(inn).contains(game.getString(R.string.button_talk)))
        game.press(inn, R.id.talkButton)
        answerAll()
        val mq2 = vm.currentPlayer().questList.first { it.type == QuestType.MainQuestPart2 } as MainQuest2QuestModel
        // Talking at the inn swaps quest part 1 for part 2 instead of keeping both.
        assertFalse(vm.currentPlayer().hasQuest(QuestType.MainQuestPart1))

        game.goTo(mq2.caveCoordinates)
        val carpenter = game.first(TileContentType.MainStoryTheCarpenter)
        // The cave may hold a displayed monster. While it does, the carpenter row offers no Talk
        // button, so the test checks that, then strips every monster and refreshes before talking.
        if (vm.currentTile().tileContent.any { it.tileContentType == TileContentType.Monster && it.asMonster().shouldBeDisplayed() }) {
            assertFalse(game.buttons(carpenter).contains(game.getString(R.string.button_talk)))
            vm.currentTile().tileContent.removeAll { it.tileContentType == TileContentType.Monster }
            game.refresh()
        }
        game.press(carpenter, R.id.talkButton)
        answerAll()
        assertTrue(carpenter.asTheCarpenter().rescued)
        assertTrue(vm.currentPlayer().hasQuest(QuestType.MainQuestPart3))
        // The rescued carpenter row leaves the tile.
        assertFalse(vm.currentTile().tileContent.contains(carpenter))
    }

    @Test fun lookAtTheShipwreck() {
        val game = Host.newGame() as GameActivity
        game.press(game.first(TileContentType.Shipwreck), R.id.lookButton)
        assertEquals(game.plain(R.string.main_story_shipwreck_info), dialog()!!.message())
    }

    @Test fun restAtTheInnForItsPriceOrNotWithoutGold() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val inn = TileContentModel(TileContentType.Inn)
        game.put(inn)
        val player = vm.currentPlayer()
        // Health is set to 1 so that the full heal from resting can be seen.
        player.baseStats.health = 1
        val gold = player.gold
        // The expected price is (100 + island level × 10) × the race cost multiplier for the
        // player's race against the tile's race, truncated to Int. For example, level 1 with
        // multiplier 1.0 gives 110, and the dialog text must contain "110".
        val price = ((100 + vm.currentIsland().level * 10) *
            com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType.getCostMultiplierFor(player.raceType, vm.currentTile().raceType)).toInt()
        game.press(inn, R.id.enterButton)
        assertTrue(dialog()!!.message().contains(price.toString()))
        answer()
        assertEquals(gold - price, player.gold)
        assertEquals(player.totalHealth, player.currentHealth)
        // Resting also records the inn tile as the player's last safe place.
        assertEquals(vm.currentTile().coordinates, player.lastSafeCoordinates)

        // The second rest has no gold: health stays at 1 and the output log shows the
        // not-enough-gold text.
        player.gold = 0
        player.baseStats.health = 1
        game.press(inn, R.id.enterButton)
        answer()
        assertEquals(1L, player.currentHealth)
        assertTrue(game.output().contains(game.getString(R.string.inn_not_enough_gold)))
    }

    @Test fun payThePierTaxesOnce() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val pier = TileContentModel(TileContentType.Pier)
        game.put(pier)
        val gold = vm.currentPlayer().gold
        game.press(pier, R.id.enterButton)
        answer()
        // The tax is 200 + 10 × island level, so 210 at level 1. It is taken only once, because
        // the island's payedSailingTaxes flag is set.
        assertEquals(gold - (200 + 10 * vm.currentIsland().level), vm.currentPlayer().gold.toLong())
        assertTrue(vm.currentIsland().payedSailingTaxes)
        // Straight after paying, the showing dialog already carries the already-paid text.
        assertEquals(game.plain(R.string.sail_pier_already_payed), dialog()!!.message())
    }

    @Test fun theDemoShipShowsTheDemoEnd() {
        val game = Host.newGame() as GameActivity
        val ship = TileContentModel(TileContentType.Ship)
        game.put(ship)
        game.press(ship, R.id.sailButton)
        // In this build, Sail only shows a toast and the demo-end dialog. The final check confirms
        // that no activity is started.
        assertEquals(game.getString(R.string.demo_ship_not_available), ShadowToast.getTextOfLatestToast())
        assertEquals(game.plain(R.string.demo_end_dialog_message), dialog()!!.message())
        assertEquals(null, nextStarted())
    }

    @Test fun theTyrantTalksBeforeAFightThatCantBeFled() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        // The generator is called with level 1, the current tile and island types, and the fixed
        // argument 326.
        val tyrant = MonsterGenerator(game).generateRegularMonster(1, vm.currentTile().type, vm.currentIsland().islandType, 326)
        val content = TileContentModel(TileContentType.Monster, content = tyrant)
        game.put(content)
        // With no part 7 quest, Talk is the only button on this monster.
        assertEquals(listOf(game.getString(R.string.button_talk)), game.buttons(content))
        vm.currentPlayer().questList.add(MainQuest7QuestModel(1))
        game.press(content, R.id.talkButton)
        answerAll()
        // After the talk, the test expects a combat screen to be started.
        assertEquals(CombatActivity::class.java.name, nextStarted())
    }
}
