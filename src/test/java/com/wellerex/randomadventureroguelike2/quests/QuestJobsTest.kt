/*
 * Drives the quest screens of a fresh game under Robolectric and checks the player model behind
 * them. Each test builds its own game through Host.newGame, puts quests or tile content straight
 * into the current player or tile, then acts through the views: the Quests button opens
 * QuestsActivity, rows are pressed with clickRow and dialogs are confirmed with answer. Assertions
 * read the player's lists, gold, turns and counters, and the preferences flag that marks a new
 * quest, so they check state and not only what is drawn.
 */
package com.wellerex.randomadventureroguelike2.quests

import android.view.View
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.QuestItemModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.FindLostItemQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillMonstersQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MerchantQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.quests.QuestsActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.travel.clickRow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestJobsTest {

    /**
     * Presses the bottom bar's Quests button and returns the activity that press started, settling
     * it so its lists are filled before a test reads them.
     */
    private fun openQuests(game: BaseGameActivity): QuestsActivity {
        game.findViewById<View>(R.id.button_quests).performClick()
        return (Host.next() as QuestsActivity).also { Host.settle(400) }
    }

    /**
     * The same arguments every time, so each test that adds it gets one merchant quest for five
     * Wood.
     */
    private fun merchantQuest() = MerchantQuestModel(MaterialType.Wood, 5, "Bob", Coordinates(1, 1), "Isle", 1L)

    @Test
    fun questListsShowNormalAndMerchantQuestsAndClearTheHighlight() {
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        game.gameVM.addPlayerQuest(game, KillMonstersQuestModel(1, "Goblin", 3))
        player.merchantQuestList.add(merchantQuest())
        // Adding a quest through the view model raises the new-quest flag for slot 1; opening the
        // list is expected to clear it again.
        assertTrue(game.gameVM.preferencesRepository.isShowNewQuest(1))
        val quests = openQuests(game)
        val texts = Host.texts(quests.window.decorView)
        // The title is formatted with the list's live size rather than 1, so it holds whatever
        // number of quests the list carries besides the Goblin one.
        assertTrue(texts.toString(), game.getString(R.string.quest_quests_title, player.questList.size) in texts)
        assertTrue(texts.toString(), game.getString(R.string.merchants_title, 1) in texts)
        assertTrue(texts.any { "Goblin" in it })
        assertFalse(game.gameVM.preferencesRepository.isShowNewQuest(1))
    }

    @Test
    fun claimingACompletedQuestPaysGoldAndRemovesIt() {
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        // A target of one with one kill recorded, so the quest is already complete and its claim
        // button pays out.
        val quest = KillMonstersQuestModel(1, "Goblin", 1).apply { addMonsterKilled() }
        player.questList.add(quest)
        val gold = player.gold
        clickRow(openQuests(game), R.id.questRecyclerView, R.id.completeButton)
        assertEquals(gold + quest.goldReward, player.gold)
        assertEquals(1, player.questsCompleted)
        assertFalse(quest in player.questList)
    }

    @Test
    fun abandoningAMerchantQuestCostsATurn() {
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        player.merchantQuestList.add(merchantQuest())
        val quests = openQuests(game)
        // Turns are read after the screen has opened, so only the abandon step can add the one
        // turn checked below.
        val turns = player.turns
        // A long press on the merchant row asks to abandon it; answer confirms.
        clickRow(quests, R.id.merchantsRecyclerView, R.id.questItemLayout, long = true)
        answer()
        assertTrue(player.merchantQuestList.isEmpty())
        assertEquals(turns + 1, player.turns)
    }

    @Test
    fun lostItemBecomesFindableAndPickingItUpMarksTheQuestFound() {
        val game = Host.newGame() as BaseGameActivity
        val vm = game.gameVM
        val here = vm.currentTile().coordinates.copy()
        val item = QuestItemModel("Ring", "ring-1")
        vm.currentTile().tileContent.clear() // the ring is the only thing here to pick up
        vm.currentTile().tileContent.add(TileContentModel.fromItem(item))
        // A copy of the current island keeping its id, name, type and level, used as the quest's
        // target island.
        val island = vm.currentIsland().let { Island(it.id, it.name, 0L, it.islandType, it.level, true) }
        val quest = FindLostItemQuestModel(1, "Ring", here, "ring-1", island, here, "Bob")
        // The quest is registered before canBeFound is read; the ring on the tile is expected to
        // become findable through it.
        vm.addPlayerQuest(game, quest)
        Host.settle(500)
        assertTrue(item.canBeFound)
        item.found = true // as a search of the tile finds it
        // The tick runs after the found flag is set so the tile's item list shows the ring with
        // its pickup button.
        vm.gameTick(game)
        Host.settle(300)
        clickRow(game, R.id.tileItemsRecyclerView, R.id.pickupButton)
        // One pickup both marks the quest found and puts the ring, matched by its id, into the
        // inventory.
        assertTrue(quest.found)
        assertTrue(vm.currentPlayer().inventory.any { it is QuestItemModel && it.id == "ring-1" })
    }

    @Test
    fun theYoungBoyStartsTheMainStory() {
        val game = Host.newGame() as BaseGameActivity
        // Talks to the young boy on a new game's starting tile; the three answers step through his
        // dialog.
        clickRow(game, R.id.tileItemsRecyclerView, R.id.talkButton)
        repeat(3) { answer() }
        assertTrue(game.gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart1))
        // Once his quest is given, the boy no longer stays on the tile.
        assertFalse(game.gameVM.currentTile().hasContent(TileContentType.MainStoryYoungBoy))
    }
}
