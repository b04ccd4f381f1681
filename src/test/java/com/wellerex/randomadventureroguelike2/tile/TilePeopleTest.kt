/*
 * Checks people and animals on the current tile, plus the active pet and the following animal. The
 * pet and the animal are not put by the test, so their rows are found with rowWhere by identity of
 * the row's content. Each test starts a new GameActivity, places or assigns the content, and
 * presses row buttons. It then answers dialogs or opens a bottom sheet, and reads the player, the
 * view model and the tile content.
 */
package com.wellerex.randomadventureroguelike2.tile

import android.content.DialogInterface
import android.view.View
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.GuardModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.RescueSomeoneModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.SlaveModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.TrollModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.RescueSomeoneQuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MonsterFleshModel
import com.wellerex.randomadventureroguelike2.game.pets.FeedAnimalBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.pets.PetsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** People, animals and the active pet on the hero's tile. */
@RunWith(RobolectricTestRunner::class)
class TilePeopleTest {

    @Test fun payTheTrollToLeave() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        // A level 1 troll; paying it through the negative button must cost exactly 250 gold.
        val troll = TileContentModel(TileContentType.Troll, content = TrollModel(level = 1))
        game.put(troll)
        val gold = vm.currentPlayer().gold
        game.press(troll, R.id.talkButton)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(gold - 250, vm.currentPlayer().gold)
        // After payment the troll is gone from the tile.
        assertFalse(vm.currentTile().tileContent.contains(troll))
    }

    @Test fun aGuardKeepsTheSlaveUntilFought() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val slave = TileContentModel(TileContentType.Slave, content = SlaveModel())
        val guard = TileContentModel(TileContentType.Guard, content = GuardModel())
        game.put(slave, guard)
        // While the guard is on the tile, the slave's free button is hidden.
        assertFalse(game.row(slave)!!.findViewById<View>(R.id.freeButton).isShown)
        game.press(guard, R.id.talkButton)
        answer()
        // Talking to the guard starts combat and takes the guard off the tile, after which refresh
        // redraws the slave's row.
        assertEquals(CombatActivity::class.java.name, nextStarted())
        assertFalse(vm.currentTile().tileContent.contains(guard))
        game.refresh()
        val size = vm.currentPlayer().inventory.size
        game.press(slave, R.id.freeButton)
        // Freeing the slave must either add an inventory entry or put the couldn't-pick-up text in
        // the output. That text is formatted with an empty argument and only its first 8
        // characters are compared, so whatever name the game fills in doesn't matter.
        assertTrue(vm.currentPlayer().inventory.size > size || game.output().contains(game.getString(R.string.inventory_pickup_couldnt, "").take(8)))
    }

    @Test fun feedAnAnimalUntilItFollows() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val tame = AnimalModel(AnimalType.values().first())
        // The animal is one flesh short of necessaryFlesh, so a single feeding reaches the amount.
        tame.currentFleshAmount = tame.necessaryFlesh - 1
        val animal = TileContentModel(TileContentType.Animal, content = tame)
        game.put(animal)
        vm.currentPlayer().inventory.removeAll(vm.getFeedFoodList()) // only this flesh is on offer
        vm.currentPlayer().inventory.add(MonsterFleshModel("Rat"))
        // An animal that isn't following yet shows no leave button.
        assertFalse(game.row(animal)!!.findViewById<View>(R.id.leaveButton).isShown)
        game.press(animal, R.id.feedButton)
        // Pressing feed records the animal in animalToFeed, and the feed sheet is then looked up
        // among the fragments.
        assertEquals(animal, vm.animalToFeed)
        val sheet = game.supportFragmentManager.fragments.first { it is FeedAnimalBottomSheetFragment } as FeedAnimalBottomSheetFragment
        // The sheet must hold exactly one row, the added flesh; single throws on any other count.
        // Clicking that row's feed button does the feeding.
        Host.rows(sheet.recyclerView).single().findViewById<View>(R.id.feedButton).performClick()
        answer()
        // After the answer the animal is the active, following animal, the food list is empty, and
        // the animal is gone from the tile's content.
        assertEquals(tame, vm.currentPlayer().activeAnimal)
        assertTrue(tame.following)
        assertTrue(vm.getFeedFoodList().isEmpty())
        assertFalse(vm.currentTile().tileContent.contains(animal))
    }

    @Test fun lookAtTheActivePetOpensItsSheet() {
        val game = Host.newGame() as GameActivity
        // A generated level 1 forest monster serves as the active pet, and its look button must
        // open the pets sheet.
        val pet = MonsterGenerator(game).generateRegularMonster(1, TileType.FOREST, IslandType.FOREST)
        game.gameVM.currentPlayer().activePet = pet
        game.refresh()
        game.rowWhere { it.content === pet }!!.findViewById<View>(R.id.lookButton).performClick()
        Host.settle(600)
        assertTrue(game.supportFragmentManager.fragments.any { it is PetsBottomSheetFragment })
    }

    @Test fun aPetWithNoActionsStillOffersItsNormalAttack() {
        val game = Host.newGame() as GameActivity
        // copy(actions = null) gives a pet with no actions, yet the sheet must still list exactly
        // one row, the normal attack.
        val pet = MonsterGenerator(game).generateRegularMonster(1, TileType.FOREST, IslandType.FOREST).copy(actions = null)
        game.gameVM.currentPlayer().activePet = pet
        game.refresh()
        game.rowWhere { it.content === pet }!!.findViewById<View>(R.id.lookButton).performClick()
        Host.settle(600)
        val sheet = game.supportFragmentManager.fragments.first { it is PetsBottomSheetFragment } as PetsBottomSheetFragment
        assertEquals(1, Host.rows(sheet.recyclerView).size)
    }

    @Test fun leaveTheFollowingAnimalOnTheTile() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        // The animal is already following and active, so its row offers leave but no feed.
        val animal = AnimalModel(AnimalType.values().first(), following = true)
        vm.currentPlayer().activeAnimal = animal
        game.refresh()
        val row = game.rowWhere { it.content === animal }!!
        assertFalse(row.findViewById<View>(R.id.feedButton).isShown)
        row.findViewById<View>(R.id.leaveButton).performClick()
        Host.settle(600)
        answer()
        // Leaving clears activeAnimal, sets following to false and puts the same instance back
        // into the tile's content.
        assertEquals(null, vm.currentPlayer().activeAnimal)
        assertFalse(animal.following)
        assertTrue(vm.currentTile().tileContent.any { it.content === animal })
    }

    @Test fun rescueTheLostPersonOfAnAcceptedQuest() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val tile = vm.currentTile()
        val model = RescueSomeoneModel(name = "Ann", rescueId = "id")
        val person = TileContentModel(TileContentType.RescueSomeone, content = model)
        // The person is added to the tile's content directly rather than through put.
        tile.tileContent.add(person)
        // A rescue quest for the same name and rescue id, holding this tile's coordinates and an
        // Island built from the current island's id, name and type.
        val quest = RescueSomeoneQuestModel(1, model.name, tile.coordinates.copy(), "id",
            Island(vm.currentIsland().id, vm.currentIsland().name, 0, vm.currentIsland().islandType, 1L, true),
            tile.coordinates.copy(), "nobody")
        vm.currentPlayer().questList.add(quest)
        // shouldBeDisplayed is set before refresh so the person's row is drawn with its rescue
        // button.
        model.shouldBeDisplayed = true
        game.refresh()
        game.press(person, R.id.rescueButton)
        // Rescuing marks the quest found, stores the model in rescueSomeoneList and removes the
        // person from the tile.
        assertTrue(quest.found)
        assertTrue(vm.currentPlayer().rescueSomeoneList.contains(model))
        assertFalse(tile.tileContent.contains(person))
    }
}
