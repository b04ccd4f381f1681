/*
 * Runs a turn-based fight between the player and one monster, and publishes its state through
 * observable fields. setModels must run before start, which settles any opening strike. Attacks,
 * skills, spells and pet actions roll speed to pick who acts first, and the second side acts only
 * if the first did not kill; bombs, buckets and a failed flee give the monster its turn after the
 * player's. Each exchange ends in combatTick, which applies berserk and status effects, redraws,
 * and either resolves the kill or advances the game clock. One shared instance serves every fight,
 * so finishCombat resets the per-fight fields.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.common.sound.Vibration
import com.wellerex.randomadventureroguelike2.game.game.data.monster.MonsterAction
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadReasonModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.WeaponSkill
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellEffect
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PieceOfMapModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.DropGenerator
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest4QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest6QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest7QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest8QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest9QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GetGameCollectionUseCase
import com.wellerex.randomadventureroguelike2.game.pets.MonsterActionConversor
import com.wellerex.randomadventureroguelike2.game.pets.PetsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.pets.PetsVM
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.text.DecimalFormat
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Held as a singleton, so every fight reuses this instance: setModels overwrites the monster and
 * its flags, and finishCombat clears berserk, Unbreakable, pet and ice armor state; a field
 * touched by neither carries into the next fight.
 */
@Singleton
class CombatVM @Inject constructor(
		private val skillsVM: SkillsVM,
		private val preferencesRepository: PreferencesRepository,
		private val gameVM: GameVM,
		private val petsVM: PetsVM,
		private val getGameCollectionUseCase
		: GetGameCollectionUseCase
): BaseVM() {

	//region FIELDS
	private var monsterAttacksFirst: Boolean = false
	/**
	 * The tile entry that holds this monster. render pushes the monster's current state into it,
	 * and removeMonsterFromTileContent matches on it to find the entry to delete. It is lateinit,
	 * so setModels must run before render or a kill.
	 */
	private lateinit var tileContentModel: TileContentModel
	/**
	 * Set after a berserk increase and cleared once the loss message is shown, so the "bonus lost"
	 * text appears once after a streak rather than on every non-attack turn.
	 */
	private var canShowBerserkBonusLost: Boolean = false
	private var islandModel: IslandModel? = null
	/**
	 * Blocks both fleeing and the calm spell.
	 */
	var cantFlee: Boolean = false
	/**
	 * Printed by start; when present it also stops the FirstHit opening strike.
	 */
	var startingMessage: String? = null
	/**
	 * Multiplies the player's basic attack damage. With the Berserk skill it grows by 0.1 for each
	 * consecutive attack turn and returns to 1.0 on any other turn.
	 */
	private var berserkBonus: Float = 1f
	/**
	 * Set by the action click handlers and read by combatTick for berserk. combatTick sets it back
	 * to NONE at its end, so a tick reached without a handler setting it, such as one from a
	 * shortcut, counts as a non-attack turn.
	 */
	private var combatAction: CombatAction = CombatAction.NONE
	/**
	 * Set once the pet deals damage; decides whether the pet gets the full kill experience or a
	 * random 1 to 3 points.
	 */
	private var petAttacked: Boolean = false
	/**
	 * Unbreakable saves the player from a lethal hit once per fight; finishCombat clears this.
	 */
	private var unbreakableUsed: Boolean = false

	/**
	 * An effect on the player's side, unlike monster.spellEffect, which sits on the monster. Only
	 * ICE_ARMOR is handled, and combatTick counts it down through activeSpellEffectTurnsLeft.
	 */
	private var activeSpellEffect: SpellEffect = SpellEffect.NONE
	private var activeSpellEffectTurnsLeft = 0

	// FIELDS FOR DATA BINDING
	lateinit var monster: MonsterModel
	var combatActionsVisibility = ObservableField(View.VISIBLE)
	var shortcutsVisibility = ObservableField(View.VISIBLE)
	/**
	 * Remaining monster health as a whole percentage, from calculateMonsterHealthProgress.
	 */
	var monsterHealthProgress = ObservableField<Int>()
	var monsterHealthText = ObservableField("")
	var monsterNameText = ObservableField("")
	/**
	 * Combat log. output joins entries with <br/> tags, so the text carries HTML line breaks.
	 */
	var outputText = ObservableField("")
	var healthBackgroundColor = ObservableField<Int>()
	var monsterIcon = ObservableField<Int>()

	// Shortcuts
	var shortcut1ButtonText = ObservableField("")
	var shortcut2ButtonText = ObservableField("")
	var shortcut1TextColor = ObservableField(Color.WHITE)
	var shortcut2TextColor = ObservableField(Color.WHITE)
	/**
	 * Actions that setup binds to the shortcut buttons; they become a no-op when the slot is
	 * emptied.
	 */
	var shortcut1ClickFunction: () -> Unit = {}
	var shortcut2ClickFunction: () -> Unit = {}

	/**
	 * Names the bottom sheet to show. It starts at None, and the click handlers post Items,
	 * Skills, Spells or Pet.
	 */
	val bottomSheetState = MutableLiveData<CombatBottomSheetType>().apply {
		value = CombatBottomSheetType.None
	}
	//endregion FIELDS

	fun setModels(
			context: Context,
			islandModel: IslandModel,
			monsterModel: MonsterModel,
			tileContentModel: TileContentModel,
			monsterAttacksFirst: Boolean = false,
			cantFlee: Boolean = false,
			startingMessage: String? = null
	) {
		this.islandModel = islandModel
		monster = monsterModel
		this.tileContentModel = tileContentModel
		this.monsterAttacksFirst = monsterAttacksFirst
		this.cantFlee = cantFlee
		this.startingMessage = startingMessage
		monsterIcon.set(monsterModel.getIcon())
		combatActionsVisibility.set(View.VISIBLE)
		shortcutsVisibility.set(if (!preferencesRepository.isCombatShortcutsVisible) View.GONE else View.VISIBLE)
		// Rebuilt for each fight because the player's spells, weapon and pet may differ from the
		// last one.
		setupShortcuts(context)
	}

	/**
	 * Turns each stored player shortcut into button text, colour and action; a shortcut that no
	 * longer resolves empties its slot.
	 */
	fun setupShortcuts(context: Context) {
		val shortcut1 = gameVM.currentPlayer().shortcut1
		if (shortcut1 != null) {
			setup(shortcut1, context, gameVM, shortcut1ButtonText, 1)
		} else {
			setShortcutEmpty(context, 1)
		}
		val shortcut2 = gameVM.currentPlayer().shortcut2
		if (shortcut2 != null) {
			setup(shortcut2, context, gameVM, shortcut2ButtonText, 2)
		} else {
			setShortcutEmpty(context, 2)
		}
	}

	/**
	 * The shortcut holds only a reference, looked up against the current player. A spell must
	 * still be in spellList, a weapon skill must be among getCurrentWeaponSkills for the wielded
	 * weapon, and a pet attack needs an active pet. A miss falls back to setShortcutEmpty, which
	 * also erases the player's stored shortcut, so switching weapons drops a skill shortcut for
	 * the old weapon. Spell shortcuts go through onPreCast with no skill model; skill shortcuts
	 * check canCast first and otherwise play an error sound.
	 */
	private fun setup(shortcut: CombatShortcut, context: Context, gameVM: GameVM, textField: ObservableField<String>, shortcutNumber: Int) {
		val playerModel = gameVM.currentPlayer()

		var clickFunction: () -> Unit = {}
		var textColor = 0
		var buttonText = ""

		when (shortcut.combatShortcutType) {
			CombatShortcutType.SPELL -> {
				val spell = playerModel.spellList.firstOrNull { it.spellType == shortcut.spellType }
				if (spell != null) {
					textColor = ContextCompat.getColor(context, R.color.mana)
					buttonText = spell.getSimpleName(context)
					clickFunction = { onPreCast(context, spell, null) }
					setShortcutFields(textField, buttonText, shortcutNumber, textColor, clickFunction)
				} else {
					setShortcutEmpty(context, shortcutNumber)
				}
			}
			CombatShortcutType.WEAPON_SKILL -> {
				val skill = playerModel.getCurrentWeaponSkills().firstOrNull { it == shortcut.weaponSkill }
				if (skill != null) {
					textColor = ContextCompat.getColor(context, R.color.attack)
					buttonText = skill.getSimpleName(context)
					clickFunction = {
						if (canCast(skill)) {
							onSkillUsed(context, skill)
						} else {
							Sound.playErrorSound(context)
						}
					}
					setShortcutFields(textField, buttonText, shortcutNumber, textColor, clickFunction)
				} else {
					setShortcutEmpty(context, shortcutNumber)
				}
			}
			CombatShortcutType.PET -> {
				val pet = playerModel.activePet
				if (pet != null) {
					if (shortcut.petAttack != null) {
						textColor = ContextCompat.getColor(context, R.color.pet)
						buttonText = context.getString(R.string.shortcut_pet_attack)
						// Opens the pet sheet rather than attacking directly; shortcut.petAttack
						// is only checked for presence.
						clickFunction = {
							petsVM.selectedPet = pet
							bottomSheetState.postValue(CombatBottomSheetType.Pet)
						}
						setShortcutFields(textField, buttonText, shortcutNumber, textColor, clickFunction)
					} else {
						setShortcutEmpty(context, shortcutNumber)
					}
				} else {
					setShortcutEmpty(context, shortcutNumber)
				}
			}
		}
	}

	/**
	 * Only numbers 1 and 2 get a colour and an action; any other number changes the text alone.
	 */
	fun setShortcutFields(textField: ObservableField<String>, text: String, shortcutNumber: Int, color: Int, function: () -> Unit) {
		textField.set(text)
		if (shortcutNumber == 1) {
			shortcut1TextColor.set(color)
			shortcut1ClickFunction = function
		} else if (shortcutNumber == 2) {
			shortcut2TextColor.set(color)
			shortcut2ClickFunction = function
		}
	}

	fun setShortcutEmpty(context: Context, shortcutNumber: Int) {
		if (shortcutNumber == 1) {
			setShortcut1Empty(context)
		} else if (shortcutNumber == 2) {
			setShortcut2Empty(context)
		}
	}

	/**
	 * Besides clearing the button, writes null to the player's stored shortcut 1, so the slot
	 * stays empty in later fights too.
	 */
	private fun setShortcut1Empty(context: Context) {
		shortcut1ButtonText.set(context.getString(R.string.combat_shortcut_empty))
		shortcut1ClickFunction = {}
		shortcut1TextColor.set(ContextCompat.getColor(context, R.color.white))
		gameVM.currentPlayer().setShortcut1(null)
	}

	private fun setShortcut2Empty(context: Context) {
		shortcut2ButtonText.set(context.getString(R.string.combat_shortcut_empty))
		shortcut2ClickFunction = {}
		shortcut2TextColor.set(ContextCompat.getColor(context, R.color.white))
		gameVM.currentPlayer().setShortcut2(null)
	}

	/**
	 * Precedence: a monster already at zero health dies at once. Otherwise FirstHit gives a free
	 * player strike, but only when there is no starting message; otherwise the monster may strike
	 * first. FirstHit therefore wins over monsterAttacksFirst. When none of these apply, the fight
	 * waits for the player's first action.
	 */
	fun start(context: Context) {
		gameVM.gameState = GameState.COMBAT
		if (startingMessage != null) {
			output(startingMessage!!)
		}
		if (monster.currentHealth <= 0) {
			monsterKilled(context)
		} else if (gameVM.currentPlayer().hasSkill(SkillType.FirstHit) && startingMessage == null) {
			// The return value is ignored; combatTick detects a kill from currentHealth.
			playerAttacksMonster(context, firstHit = true)
			combatTick(context)
		} else if (monsterAttacksFirst) {
			monsterAttacksPlayer(context)
			// Cleared so that a later start on this instance does not repeat the free strike
			// unless setModels sets it again.
			monsterAttacksFirst = false
			combatTick(context)
		}
		combatActionsVisibility.set(View.VISIBLE)
	}

	/**
	 * Runs once after every resolved exchange, in this order: berserk update, monster status
	 * effects, player ice armor, render, then the outcome. Burn and ice armor may lower health
	 * here, so the kill check comes after them. If the monster lives and the player lives,
	 * gameVM.gameTick advances the world. Player death is handled inside monsterAttacksPlayer, so
	 * a dead player only skips gameTick. Finally combatAction returns to NONE.
	 */
	fun combatTick(context: Context) {
		// Berserk Bonus - Start
		if (gameVM.gameState == GameState.COMBAT && gameVM.currentPlayer().hasSkill(SkillType.Berserk)) {
			if (combatAction == CombatAction.ATTACK) {
				// Three attack turns in a row give 1.1, 1.2 and 1.3; any other tick drops the
				// bonus back to 1.0.
				berserkBonus += BERSERK_ATTACK_BONUS_INCREASE
				val berserkIncreaseString = context.getString(R.string.skill_berserk_increased_to, DecimalFormat("#.##").format(berserkBonus))
				output(berserkIncreaseString)
				canShowBerserkBonusLost = true
			} else {
				berserkBonus = BERSERK_STARTING_ATTACK_BONUS
				if (canShowBerserkBonusLost) {
					val berserkReset = context.getString(R.string.skill_berserk_lost)
					output(berserkReset)
					canShowBerserkBonusLost = false
				}
			}
		}
		// Berserk Bonus - Stop

		// Spell Effects - Start
		when (monster.spellEffect) {
			SpellEffect.BURN -> {
				// Burn deals 1 to 5 damage on each tick and then has a 33 in 100 chance to wear
				// off, so the damage of that tick is still dealt.
				val burntDamage = Random().nextInt(5) + 1
				monster.currentHealth -= burntDamage
				val spellEffectBurntDamageString = context.getString(R.string.spell_effect_burnt_damage, monster.getCombatName(context), burntDamage)
				output(spellEffectBurntDamageString)
				if ((Random().nextInt(100) < PROBABILITY_BURN_EFFECT_STOPS)) {
					monster.spellEffect = SpellEffect.NONE
					val spellEffectBurntIsGoneString = context.getString(R.string.spell_effect_burnt_is_gone, monster.getCombatName(context))
					output(spellEffectBurntIsGoneString)
					Toaster.toast(context, spellEffectBurntIsGoneString)
				}
			}
			SpellEffect.FREEZE -> {
				// Freeze and paralysis deal no damage here. They only stop monsterAttacksPlayer,
				// and on each tick they may wear off, with 33 and 50 in 100 chances.
				if ((Random().nextInt(100) < PROBABILITY_FREEZE_EFFECT_STOPS)) {
					monster.spellEffect = SpellEffect.NONE
					val spellEffectFrozenGoneString = context.getString(R.string.spell_effect_frozen_is_gone, monster.getCombatName(context))
					output(spellEffectFrozenGoneString)
					Toaster.toast(context, spellEffectFrozenGoneString)
				}
			}
			SpellEffect.PARALYZE -> {
				if ((Random().nextInt(100) < PROBABILITY_PARALYSE_EFFECT_STOPS)) {
					monster.spellEffect = SpellEffect.NONE
					val spellEffectFrozenGoneString = context.getString(R.string.spell_effect_paralysed_is_gone, monster.getCombatName(context))
					output(spellEffectFrozenGoneString)
					Toaster.toast(context, spellEffectFrozenGoneString)
				}
			}
			else               -> {
			}
		}
		when (activeSpellEffect) {
			SpellEffect.ICE_ARMOR -> {
				// Damage is the player's level plus 0 to 4, so level 12 gives 12 to 16. The spell
				// sets 5 turns, and the tick that follows the cast already counts, so the armor
				// hits five times including the cast turn.
				val monsterIceDamage = gameVM.currentPlayer().level + Random().nextInt(5)
				monster.currentHealth -= monsterIceDamage
				val spellEffectIceArmorDamageString = context.getString(R.string.spell_effect_ice_armor_damage, monster.getCombatName(context), monsterIceDamage)
				output(spellEffectIceArmorDamageString)
				activeSpellEffectTurnsLeft--
				if (activeSpellEffectTurnsLeft <= 0) {
					activeSpellEffect = SpellEffect.NONE
					val spellEffectIceArmorIsGoneString = context.getString(R.string.spell_icearmor_is_gone)
					output(spellEffectIceArmorIsGoneString)
					Toaster.toast(context, spellEffectIceArmorIsGoneString)
				}
			}
			else -> {}
		}
		// Spell Effects - Stop

		render(context)
		when {
			monster.currentHealth <= 0 -> {
				monsterKilled(context)
			}
			gameVM.currentPlayer().isAlive() -> {
				gameVM.gameTick(context = context)
			}
		}
		combatAction = CombatAction.NONE
	}

	/**
	 * Also writes the monster back into its tile entry, so damage dealt so far stays in the tile
	 * content.
	 */
	fun render(context: Context) {
		tileContentModel.updateContent(monster)
		monsterIcon.set(monster.getIcon())
		monsterNameText.set(monster.getCombatName(context))
		monsterHealthText.set("${monster.currentHealth}/${monster.totalHealth}")
		monsterHealthProgress.set(calculateMonsterHealthProgress())
		healthBackgroundColor.set(ContextCompat.getColor(context, R.color.monster_health))
	}

	/**
	 * The first line after a clear appears at once. Every later line is appended 250 ms later,
	 * joined by two <br/> tags. The append reads the field when it runs, so lines posted in order
	 * appear in order.
	 */
	fun output(stringToAppend: String) {
		if (outputText.get()!!.isEmpty()) {
			outputText.set(stringToAppend)
		} else {
			Handler().postDelayed({
				outputText.set(outputText.get() + "<br/>" + "<br/>" + stringToAppend)
			}, 250)
		}
	}

	private fun clearOutput() {
		outputText.set("")
	}

	/* BUTTONS ACTIONS */
	fun onShortcut1ButtonClick(view: View) = navigateWithMultiClickProtection {
		Sound.playSelectSound(view.context)
		shortcut1ClickFunction()
	}

	/**
	 * A long press clears shortcut 1 both on screen and in the player's saved shortcut.
	 */
	fun onShortcut1LongClick(context: Context) = navigateWithMultiClickProtection {
		Sound.playSelectSound(context)
		setShortcut1Empty(context)
	}

	fun onShortcut2ButtonClick(view: View) = navigateWithMultiClickProtection {
		Sound.playSelectSound(view.context)
		shortcut2ClickFunction()
	}

	fun onShortcut2LongClick(context: Context) = navigateWithMultiClickProtection {
		Sound.playSelectSound(context)
		setShortcut2Empty(context)
	}

	/**
	 * The faster side acts first, and the slower side acts only if it is still alive, since each
	 * attack returns true on a kill. combatTick then applies effects and resolves the turn.
	 */
	fun onAttackClick(view: View) = navigateWithMultiClickProtection {
		combatAction = CombatAction.ATTACK
		clearOutput()
		if (isPlayerAttackingFirst()) {
			if (!playerAttacksMonster(view.context)) {
				monsterAttacksPlayer(view.context)
			}
		} else {
			if (!monsterAttacksPlayer(view.context)) {
				playerAttacksMonster(view.context)
			}
		}
		Timber.d(" ")
		Timber.d("---> Calling COMBAT TICK from [ON ATTACK CLICK]")
		Timber.d(" ")
		combatTick(view.context)
	}

	/**
	 * Damage is total attack × weapon skill multiplier × berserk bonus, cut to an Int, minus the
	 * monster's combat defense. A first hit takes 75% of that, and the result is at least 1.
	 * Example: attack 50, skill level 100 (1.1) and berserk 1.2 give 66; defense 10 leaves 56; as
	 * a first hit this becomes 42. Returns true when the monster dies.
	 */
	private fun playerAttacksMonster(context: Context, firstHit: Boolean = false): Boolean {
		val playerModel = gameVM.currentPlayer()
		val wieldedWeapon = playerModel.wieldedWeapon
		val learningPoints = getLearningPoints(playerModel, attacking = true)
		// Experience is granted before damage is worked out, so a level-up on this swing already
		// raises the multiplier read below.
		learnSkillLogic(wieldedWeapon, playerModel, context, learningPoints)
		val weaponSkillMultiplier = calculateWeaponSkillMultiplier(playerModel)
		val baseAttack = playerModel.getTotalAttack() * weaponSkillMultiplier * berserkBonus
		Math.random()
		var monsterDamage: Int = baseAttack.toInt() - monster.combatDefense()
		if (firstHit) {
			monsterDamage = (monsterDamage * 0.75f).toInt()
		}
		if (monsterDamage <= 0) {
			monsterDamage = 1
		}
		playAttackSound(context, wieldedWeapon)
		val attackMonsterString = context.getString(R.string.combat_player_attacked_monster_damage, monster.getName(context), monsterDamage)
		output(attackMonsterString)
		// A basic attack thaws a frozen monster, though the weapon effect below may freeze it
		// again at once.
		if (monster.spellEffect == SpellEffect.FREEZE) {
			monster.spellEffect = SpellEffect.NONE
			val unfreezeMonster = context.getString(R.string.spell_effect_you_unfroze_monster, monster.getCombatName(context))
			output(unfreezeMonster)
		}
		val wieldedWeapon1 = playerModel.wieldedWeapon
		if (wieldedWeapon1 != null) {
			// A weapon may carry an on-hit status. It is rolled against the weapon's probability
			// out of 100 and replaces any current monster effect.
			if (SpellEffect.NONE != wieldedWeapon1.getSpellEffect()) {
				when(wieldedWeapon1.getSpellEffect()) {
					SpellEffect.BURN, SpellEffect.FREEZE, SpellEffect.BLOCK, SpellEffect.PARALYZE -> {
						if (Random().nextInt(100) < wieldedWeapon1.getSpellEffectProbability()) {
							monster.spellEffect = wieldedWeapon1.getSpellEffect()
							toastAndOutput(context, context.getString(SpellEffect.combatResId(wieldedWeapon1.getSpellEffect()),monster.getCombatName(context)))
						}
					}
					else -> {

					}
				}
			}
		}
		// The kill is reported only through the return value; monsterKilled runs later, from
		// combatTick.
		return dealDamage(monsterDamage)
	}

	/**
	 * Experience per use: 3 for a basic attack with WeaponLearner, 2 for other uses with it, and 1
	 * without it.
	 */
	private fun getLearningPoints(playerModel: PlayerModel, attacking: Boolean = false): Int {
		val weaponLearnerSkill = playerModel.hasSkill(SkillType.WeaponLearner)
		return if (weaponLearnerSkill && attacking) 3 else if (weaponLearnerSkill) 2 else 1
	}

	/**
	 * 1 plus 0.1% per level of the skill for the wielded weapon's type, or of UnarmedMastery with
	 * no weapon. Level 250 gives 1.25, and a missing skill gives 1.
	 */
	private fun calculateWeaponSkillMultiplier(playerModel: PlayerModel): Float {
		var weaponSkillMultiplier = 1f
		val wieldedWeapon = playerModel.wieldedWeapon
		val skillType = wieldedWeapon?.weaponType?.skillType ?: SkillType.UnarmedMastery
		val weaponSkillModel = playerModel.skillList.firstOrNull { it.skillType == skillType }
		if (weaponSkillModel != null) {
			weaponSkillMultiplier = 1f + (0.001f * weaponSkillModel.currentLevel)
		}
		return weaponSkillMultiplier
	}

	fun onItemsClick(view: View) = navigateWithMultiClickProtection {
		Sound.playSelectSound(view.context)
		combatAction = CombatAction.ITEMS
		bottomSheetState.postValue(CombatBottomSheetType.Items)
	}

	/**
	 * Makes sure the weapon's skill type has an entry in weaponSkillMap before the sheet opens, so
	 * a list exists even if empty. The sheet opens only if the player has the matching mastery
	 * skill, which is handed to skillsVM.
	 */
	fun onSkillsClick(view: View) = navigateWithMultiClickProtection {
		combatAction = CombatAction.SKILLS
		Sound.playSelectSound(view.context)
		val weaponSkills = gameVM.currentPlayer().weaponSkillMap
		val wieldedWeapon = gameVM.currentPlayer().wieldedWeapon
		val skillType = wieldedWeapon?.weaponType?.skillType ?: SkillType.UnarmedMastery
		if (!weaponSkills.containsKey(skillType)) {
			weaponSkills[skillType] = mutableListOf()
		}
		val weaponSkillModel = gameVM.currentPlayer().skillList.firstOrNull { it.skillType == skillType }
		if (weaponSkillModel != null) {
			skillsVM.lastSelectedSkill = weaponSkillModel
			bottomSheetState.postValue(CombatBottomSheetType.Skills)
		} else {
			Toaster.toast(view.context, view.context.getString(R.string.combat_dont_know_any_skill))
		}
	}

	/**
	 * attacksFirst forces the player to strike first, and attacksSecond forces the monster first;
	 * otherwise the speed roll decides. Either way the second side acts only if the first did not
	 * kill, and then combatTick runs. Any sheet fragment passed in is dismissed first.
	 */
	fun onSkillUsed(context: Context, weaponSkill: WeaponSkill, fragment: SkillsBottomSheetFragment? = null) {
		clearOutput()
		fragment?.dismiss()
		if ((isPlayerAttackingFirst() && !weaponSkill.attacksSecond) || weaponSkill.attacksFirst) {
			if (weaponSkill.attacksFirst) {
				output(context.getString(R.string.combat_player_skill_attacks_first))
			}
			if (!actualSkillCast(context, weaponSkill)) {
				monsterAttacksPlayer(context)
			}
		} else {
			if (!monsterAttacksPlayer(context)) {
				actualSkillCast(context, weaponSkill)
			}
		}
		Timber.d(" ")
		Timber.d("---> Calling COMBAT TICK from [ON WEAPON_SKILL USED]")
		Timber.d(" ")
		combatTick(context)
	}

	/**
	 * The skill's hunger cost must fit in the room left below maxHunger, and its mana cost in
	 * current mana. Example: max hunger 100 with current 90 leaves room for a cost of 10 but not
	 * 15.
	 */
	fun canCast(weaponSkill: WeaponSkill): Boolean {
		val hunger = gameVM.currentPlayer().maxHunger - gameVM.currentPlayer().currentHunger
		val mana = gameVM.currentPlayer().currentMana
		return weaponSkill.manaCost <= mana && weaponSkill.hungerCost <= hunger
	}

	/**
	 * Damage is total attack × skill multiplier × number of attacks, minus the monster's plain
	 * defense (not combatDefense), and at least 1. Example: attack 40, multiplier 1.5 and two
	 * attacks give 120; defense 20 leaves 100. Costs are paid after damage is worked out.
	 * Absorption heals the player from the damage dealt, or tops up mana from the monster's
	 * current mana.
	 */
	private fun actualSkillCast(context: Context, weaponSkill: WeaponSkill): Boolean {
		val player = gameVM.currentPlayer()
		val wieldedWeapon = player.wieldedWeapon
		val skillType: SkillType? = wieldedWeapon?.weaponType?.skillType
		// No attacking flag is passed, so WeaponLearner gives 2 points here instead of 3.
		learnSkillLogic(wieldedWeapon, player, context, getLearningPoints(player))
		val hungerCost = weaponSkill.hungerCost
		val manaCost = weaponSkill.manaCost
		val absorbsHealth = weaponSkill.absorbsHealth
		val absorbsMana = weaponSkill.absorbsMana
		val damageMultiplier: Float = weaponSkill.damageMultiplier
		val numberOfAttacks: Int = weaponSkill.numberOfAttacks
		val playerAttackDamage = (player.getTotalAttack() * damageMultiplier * numberOfAttacks).toInt()
		Math.random()
		var playerDamage: Int = playerAttackDamage - monster.defense
		if (playerDamage <= 0) {
			playerDamage = 1
		}
		playSkillSound(context, skillType)
		val skillString = context.getString(WeaponSkill.attackResId(weaponSkill))
		val attackMonsterString: String
		if (weaponSkill.numberOfAttacks > 1) {
			attackMonsterString = context.getString(R.string.combat_player_skill_dealt_damage_n_times, numberOfAttacks, monster.getName(context), playerDamage)
		} else {
			attackMonsterString = context.getString(R.string.combat_player_skill_dealt_damage, monster.getName(context), playerDamage)
		}
		output("$skillString<br/>$attackMonsterString")
		player.consumeMana(manaCost)
		player.increaseHungerBy(hungerCost)

		if (absorbsHealth) {
			// Half the damage plus one: 100 damage heals 51.
			val health = playerDamage.div(other = 2) + 1
			player.heal(health)
			val restoreHealthString = context.getString(R.string.combat_player_skill_restored_health, health)
			output(restoreHealthString)
		}

		if (absorbsMana) {
			// Based on the monster's current mana, not on damage, so 9 mana restores 5. The
			// monster's own mana is not lowered here.
			val mana = monster.currentMana.div(other = 2) + 1
			player.healMana(mana)
			val restoreManaString = context.getString(R.string.combat_player_skill_restored_mana, mana)
			output(restoreManaString)
		}
		return dealDamage(playerDamage)
	}

	fun onSpellsClick(view: View) = navigateWithMultiClickProtection {
		combatAction = CombatAction.SPELLS
		Sound.playSelectSound(view.context)
		if (gameVM.currentPlayer().spellList.isEmpty()) {
			Toaster.toast(view.context, view.context.getString(R.string.combat_dont_know_any_spell))
			return@navigateWithMultiClickProtection
		}
		bottomSheetState.postValue(CombatBottomSheetType.Spells)
	}

	/**
	 * Same turn order as a basic attack: a speed roll, the second side acts only if alive, then
	 * combatTick.
	 */
	fun onSpellCast(context: Context, spellModel: SpellModel, fragment: SpellsBottomSheetFragment? = null) {
		clearOutput()
		fragment?.dismiss()

		if (isPlayerAttackingFirst()) {
			if (!actualSpellCast(context, spellModel)) {
				monsterAttacksPlayer(context)
			}
		} else {
			if (!monsterAttacksPlayer(context)) {
				actualSpellCast(context, spellModel)
			}
		}
		combatTick(context)
	}

	/**
	 * Levels the spell and its magic skill first, then reads the mana cost with that skill, so the
	 * cost reflects any level-up from this cast. Damage is computed only for attack spells, as
	 * total intelligence × damage multiplier. Branches are tested in order: capture, calm, any
	 * LIFE spell, attack spell, ice armor. Returns true if the monster's health has reached 0.
	 */
	private fun actualSpellCast(context: Context, spellModel: SpellModel): Boolean {
		val player = gameVM.currentPlayer()
		learnSpellLogic(context, spellModel)
		val learnMagicSkill = gameVM.learnMagicSkillLogicAndReturnThatSkill(spellModel, player, context)
		val spellManaCost = spellModel.getManaCost(learnMagicSkill)
		var spellDamage: Long = 0

		Timber.i("***********************************************************************")
		if (isAttackSpell(spellModel)) {
			val totalIntelligence = player.getTotalIntelligence()
			Timber.d("***** totalIntelligence: $totalIntelligence")
			val damageMultiplier = spellModel.getDamageMultiplier()
			Timber.d("***** damageMultiplier: $damageMultiplier")
			val baseDamage = (totalIntelligence * damageMultiplier).toLong()
			Timber.d("***** baseDamage 1: $baseDamage")
			Math.random()
			Timber.d("***** baseDamage 2: $baseDamage")
			spellDamage = baseDamage
		}
		Timber.i("***** spellDamage: $spellDamage")
		Timber.i("***********************************************************************")
		output(spellModel.getCastText(context))
		when {
			isCaptureSpell(spellModel) -> {
				// Success needs roll > difficulty. The roll is 0 to 99 plus the spell level;
				// difficulty is 60 to 109 plus challenge rating × 3.3, truncated. A calmed monster
				// lowers difficulty by a fresh 0 to 59. Example: spell level 20 gives a roll of 20
				// to 119, and challenge rating 10 adds 33 for a difficulty of 93 to 142. Mana is
				// spent whether the capture succeeds or fails.
				val bonusRoll = Random().nextInt(100) + spellModel.currentLevel
				val bonusDifficulty = (monster.challengeRating * 3.3f).toInt()
				val difficulty = Random().nextInt(50) + 60 + bonusDifficulty
				if (bonusRoll > if (monster.calmed) difficulty - Random().nextInt(60) else difficulty) {
					Sound.playCaptureSuccessSound(context)
					// Capture only marks the monster. It still has to be brought to 0 health, and
					// monsterKilled then adds it to the pet list.
					monster.captured = true
					output(context.getString(R.string.spell_capture_monster_combat_success, monster.getName(context)))
				} else {
					Sound.playErrorSound(context)
					output(context.getString(R.string.spell_capture_monster_combat_fail, monster.getName(context)))
				}
				consumeSpellCost(spellManaCost)
			}
			isCalmSpell(spellModel) -> {
				when {
					// Calming fails without spending mana when the monster is already calmed or
					// the fight forbids fleeing. Otherwise mana is spent and success is a coin
					// flip.
					monster.calmed -> {
						Sound.playFailSound(context)
						val spellCombatName = context.getString(R.string.text_monster_is_already_calmed, monster.getCombatName(context))
						toastAndOutput(context, spellCombatName)
					}
					cantFlee -> {
						Sound.playFailSound(context)
						val cantCalmThisMonster = context.getString(R.string.text_cant_calm_this_monster)
						toastAndOutput(context, cantCalmThisMonster)
					}
					else -> {
						consumeSpellCost(spellManaCost)
						when {
							Random().nextBoolean() -> {
								Sound.playCalmSound(context)
								output(context.getString(R.string.spell_calmmonster_desc_combat_success, monster.getCombatName(context)))
								monster.calmed = true
							}
							else -> {
								Sound.playFailSound(context)
								output(context.getString(R.string.spell_calmmonster_desc_combat_fails, monster.getCombatName(context)))
							}
						}
					}
				}
			}
			isHealingSpell(spellModel) -> {
				// Every LIFE-type spell is handed to gameVM.castHealSpell; no mana is taken in
				// this branch.
				gameVM.castHealSpell(context, spellModel)
			}
			isAttackSpell(spellModel) -> {
				Sound.playSpellSound(context, spellModel.spellType.magicType)
				if (spellDamage > 0) {
					// Example: 80 damage against combat defense 30 deals 50, and damage at or
					// below defense deals 1.
					var monsterCombatDamage: Long = spellDamage - monster.combatDefense()
					if (monsterCombatDamage <= 0) {
						monsterCombatDamage = 1
					}
					monster.currentHealth -= monsterCombatDamage.toInt()
					output(spellModel.getCombatDescription(context, monster, monsterCombatDamage))
				}
				// The status effect is rolled even when the spell did no damage, against the spell
				// type's probability out of 100.
				when (spellModel.spellType.spellEffect) {
					SpellEffect.BURN, SpellEffect.FREEZE, SpellEffect.BLOCK, SpellEffect.PARALYZE -> {
						if (Random().nextInt(100) < spellModel.spellType.effectProbability) {
							monster.spellEffect = spellModel.spellType.spellEffect
							toastAndOutput(context, context.getString(spellModel.getSpellEffectCombatResId(), monster.getCombatName(context)))
						}
					}
					else                                                            -> {

					}
				}
				consumeSpellCost(spellManaCost)
			}
			spellModel.spellType.spellEffect == SpellEffect.ICE_ARMOR -> {
				// Recasting resets the counter to 5 turns.
				activeSpellEffect = SpellEffect.ICE_ARMOR
				activeSpellEffectTurnsLeft = ICE_ARMOR_TURNS
				output(context.getString(R.string.spell_icearmor_desc_combat))
				consumeSpellCost(spellManaCost)
			}
			else -> {
				Sound.playFailSound(context)
				Toaster.toast(context, "[DEV] Spell not implemented yet!")
			}
		}
		// Clamps health at 0 and reports the kill, so the caller skips the monster's turn.
		if (monster.currentHealth <= 0) {
			monster.currentHealth = 0
			return true
		}
		return false
	}

	private fun calculateManaCostReductionMultiplier(magicSkill: SkillModel): Float {
		return magicSkill.calculateManaCostReduction()
	}

	/**
	 * The mana cost is a Long and is narrowed to Int for consumeMana.
	 */
	private fun consumeSpellCost(spellManaCost: Long) {
		gameVM.currentPlayer().consumeMana(spellManaCost.toInt())
	}

	private fun isAttackSpell(spellModel: SpellModel) = spellModel.spellType.attackSpell

	private fun isCaptureSpell(spellModel: SpellModel) = spellModel.spellType == SpellType.CaptureMonster

	private fun isCalmSpell(spellModel: SpellModel) = spellModel.spellType == SpellType.CalmMonster

	/**
	 * LIFE spells reach the healing branch in actualSpellCast before the attack-spell branch,
	 * whatever attackSpell says.
	 */
	private fun isHealingSpell(spellModel: SpellModel) = spellModel.spellType.magicType == MagicType.LIFE

	/**
	 * Only opens the pet sheet for the active pet; the attack itself happens in petAttack.
	 */
	fun onPetsClick(view: View) = navigateWithMultiClickProtection {
		combatAction = CombatAction.PET
		Sound.playSelectSound(view.context)
		if (gameVM.currentPlayer().activePet == null) {
			val string = view.context.getString(R.string.pets_combat_dont_have_an_active_pet)
			Toaster.toast(view.context, string)
			return@navigateWithMultiClickProtection
		}
		petsVM.selectedPet = gameVM.currentPlayer().activePet
		bottomSheetState.postValue(CombatBottomSheetType.Pet)
	}

	fun onPetAttackClick(context: Context, pet: MonsterModel, action: MonsterAction, fragment: PetsBottomSheetFragment? = null) = navigateWithMultiClickProtection {
		petAttack(pet, action, context, fragment)
	}

	/**
	 * pet.canCast decides whether the action is affordable. If it is not, only a message appears
	 * and no tick runs, so the turn is not spent. Otherwise the pet and the monster roll speed the
	 * same way the player and monster do.
	 */
	fun petAttack(pet: MonsterModel, action: MonsterAction, context: Context, fragment: PetsBottomSheetFragment? = null) {
		if (pet.canCast(action)) {
			clearOutput()
			fragment?.dismiss()

			if (isPetAttackingFirst(pet)) {
				if (!actualPetAttack(pet, action, context)) {
					monsterAttacksPlayer(context)
				}
			} else {
				if (!monsterAttacksPlayer(context)) {
					actualPetAttack(pet, action, context)
				}
			}
			combatTick(context)
		} else {
			val monsterAction = monsterActionName(context, action)
			toastAndOutput(context, context.getString(R.string.pets_cant_cast_action, pet.getCompletePetName(context), monsterAction))
		}
	}

	/**
	 * Same roll as isPlayerAttackingFirst, but with the pet's speed.
	 */
	private fun isPetAttackingFirst(pet: MonsterModel): Boolean {
		val petSpeed = pet.speed
		val monsterSpeed = monster.speed
		val petCombatSpeed = petSpeed * ATTACK_BASE_MULTIPLIER + (Math.random() * petSpeed) * ATTACK_ADDED_MULTIPLIER
		val monsterCombatSpeed = monsterSpeed * ATTACK_BASE_MULTIPLIER + Math.random() * monsterSpeed * ATTACK_ADDED_MULTIPLIER
		return petCombatSpeed >= monsterCombatSpeed
	}

	/**
	 * An action with an empty name is the pet's basic attack and costs nothing. A named action
	 * spends action.attack from the pet's mana and uses getActionDamage. Either way combat defense
	 * is subtracted and damage is at least 1. Setting petAttacked gives the pet full kill
	 * experience.
	 */
	private fun actualPetAttack(pet: MonsterModel, action: MonsterAction, context: Context): Boolean {
		var monsterDamage: Int
		var petActionMessage: String
		Sound.playMonsterActionAttackSound(context)
		if (action.name.isEmpty()) {
			monsterDamage = pet.getPetAttack() - monster.combatDefense()
			petActionMessage = context.getString(R.string.pets_attacked, pet.getCompletePetName(context))
		} else {
			pet.currentMana -= action.attack
			monsterDamage = (pet.getActionDamage(action) - monster.combatDefense())
			val monsterAction = monsterActionName(context, action)
			petActionMessage = context.getString(R.string.pets_pet_action, pet.getCompletePetName(context), monsterAction)
		}
		output(petActionMessage)
		if (monsterDamage <= 0) {
			monsterDamage = 1
		}
		val petDealtDamageString = context.getString(R.string.pets_text_pet_dealt_damage_to_monster, pet.getCompletePetName(context), monster.getCombatName(context), monsterDamage)
		output(petDealtDamageString)
		petAttacked = true
		monster.currentHealth -= monsterDamage
		if (monster.currentHealth <= 0) {
			monster.currentHealth = 0
			return true
		}
		return false
	}

	/**
	 * The outcome comes from fleeFrom. Success resets calmed and captured so a later fight starts
	 * fresh; failure gives the monster a free attack and a tick. When fleeing is forbidden, only a
	 * toast appears and no turn passes.
	 */
	fun onFleeClick(view: View) = navigateWithMultiClickProtection {
		combatAction = CombatAction.FLEE
		clearOutput()
		if (cantFlee) {
			Sound.playErrorSound(view.context)
			val string = view.context.getString(R.string.combat_cant_flee_from_monster, monster.getCombatName(view.context))
			Toaster.toast(view.context, string)
		} else {
			if (gameVM.currentPlayer().fleeFrom(monster)) {
				Sound.playFleeSound(view.context)
				monster.calmed = false
				monster.captured = false
				fleeSucceeds(view)
			} else {
				Sound.playErrorSound(view.context)
				fleeFails(view)
			}
		}
	}

	private fun fleeFails(view: View) {
		Sound.playFailSound(view.context)
		val string = view.context.getString(R.string.combat_player_flee_fails)
		output(string)
		monsterAttacksPlayer(view.context)
		combatTick(view.context)
	}

	/**
	 * Ends the fight and replaces the monster's tile entry, matched by uniqueId, with a new entry
	 * around the current damaged monster, so its lowered health stays. It then saves and restarts
	 * GameActivity with the fleed flag.
	 */
	private fun fleeSucceeds(view: View) {
		finishCombat()
		monster.isAttackingPlayer = false
		clearOutput()
		gameVM.currentTile().tileContent
				.filter { it.tileContentType == TileContentType.Monster }
				.firstOrNull { it.asMonster().uniqueId == monster.uniqueId }
				?.let {
					gameVM.currentTile().tileContent.remove(it)
					gameVM.currentTile().tileContent.add(TileContentModel(TileContentType.Monster, model = monster))
				}
		gameVM.saveData()
		val string = view.context.getString(R.string.combat_player_flee_succeeds)
		Toaster.toast(view.context, string)
		gameVM.outputString(string)
		gameVM.saveGameOutput()
		view.context.startActivity(GameActivity.getContinueCallingIntent(context = view.context,
				slotNumber = gameVM.currentPlayer().slotNumber, fleed = true))
	}

	/**
	 * Resolves one monster turn and returns true only when the player died; callers use this to
	 * skip the player's action. A paralysed or frozen monster skips its turn. Otherwise a coin
	 * flip decides whether to try a random action. The action is kept only if the monster has mana
	 * for its attack value, and that mana is then spent.
	 */
	fun monsterAttacksPlayer(context: Context): Boolean {
		val playerModel = gameVM.currentPlayer()

		val previousPlayerHealth = playerModel.currentHealth
		when {
			monster.spellEffect === SpellEffect.PARALYZE -> {
				val monsterIsParalised = context.getString(R.string.spell_effect_monster_cant_attack_paralysed, monster.getCombatName(context))
				output(monsterIsParalised)
			}
			monster.spellEffect === SpellEffect.FREEZE   -> {
				val monsterIsFrozen = context.getString(R.string.spell_effect_monster_cant_attack_frozen, monster.getCombatName(context))
				output(monsterIsFrozen)
			}
			else                                         -> {
				val baseMonsterDamage = monster.attack
				var monsterAttackAction: MonsterAction? = null
				if (Random().nextBoolean()) {
					monsterAttackAction = monster.getRandomMonsterAction()
					if (monster.currentMana >= monsterAttackAction?.attack ?: 0) {
						monster.currentMana -= monsterAttackAction?.attack ?: 0
					} else {
						monsterAttackAction = null
					}
				}
				// Blocked monsters can only use their basic attack
				val useAction = monsterAttackAction != null && monster.spellEffect != SpellEffect.BLOCK
				// A BLOCK effect forces the basic attack even when an action was picked. Action
				// damage comes from getActionDamage with no player defense subtracted; the basic
				// attack is attack minus total defense.
				var monsterDamage = if (monsterAttackAction != null && useAction) monsterActionAttackTotalDamage(monsterAttackAction) else baseMonsterDamage - playerModel.getTotalDefense()
				// Damage below the player's total health has a 50% chance of being cut to 90%.
				// Damage at or above it has a 25% chance of losing 10. ToughSkin then keeps 95%,
				// and the result is at least 1. Example: attack 20 and defense 5 give 15; a cut
				// gives 13, and ToughSkin makes that 12.
				if (monsterDamage < playerModel.totalHealth) {
					if (Random().nextBoolean()) {
						monsterDamage = (ATTACK_BASE_MULTIPLIER * monsterDamage).toInt()
					}
				} else {
					if (Random().nextBoolean()) {
						// 50% chance
					} else {
						if (Random().nextBoolean()) {
							// 25% chance
							monsterDamage -= 10
						}
					}
				}
				if (playerModel.hasSkill(SkillType.ToughSkin)) {
					monsterDamage = (monsterDamage * 0.95f).toInt()
				}
				Math.random()
				if (monsterDamage <= 0) {
					monsterDamage = 1
				}
				if (monsterAttackAction != null && useAction) { // MonsterAction
					Sound.playMonsterActionAttackSound(context)
					val monsterAction = monsterActionName(context, monsterAttackAction)
					output(context.getString(R.string.combat_monster_action_attacked_player, monster.getName(context), monsterAction, monsterDamage))
				} else {
					playAttackSound(context)
					output(context.getString(R.string.combat_monster_attacked_player, monster.getName(context), monsterDamage))
				}
				// BLOCK lasts for exactly one monster attack.
				if (monster.spellEffect === SpellEffect.BLOCK) {
					monster.spellEffect = SpellEffect.NONE
				}
				playerModel.damageBy(monsterDamage)
				// With Unbreakable, a lethal hit is survived in two cases. The first lethal hit in
				// a fight leaves 1 health. After that, a player whose name matches a fixed name,
				// compared in lower case, is saved once per player at half total health, tracked
				// by legendaryNameUsed. Otherwise health is set to 0, playerKilled ends the fight
				// and true is returned.
				if (playerModel.currentHealth <= 0) {
					var shouldSaveIt = false
					var halfHealth = false
					if (playerModel.hasSkill(SkillType.Unbreakable)) {
						if (!unbreakableUsed) {
							unbreakableUsed = true
							shouldSaveIt = true
						} else {
							if (playerModel.legendaryNameUsed == true) {
								// nothing
							} else {
								if (playerModel.name!!.toLowerCase().equals("thom")) {
									playerModel.legendaryNameUsed = true
									shouldSaveIt = true
									halfHealth = true
								}
							}
						}
					}
					if (shouldSaveIt) {
						playerModel.setHealth(if (halfHealth) (playerModel.totalHealth / 2).toInt() else 1)
						val unbreakableSkillSavesYou: String = context.getString(R.string.skill_unbreakable_skill_saves_you)
						output(unbreakableSkillSavesYou)
					} else {
						playerModel.setHealth(0)
						clearOutput()
						playerKilled(context)
						vibrate(context, previousPlayerHealth)
						return true
					}
				}
			}
		}
		// vibrate compares with the health before this turn, so it fires only when health went
		// down; skipped turns never vibrate.
		vibrate(context, previousPlayerHealth)
		return false
	}

	private fun vibrate(context: Context, previousPlayerHealth: Long) {
		if (gameVM.currentPlayer().currentHealth < previousPlayerHealth) {
			Vibration.vibrate(context, gameVM.calculateVibrateMillis())
		}
	}

	private fun monsterActionName(context: Context, action: MonsterAction): String {
		return MonsterActionConversor.convertToActionString(context, action.name)
	}

	private fun monsterActionAttackTotalDamage(action: MonsterAction): Int {
		return monster.getActionDamage(action)
	}

	fun throwBombToEnemy(context: Context, bomb: BombModel) {
		Sound.playBombSound(context)
		clearOutput()
		// The item is consumed before damage is dealt. If it survives, the monster then strikes
		// back with no speed roll, and combatTick handles a kill.
		gameVM.currentPlayer().removeInventoryItem(gameVM, bomb)
		// Damage is total attack × bomb multiplier minus combat defense, and at least 1. Fire, ice
		// and electric bombs each have a 50% chance to burn, freeze or paralyse.
		val baseAttack = (gameVM.currentPlayer().getTotalAttack() * bomb.getDamageMultiplier()).toInt()
		var damage = baseAttack - monster.combatDefense()
		if (damage <= 0) {
			damage = 1
		}
		val monsterDied = dealDamage(damage)
		val string = context.getString(R.string.bomb_you_throw_the_bomb_to, bomb.getCompleteName(context), monster.getCombatName(context), monster.getCombatName(context), damage)
		output(string)
		when (bomb.bombType) {
			BombType.FIRE_BOMB -> {
				if (Random().nextBoolean()) {
					monster.spellEffect = SpellEffect.BURN
					toastAndOutput(context, context.getString(R.string.spell_effect_combat_burnt, monster.getCombatName(context)))
				}
			}
			BombType.ICE_BOMB -> {
				if (Random().nextBoolean()) {
					monster.spellEffect = SpellEffect.FREEZE
					toastAndOutput(context, context.getString(R.string.spell_effect_combat_frozen, monster.getCombatName(context)))
				}
			}
			BombType.ELECTRIC_BOMB -> {
				if (Random().nextBoolean()) {
					monster.spellEffect = SpellEffect.PARALYZE
					toastAndOutput(context, context.getString(R.string.spell_effect_combat_paralysed, monster.getCombatName(context)))
				}
			}
			else -> {}
		}
		if (!monsterDied) {
			monsterAttacksPlayer(context)
		}
		combatTick(context)
		// The achievement is unlocked after the tick, even when the bomb killed the monster.
		gameVM.unlockAchievement(context, AchievementEnum.BOMBERMAN)
	}

	/**
	 * Each side scores speed × 0.9 plus a random 0 to 0.2 × speed, so the score lands between 90%
	 * and 110% of speed; ties go to the player. Example: speed 10 scores 9 to 11 and speed 11
	 * scores 9.9 to 12.1, so the slower side still wins part of the time.
	 */
	private fun isPlayerAttackingFirst(): Boolean {
		val playerSpeed = gameVM.currentPlayer().getTotalSpeed()
		val monsterSpeed = monster.speed
		val playerCombatSpeed = playerSpeed * ATTACK_BASE_MULTIPLIER + Math.random() * playerSpeed * ATTACK_ADDED_MULTIPLIER
		val monsterCombatSpeed = monsterSpeed * ATTACK_BASE_MULTIPLIER + Math.random() * monsterSpeed * ATTACK_ADDED_MULTIPLIER
		return playerCombatSpeed >= monsterCombatSpeed
	}

	/**
	 * Clamps health at 0 so the health bar never drops below empty, and returns true on a kill.
	 */
	private fun dealDamage(damage: Int): Boolean {
		monster.currentHealth -= damage
		if (monster.currentHealth <= 0) {
			monster.currentHealth = 0
			return true
		}
		return false
	}

	/**
	 * Reports a level-up through both this log and gameVM's toast and output. Nothing is shown
	 * when no level is gained or there is no active pet.
	 */
	internal fun increasePetExperience(context: Context, amount: Int) {
		val activePet = gameVM.currentPlayer().activePet
		if (activePet != null && activePet.increaseExperience(experienceGiven = amount)) {
			val level = activePet.level
			val petLevelUp = context.getString(R.string.pets_text_pet_level_up_to_level, activePet.getCompletePetName(context), level)
			Sound.playLevelUpSound(context)
			output(petLevelUp)
			gameVM.toastAndOutput(context, petLevelUp)
		}
	}

	/**
	 * A spell below its maximum level gains 2 experience per cast; at the maximum it gains none.
	 */
	private fun learnSpellLogic(context: Context, spell: SpellModel) {
		val maxLevel = spell.getMaxLevel()
		if (spell.currentLevel < maxLevel) {
			if (spell.increaseExperience(amount = 2)) {
				val currentLevel = spell.currentLevel
				val levelupString = context.getString(R.string.spell_level_up, spell.getSimpleName(context), currentLevel)
				Sound.playLevelUpSound(context)
				toastAndOutput(context, levelupString)
				gameVM.outputString(levelupString)
			}
		}
	}

	/**
	 * Uses the wielded weapon's mastery, or UnarmedMastery when bare-handed. A player without that
	 * skill has it added fresh and gains no experience this time. On a level-up, the skill type's
	 * weaponSkillMap is checked for an entry at exactly the new level; a match is appended to the
	 * player's list for that mastery, creating the list if needed.
	 */
	private fun learnSkillLogic(
			wieldedWeapon: WeaponModel?,
			playerModel: PlayerModel,
			context: Context,
			learningPoints: Int = 1
	) {
		val weaponSkillName = wieldedWeapon?.weaponType?.skillType ?: SkillType.UnarmedMastery
		val weaponSkillModel = playerModel.skillList.firstOrNull { it.skillType == weaponSkillName }
		if (weaponSkillModel == null) {
			val skillModel = SkillModel(weaponSkillName)
			gameVM.addPlayerSkill(context, skillModel)
		} else {
			if (weaponSkillModel.increaseExperience(amount = learningPoints)) {
				val skillLevel: Int = weaponSkillModel.currentLevel
				val levelupString: String = context.getString(R.string.skill_level_up, weaponSkillModel.getSimpleName(context), skillLevel)
				Sound.playLevelUpSound(context)
				toastAndOutput(context, levelupString)
				gameVM.outputString(levelupString)
				// A new weapon skill is unlocked at specific skill levels
				val weaponSkillToLearn = weaponSkillName.weaponSkillMap[skillLevel]
				if (weaponSkillToLearn != null) {
					Sound.playLevelUpSound(context)
					val weaponSkillMap = playerModel.weaponSkillMap
					toastAndOutput(context, context.getString(R.string.skills_skill_learnt, context.getString(WeaponSkill.nameResId(weaponSkillToLearn))))
					gameVM.outputString(context.getString(R.string.skills_skill_learnt, context.getString(WeaponSkill.nameResId(weaponSkillToLearn))))
					if (weaponSkillMap.containsKey(weaponSkillName)) {
						weaponSkillMap[weaponSkillName]!!.add(weaponSkillToLearn)
					} else {
						weaponSkillMap[weaponSkillName] = mutableListOf(weaponSkillToLearn)
					}
				}
			}
		}
	}

	/**
	 * Hands out rewards at once: kill count, gold, material drop and extra item, quest checks,
	 * collection and achievements, then either the new pet or the corpse. Outside a dungeon, drops
	 * go straight into the inventory; inside one, they wait in the dungeon's pending loot. The
	 * tile entry is removed before the earnings dialog opens.
	 */
	private fun monsterKilled(context: Context) {
		Sound.playMonsterDeadSound(context)
		combatActionsVisibility.set(View.INVISIBLE)

		val monsterName = monster.getCombatName(context)
		val monsterNameUntranslated = monster.getName(context)
		val monsterCaptured = monster.captured
		val playerModel = gameVM.currentPlayer()
		val monsterGoldGiven = monster.goldGiven
		val playerLevel = playerModel.level
		val playerLevelDifference = playerLevel - monster.level
		// The level difference is positive when the player outlevels the monster; see
		// calculateExperienceObtained.
		val experienceObtained = calculateExperienceObtained(playerLevelDifference, monster.experienceGiven)
		// A pet that dealt damage in this fight shares the player's full experience; otherwise it
		// gets 1 to 3.
		val petExperienceObtained = if (petAttacked) experienceObtained else randomPetExperience()

		playerModel.monstersKilled = playerModel.monstersKilled + 1
		playerModel.gold = playerModel.gold + monsterGoldGiven
		val dropMaterial: Item?
		if (playerModel.getGameState() != GameState.DUNGEON) {
			dropMaterial = monster.getDropItem(context)
			if (dropMaterial != null) {
				pickupItem(dropMaterial, context)
			}

		} else {
			dropMaterial = monster.getDropItem(context)
			if (dropMaterial != null) {
				playerModel.getCurrentDungeonPendingLoot().add(dropMaterial)
			}
		}
		// The material drop is passed along so that a monster which already dropped material gets
		// no extra random item in the fallback case.
		val dropItem = getMonsterDropItem(monster.challengeRating.toFloat(), dropMaterial)
		if (dropItem != null) {
			if (playerModel.getGameState() != GameState.DUNGEON) {
				pickupItem(dropItem, context)
			} else {
				playerModel.getCurrentDungeonPendingLoot().add(dropItem)
			}
		}

		gameVM.checkCurrentQuests(monster, context)

		gameVM.addToCollection(context, monster, captured = monsterCaptured)
		checkAchievements(context)
		if (monsterCaptured) {
			val carryingMonster = context.getString(R.string.pets_monster_joined, monsterName)
			gameVM.toastAndOutput(context, carryingMonster)
			// The same monster object, as it stands after the fight, is added to petList.
			playerModel.petList.add(monster)
			checkPetCaptureAchievements(context, playerModel)
			preferencesRepository.setShowNewPet(true, gameVM.currentPlayer().slotNumber)
		} else {
			val killedMonsterString = context.getString(R.string.combat_killed_monster, monsterNameUntranslated)
			gameVM.outputString(killedMonsterString)
			// Corpses are left only on island tiles; in a dungeon a killed monster leaves nothing.
			// When asCorpse returns null, the vanish message is logged instead.
			if (playerModel.getGameState() != GameState.DUNGEON) {
				val corpse = monster.asCorpse()
				if (corpse != null) {
					gameVM.currentTile().tileContent.add(TileContentModel
					(tileContentType = TileContentType.MonsterCorpse, name = corpse.getCompleteName(context),
							content = corpse))
				} else {
					val monsterDeadVanishesString = context.getString(R.string.combat_monster_dead_vanishes, monsterNameUntranslated)
					gameVM.outputString(monsterDeadVanishesString)
				}
			}
		}
		// Pet experience, experience, quest checks and navigation only happen after the earnings
		// dialog's button is pressed, in that order.
		removeMonsterFromTileContent()
		// MonsterKilledReward is built with both experience values and this VM, and it runs only
		// when the dialog's OK button is pressed.
		showEarningsDialog(context, monsterNameUntranslated, monster, dropMaterial, dropItem, experienceObtained, petExperienceObtained,
				MonsterKilledReward(gameVM, petExperienceObtained, experienceObtained, this, context))
	}

	/**
	 * Cases are checked in order, so a dungeon boss always uses the boss generator even with an
	 * explicit dropItem. The local playerLevel holds the monster's level. A challenge rating of 12
	 * or more counts as a normal boss and gets a sure random drop. Other monsters get a random
	 * roll only when no material dropped, and black or white spirits never get one.
	 */
	private fun getMonsterDropItem(challengeRating: Float, dropItem: Item?): Item? {
		val playerLevel = monster.level.toLong()
		return when {
			monster.dungeonBoss == true -> {
				DropGenerator.generateDungeonBossItem(Random(), monster.level.toLong())
			}
			monster.dropItem != null -> {
				monster.dropItem
			}
			monster.isTheTyrant || monster.isTheDevil || monster.isCorruptedGod -> {
				DropGenerator.generateFinalBossRandomDrop(level = playerLevel)
			}
			monster.isVoidMaster -> {
				DropGenerator.generateVoidMasterRandomDrop(Random(), playerLevel, gameVM)
			}
			monster.isBlackOrWhiteSpirit -> {
				null
			}
			isANormalBoss(challengeRating) -> {
				DropGenerator.generateRandomDrop(level = playerLevel, sureDrop = true)
			}
			dropItem == null -> {
				DropGenerator.generateRandomDrop(level = playerLevel)
			}
			else -> {
				null
			}
		}
	}

	/**
	 * Unlocks ENCYCLOKILLER once every entry of the monster collection is unlocked, checked after
	 * this kill has been added to it.
	 */
	private fun checkAchievements(context: Context) {
		val gameCollection = getGameCollectionUseCase.execute(context, GameCollectionType.MONSTER)
		if (gameCollection != null && gameCollection.list.size == gameCollection.amountUnlocked()) {
			gameVM.unlockAchievement(context, AchievementEnum.ENCYCLOKILLER)
		}
	}

	/**
	 * Any capture unlocks ISNT_IT_CUTE. Reaching 10 and 100 pets unlocks the two collector
	 * achievements, and the three final bosses each have their own. GOTTA_CATCH_EM_ALL compares
	 * the collection size with amountSecondCheck.
	 */
	private fun checkPetCaptureAchievements(context: Context, playerModel: PlayerModel) {
		gameVM.unlockAchievement(context, AchievementEnum.ISNT_IT_CUTE)
		if (playerModel.petList.size >= 10) {
			gameVM.unlockAchievement(context, AchievementEnum.PET_COLLECTOR)
		}
		if (playerModel.petList.size >= 100) {
			gameVM.unlockAchievement(context, AchievementEnum.PET_MASTER)
		}
		when {
			monster.isTheTyrant      -> gameVM.unlockAchievement(context, AchievementEnum.CAPTURE_TYRANT)
			monster.isTheDevil       -> gameVM.unlockAchievement(context, AchievementEnum.CAPTURE_DEVIL)
			monster.isCorruptedGod   -> gameVM.unlockAchievement(context, AchievementEnum.CAPTURE_CORRUPTED_GOD)
		}
		val gameCollection = getGameCollectionUseCase.execute(context, GameCollectionType.MONSTER)
		if (gameCollection != null && gameCollection.list.size == gameCollection.amountSecondCheck()) {
			gameVM.unlockAchievement(context, AchievementEnum.GOTTA_CATCH_EM_ALL)
		}
	}

	/**
	 * Ends the fight and returns to the journey or dungeon view through gameTick. The second
	 * clear, after 250 ms, also removes lines still queued by output, which appends with the same
	 * delay. In a dungeon, every portal on the dungeon's current tile is removed, and a new one is
	 * placed only when the monster was a dungeon boss.
	 */
	internal fun navigateToJourneyAndTick(context: Context) {
		finishCombat()
		clearOutput()
		Handler().postDelayed({ clearOutput() }, 250)
		if (gameVM.currentPlayer().getGameState() == GameState.JOURNEY) {
			gameVM.gameTick(context = context, navigateToJourney = true)
		} else if (gameVM.currentPlayer().getGameState() == GameState.DUNGEON) {
			var dungeon = gameVM.currentTile().tileContent.filter { it.tileContentType == TileContentType.Dungeon }
					.firstOrNull { it.asDungeon().getId() == gameVM.currentPlayer().currentDungeonId }
			dungeon?.let {
				val tileToRemovePortal = it.asDungeon().getCurrentTile()
				tileToRemovePortal.tileContent.removeAll { tileContentModel -> tileContentModel.tileContentType == TileContentType.DungeonPortal }
				if (monster.dungeonBoss == true) {
					tileToRemovePortal.tileContent.add(TileContentModel(TileContentType.DungeonPortal))
				}
			}
			gameVM.gameTick(context = context, navigateToDungeon = true)
		}
	}

	/**
	 * Shows any story dialog tied to this kill and makes sure onManaged is reached. A dialog that
	 * shows takes onManaged as its callback; when no dialog takes it, it is called at the end.
	 */
	internal fun checkMainStoryQuests(context: Context, onManaged: () -> Unit) {
		var quests = false
		val player = gameVM.currentPlayer()

		// Bosses may drop pieces of the map while the map quests are active
		val hasMapQuest = player.questList.any {
			listOf(QuestType.MainQuestPart4, QuestType.MainQuestPart5, QuestType.MainQuestPart6).contains(it.type)
		}
		if (hasMapQuest && !gameVM.currentIsland().isFirstIsland && monster.boss) {
			val materialInPlayerInventory = player.getInventoryItemOfType(TileContentType.PieceOfMap)
			// && binds tighter than ||. A piece always drops when the player has none. Otherwise
			// it drops only while fewer than PIECE_OF_MAP_NECESSARY are held, and then on a roll
			// of 5 to 9 out of 0 to 9, a 50% chance.
			val dropPieceOfMap = materialInPlayerInventory == null || (materialInPlayerInventory as PieceOfMapModel).amount < MainQuest6QuestModel.PIECE_OF_MAP_NECESSARY && Random().nextInt(10) > 4
			if (dropPieceOfMap) {
				pickupItem(PieceOfMapModel(), context)
				if (player.hasQuest(QuestType.MainQuestPart4)) {
					val mq4 = player.questList.firstOrNull { it.type == QuestType.MainQuestPart4 }
					if (mq4 != null) {
						quests = true
						(mq4 as MainQuest4QuestModel).showFirstPieceOfMapDialog(context, gameVM, onManaged)
					}
				} else {
					val materialMapPieces = player.getInventoryItemOfType(TileContentType.PieceOfMap)
					if (materialMapPieces != null) {
						quests = true
						// When checkPiecesAmount returns false, the plain piece-obtained dialog is
						// shown; either way onManaged is passed on.
						if (!MainQuest6QuestModel.checkPiecesAmount(context, gameVM, materialMapPieces.amount) { onManaged() }) {
							quests = true
							MainQuest6QuestModel.showObtainedPieceOfMapDialog(context, gameVM, materialMapPieces.amount) { onManaged() }
						}
					}
				}
			}
		}

		if (monster.isTheTyrant && player.hasQuest(QuestType.MainQuestPart7)) {
			quests = true
			(player.questList.first { it.type == QuestType.MainQuestPart7 } as MainQuest7QuestModel)
					.showTyrantDialog1(context, gameVM, onManaged)
		} else if (monster.isTheDevil && player.hasQuest(QuestType.MainQuestPart8)) {
			quests = true
			(player.questList.first { it.type == QuestType.MainQuestPart8 } as MainQuest8QuestModel)
					.showDevilDialog1(context, gameVM, onManaged)
		} else if (monster.isCorruptedGod && player.hasQuest(QuestType.MainQuestPart9)) {
			quests = true
			(player.questList.first { it.type == QuestType.MainQuestPart9 } as MainQuest9QuestModel)
					.showCorruptedGodDialog1(context, gameVM, onManaged)
		} else if (monster.isVoidMaster) {
			quests = true
			val title = monster.getCombatName(context)
			// The message depends first on a full void armour set, then on whether the Void Master
			// has been killed before.
			val message = when {
				player.hasFullSetOfVoidArmor() -> context.getString(R.string.void_master_after_killing_text_3)
				player.voidMasterKilledTimes == 0 -> context.getString(R.string.void_master_after_killing_text)
				else -> context.getString(R.string.void_master_after_killing_text_2)
			}
			val buttonText = context.getString(R.string.button_ellipsis)
			val positiveListener = { _: DialogInterface, _: Int ->
				Sound.playSelectSound(context)
				toastAndOutput(context, context.getString(R.string.your_ship_appears_magically))
				gameVM.addShipToCurrentTileInIsland()
				player.voidMasterKilledTimes++
				onManaged()
			}
			gameVM.showDialog(context, title, message, buttonText, positiveListener)
			// This ship is placed at once on the island's starting tile; the dialog button adds
			// another on the current tile and raises the kill count.
			gameVM.addShipToStartingTileInIsland()
		}
		if (!quests) {
			onManaged()
		}
	}

	private fun pickupItem(item: Item, context: Context) {
		gameVM.pickUpItem(context, item)
	}

	/**
	 * Switches the game state back to JOURNEY and clears the per-fight fields on this shared
	 * instance.
	 */
	private fun finishCombat() {
		gameVM.gameState = GameState.JOURNEY
		berserkBonus = BERSERK_STARTING_ATTACK_BONUS
		unbreakableUsed = false
		petAttacked = false
		activeSpellEffect = SpellEffect.NONE
		activeSpellEffectTurnsLeft = 0
	}

	private fun playerKilled(context: Context) {
		finishCombat()

		clearOutput()
		val monsterCombatName = monster.getCombatName(context)
		gameVM.dead(context = context, deadReasonModel = DeadReasonModel(DeadType.MONSTER, monsterCombatName))
	}

	/**
	 * Finds the entry by type, name, and the monster's index, level and gold rather than by object
	 * identity, and removes the first match. Respawn is scheduled only when an entry was removed
	 * and the monster is not a boss, a quest monster or a black or white spirit. Returns whether
	 * anything was removed.
	 */
	private fun removeMonsterFromTileContent(): Boolean {
		val tco = tileContentModel

		val result =
				gameVM.currentTile().tileContent.firstOrNull { tcm: TileContentModel ->
					(tcm.tileContentType == tco.tileContentType) && (tcm.name == tco.name)
							&& (tcm.asMonster().index == tco.asMonster().index) &&
							(tcm.asMonster().level == tco.asMonster().level) && (tcm.asMonster().goldGiven == tco.asMonster().goldGiven)
				}?.let { gameVM.currentTile().tileContent.remove(it) } == true

		if (result) {
			if (!monster.boss) {
				if (!monster.questMonster) {
					if (!monster.isBlackOrWhiteSpirit) {
						gameVM.currentTile().setupMonsterRespawn()
					}
				}
			}
		}
		return result
	}

	/**
	 * The OK button plays a sound and then runs onClick; the body text comes from
	 * calculateEarningsMessage.
	 */
	private fun showEarningsDialog(context: Context, monsterName: String, monster: MonsterModel, dropMaterial: Item?, dropItem: Item?, experienceGiven: Int, petExperienceGiven: Int, onClick: () -> (Unit)) {
		val killedMonsterText = context.getString(R.string.combat_killed_monster, monsterName)
		val string = calculateEarningsMessage(context, experienceGiven, monster, dropMaterial, dropItem, petExperienceGiven)
		val ok = context.getString(R.string.button_ok)
		val onPositive = { _: DialogInterface, _: Int ->
			Sound.playSelectSound(context)
			onClick()
		}
		gameVM.showDialog(context, killedMonsterText, string, ok, onPositive)
	}

	/**
	 * Lines are joined by text_br: player experience, pet experience when a pet is active, gold,
	 * then each drop that exists.
	 */
	private fun calculateEarningsMessage(context: Context, experienceObtained: Int, monster: MonsterModel, dropMaterial: Item?, dropItem: Item?, petExperienceObtained: Int): String {
		var earningsMessage = context.getString(R.string.text_player_experience_given, experienceObtained)
		if (gameVM.currentPlayer().activePet != null) {
			earningsMessage += context.getString(R.string.text_br) + context.getString(R.string.text_pet_experience_given, gameVM.currentPlayer().activePet?.petName, petExperienceObtained)
		}
		earningsMessage += context.getString(R.string.text_br) + context.getString(R.string.combat_monster_obtained_gold, monster.goldGiven)
		if (dropMaterial != null) {
			earningsMessage += " ${context.getString(R.string.text_br)}" + context.getString(R.string
					.combat_monster_obtained_item,
					dropMaterial.getInventoryName(context, gameVM = gameVM))
		}
		if (dropItem != null) {
			earningsMessage += " ${context.getString(R.string.text_br)}" + context.getString(R.string
					.combat_monster_obtained_item, dropItem.getInventoryName(context, gameVM = gameVM))
		}
		return earningsMessage
	}

	private fun randomPetExperience(): Int {
		return Random().nextInt(3) + 1
	}

	private fun playAttackSound(context: Context, weaponModel: WeaponModel? = null) {
		Sound.playAttackSound(context, weaponModel?.weaponType)
	}

	/**
	 * Falls back to the plain attack sound when no weapon is held and skillType is null.
	 */
	private fun playSkillSound(context: Context, skillType: SkillType? = null) {
		if (skillType != null) {
			Sound.playSkillSound(context, skillType)
		} else {
			Sound.playAttackSound(context)
		}
	}

	/**
	 * Truncates: 37 of 120 gives 30.
	 */
	private fun calculateMonsterHealthProgress(): Int {
		val currentHealth: Float = monster.currentHealth.toFloat()
		return (currentHealth / monster.totalHealth.toFloat() * 100f).toInt()
	}

	/**
	 * Same flow as throwBombToEnemy. The item is removed first; damage is total attack × content
	 * multiplier minus combat defense, at least 1. Only Lava may burn, with a 50% chance, and the
	 * monster strikes back only if it is alive.
	 */
	fun throwBucketToEnemy(context: Context, ironBucketModel: IronBucketModel) {
		Sound.playThrowBucketSound(context)
		clearOutput()
		gameVM.currentPlayer().removeInventoryItem(gameVM, ironBucketModel)
		val baseAttack = gameVM.currentPlayer().getTotalAttack() * IronBucketContent.asAttackDamageMultiplier(ironBucketModel.ironBucketContent)
		var damage = (baseAttack - monster.combatDefense()).toInt()
		if (damage <= 0) {
			damage = 1
		}
		val monsterDied = dealDamage(damage)
		val string = context.getString(R.string.combat_you_throw_the_bucket_to, ironBucketModel.getCompleteName(context), monster.getCombatName(context), monster.getCombatName(context), damage)
		output(string)
		when(ironBucketModel.ironBucketContent) {
			IronBucketContent.Lava -> {
				if (Random().nextBoolean()) {
					monster.spellEffect = SpellEffect.BURN
					toastAndOutput(context, context.getString(R.string.spell_effect_combat_burnt, monster.getCombatName(context)))
				}
			}
			else -> {

			}
		}
		if (!monsterDied) {
			monsterAttacksPlayer(context)
		}
		combatTick(context)
		return
	}

	private fun toastAndOutput(context: Context, message: String) {
		Toaster.toast(context, message)
		output(message)
	}

	/**
	 * Mana is checked first. Capture spells also fail when the monster is already captured or the
	 * pet list is full. A refused cast gives only a sound and a toast, and no turn is spent.
	 */
	fun onPreCast(context: Context, spellModel: SpellModel, skillModel: SkillModel?, fragment: SpellsBottomSheetFragment? = null) {
		if (canCast(spellModel, skillModel)) {
			if (spellModel.spellType != SpellType.CaptureMonster) {
				Sound.playCastSound(context)
				onSpellCast(context, spellModel, fragment)
			} else {
				if (spellModel.spellType == SpellType.CaptureMonster) {
					when {
						monster.captured -> {
							Sound.playErrorSound(context)
							Toaster.toast(context, context.getString(R.string.combat_already_captured))
						}
						gameVM.currentPlayer().petList.size >= gameVM.currentPlayer().getMaximumPets() -> {
							Sound.playErrorSound(context)
							Toaster.toast(context, context.getString(R.string.combat_cant_carry_more_pets))
						}
						else -> {
							Sound.playCastSound(context)
							onSpellCast(context, spellModel, fragment)
						}
					}
				}
			}
		} else {
			Sound.playErrorSound(context)
			Toaster.toast(context, context.getString(R.string.combat_cant_cast_spell))
		}
	}

	/**
	 * skillModel may be null, as it is for a shortcut; the cost is whatever getManaCost returns
	 * for it.
	 */
	private fun canCast(spellModel: SpellModel, skillModel: SkillModel?): Boolean {
		return spellModel.getManaCost(skillModel) <= gameVM.currentPlayer().currentMana
	}

	/**
	 * Loses 10% of the base per level the player stands above the monster; being below it gives no
	 * bonus. Example: a base of 100 with the player 3 levels above gives 70. At exactly 10 levels
	 * above, the result is 0 and is kept; beyond that it turns negative and becomes 1.
	 */
	private fun calculateExperienceObtained(playerLevelDifference: Int, experienceGiven: Int): Int {
		var experienceObtained = experienceGiven
		if (playerLevelDifference > 0) {
			experienceObtained -= (experienceGiven * 0.1f * playerLevelDifference).toInt()
			if (experienceObtained < 0) {
				experienceObtained = 1
			}
		}
		return experienceObtained
	}

	private fun isANormalBoss(challengeRating: Float): Boolean {
		return challengeRating >= 12
	}

	/**
	 * combatTick only tells ATTACK apart from the rest, for berserk.
	 */
	enum class CombatAction {
		NONE, ATTACK, SKILLS, SPELLS, PET, ITEMS, FLEE
	}

	/**
	 * Probabilities are out of 100 and compared against Random().nextInt(100).
	 * ATTACK_BASE_MULTIPLIER and ATTACK_ADDED_MULTIPLIER drive the speed rolls, and the base one
	 * also scales monster damage.
	 */
	companion object {
		const val PROBABILITY_BURN_EFFECT_STOPS = 33
		const val PROBABILITY_FREEZE_EFFECT_STOPS = 33
		const val PROBABILITY_PARALYSE_EFFECT_STOPS = 50
		const val BERSERK_ATTACK_BONUS_INCREASE = 0.1f
		const val BERSERK_STARTING_ATTACK_BONUS = 1.0f
		const val ICE_ARMOR_TURNS = 5
		const val ATTACK_BASE_MULTIPLIER = 0.9f
		const val ATTACK_ADDED_MULTIPLIER = 0.2f
		const val SPELL_BASE_MULTIPLIER = 0.95f
		const val SPELL_ADDED_MULTIPLIER = 0.15f
		const val SKILL_BASE_MULTIPLIER = 0.95f
		const val SKILL_ADDED_MULTIPLIER = 0.15f
	}

}
