/*
 * Checks that string resources the game looks up by built names exist. A Random subclass pinned to
 * one value drives the quest generator through each number in turn, on a one-tile map of a forest
 * island, and every lost-item and rescue name it builds must be non-blank. Villager hello texts
 * are checked separately by resolving each identifier.
 */
package com.wellerex.randomadventureroguelike2.strings

import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.QuestGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.Tile
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class RuntimeNamesTest {

    /** Answers [value] to every nextInt, so the generator builds the name of that number. */
    private class Fixed(private val value: Int) : Random() {
        /**
         * bound is ignored, so Fixed(69) returns 69 even for nextInt(10). Every other Random
         * method keeps its normal random behaviour.
         */
        override fun nextInt(bound: Int) = value
    }

    /** The string names the code builds at run time all exist: lost items 001–070, rescued people 1–100, villager hellos. */
    @Test
    fun everyNameBuiltAtRunTimeIsAString() {
        val app = RuntimeEnvironment.getApplication()
        val quests = QuestGenerator(app, MonsterGenerator(app))
        val island = Island(1L, "Isle", 1L, IslandType.FOREST, 1L, false)
        // A 1×1 map holding one tile at (0, 0) is all the generator calls are given.
        val tile = Tile(Coordinates(0, 0), TileType.values().first())
        val map = arrayOf(arrayOf<Tile?>(tile))
        // Each value in 0 until 70 answers every nextInt call of one generation, so two rolls in
        // one call both get the same number.
        val lost = (0 until 70).map { quests.findLostItemQuestModel(Fixed(it), map, 0, 0, 1, island, tile, "V").name }
        val rescued = (0 until 100).map { quests.rescueSomeoneQuestModel(Fixed(it), map, 0, 0, 1, island, tile, "V").rescueName }
        assertTrue((lost + rescued).all { it.isNotBlank() })
        for (i in 1..VillagerModel.HELLO_NUM)
            // getIdentifier returns 0 when no string of that name exists, so a missing hello fails
            // with its name as the message.
            assertNotEquals("villager_text_hello_$i", 0, app.resources.getIdentifier("villager_text_hello_$i", "string", app.packageName))
    }
}
