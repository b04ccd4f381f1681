package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonModel
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonType
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BeerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Wieldable
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import javax.inject.Singleton

@Singleton
class GameVM : BaseVM() {

    /**
     * These are assigned only in navigateToDungeon. Reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gameState: GameState
    private lateinit var gameScreen: GameScreen

    /**
     * SKILLS LOGIC
     */

    fun getOrLearnSkill(context: Context, skillType: SkillType): SkillModel =
        currentPlayer().skillList.firstOrNull { it.skillType == skillType }
            ?: SkillModel(
                skillType
            ).also { addPlayerSkill(context, it) }

    fun learnSkill(context: Context, skill: SkillModel) {
        currentPlayer().apply {
            // Nothing checks the balance here. The caller must make sure skillPoints covers
            // skillPointsNeeded, or the total goes negative.
            skillPoints -= skill.skillPointsNeeded
        }
        skill.learn()
        // This adds the skill without checking the list, so passing a skill the player already has
        // stores it twice.
        addPlayerSkill(context, skill)
        gameTick(context)
    }

    fun addPlayerSkill(context: Context, newSkill: SkillModel) {
        Sound.playLevelUpSound(context)
        currentPlayer().skillList.add(newSkill)
        toastAndOutput(
            context,
            context.getString(R.string.skills_skill_learnt, newSkill.getSimpleName(context))
        )
        unlockAchievement(context, AchievementEnum.SKILLED)
        // The check runs after the add, so learning the tenth skill unlocks SKILL_MASTER.
        if (currentPlayer().skillList.size >= 10) {
            unlockAchievement(context, AchievementEnum.SKILL_MASTER)
        }
    }

    /*
    BLACKSMITH LOGIC
     */
    fun getBlacksmithEquipment(): List<Item> {
        val player = currentPlayer()

        return player.inventory.filter {
            armorAndLevelsUp(it) ||
                    weaponAndLevelsUp(it) ||
                    shieldAndLevelsUp(it)
        }
    }

    fun getBlacksmithScrappableEquipment(): List<Item> {
        val player = currentPlayer()

        return player.inventory.filter {
            when (it.type) {
                // Armor is matched first, so the "!in" branch below never sees it. Equipped armor
                // cannot be scrapped.
                TileContentType.Armor -> {
                    if ((it as ArmorModel).equipped) {
                        return@filter false
                    }
                    return@filter MaterialType.possibleMaterialsForScrappableEquipment.contains((it as Equipment).theMaterialType)
                }
                // Any type other than Armor, Weapon, Shield or RangedWeapon is never scrappable.
                !in listOf(
                    TileContentType.Weapon,
                    TileContentType.Shield,
                    TileContentType.RangedWeapon
                ) -> {
                    return@filter false
                }
                else -> {
                    // Must be of type equipment
                    if ((it as Wieldable).wielding) {
                        return@filter false
                    }
                    return@filter MaterialType.possibleMaterialsForScrappableEquipment.contains((it as Equipment).theMaterialType)
                }
            }
        }
    }

    fun getBlacksmithOresList(): List<Item> {
        val player = currentPlayer()
        return player.inventory.filter {
            // The type test comes first, and && stops there, so the MaterialModel cast only runs
            // on materials.
            it.type == TileContentType.Material && listOf(
                MaterialType.SilverOre,
                MaterialType.GoldOre,
                MaterialType.CopperOre,
                MaterialType.TinOre,
                MaterialType.IronOre
            ).contains((it as MaterialModel).materialType)
        }
    }

    /**
     * After the cast, item is smart-cast to ArmorModel, which lets equipped be read without a
     * second cast.
     */
    private fun armorAndLevelsUp(item: Item) =
        item.type == TileContentType.Armor && (item as ArmorModel).levelsUp && !item.equipped

    private fun weaponAndLevelsUp(it: Item) =
        it.type == TileContentType.Weapon && (it as WeaponModel).levelsUp && !it.wielding

    private fun shieldAndLevelsUp(it: Item) =
        it.type == TileContentType.Shield && (it as ShieldModel).levelsUp && !it.wielding

    /*
    DIALOGS LOGIC
     */
    fun startIntroductionDialog(context: Context) {
        showDialog(
            context,
            context.getString(R.string.main_story_1_dialog_title),
            context.getString(R.string.main_story_1_dialog_message),
            context.getString(R.string.main_story_1_stand_up_button),
            { _, _ -> gameTick(context) }
        )
    }

    /*
    PLAYER ACTION LOGIC
     */
    fun castHealSpell(context: Context, spellModel: SpellModel): Boolean {
        val player = currentPlayer()
        val currentPlayerMana = player.currentMana
        val rewardedSkill =
            SkillType.from(spellModel.spellType.magicType)?.let { player.getSkill(it) }

        // The cost is checked before anything else, so a failed cast returns false with no sound,
        // no healing and no mana spent.
        if (spellModel.getManaCost(rewardedSkill) <= currentPlayerMana) {
            Sound.playSpellSound(context, spellModel.spellType.magicType)
            // toInt truncates. For example, healPercentage 0.25 with totalHealth 130 gives 32.5,
            // so 32 is healed.
            val actualHealingAmount =
                (spellModel.healPercentage * player.totalHealth).toInt()
            val manaCost = spellModel.getManaCost(rewardedSkill)
            val currentHealth = player.currentHealth
            // The toast reports the measured change in currentHealth, not actualHealingAmount, so
            // any limit heal() applies shows up in the message.
            player.heal(actualHealingAmount)
            toastAndOutput(
                context,
                context.getString(
                    R.string.combat_player_skill_restored_health,
                    player.currentHealth - currentHealth
                )
            )
            // Mana is taken only after healing. If the cost has a fraction, toInt drops it, so a
            // cost of 7.8 consumes 7.
            player.consumeMana(manaCost.toInt())
            learnMagicSkillLogicAndReturnThatSkill(spellModel, player, context)
            return true
        }
        return false
    }

    fun learnMagicSkillLogicAndReturnThatSkill(
        spellModel: SpellModel,
        playerModel: PlayerModel,
        context: Context,
        learningPoints: Int = 1
    ): SkillModel? {
        val rewardedSkill = spellModel.skillType
        if (rewardedSkill != null) {
            var skill = playerModel.skillList.firstOrNull { it.skillType == rewardedSkill }
            // A skill learnt for the first time starts fresh and gets none of this cast's
            // learningPoints. Only skills already in the list gain experience.
            if (skill == null) {
                skill = SkillModel(
                    rewardedSkill
                )
                addPlayerSkill(
                    context,
                    skill
                )
            } else {
                playerModel.skillList.firstOrNull { it.skillType == rewardedSkill }?.let {
                    if (it.increaseExperience(learningPoints)) {
                        val message = context.getString(
                            R.string.skill_level_up,
                            it.getSimpleName(context),
                            it.currentLevel
                        )
                        Sound.playLevelUpSound(context)
                        toastAndOutput(
                            context,
                            message
                        )
                        outputString(message)
                    }
                }
            }
            return skill
        }

        return null

    }

    // Special Island Tiles

    fun addShipToStartingTileInIsland() {
        // The Ship is added only if absent, so repeated calls never stack ships on the start tile.
        if (!currentIsland().getTileAt(currentIsland().playerStartingCoordinates)
                .hasContent(TileContentType.Ship)
        ) {
            currentIsland()
                .getTileAt(currentIsland().playerStartingCoordinates.copy())
                .tileContent.add(TileContentModel(TileContentType.Ship))
        }
    }

    fun addShipToCurrentTileInIsland() {
        if (!currentTile().hasContent(TileContentType.Ship)) {
            currentTile().tileContent.add(TileContentModel(TileContentType.Ship))
        }
    }

    fun getFeedFoodList(): MutableList<Item> {
        val player = currentPlayer()
        return player.inventory.filter {
            when {
                // Food and MonsterFlesh always count as food. Materials count only when their
                // materialType is edible.
                it.type == TileContentType.Food || it.type == TileContentType.MonsterFlesh -> {
                    true
                }
                it.type == TileContentType.Material -> {
                    (it as MaterialModel).materialType.edible
                }
                else -> {
                    false
                }
            }
        }.toMutableList()
    }

    fun drinkBeer(context: Context, playerModel: PlayerModel, beer: BeerModel) {
        Sound.playQuaffSound(context)
        val restorePercentage = beer.restorePercentage
        // For example, restorePercentage 0.2 with totalHealth 150, totalMana 80 and maxHunger 100
        // gives 30, 16 and 20. The message shows these computed amounts, not the change actually
        // applied.
        val healing = (playerModel.totalHealth * restorePercentage).toInt()
        val manaRecovery = (playerModel.totalMana * restorePercentage).toInt()
        val foodHealing = (playerModel.maxHunger * restorePercentage).toInt()
        playerModel.heal(healing)
        playerModel.eat(foodHealing)
        playerModel.healMana(manaRecovery)

        val message = context.getString(R.string.drink_beer_restored, healing, manaRecovery, foodHealing)
        toastAndOutput(context, message)
    }

    fun teleport(context: Context) {
        val random = Random()
        // x spans tiles.size and y spans tiles[0].size, so the island grid must be non-empty and
        // rectangular. nextInt throws on a size of 0.
        val x = random.nextInt(currentIsland().tiles.size)
        val y = random.nextInt(currentIsland().tiles[0].size)
        currentPlayer().coordinates = Coordinates(x, y)
        val string1 = context.getString(R.string.portal_teleported_to_x_y, x, y)
        outputString(string1)
        gameTick(context)
    }

    /****************
     * DUNGEON LOGIC
     ****************/
    fun enterDungeon(context: Context, dungeon: DungeonModel) {
        outputString(
            context.getString(
                R.string.dungeon_enter,
                dungeon.getEntranceName(context)
            )
        )
        navigateToDungeon(context, dungeon.id, dungeon.dungeonType)
    }

    fun navigateToDungeon(
        context: Context,
        dungeonId: String,
        dungeonType: DungeonType,
        fleed: Boolean = false
    ) {
        // State and screen are set before saveData, so the saved game resumes inside the dungeon.
        gameState = GameState.DUNGEON
        gameScreen = GameScreen.DUNGEON
        for (tileContent in currentTile().tileContent) {
            if (tileContent.tileContentType == TileContentType.Dungeon && tileContent.asDungeon().id == dungeonId) {
                break
            }
        }
        currentPlayer().currentDungeonId = dungeonId
        currentPlayer().currentDungeonType = dungeonType
        // The save happens before the activity starts, so the dungeon id and type are stored
        // before DungeonActivity runs.
        saveData()
        val dungeonIntent =
            DungeonActivity.getCallingIntent(
                context,
                dungeonId,
                fleed
            )
        context.startActivity(dungeonIntent)
    }

    /**
     * BOTTOM MENU LOGIC
     */

    fun onWeatherClick(view: View) {
    }

    fun onTileTitleClick(view: View) {
    }

    /**
     * MAP DIRECTIONS LOGIC
     */

    enum class ScrollPosition {
        NONE, RIGHT, LEFT
    }


    companion object

}
