/*
 * Drives the later main-story quest steps end to end under Robolectric. Each test starts a new
 * game, adds the quest model for one step to the player's quest list, puts the story content on
 * the hero's tile, presses its row button, then answers dialogs and fights until the next quest
 * step appears. The helpers chain together: talkToBoss places a generated monster, presses Talk
 * and answers a fixed number of dialogs, then hands off to winCombat. winCombat takes the started
 * CombatActivity and rigs its monster so one attack ends the fight, and answerUntil drains
 * whatever dialogs follow. Assertions read the player, the current tile and stored achievements
 * directly.
 */
package com.wellerex.randomadventureroguelike2.story

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.gson.GsonBuilder
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementState
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest10QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest4QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest5QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest8QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest9QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.Host.dialogTexts
import com.wellerex.randomadventureroguelike2.tile.buttons
import com.wellerex.randomadventureroguelike2.tile.press
import com.wellerex.randomadventureroguelike2.tile.put
import com.wellerex.randomadventureroguelike2.tile.refresh
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main story after the first island, each part started behind the demo's ship check. */
@RunWith(RobolectricTestRunner::class)
class MainStoryTest {

    /** Answers the dialogs one by one until [done], at most [max] of them. */
    private fun answerUntil(max: Int = 12, done: () -> Boolean) {
        // Each round checks done first, so a condition already met costs no answers. Otherwise an
        // open dialog is answered, or, with none showing, Host.settle(300) runs before the next
        // try. A chain of more than max steps fails the assertion below.
        repeat(max) { if (done()) return; if (dialog() != null) answer() else Host.settle(300) }
        // The check runs once more after the loop, so an answer in the last round that met the
        // condition still passes.
        assertTrue(done())
    }

    /**
     * Builds a level-1 regular monster from the current tile's type and the current island's type,
     * and index picks which monster the generator makes.
     */
    private fun GameActivity.monster(index: Int) =
        MonsterGenerator(this).generateRegularMonster(1, gameVM.currentTile().type, gameVM.currentIsland().islandType, index)

    /** The combat that was just started: checks its flee rule, then wins it with one blow. */
    private fun winCombat(cantFlee: Boolean): CombatActivity {
        // Takes the activity that the attack or Talk just launched, and the cast fails the test if
        // it is not a combat screen.
        val combat = Host.next() as CombatActivity
        Host.settle(600)
        // Gets the CombatVM scoped to that activity, so the changes below reach the running fight.
        val combatVM = ViewModelProviders.of(combat).get(CombatVM::class.java)
        assertEquals(cantFlee, combatVM.cantFlee)
        // Setting speed to 0 and health to 1 before the first attack keeps the outcome from
        // resting on the monster's generated stats.
        combatVM.monster.speed = 0
        combatVM.monster.currentHealth = 1
        combat.findViewById<View>(R.id.buttonAttack).performClick()
        // Lets the victory be handled before the caller checks quest state.
        Host.settle(600)
        return combat
    }

    /** Puts a story boss on the tile; it has only Talk, which (with [quest]) opens the pre-combat dialogs and a fight. */
    private fun talkToBoss(game: GameActivity, index: Int, dialogs: Int) {
        // Wrapping the monster as tile content gives it its own row in the tile list.
        val boss = TileContentModel(TileContentType.Monster, content = game.monster(index))
        game.put(boss)
        // The boss row must show exactly one label, Talk, with no Attack.
        assertEquals(listOf(game.getString(R.string.button_talk)), game.buttons(boss))
        game.press(boss, R.id.talkButton)
        // dialogs must match the number of pre-combat dialogs, or winCombat finds no
        // CombatActivity to take.
        repeat(dialogs) { answer() }
        winCombat(cantFlee = true)
    }

    @Test fun aBossOnAnotherIslandGivesThePieceOfMapAndTheCartographerQuest() {
        val first = Host.newGame() as GameActivity
        val vm = first.gameVM
        // The boss has to be met away from the first island, so the test sails to a forest island
        // and waits up to 10000 for its GameActivity.
        vm.travelToNewIsland(first, IslandType.FOREST)
        val game = Host.next(10000) as GameActivity
        answerUntil { dialog() == null }
        val player = vm.currentPlayer()
        // Clearing any PieceOfMap first makes the amount check below count exactly the one piece
        // the boss gives.
        player.inventory.removeAll { it.type == TileContentType.PieceOfMap }
        player.questList.add(MainQuest4QuestModel(1))
        // A regular monster marked boss = true is attacked rather than talked to, so its combat is
        // expected to allow fleeing.
        val wolf = TileContentModel(TileContentType.Monster, content = game.monster(30).apply { boss = true })
        game.put(wolf)
        game.press(wolf, R.id.attackButton)
        winCombat(cantFlee = false)
        answerUntil { player.hasQuest(QuestType.MainQuestPart5) }
        assertFalse(player.hasQuest(QuestType.MainQuestPart4))
        assertEquals(1, player.getInventoryItemOfType(TileContentType.PieceOfMap)!!.amount)
        // Once the dialogs are done, the game screen is started again.
        assertTrue(Host.next() is GameActivity)
    }

    @Test fun theCartographerTalksOnlyDuringPart5AndGivesPart6() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val shop = TileContentModel(TileContentType.Shop, content = Shop(shopType = ShopType.CARTOGRAPHER))
        game.put(shop)
        // Without part 5, the cartographer's row has no Talk button.
        assertFalse(game.getString(R.string.button_talk) in game.buttons(shop))
        player.questList.add(MainQuest5QuestModel(1))
        // refresh rebinds the rows so the new quest can add Talk.
        game.refresh()
        game.press(shop, R.id.talkButton)
        // Part 5 is gone as soon as Talk is pressed, before any dialog is answered.
        assertFalse(player.hasQuest(QuestType.MainQuestPart5))
        answerUntil { player.hasQuest(QuestType.MainQuestPart6) }
        // The tile content list is visible again after the last dialog.
        assertEquals(View.VISIBLE, game.gameVM.tileContentVisibility.get())
    }

    @Test fun theDevilTalksFightsAndLeavesTheGateToHeaven() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        player.questList.add(MainQuest8QuestModel(1))
        // The devil takes three dialogs before the fight. After the win, the monster is replaced
        // by the GateToHeaven.
        talkToBoss(game, 327, dialogs = 3)
        answerUntil { player.hasQuest(QuestType.MainQuestPart9) }
        assertFalse(player.hasQuest(QuestType.MainQuestPart8))
        val tile = game.gameVM.currentTile()
        assertTrue(tile.hasContent(TileContentType.GateToHeaven))
        assertFalse(tile.hasContent(TileContentType.Monster))
    }

    @Test fun theCorruptedGodEndsTheStoryWithAnAchievementAndTheShip() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        player.questList.add(MainQuest9QuestModel(1))
        // Six dialogs come before this fight.
        talkToBoss(game, 328, dialogs = 6)
        answerUntil { player.hasQuest(QuestType.MainQuestPart10) }
        assertFalse(player.hasQuest(QuestType.MainQuestPart9))
        assertTrue(game.gameVM.currentTile().hasContent(TileContentType.Ship))
        // Which achievement is checked depends on the player's permadeath setting.
        val achievement = if (player.permadeath) AchievementEnum.MAINSTORY_PERMADEATH else AchievementEnum.MAINSTORY_NO_PERMADEATH
        // Reads achievements back through a new repository on the application context, not from
        // the screen.
        val all = AchievementsRepository(GsonBuilder()).getAllAchievements(RuntimeEnvironment.getApplication())
        assertEquals(AchievementState.Unlocked, all.first { it.achievementEnum == achievement }.state)
    }

    @Test fun thePart10ShipSailsThroughTheFinalDialogToANewIsland() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        // Keeps the starting island id so the sail can be shown to move the player elsewhere.
        val island = player.currentIslandId
        player.questList.add(MainQuest10QuestModel(1))
        val ship = TileContentModel(TileContentType.Ship)
        game.put(ship)
        game.press(ship, R.id.sailButton)
        answer()                        // the warning: you won't come back
        Host.settle(2500)               // the timed sailing dialog
        // The final story message must appear among the dialog texts, and by then part 10 has
        // already been removed.
        assertTrue(game.getString(R.string.main_story_10_dialog_message) in dialogTexts().joinToString())
        assertFalse(player.hasQuest(QuestType.MainQuestPart10))
        answer()
        // Answering the last dialog counts one completed run of the main story.
        assertEquals(1, player.mainStoryCompletedTimes)
        // The new island's GameActivity can take up to 10000 to start.
        assertTrue(Host.next(10000) is GameActivity)
        assertNotEquals(island, player.currentIslandId)
    }
}
