/*
 * Drives GameActivity through real clicks under Robolectric, then checks the view-model,
 * preferences, saves, toasts and dialogs. Each test calls start(), which stores the new activity
 * in game. vm and player are getters, so they always read the current activity's state, even after
 * a test replaces game. tap clicks and then waits through Host.settle, and lastLog reads the
 * newest adventure-log entry. explored and setTile change the island directly, by reflection or by
 * replacing a list element, to build states that clicks alone do not reach.
 */
package com.wellerex.randomadventureroguelike2.journey

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TitleType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandSoulModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The island screen, from a new game started through the real screens. */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {

    private lateinit var game: GameActivity
    private val vm get() = game.gameVM
    private val player get() = vm.currentPlayer()

    private fun start(): GameActivity = (Host.newGame() as GameActivity).also { game = it }
    private fun tap(id: Int) = tap(game.findViewById<View>(id))
    private fun tap(view: View) { view.performClick(); Host.settle(600) }
    /**
     * The log is one string joined by <br/> with the newest entry first, so the first piece is the
     * last message; get()!! fails the test when the log is null.
     */
    private fun lastLog() = vm.outputString.get()!!.split("<br/>").first()
    private fun s(id: Int, vararg args: Any) = game.getString(id, *args)
    private fun tint(id: Int) = game.findViewById<Button>(id).backgroundTintList?.defaultColor
    /**
     * getDeclaredField searches TileModel itself, so explored must be declared there and not
     * inherited; isAccessible lets the private field be written.
     */
    private fun explored(tile: TileModel, value: Boolean) =
        TileModel::class.java.getDeclaredField("explored").apply { isAccessible = true }.setBoolean(tile, value)
    private fun setTile(x: Int, y: Int, type: TileType) {
        @Suppress("UNCHECKED_CAST")
        (vm.currentIsland().tiles[x] as MutableList<TileModel>)[y] = TileModel(vm.currentIsland().tiles[x][y].coordinates, type)
    }

    /** The buttons of a list in the "Other actions" sheet, laid out if the window has not done it. */
    private fun sheetButtons(listId: Int): List<Button> {
        val list = game.otherActionsBottomSheetFragment.requireView().findViewById<RecyclerView>(listId)
        // A sheet list with no children yet is measured and laid out by hand, which makes it
        // create and bind its rows so their action buttons can be read.
        if (list.childCount == 0) { list.measure(1000, 2000); list.layout(0, 0, 1000, 2000) }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.actionButton) }
    }

    @Test
    fun movesEachWaySavesAndIsRefusedAtTheEdge() {
        start()
        // The copy keeps the start point fixed even if the player's coordinates object is changed
        // in place, as the edge check below does.
        val from = player.coordinates.copy()
        // North adds 1 to y and East adds 1 to x, so the square North, East, South, West ends back
        // at the start.
        tap(R.id.buttonNorth); assertEquals(from.y + 1, player.coordinates.y)
        assertEquals(s(R.string.moved_direction, s(R.string.button_north)), lastLog())
        tap(R.id.buttonEast); assertEquals(from.x + 1, player.coordinates.x)
        tap(R.id.buttonSouth); tap(R.id.buttonWest)
        assertEquals(from, player.coordinates)
        assertEquals(s(R.string.moved_direction, s(R.string.button_west)), lastLog())
        // After the four moves, the slot-1 live save already holds the final position.
        assertEquals(from, game.persistanceManager.getPlayer(1)!!.coordinates)
        // The player is put on the row of largest y at x 0, where both North and West are refused;
        // the position stays and the deep-ocean message is logged.
        player.coordinates.y = vm.currentIsland().tiles.size - 1
        player.coordinates.x = 0
        tap(R.id.buttonNorth); tap(R.id.buttonWest)
        assertEquals(vm.currentIsland().tiles.size - 1, player.coordinates.y)
        assertEquals(0, player.coordinates.x)
        assertEquals(s(R.string.text_cant_swim_in_deep_ocean), lastLog())
    }

    @Test
    fun waitsATurn() {
        start()
        val hunger = player.currentHunger
        val turns = player.turns
        tap(R.id.buttonWait)
        assertEquals(s(R.string.player_waits), lastLog())
        assertEquals(turns + 1, player.turns)
        // Only a strict rise in hunger is required, not a set amount per turn.
        assertTrue(player.currentHunger > hunger)
    }

    @Test
    fun zoomsTheMinimapBetween3And13() {
        start()
        val prefs = PreferencesRepository(game)
        val minimap = game.findViewById<ViewGroup>(R.id.minimapHsView).getChildAt(0) as TextView
        // The minimap starts at 11 rows. One plus reaches 13 and disables plus; five minus taps go
        // 13, 11, 9, 7, 5, 3, and then minus is disabled.
        assertEquals(11, minimap.text.lines().count { it.isNotBlank() })
        tap(R.id.plusButton)
        assertEquals(13, prefs.minimapSize)
        assertFalse(game.findViewById<View>(R.id.plusButton).isEnabled)
        assertEquals(13, minimap.text.lines().count { it.isNotBlank() })
        repeat(5) { tap(R.id.minusButton) }
        assertEquals(3, prefs.minimapSize)
        assertFalse(game.findViewById<View>(R.id.minusButton).isEnabled)
        assertTrue(game.findViewById<View>(R.id.plusButton).isEnabled)
        assertEquals(3, minimap.text.lines().count { it.isNotBlank() })
    }

    @Test
    fun showsAndHidesTheAdventureLog() {
        start()
        val prefs = PreferencesRepository(game)
        val log = game.findViewById<View>(R.id.outputStringLayout)
        // The starting visibility comes from the saved preference, so the toggle is checked
        // against it rather than against a fixed state.
        val shown = log.visibility == View.VISIBLE
        tap(R.id.unfoldOutputStringButton)
        assertEquals(!shown, prefs.outputStringVisibility)
        assertEquals(if (shown) View.GONE else View.VISIBLE, log.visibility)
        tap(R.id.buttonWait)
        assertTrue(prefs.getGameOutputString(1).startsWith(s(R.string.player_waits)))
        repeat(120) { vm.outputString("line $it") }
        val lines = prefs.getGameOutputString(1).split("<br/>")
        assertTrue(lines.size <= 100)
        assertEquals("line 119", lines.first())
        assertFalse(lines.contains("line 0"))
    }

    @Test
    fun opensTheBigMap() {
        start()
        tap(R.id.button_map)
        val map = Host.next()!!
        // The class name is the failure message.
        assertTrue(map.javaClass.name, map is MapActivity)
        val texts = Host.texts(map.window.decorView).joinToString("\n")
        assertTrue(texts, texts.contains(vm.currentIsland().name))
        // Only the presence of a "%" character is checked, not its value.
        assertTrue(texts, texts.contains("%"))
    }

    @Test
    fun expandsAndCollapsesThePlayerStats() {
        // The preference is set before start() so the activity reads it when it is created.
        PreferencesRepository(RuntimeEnvironment.getApplication()).isShowMainStats = true
        start()
        val health = game.findViewById<TextView>(R.id.player_health_textview)
        tap(R.id.stats_id_layout)
        assertEquals(View.VISIBLE, health.visibility)
        assertTrue(health.text.contains("${player.currentHealth}/${player.totalHealth}"))
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.player_main_stats).visibility)
        tap(R.id.stats_id_layout)
        assertEquals(View.GONE, health.visibility)
        assertEquals(View.GONE, game.findViewById<View>(R.id.player_main_stats).visibility)
    }

    @Test
    fun bottomMenuHighlightsAndOpensAScreen() {
        start()
        // The flags are set for slot 1, and the tints are read only after a turn has been taken.
        PreferencesRepository(game).setShowNewSpell(true, 1)
        PreferencesRepository(game).setShowNewItem(true, 1)
        tap(R.id.buttonWait)
        // A null tint list gives null and fails against Color.GREEN.
        assertEquals(Color.GREEN, tint(R.id.button_spells))
        assertEquals(Color.GREEN, tint(R.id.button_inventory))
        tap(R.id.button_inventory)
        assertTrue(Host.next() is InventoryActivity)
    }

    @Test
    fun showsWeatherAndTileTitle() {
        start()
        assertEquals(s(WeatherType.weatherNameResId(vm.currentIsland().weather.weatherType)),
            game.findViewById<TextView>(R.id.weatherTextView).text.toString())
        val title = Host.texts(game.findViewById(R.id.mainOutputLayout)).first()
        // The title must end with the tile name and "(x, y)", for example "... (5, 7)" for x 5 and
        // y 7.
        assertTrue(title, title.endsWith("${s(vm.currentTile().type.nameResourceId)} (${player.coordinates.x}, ${player.coordinates.y})"))
    }

    @Test
    fun pausesAndQuitsToTheMainMenu() {
        start()
        // Back opens the pause dialog. Answering it leads to the main menu, clears the island
        // view-model's current island, and leaves the slot-1 player save in place.
        game.onBackPressed()
        Host.settle(300)
        assertEquals(s(R.string.pause_menu_title), Host.texts(Host.dialog()!!.window!!.decorView).first())
        Host.answer()
        assertTrue(Host.next() is MainMenuActivity)
        assertNull(game.islandVM.currentIsland)
        assertTrue(game.persistanceManager.getPlayer(1) != null)
    }

    @Test
    fun otherActionsMeditate() {
        start()
        val meditator = vm.getOrLearnSkill(game, SkillType.Meditator)
        // Mana is drained to zero, so the mana after meditating is exactly what one meditation
        // restores: 10.
        player.consumeMana(player.currentMana.toInt())
        tap(R.id.buttonOther)
        // The button is picked by its label matching the skill's action name.
        val button = sheetButtons(R.id.otherActionsRecyclerView).first { it.text.toString() == meditator.getSkillActionName(game) }
        val hunger = player.currentHunger
        tap(button)
        assertEquals(10, player.currentMana)
        assertTrue(player.currentHunger >= hunger + 20)
        assertFalse(game.othersShowing)
    }

    @Test
    fun castsAHealingSpellOutsideCombat() {
        start()
        // HealingTouch is learned only when no LIFE spell is known, and the test relies on the
        // first spell button being a healing one.
        if (player.spellList.none { it.spellType.magicType == MagicType.LIFE }) player.learnSpell(game, vm, SpellType.HealingTouch)
        player.damageBy((player.totalHealth / 2).toInt())
        val health = player.currentHealth
        val mana = player.currentMana
        tap(R.id.buttonOther)
        tap(sheetButtons(R.id.otherSpellsRecyclerView).first())
        assertTrue(player.currentHealth > health)
        assertTrue(player.currentMana < mana)
        assertFalse(game.othersShowing)
        // With zero mana, the same button shows a toast instead of casting.
        player.consumeMana(player.currentMana.toInt())
        tap(R.id.buttonOther)
        tap(sheetButtons(R.id.otherSpellsRecyclerView).first())
        assertEquals(s(R.string.combat_cant_cast_spell), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun starvesToDeath() {
        start()
        player.setHunger(player.maxHunger)
        val health = player.currentHealth
        tap(R.id.buttonWait)
        // At maximum hunger a turn costs 5% of total health, rounded, plus 1. For example, total
        // 100 gives round(5.0) + 1 = 6 lost, while hunger stays at the maximum.
        assertEquals(health - (Math.round(player.totalHealth * 0.05f) + 1), player.currentHealth)
        assertEquals(player.maxHunger, player.currentHunger)
        // Leaves 1 health, so the next starving turn ends the game.
        player.damageBy((player.currentHealth - 1).toInt())
        tap(R.id.buttonWait)
        assertTrue(Host.next() is GameOverActivity)
    }

    @Test
    fun regeneratesInTheSun() {
        start()
        vm.getOrLearnSkill(game, SkillType.Regeneration)
        vm.currentIsland().weather.weatherType = WeatherType.SUNNY
        // Sunny weather with variability 0. Regeneration then adds 2% of total health, truncated,
        // for example 120 total gives 2.4, so 2 is gained.
        vm.currentIsland().weather.variability = 0
        player.damageBy((player.totalHealth / 2).toInt())
        val health = player.currentHealth
        tap(R.id.buttonWait)
        assertEquals(health + (player.totalHealth * 0.02f).toInt(), player.currentHealth)
    }

    @Test
    fun tileDamageHurts() {
        start()
        setTile(player.coordinates.x, player.coordinates.y, TileType.ICY_MOUNTAIN)
        val health = player.currentHealth
        tap(R.id.buttonWait)
        // The loss must equal the tile's damageAmount exactly, and the log must hold its formatted
        // damage text.
        assertEquals(health - TileType.ICY_MOUNTAIN.damageAmount, player.currentHealth)
        assertTrue(vm.outputString.get()!!.contains(s(TileType.ICY_MOUNTAIN.damageType!!.damageStringRes, TileType.ICY_MOUNTAIN.damageAmount)))
    }

    @Test
    fun exploringTheWholeIslandGivesItsSoul() {
        start()
        // Every tile is marked explored except the one north of the player (tiles[x][y + 1], since
        // North increases y), so one step completes the island.
        vm.currentIsland().tiles.flatten().forEach { explored(it, true) }
        val next = vm.currentIsland().tiles[player.coordinates.x][player.coordinates.y + 1]
        explored(next, false)
        tap(R.id.buttonNorth)
        assertTrue(vm.currentIsland().islandSoulGiven)
        assertTrue(player.titleList!!.contains(TitleType.THE_EXPLORER))
        // Answering the dialog leads to the island soul being in the inventory, with this island's
        // type.
        Host.answer()
        assertTrue(player.inventory.any { it is IslandSoulModel && it.islandType == vm.currentIsland().islandType })
    }

    @Test
    fun levelsUpUntilTheDemoCap() {
        start()
        // Permadeath is turned off so the level-up writes the backup checkpoint read below.
        player.permadeath = false
        val points = player.skillPoints
        // Grants exactly the experience still missing for level 2; the callback is empty.
        vm.increasePlayerExperience(game, (player.experienceNeededForNextLevel - player.currentExperienceForNextLevel).toInt()) {}
        Host.settle(600)
        assertEquals(2, player.level)
        // One level adds 2 skill points.
        assertEquals(points + 2, player.skillPoints)
        assertEquals(s(R.string.text_level_up_to, 2), Host.texts(Host.dialog()!!.window!!.decorView).first())
        assertEquals(2, game.persistanceManager.getBackupPlayer(1)!!.level)
        // After reaching level 5, a triple grant changes nothing beyond the cap: level stays 5,
        // current experience equals the amount needed, and a demo toast is shown.
        while (player.level < 5) vm.increasePlayerExperience(game, player.experienceNeededForNextLevel.toInt()) {}
        vm.increasePlayerExperience(game, player.experienceNeededForNextLevel.toInt() * 3) {}
        Host.settle(300)
        assertEquals(5, player.level)
        assertEquals(player.experienceNeededForNextLevel, player.currentExperienceForNextLevel)
        assertEquals(s(R.string.demo_achieved_max_level), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun brokeGrantsAchievementAndTitle() {
        start()
        player.gold = 0
        tap(R.id.buttonWait)
        assertTrue(player.titleList!!.contains(TitleType.THE_BROKE))
        assertTrue(ShadowToast.shownToastCount() > 0 && ShadowToast.getTextOfLatestToast().toString()
            .contains(s(R.string.achievement_name_broke)))
    }

    @Test
    fun navigationButtonsLeftOrRight() {
        start()
        val buttons = game.findViewById<ViewGroup>(R.id.bottom_buttons_layout)
        // Direction buttons are first (index 0) by default. With the preference false, the slot-1
        // continue intent rebuilds the layout with them at index 1, and moving still works.
        assertEquals(0, buttons.indexOfChild(game.findViewById(R.id.directionButtons)))
        PreferencesRepository(game).isNavigationButtonsLeft = false
        game = Host.start(GameActivity.getContinueCallingIntent(game, slotNumber = 1)) as GameActivity
        Host.settle(1000)
        assertEquals(1, game.findViewById<ViewGroup>(R.id.bottom_buttons_layout).indexOfChild(game.findViewById(R.id.directionButtons)))
        tap(R.id.buttonNorth)
        assertEquals(s(R.string.moved_direction, s(R.string.button_north)), lastLog())
    }
}
