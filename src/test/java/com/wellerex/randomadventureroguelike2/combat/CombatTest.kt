/*
 * Exercises the combat screen: entering a fight, each action button, the bottom sheets for skills,
 * spells, items and pets, shortcuts, fleeing, winning and losing. Most tests begin with fight(),
 * whose monster has 0 attack and 1000 health, so the hero survives and any damage shows as health
 * below 1000. The view models and player are reached through getters over game and combat, so
 * reassigning either after a screen change redirects every later read. Each UI action is followed
 * by a settle, so queued work finishes before assertions.
 */
package com.wellerex.randomadventureroguelike2.combat

import android.app.Activity
import android.content.DialogInterface
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellEffect
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.HealPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillMonstersQuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Combat: a wolf is put on the new hero's tile and fought as the island screen starts it. */
@RunWith(RobolectricTestRunner::class)
class CombatTest {

    /**
     * Set by fight() or newGame(); reading it earlier throws because it is lateinit.
     */
    private lateinit var game: BaseGameActivity
    private val vm: GameVM get() = game.gameVM
    private lateinit var combat: CombatActivity
    /**
     * Looks up the CombatVM from the current combat activity on each access, so after combat is
     * reassigned it refers to the new screen's model.
     */
    private val combatVM: CombatVM get() = ViewModelProviders.of(combat).get(CombatVM::class.java)
    private val player get() = vm.currentPlayer()

    /** A new game, a tough harmless wolf on the hero's tile, and the fight started as GameActivity does. */
    private fun fight(cantFlee: Boolean = false): MonsterModel {
        game = Host.newGame() as BaseGameActivity
        val monster = MonsterGenerator(game).generateRegularMonster(1, TileType.values()[0], IslandType.VALLEY, monsterIndex = 30)
        // With 0 attack and 1000 health the fight is harmless and long: the monster cannot hurt
        // the hero, and no single action is expected to finish it.
        monster.attack = 0
        monster.totalHealth = 1000
        monster.currentHealth = 1000
        val content = TileContentModel(TileContentType.Monster, model = monster)
        // The content must be on the current tile before the click, since the flee and win tests
        // look the monster up on the tile afterwards.
        vm.currentTile().tileContent.add(content)
        vm.onAttackMonsterClick(game, monster, content, cantFlee)
        // The click must have started CombatActivity, or the cast fails.
        combat = Host.next() as CombatActivity
        Host.settle(600)
        return monster
    }

    private fun click(id: Int, activity: Activity = combat) {
        activity.findViewById<View>(id).performClick()
        Host.settle(600)
    }

    /** The rows of the bottom sheet that is open, laid out. */
    private fun sheetRows(): List<View> {
        // The open sheet is taken as the last DialogFragment in the combat activity's fragment
        // manager.
        val sheet = combat.supportFragmentManager.fragments.last { it is DialogFragment }
        val list = all(sheet.requireView()).first { it is RecyclerView } as RecyclerView
        // A RecyclerView binds only rows that fit. Measuring and laying it out at 1080 by 100000
        // gives room for every row, so each position gets a bound holder; the !! below fails if
        // one does not.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun fullMana() {
        // Sets a mana cap of 100 and then heals by 100, leaving mana full for the spell tests.
        player.baseStats.maxMana = 100
        player.healMana(100)
    }

    /**
     * Toasts and string resources are compared after removing HTML, since the resources can
     * contain markup.
     */
    private fun plain(text: String) = Html.fromHtml(text, 0).toString()

    @Test
    fun enterCombat() {
        fight()
        // Entering combat switches the game state and shows the monster's health as current over
        // maximum, 1000/1000.
        assertEquals(GameState.COMBAT, vm.gameState)
        assertTrue(Host.texts(combat.window.decorView).contains("1000/1000"))
        // A monster that strikes first hits before the hero acts.
        val before = player.currentHealth
        // Attack is set 10 above the hero's total defense, so the opening hit is expected to lower
        // the hero's health.
        val strong = combatVM.monster.apply { attack = player.getTotalDefense().toInt() + 10 }
        // Reuses the last tile content, the one fight() added, for this second fight.
        vm.startCombat(game, vm.currentTile().tileContent.last(), strong, monsterAttacksFirst = true)
        combat = Host.next() as CombatActivity
        assertTrue(player.currentHealth < before)
    }

    /** The reckon shown before a fight: a monster that the hero outweighs 1.3 to 1 is fair, not hard. */
    @Test
    fun aWeakerMonsterIsNotReckonedHard() {
        game = Host.newGame() as BaseGameActivity
        // Clearing spells and weapon skills leaves the five summed stats below as the only basis
        // for the comparison.
        player.spellList.clear()
        player.weaponSkillMap.clear()
        // For example, if mana, health, defense, intelligence and attack sum to 130, the monster
        // below gets 100 health and no other stat, a ratio of 1.3 to 1.
        val hero = (player.currentMana + player.currentHealth + player.getTotalDefense() + player.getTotalIntelligence() + player.getTotalAttack()).toDouble()
        val monster = MonsterGenerator(game).generateRegularMonster(1, TileType.values()[0], IslandType.VALLEY, monsterIndex = 30).apply {
            totalMana = 0
            attack = 0
            defense = 0
            intelligence = 0
            totalHealth = (hero / 1.3).toInt()
        }
        // The reckon word begins the full name, so startsWith checks that the verdict is fair.
        assertTrue(monster.getCompleteNameWithReckon(game, vm).startsWith(game.getString(R.string.reckon_fair)))
    }

    @Test
    fun attack() {
        fight()
        // UnarmedMastery is used when no weapon is wielded.
        val skill = player.wieldedWeapon?.weaponType?.skillType ?: SkillType.UnarmedMastery
        // Removing the skill first shows that attacking adds it back.
        player.skillList.removeAll { it.skillType == skill }
        click(R.id.buttonAttack)
        assertTrue(combatVM.monster.currentHealth < 1000)
        assertTrue(combat.findViewById<TextView>(R.id.combatOutputTextView).text.contains("Wolf"))
        assertTrue(player.skillList.any { it.skillType == skill })
    }

    @Test
    fun weaponSkill() {
        fight()
        val skill = player.wieldedWeapon?.weaponType?.skillType ?: SkillType.UnarmedMastery
        player.skillList.removeAll { it.skillType == skill }
        click(R.id.buttonSkillsCombat)
        // With no skill known, the button only shows a toast; the sheet opens on the second click,
        // after the skill and its level-1 weapon skill are set.
        assertEquals(plain(combat.getString(R.string.combat_dont_know_any_skill)), Host.toast())
        player.skillList.add(SkillModel(skill))
        // getValue throws if the skill has no level-1 entry in its weapon skill map.
        player.weaponSkillMap[skill] = mutableListOf(skill.weaponSkillMap.getValue(1))
        click(R.id.buttonSkillsCombat)
        sheetRows()[0].findViewById<Button>(R.id.skillUseButton).performClick()
        Host.settle(600)
        assertTrue(combatVM.monster.currentHealth < 1000)
    }

    @Test
    fun castSpell() {
        fight()
        player.spellList.clear()
        click(R.id.buttonSpellsCombat)
        // Without spells the button only shows a toast; after Fireball is added and mana is
        // filled, the second click opens the spell sheet.
        assertEquals(plain(combat.getString(R.string.combat_dont_know_any_spell)), Host.toast())
        player.spellList.add(SpellModel(SpellType.Fireball))
        fullMana()
        val mana = player.currentMana
        click(R.id.buttonSpellsCombat)
        sheetRows()[0].findViewById<Button>(R.id.spellCastButton).performClick()
        Host.settle(600)
        assertTrue(combatVM.monster.currentHealth < 1000)
        // Casting must both damage the monster and spend mana.
        assertTrue(player.currentMana < mana)
    }

    @Test
    fun quaffPotion() {
        fight()
        player.addItem(HealPotionModel())
        player.damageBy(20)
        val hurt = player.currentHealth
        combatVM.monster.spellEffect = SpellEffect.PARALYZE
        click(R.id.buttonItems)
        val row = sheetRows().first { it.findViewById<View>(R.id.quaffButton).visibility == View.VISIBLE }
        row.findViewById<Button>(R.id.quaffButton).performClick()
        Host.settle(600)
        assertTrue(player.currentHealth > hurt)
        // The none check holds only if the hero carried no heal potion besides the one just added.
        assertTrue(player.inventory.none { it is HealPotionModel })
    }

    @Test
    fun aBombThatKillsTheMonsterGetsNoBlowBack() {
        fight()
        // The monster has 1 health and a huge attack, and the hero has 1 health. If the monster
        // struck back after the bomb, the hero would die, so health staying at 1 shows there was
        // no blow-back.
        combatVM.monster.currentHealth = 1
        combatVM.monster.attack = 100000
        player.setHealth(1)
        player.addItem(BombModel())
        click(R.id.buttonItems)
        val row = sheetRows().first { it.findViewById<View>(R.id.useButton).visibility == View.VISIBLE }
        row.findViewById<Button>(R.id.useButton).performClick()
        Host.settle(600)
        assertEquals(1L, player.currentHealth)
        // Accepting the win dialog returns to the island screen.
        Host.answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(Host.next() is GameActivity)
    }

    @Test
    fun petAttacks() {
        fight()
        player.activePet = null
        click(R.id.buttonCombatPets)
        assertEquals(plain(combat.getString(R.string.pets_combat_dont_have_an_active_pet)), Host.toast())
        // A level-5 generated monster becomes the active pet; the test then uses the last row of
        // the pet sheet.
        player.activePet = MonsterGenerator(game).generateRegularMonster(5, TileType.values()[0], IslandType.VALLEY, monsterIndex = 101)
        click(R.id.buttonCombatPets)
        sheetRows().last().findViewById<Button>(R.id.petActionUseButton).performClick()
        Host.settle(600)
        assertTrue(combatVM.monster.currentHealth < 1000)
    }

    @Test
    fun shortcutSetUsedAndCleared() {
        fight()
        player.spellList.clear()
        player.spellList.add(SpellModel(SpellType.Fireball))
        fullMana()
        click(R.id.buttonSpellsCombat)
        sheetRows()[0].findViewById<Button>(R.id.spellAddShortcutButton).performClick()
        Host.settle(600)
        // Adding a shortcut opens a dialog. Answering BUTTON_NEGATIVE puts Fireball in the first
        // slot, as the assertions below show.
        Host.answer(DialogInterface.BUTTON_NEGATIVE)
        val shortcut = combat.findViewById<Button>(R.id.button_combat_shortcut_1)
        assertEquals(SpellModel(SpellType.Fireball).getSimpleName(combat), shortcut.text.toString())
        click(R.id.button_combat_shortcut_1)
        assertTrue(combatVM.monster.currentHealth < 1000)
        // A long press empties the slot: the button shows the empty text and player.shortcut1
        // becomes null.
        shortcut.performLongClick()
        Host.settle(600)
        assertEquals(combat.getString(R.string.combat_shortcut_empty), shortcut.text.toString())
        assertNull(player.shortcut1)
    }

    @Test
    fun flee() {
        val wolf = fight()
        // The monster is calmed and set to 700 health. After fleeing, the same monster on the tile
        // must still have exactly 700, so damage carries over.
        combatVM.monster.calmed = true
        combatVM.monster.currentHealth = 700
        click(R.id.buttonFlee)
        game = Host.next() as GameActivity
        val left = vm.currentTile().tileContent.filter { it.tileContentType == TileContentType.Monster }.map { it.asMonster() }
        assertEquals(700, left.single { it.uniqueId == wolf.uniqueId }.currentHealth)
        // The fights that can't be fled (bosses, the guard's monster, the mimic, the troll).
        vm.onAttackMonsterClick(game, wolf, vm.currentTile().tileContent.last(), cantFlee = true)
        combat = Host.next() as CombatActivity
        click(R.id.buttonFlee)
        // A refused flee only shows a toast with the monster's combat name, and the game stays in
        // COMBAT.
        assertEquals(plain(combat.getString(R.string.combat_cant_flee_from_monster, wolf.getCombatName(combat))), Host.toast())
        assertEquals(GameState.COMBAT, vm.gameState)
    }

    @Test
    fun winLootExperienceCaptureQuest() {
        fight()
        // A quest to kill one monster of this type, which this win should complete.
        val quest = KillMonstersQuestModel(1, combatVM.monster.monsterType, 1)
        player.questList.add(quest)
        val gold = player.gold
        val killed = player.monstersKilled
        // One attack finishes the monster at 1 health, and captured = true makes the win add it to
        // the pets.
        combatVM.monster.currentHealth = 1
        combatVM.monster.captured = true
        click(R.id.buttonAttack)
        // The victory dialog is accepted before the rewards are checked.
        Host.answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(killed + 1, player.monstersKilled)
        assertEquals(gold + combatVM.monster.goldGiven, player.gold)
        // Experience counts either as progress toward the next level or as a level above 1.
        assertTrue(player.currentExperienceForNextLevel > 0 || player.level > 1)
        assertTrue(player.petList.any { it.uniqueId == combatVM.monster.uniqueId })
        assertTrue(quest.isCompleted)
        // The defeated monster is matched by uniqueId and must be gone from the tile.
        assertTrue(vm.currentTile().tileContent.none { it.tileContentType == TileContentType.Monster && it.asMonster().uniqueId == combatVM.monster.uniqueId })
        assertTrue(Host.next() is GameActivity)
    }

    @Test
    fun refusedSkillSpellAndCaptureLeaveTheMonsterUntouched() {
        fight()
        val skill = player.wieldedWeapon?.weaponType?.skillType ?: SkillType.UnarmedMastery
        if (player.skillList.none { it.skillType == skill }) player.skillList.add(SkillModel(skill))
        player.weaponSkillMap[skill] = mutableListOf(skill.weaponSkillMap.getValue(1))
        // Hunger is raised to its maximum before the skill is used, and the skill is expected to
        // be refused.
        player.increaseHungerBy(player.maxHunger.toInt())
        click(R.id.buttonSkillsCombat)
        sheetRows()[0].findViewById<Button>(R.id.skillUseButton).performClick()
        assertEquals(plain(combat.getString(R.string.combat_cant_cast_skill)), Host.toast())

        player.spellList.clear()
        player.spellList.add(SpellModel(SpellType.Fireball))
        // Mana is drained to 0, so casting Fireball is expected to be refused.
        player.consumeMana(player.currentMana.toInt())
        click(R.id.buttonSpellsCombat)
        sheetRows()[0].findViewById<Button>(R.id.spellCastButton).performClick()
        assertEquals(plain(combat.getString(R.string.combat_cant_cast_spell)), Host.toast())

        fullMana()
        val capture = SpellModel(SpellType.CaptureMonster)
        combatVM.monster.captured = true
        // onPreCast is called directly, not through the sheet. First the already-captured case is
        // refused, then a pet list filled to getMaximumPets copies.
        combatVM.onPreCast(combat, capture, null)
        assertEquals(plain(combat.getString(R.string.combat_already_captured)), Host.toast())
        combatVM.monster.captured = false
        repeat(player.getMaximumPets()) { player.petList.add(combatVM.monster.copy()) }
        combatVM.onPreCast(combat, capture, null)
        assertEquals(plain(combat.getString(R.string.combat_cant_carry_more_pets)), Host.toast())
        // None of the refused actions changed the monster's 1000 health.
        assertEquals(1000, combatVM.monster.currentHealth)
    }

    @Test
    fun lose() {
        fight()
        // A 100000 attack against 1 health kills the hero on the monster's reply, and the next
        // screen must be game over.
        combatVM.monster.attack = 100000
        player.setHealth(1)
        click(R.id.buttonAttack)
        assertTrue(Host.next() is GameOverActivity)
    }
}
