/*
 * Holds a player's whole saved state as a Parcelable data class: identity and position, level and
 * experience, gold, stats, equipment, inventory and stash, skills, spells, recipes, pets, quests
 * and lifetime counters. Derived values such as total attack, max health or inventory capacity are
 * not stored. Each call recomputes them from baseStats, equipmentStats() and temporaryStatsModel,
 * so equipping or unequipping takes effect at once. Several nullable private fields are reached
 * through getters that store a default the first time they find null, so players restored without
 * those values still work. writeToParcel and Creator.createFromParcel must keep the same field
 * order, since the parcel carries no field names.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.BuildConfig
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatShortcut
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillsList
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.WeaponSkill
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ProtectionType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Wieldable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalFoundModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.RescueSomeoneModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringItemsQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MerchantQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.newgame.AdvantageType
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import kotlin.math.pow
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Creator.createFromParcel passes every constructor parameter by position. Inserting, removing or
 * reordering a parameter here needs the same change there and in writeToParcel. Being a data
 * class, copy() also goes through this constructor and its init block.
 */
data class PlayerModel(
    var name: String = "",

// INITIALISATION ISLAND
    var currentIslandId: Long = 0,
    var coordinates: Coordinates = Coordinates(0, 0),

// MASTER STATS
    var symbol: String = DEFAULT_SYMBOL,
    var colorHex: String = DEFAULT_COLOR,

    var level: Int = 1,
    var experienceNeededForNextLevel: Long = 0,
    var currentExperienceForNextLevel: Long = 0,

// GOLD && LOCAL STASH
    var gold: Long = STARTING_GOLD,
    var goldInBank: Long = 0,

// STATS MODEL
    val baseStats: StatsModel = StatsModel(),
    // In case the player uses potions which affect its stats as if it had them in its StatsModel directly.
    var temporaryStatsModel: TemporaryStatsModel = TemporaryStatsModel(),

// EQUIPMENT MODELS
    var wieldedWeapon: WeaponModel? = null,
    var wieldedShield: ShieldModel? = null,
    var wieldedRangedWeapon: RangedWeaponModel? = null,

// INVENTORY
    var inventory: MutableList<Item> = mutableListOf(),

    // LOCAL STASH
    var stash: MutableList<Item> = mutableListOf(),
    var stashMaxItems: Int = STARTING_STASH_MAX,

// SKILLS
    var skillPoints: Int = 0,
    val skillList: MutableList<SkillModel> = mutableListOf(),
    var skillTree: MutableList<SkillModel> = mutableListOf(),

    // SKILLS OF DIFFERENT WEAPON TYPES
    val weaponSkillMap: MutableMap<SkillType, MutableList<WeaponSkill>> = mutableMapOf(),

// KNOWN CRAFTING RECIPES
    val craftingRecipeList: MutableList<Recipe> = mutableListOf(),

// KNOWN SPELLS
    val spellList: MutableList<SpellModel> = mutableListOf(),

    // Max number of taming pets we can have.
    var maxPets: Int = STARTING_MAX_PETS,

// PETS
    val petList: MutableList<MonsterModel> = mutableListOf(),
    var activePet: MonsterModel? = null,

// ANIMALS TO RESCUE
    var rescueSomeoneList: MutableList<RescueSomeoneModel> = mutableListOf(),
    var activeAnimal: AnimalModel? = null,

// QUESTS
    val questList: MutableList<QuestModel> = mutableListOf(),

// CURRENT ISLAND INFO
    val islandList: MutableList<IslandInfoModel> = mutableListOf(),
    private var merchantList: MutableList<MerchantQuestModel>? = mutableListOf(),

// TURNS
    var turns: Long = 1,

// MISC. STATS
    var monstersKilled: Int = 0,
    var questsCompleted: Int = 0,
    var craftedItemsCount: Int = 0,
    var merchantsMarkCount: Int = 0,
    var professionalTypesFound: MutableList<ProfessionalFoundModel> = mutableListOf(),
    var permadeath: Boolean = true,
    private var slot: Int = 1,
    var mainStoryCompletedTimes: Int = 0,
    var voidMasterKilledTimes: Int = 0,
    var ascendedTimes: Int = 0,
    var metTheCreatorTimes: Int = 0,
    var metTheCreator: Boolean = false,
    var animalsBefriended: Int = 0,
    var lastSafeCoordinates: Coordinates = Coordinates(),

// NULLABLE FIELDS, THEY MAY BE MISSING IN OLDER SAVED PLAYERS
    private var deathCount: Int? = 0,

    // Stats for legendary names
    var legendaryNameUsed: Boolean? = false,

    // Additional cosmetic features
    var currentTitle: TitleType? = TitleType.NONE,
    var titleList: MutableList<TitleType>? = mutableListOf(TitleType.NONE),
    var advantageType: AdvantageType? = null,
    var sexType: SexType? = SexType.MALE,
    var raceType: RaceType? = RaceType.UNKNOWN,


    // Blacksmith stuff
    private var blacksmithLvl: Int? = 1,

    // Shortcuts of combat actions (Potions/Spells)
    private var combatShortcut1: CombatShortcut? = null,
    private var combatShortcut2: CombatShortcut? = null,

    private var gameState: GameState? = GameState.JOURNEY,
    var currentDungeonId: String? = null,
    var currentDungeonType: DungeonType? = null,
    private var currentDungeonPendingLoot: MutableList<Item>? = null,
    var dungeonLastValidPosition: Pair<Int, Int>? = null,

) : Parcelable {

    // This runs for every construction, including the one in Creator.createFromParcel. A restored
    // or copied player already carries its experience threshold, so initialise() only runs for a
    // new player whose threshold is still 0.
    init {
        if (experienceNeededForNextLevel == 0L) {
            initialise()
        }
    }

    // Initialise stats depending on level
    private fun initialise() {
        // setupLevel fills the stats and the experience threshold first. SkillsList.OTHER_SKILLS
        // is then appended, not assigned, so any skillTree entries passed to the constructor stay
        // in front.
        setupLevel(level)
        skillTree.addAll(SkillsList.OTHER_SKILLS)
    }

    // Runs for a new player and after every level-up. The threshold is computed for level + 1: a
    // level-1 player needs calculateNextLevelExperienceNeeded(2) = 93. The progress counter
    // restarts at 0.
    private fun setupLevel(level: Int) {
        baseStats.setupPlayerLevel(this, level)
        setupMaxPets(level)
        experienceNeededForNextLevel = calculateNextLevelExperienceNeeded(level + 1)
        currentExperienceForNextLevel = 0
    }

    private fun setupMaxPets(level: Int) {
        // Integer division gives one step per full LEVELS_WHERE_MAX_PETS_INCREASE levels. Level 3
        // gives 0 steps and 10 pets; level 4 gives 15; level 9 gives 2 steps and 20 pets.
        val petsMultiplier = level / LEVELS_WHERE_MAX_PETS_INCREASE
        maxPets = if (petsMultiplier >= 1) {
            val newPets = STARTING_MAX_PETS + petsMultiplier * PETS_PER_INCREASE
            newPets
        } else {
            STARTING_MAX_PETS
        }
    }

// TEMPORARY DUNGEON LOOT
    fun getCurrentDungeonPendingLoot(): MutableList<Item> {
        // The list is created and stored on first use. Callers can add to the returned list, and
        // those additions persist and are parceled.
        if (currentDungeonPendingLoot == null) {
            currentDungeonPendingLoot = mutableListOf()
        }
        return currentDungeonPendingLoot!!
    }

// ON SLOT
    // Increase times player has died in this game slot
    fun increaseDeathCount() {
        // A null count becomes 1 here instead of reaching the !!.
        deathCount = if (deathCount == null) 1 else deathCount!! + 1
    }

    fun getDeathTimes(): Int {
        // Stores 0 back into the field, so writeToParcel later writes the count as present.
        if (deathCount == null) {
            deathCount = 0
        }
        return deathCount!!
    }

    // Older saves may lack a game state
    fun getGameState(): GameState {
        if (gameState == null) {
            gameState = GameState.JOURNEY
        }
        return gameState!!
    }

    fun setGameState(gameState: GameState) {
        this.gameState = gameState
    }


// Blacksmith stuff
    // Older saves may lack a blacksmith level
    val blacksmithLevel: Int get() {
        if (blacksmithLvl == null) {
            blacksmithLvl = 1
        }
        return blacksmithLvl!!
    }


    fun increaseBlacksmithLevel(): Int {
        // Reads through blacksmithLevel, so a null level counts as 1 and becomes 2. Returns the
        // newly stored level.
        blacksmithLvl = blacksmithLevel + 1
        return blacksmithLvl!!
    }

// STATS

// A player's total attack stat is:
//      - 80% of the player's base attack
//      - 20% of its equipment attack points, with wielded weapons & shield added once more
//      - Any temporal effects/buffs or debuffs;
    fun getTotalAttack(): Int {
        val baseAttack = (baseStats.attack * BASE_STATS_PERCENTAGE)
        // equipmentStats() already contains the wielded items, and the also block adds them to
        // that fresh StatsModel a second time. Example: base attack 100, armor attack 10, weapon
        // attack 20, no buffs. Base gives 80, equipment gives (10 + 20 + 20) × 0.2 = 10, total 90.
        val attackFromEquipment =
            (equipmentStats().also {
                wieldedWeapon?.let { it1 -> it += it1.statsModel }
                wieldedRangedWeapon?.let { it1 -> it += it1.statsModel }
                wieldedShield?.let { it1 -> it += it1.statsModel }
            }.attack * EQUIPMENT_PERCENTAGE)
        // Temporary points are added in full, without a percentage. toInt() then truncates the
        // fractional sum toward zero.
        return (baseAttack + attackFromEquipment + temporaryStatsModel.stats.attack).toInt()
    }

// A player's total defense stat is:
//      - 80% of the player's base defense
//      - 20% of its equipment defense points, with wielded weapons & shield added once more
//      - Any temporal effects/buffs or debuffs;
    fun getTotalDefense(): Int {
        // Same weighting and double-counted wielded items as getTotalAttack, applied to defense.
        val baseDefense = (baseStats.defense * BASE_STATS_PERCENTAGE)
        val defenseFromEquipment =
            (equipmentStats().also {
                wieldedWeapon?.let { it1 -> it += it1.statsModel }
                wieldedRangedWeapon?.let { it1 -> it += it1.statsModel }
                wieldedShield?.let { it1 -> it += it1.statsModel }
            }.defense * EQUIPMENT_PERCENTAGE)
        return (baseDefense + defenseFromEquipment + temporaryStatsModel.stats.defense).toInt()
    }

// A player's total speed stat is:
//      - 80% of the player's base speed
//      - 20% of its equipment speed points, with wielded weapons & shield added once more
//      - Any temporal effects/buffs or debuffs;
    fun getTotalSpeed(): Int {
        // Same weighting as getTotalAttack, applied to speed. checkIfCanFleeFrom uses this total.
        val baseSpeed = (baseStats.speed * BASE_STATS_PERCENTAGE)
        val speedFromEquipment =
            (equipmentStats().also {
                wieldedWeapon?.let { it1 -> it += it1.statsModel }
                wieldedRangedWeapon?.let { it1 -> it += it1.statsModel }
                wieldedShield?.let { it1 -> it += it1.statsModel }
            }.speed * EQUIPMENT_PERCENTAGE)
        return (baseSpeed + speedFromEquipment + temporaryStatsModel.stats.speed).toInt()
    }

// A player's total intelligence stat is:
//      - 80% of the player's base intelligence
//      - 20% of its equipment intelligence points, with wielded weapons & shield added once more
//      - Any temporal effects/buffs or debuffs;
    fun getTotalIntelligence(): Int {
        // Same weighting as getTotalAttack, applied to intelligence.
        val baseintelligence = (baseStats.intelligence * BASE_STATS_PERCENTAGE)
        val intelligenceFromEquipment =
            (equipmentStats().also {
                wieldedWeapon?.let { it1 -> it += it1.statsModel }
                wieldedRangedWeapon?.let { it1 -> it += it1.statsModel }
                wieldedShield?.let { it1 -> it += it1.statsModel }
            }.intelligence * EQUIPMENT_PERCENTAGE)
        return (baseintelligence + intelligenceFromEquipment + temporaryStatsModel.stats.intelligence).toInt()
    }


// QUESTS
    fun addQuest(questModel: QuestModel) {
        questList.add(questModel)
    }

// LEVEL UP
    fun increaseExperience(experienceGiven: Int): Boolean {
        // At most one level is gained per call, and setupLevel resets the counter, so experience
        // beyond the threshold is dropped. Example: at level 1 (threshold 93) with 80 points,
        // gaining 50 reaches 130. The level becomes 2, 2 skill points are added, and the new
        // threshold is 217 with the counter at 0.
        this.currentExperienceForNextLevel += experienceGiven

        if (currentExperienceForNextLevel >= experienceNeededForNextLevel) {
            // Demo builds level up normally below DEMO_MAX_LEVEL. At the cap, the next branch pins
            // the counter at the threshold and reports no level-up, so progress reads 100%.
            if (BuildConfig.DEMO && level < BuildConfig.DEMO_MAX_LEVEL) {
                this.level += 1
                skillPoints += SP_INCREASE_PER_LEVEL
                setupLevel(level)
                return true
            }
            if (BuildConfig.DEMO) {
                this.currentExperienceForNextLevel = this.experienceNeededForNextLevel
                return false
            }
            // Outside demo builds there is no level cap here.
            this.level += 1
            skillPoints += SP_INCREASE_PER_LEVEL
            setupLevel(level)
            return true
        }
        return false
    }

    // Integer percentage toward the next level, truncated: 46 of 93 gives 49.
    fun currentExperienceProgress() =
        (currentExperienceForNextLevel.toFloat() / experienceNeededForNextLevel.toFloat() * 100).toInt()


    fun asCemeteryString(context: Context): String {
        // Builds HTML-style text for a cemetery entry. It holds the complete name and the level
        // wrapped in colorStart/colorEnd markup, then a <br/>. After that come the race in
        // brackets when known, the permadeath label and the asterisk markers, each label led by a
        // space.
        val asteriscsString = " ${getAsterisksString(context)}"
        val permadeathSuffix = if (permadeath) {
            " " + context.getString(R.string.cemetery_permadeath)
        } else {
            " " + context.getString(R.string.cemetery_no_permadeath)
        }
        val raceString =
            if (raceType == null) ""
            else "[${context.getString(RaceType.getNameResIdFor(raceType!!))}]"
        return "${getCompleteName(context)} [${colorStart(context, R.color.level)}$level${colorEnd()}]<br/>${raceString}$permadeathSuffix$asteriscsString"
    }

    fun healthAsDescription(context: Context) =
        context.getString(R.string.status_health, baseStats.health, totalHealth)

    fun manaAsDescription(context: Context) =
        context.getString(R.string.status_mana, baseStats.mana, totalMana)

    fun hungerAsDescription(context: Context) =
        context.getString(R.string.status_hunger, baseStats.hunger, maxHunger)

    // Format arguments in order: total, base weight as a whole number (80), base value, equipment
    // weight (20), equipment points, temporary points. The equipment figure is
    // equipmentStats().attack alone, without the second addition of wielded items in
    // getTotalAttack, so the shown parts need not add up to the total.
    fun attackAsDescription(context: Context) = context.getString(
        R.string.status_attack_new,
        getTotalAttack(),
        (BASE_STATS_PERCENTAGE * 100).toInt(),
        baseStats.attack,
        (EQUIPMENT_PERCENTAGE * 100).toInt(),
        equipmentStats().attack,
        temporaryStatsModel.stats.attack
    )

    // Same argument layout as attackAsDescription, for defense.
    fun defenseAsDescription(context: Context) = context.getString(
        R.string.status_defense_new,
        getTotalDefense(),
        (BASE_STATS_PERCENTAGE * 100).toInt(),
        baseStats.defense,
        (EQUIPMENT_PERCENTAGE * 100).toInt(),
        equipmentStats().defense,
        temporaryStatsModel.stats.defense,
    )

    // Same argument layout as attackAsDescription, for speed.
    fun speedAsDescription(context: Context) = context.getString(
        R.string.status_speed_new,
        getTotalSpeed(),
        (BASE_STATS_PERCENTAGE * 100).toInt(),
        baseStats.speed,
        (EQUIPMENT_PERCENTAGE * 100).toInt(),
        equipmentStats().speed,
        temporaryStatsModel.stats.speed
    )

    // Same argument layout as attackAsDescription, for intelligence.
    fun intelligenceAsDescription(context: Context) = context.getString(
        R.string.status_intelligence_new,
        getTotalIntelligence(),
        (BASE_STATS_PERCENTAGE * 100).toInt(),
        baseStats.intelligence,
        (EQUIPMENT_PERCENTAGE * 100).toInt(),
        equipmentStats().intelligence,
        temporaryStatsModel.stats.intelligence
    )

    // The list of what the player has equipped apart from weapons & shields
    fun equippedArmorList() = inventory.filter {
        // The type test comes first and && short-circuits, so the cast to ArmorModel is reached
        // only for armor items.
        it.type == TileContentType.Armor && (it as ArmorModel).equipped
    }

    // The stats bonus the equipped items have granted
    fun equipmentStats(): StatsModel = StatsModel().apply {
        // Accumulates into a new StatsModel on every call. Armor counts only while its equipped
        // flag is set; weapon, ranged weapon and shield count whenever their fields are set.
        equippedArmorList().forEach { this += (it as ArmorModel).statsModel }

        wieldedWeapon?.let { this += it.statsModel }
        wieldedRangedWeapon?.let { this += it.statsModel }
        wieldedShield?.let { this += it.statsModel }
    }

    // Each capacity skill adds its fixed bonus once, and the bonuses stack. Example: Mule plus
    // Backpacker add 5 + 10 = 15 on top of the base, equipment and temporary inventoryMax.
    fun maxInventorySize() =
        (if (hasSkill(SkillType.Mule)) MULE_INVENTORY_INCREASE else 0) +
                (if (hasSkill(SkillType.BigPockets)) BIG_POCKETS_INVENTORY_INCREASE else 0) +
                (if (hasSkill(SkillType.Backpacker)) BACKPACKER_INVENTORY_INCREASE else 0) +
                (if (hasSkill(SkillType.GnomicSpace)) GNOMIC_SPACE_INVENTORY_INCREASE else 0) +
                temporaryStatsModel.stats.inventoryMax + baseStats.inventoryMax + equipmentStats().inventoryMax

    // Recomputed on each read, so it drops as soon as a maxHealth item is removed. heal() caps at
    // this value and rest() fills to it.
    val totalHealth get() = baseStats.maxHealth + equipmentStats().maxHealth + temporaryStatsModel.stats.maxHealth

    val totalMana get() = baseStats.maxMana + equipmentStats().maxMana + temporaryStatsModel.stats.maxMana

    val maxHunger get() = baseStats.maxHunger + equipmentStats().maxHunger + temporaryStatsModel.stats.maxHunger

    // Hunger counts upward: eat() lowers it and increaseHungerBy() raises it. Reaching the maximum
    // therefore means starving.
    fun isStarving() = baseStats.hunger >= maxHunger

    // Returns the first tool of the given type only
    fun getToolOfType(toolType: ToolType): ToolModel? =
        inventory.filter { it.type == TileContentType.Tool }
            .map { it as ToolModel }
            .firstOrNull { it.toolType == toolType }

    fun hasATool(): Boolean = inventory.any { listOf(TileContentType.Tool).contains(it.type) }

    // Looks only at the first material entry of that type, so the amounts of any later entries of
    // the same material are not counted.
    fun hasMaterialOfType(materialType: MaterialType): Boolean = getInventoryMaterialOfMaterialType(materialType) != null

    fun amountOfMaterialOfType(materialType: MaterialType): Int = getInventoryMaterialOfMaterialType(materialType)?.amount ?: 0

    // The type test runs before the cast, so only Material items are cast to MaterialModel.
    fun getInventoryMaterialOfMaterialType(materialType: MaterialType) =
        inventory.firstOrNull { it.type == TileContentType.Material && (it as MaterialModel).materialType == materialType }

    // toMutableList() returns a new list. Removing from the result leaves the inventory unchanged,
    // though the items inside are the same objects.
    fun getCombatItemsFromInventory(): MutableList<Item> =
        inventory.filter { listOf(TileContentType.Bomb, TileContentType.Food, TileContentType.MonsterFlesh, TileContentType.HealPotion, TileContentType.ManaPotion, TileContentType.TemporaryPotion, TileContentType.IronBucket, TileContentType.Beer).contains(it.type) }.toMutableList()

    // Returns the first item of the given type only
    fun getInventoryItemOfType(itemType: TileContentType): Item? =
        inventory.firstOrNull { it.type == itemType }

    fun getStashMaterialOfMaterialType(materialType: MaterialType) =
        stash.filter { it.type == TileContentType.Material }
            .firstOrNull { (it as MaterialModel).materialType == materialType }

    fun removeMaterialFromInventoryWithAmount(gameVM: GameVM, materialType: MaterialType, amount: Int = 1) {
        // Does nothing when no such material is in the inventory.
        getInventoryMaterialOfMaterialType(materialType)?.let {
            removeItemFromInventoryWithAmount(gameVM, it, amount)
        }
    }

    // Returns true if a stackable item ran out and was removed from inventory
    fun removeItemFromInventoryWithAmount(gameVM: GameVM, item: Item, amount: Int = 1): Boolean {
        // For a stackable item, the amount comes off this one stack. At zero or below, the amount
        // is set back to 1 before the object leaves the inventory. Example: a stack of 3 asked for
        // 5 ends at -2, is reset to 1, is removed, and true is returned.
        var remove = false
        if (item.stackable) {
            item.amount -= amount
            if (item.amount <= 0) {
                remove = true
                item.amount = 1
                removeInventoryItem(gameVM, item)
            }
        } else if (!item.stackable) {
            // Non-stackable items take one entry each. An amount of 1 removes this exact object. A
            // larger amount removes that many entries of the same type, taking the first match
            // each time, so the passed item may or may not be among them. This path always returns
            // false.
            if (amount == 1) {
                removeInventoryItem(gameVM, item)
            } else {
                repeat(amount) { removeInventoryItemByType(item.type) }
            }
        }
        // Runs after the removal, so quest marks reflect what remains. When a stack ran out,
        // removeInventoryItem has already run this check once.
        removedItemCheckQuests(item, gameVM.currentIsland())
        return remove
    }

    // Returns true if a stackable item ran out and was removed from stash
    fun removeItemFromStashWithAmount(item: Item, amount: Int = 1): Boolean {
        // Same amount rules as the inventory version. There is no quest update, since
        // removedItemCheckQuests counts only inventory materials.
        var remove = false
        if (item.stackable) {
            item.apply {
                this.amount -= amount
                if (this.amount <= 0) {
                    remove = true
                    this.amount = 1
                    removeStashItem(item)
                }
            }
        } else if (!item.stackable) {
            if (amount == 1) {
                removeStashItem(item)
            } else {
                repeat(amount) { removeStashItemByType(item.type) }
            }
        }
        return remove
    }

    fun removeStashItem(item: Item) {
        stash.remove(item)
    }

    fun removeStashItemByType(tileContentType: TileContentType) {
        // Removes only the first entry of that type.
        stash.firstOrNull { it.type == tileContentType }?.let {
            stash.remove(it)
        }
    }

    // Removes the first inventory item of the given type, whatever its amount.
    fun removeInventoryItemByType(type: TileContentType) {
        inventory.firstOrNull { it.type == type }?.let {
            inventory.remove(it)
        }
    }

    fun removeInventoryItem(gameVM: GameVM, item: Item) {
        // The item is removed before the quest check, so the remaining amount is what gets
        // compared.
        inventory.remove(item)
        removedItemCheckQuests(item, gameVM.currentIsland())
    }

    fun removedItemCheckQuests(item: Item, islandModel: IslandModel) {
        // Only materials matter. Each BringItems quest for the given island and this material sets
        // its return villager's mark to whether the inventory still holds at least the asked
        // amount. Example: a quest wants 5 and the inventory drops from 6 to 4, so the mark
        // becomes false. No villager of that name on the return tile means no change.
        if (item.type == TileContentType.Material) {
            val bringItemsQuests: List<BringItemsQuestModel> = questList.filter {
                it.type == QuestType.BringItems && (it as BringItemsQuestModel).islandId == islandModel.id && it.itemType == (item as MaterialModel).materialType
            }.map { it as BringItemsQuestModel }
            bringItemsQuests.forEach {
                // This compares the amount still in the inventory with what the quest asks for.
                val canGiveBack = amountOfMaterialOfType((item as MaterialModel).materialType) >= it.amount
                islandModel.getTileAt(it.returnCoordinates).tileContent.filter { tc ->
                    tc.tileContentType == TileContentType.Villager
                }.firstOrNull { villager -> villager.asVillager().name == it.returnVillagerName }?.asVillager()?.mark = canGiveBack
            }
        }
    }

    fun quaff(potion: TemporaryPotionModel) {
        temporaryStatsModel.quaff(potion)
    }

    fun fleeFrom(monster: MonsterModel): Boolean {
        // Having Slippery, drinking a Coward potion that is still active, or facing a calmed
        // monster makes fleeing always succeed. Otherwise a failed speed roll still gets a coin
        // flip, so the chance never falls below one half.
        val deriveChance = !hasSkill(SkillType.Slippery) && !temporaryStatsModel.has(TemporaryPotionType.Coward) &&
                !monster.calmed
        return if (deriveChance) {
            checkIfCanFleeFrom(monster) || Random().nextBoolean()
        } else {
            true
        }
    }

    private fun checkIfCanFleeFrom(monster: MonsterModel): Boolean {
        // playerFluctuationMin is the base multiplier and playerFluctuationMax the width of a
        // random addition. The player rolls between 0.7 and 1.0 of total speed, the monster
        // between 0.9 and 1.05 of its speed. Example: both at speed 20 roll 14–20 against 18–21.
        // Ties go to the player.
        val playerFluctuationMin = 0.7f
        val playerFluctuationMax = 0.3f
        val monsterFluctuationMin = 0.9f
        val monsterFluctuationMax = 0.15f
        val playerSpeedFluctuation = Math.random() * (getTotalSpeed() * playerFluctuationMax)
        val playerSpeedTotal = ((getTotalSpeed() * playerFluctuationMin) + playerSpeedFluctuation).roundToInt()
        val monsterSpeedFluctuation = Math.random() * (monster.speed * monsterFluctuationMax)
        val monsterSpeedTotal = ((monster.speed * monsterFluctuationMin) + monsterSpeedFluctuation).roundToInt()

        Timber.v(
            "# checkIfCanFleeFrom (${monster.name}):\n" +
                    "- player total speed: ${getTotalSpeed()}" +
                    "\nplayer random speed: $playerSpeedTotal" +
                    "\n- monster total speed: ${monster.speed}" +
                    "\nmonster random speed: $monsterSpeedTotal"
        )
        return playerSpeedTotal >= monsterSpeedTotal
    }

    fun tick(context: Context, gameVM: GameVM) {
        // Called once per turn: counts the turn, passes it to temporaryStatsModel, then applies
        // ManaFlow regeneration.
        turns++
        temporaryStatsModel.tick(context, gameVM)

        // Mana flow skill check
        if (hasSkill(SkillType.ManaFlow) && currentHealth >= totalHealth / 2) {
            // Restores 1% of total mana, truncated, and at least 1 point. Example: 250 total mana
            // gives 2; 50 gives 0, which is raised to 1. totalHealth / 2 is integer division, so
            // 101 total health needs 50.
            val stepMana = (totalMana * 0.01f).toInt()
            healMana(if (stepMana <= 0) 1 else stepMana)
        }
    }

    // Any single source is enough: the WeatherImmunity skill, any equipped item, or a temporary
    // effect.
    fun isProtectedFrom(protectionType: ProtectionType) =
        hasSkill(SkillType.WeatherImmunity) ||
                equipmentStats().protectedFrom(protectionType) ||
                temporaryStatsModel.stats.protectedFrom(protectionType)

    fun eat(hungerAmount: Int) {
        // Gourmet adds 1 before multiplying, then truncates: 10 points become 1.2 × 11 = 13.
        // Either way, the result is clamped at 0.
        if (hasSkill(SkillType.Gourmet)) {
            baseStats.hunger -= (1.2f * (hungerAmount + 1)).toInt()
        } else {
            baseStats.hunger -= hungerAmount
        }
        if (baseStats.hunger < 0) {
            baseStats.hunger = 0
        }
    }

    fun increaseHungerBy(hungerAmount: Int) {
        // The cap is maxHunger, which includes equipment and temporary bonuses.
        baseStats.hunger += hungerAmount
        if (baseStats.hunger > maxHunger) {
            baseStats.hunger = maxHunger
        }
    }

    fun addCraftingRecipe(recipe: Recipe) =
        if (!knowsCraftingRecipe(recipe)) {
            craftingRecipeList.add(recipe)
            true
        } else {
            false
        }

    fun knowsCraftingRecipe(recipe: Recipe) = craftingRecipeList.any { it.id == recipe.id }

    val totalGold get() = gold + goldInBank

    fun hasSkill(skillType: SkillType) = skillList.any { it.skillType == skillType }

    fun heal(amount: Int) {
        // Caps at totalHealth, so healing can never exceed the bonus-inclusive maximum.
        baseStats.health += amount
        if (baseStats.health > totalHealth) {
            baseStats.health = totalHealth
        }
    }

    fun healMana(amount: Int) {
        baseStats.mana += amount
        if (baseStats.mana > totalMana) {
            baseStats.mana = totalMana
        }
    }

    fun consumeMana(amount: Int) {
        // Mana never goes below 0, whatever amount is consumed.
        baseStats.mana -= amount
        if (baseStats.mana <= 0) {
            baseStats.mana = 0
        }
    }

    fun getSkill(skillType: SkillType): SkillModel? = skillList.firstOrNull { it.skillType == skillType }

    // Returns TRUE if spell could be learned
    fun learnSpell(context: Context, gameVM: GameVM, spellType: SpellType): Boolean {
        // A spell of magicLevel 1 or below is learned directly. A higher one needs the skill that
        // SkillType.from maps its magic type to, at a currentLevel of at least magicLevel. That
        // skill is looked up on gameVM.currentPlayer(), while the spell goes into this player's
        // spellList. When the mapping gives null, false is returned without a toast.
        return if (isSpellAlreadyKnown(spellType)) {
            Toaster.toast(context, context.getString(R.string.spell_already_known, context.getString(SpellType.spellNameResId(spellType))))
            false
        } else {
            if (spellType.magicLevel > 1) {
                val skill = gameVM.currentPlayer().skillList.find { it.skillType == SkillType.from(spellType.magicType) }
                if (skill == null) {
                    SkillType.from(spellType.magicType)?.let {
                        toastCantLearn(context, SkillModel(it))
                    }
                    false
                } else {
                    if (skill.currentLevel < spellType.magicLevel) {
                        toastCantLearn(context, skill)
                        false
                    } else {
                        spellList.add(SpellModel(spellType, 1))
                        true
                    }
                }
            } else {
                spellList.add(SpellModel(spellType, 1))
                true
            }
        }
    }

    fun canLearnSpell(gameVM: GameVM, spellType: SpellType): Boolean {
        // Applies the checks of learnSpell without toasting or changing spellList.
        return if (isSpellAlreadyKnown(spellType)) {
            false
        } else {
            if (spellType.magicLevel != 1) {
                val skill = SkillType.from(spellType.magicType) ?: return false
                val player = gameVM.currentPlayer()
                val skillTemp = player.getSkill(skill) ?: return false
                skillTemp.currentLevel >= spellType.magicLevel
            } else true
        }
    }

    private fun isSpellAlreadyKnown(spellType: SpellType) =
        spellList.any { knownSpell -> knownSpell.spellType == spellType }

    private fun toastCantLearn(context: Context, skill: SkillModel) {
        val text = context.getString(
            R.string.spell_book_need_skill_level,
            skill.getSimpleName(context)
        )
        Toaster.toast(context, text)
    }

    fun hasQuest(questType: QuestType) = questList.any { it.type == questType }

    fun currentInventorySize(): Int {
        // Equipped armor and wielded items stay in the inventory but are not counted toward
        // capacity.
        val equippedArmors = equippedArmorList()
        return inventory.filter { !(it in equippedArmors || it == wieldedWeapon || it == wieldedRangedWeapon || it == wieldedShield) }.size
    }

    // Uses >=, so being exactly full counts as overloaded: with a max of 20, holding 20 returns
    // true.
    fun isInventoryOverloaded() = currentInventorySize() >= maxInventorySize()

    fun getStashMax(): Int = stashMaxItems

    fun increaseStashMaxBy(amount: Int) {
        stashMaxItems += amount
    }

    val slotNumber get() =  slot

    fun hasItemOfType(type: TileContentType): Boolean = inventory.any { it.type == type }

    fun getAsterisksString(context: Context): String {
        // Each achievement adds its marker once, however many times it happened. The level marker
        // needs a level above 100, so level 100 adds none. Every '*' then gets a trailing space so
        // the markers stand apart.
        var asterisksString = ""
        if (mainStoryCompletedTimes > 0) {
            asterisksString += context.getString(R.string.select_game_slot_asterisc_main_story_completed)
        }
        if (voidMasterKilledTimes > 0) {
            asterisksString += context.getString(R.string.select_game_slot_asterisc_void_master_killed)
        }
        if (ascendedTimes > 0) {
            asterisksString += context.getString(R.string.select_game_slot_asterisc_ascended)
        }
        if (metTheCreator) {
            asterisksString += context.getString(R.string.select_game_slot_asterisc_met_the_creator)
        }
        if (level > LEVEL_FOR_ASTERISK) {
            asterisksString += context.getString(R.string.select_game_slot_asterisc_level)
        }
        return asterisksString.replace("*", "* ")
    }

    val merchantQuestList: MutableList<MerchantQuestModel> get() {
        // A null list is replaced by a stored empty one, so callers always get a list they can add
        // to.
        if (merchantList == null) {
            merchantList = mutableListOf()
        }
        return merchantList!!
    }

    fun knowsSpell(magicType: MagicType, magicLevel: Int) =
        spellList.any { it.spellType.magicType == magicType && it.spellType.magicLevel == magicLevel}

    // Adds an item's maxHealth or maxMana bonus to the current value only when the player is at or
    // above the base maximum, so a full player stays full. Example: health 100 of base max 100
    // becomes 120 with a +20 maxHealth item.
    fun updateManaAndHealthAddEquipment(equipment: Equipment) {
        // The comparison uses baseStats.maxMana, not totalMana, so bonuses from other
        // equipment are ignored here.
        if (equipment.theStatsModel.maxMana > 0 && baseStats.mana >= baseStats.maxMana) {
            baseStats.mana += equipment.theStatsModel.maxMana
        }
        if (equipment.theStatsModel.maxHealth > 0 && baseStats.health >= baseStats.maxHealth) {
            baseStats.health += equipment.theStatsModel.maxHealth
        }
    }

    // Takes the bonus off current values whether or not the add hook raised them. Example: health
    // 30 losing a +50 item would reach -20 and ends at 1; mana stops at 0.
    fun updateManaAndHealthRemoveEquipment(equipment: Equipment) {
        if (equipment.theStatsModel.maxMana > 0) {
            baseStats.mana -= equipment.theStatsModel.maxMana
            if (baseStats.mana < 0) {
                baseStats.mana = 0
            }
        }
        if (equipment.theStatsModel.maxHealth > 0) {
            baseStats.health -= equipment.theStatsModel.maxHealth
            // A result of zero or below is raised to 1, so unequipping never kills the player.
            if (baseStats.health <= 0) {
                baseStats.health = 1
            }
        }
    }

    fun equip(armor: ArmorModel) {
        // First unequips any equipped armor of the same armorType and removes its bonus, then
        // equips the new piece and adds its bonus. A piece that is already equipped is unequipped
        // and re-equipped in this pass.
        inventory.forEach {
            if (it is ArmorModel && it.armorType == armor.armorType && it.equipped){
                it.equipped = false
                updateManaAndHealthRemoveEquipment(it)
            }
        }
        armor.equipped = true
        updateManaAndHealthAddEquipment(armor)
    }

    fun wield(item: Wieldable) {
        // Slots are told apart by runtime class. A wielded inventory item of the same class is
        // released and its bonus removed before the new item takes the matching wielded field.
        inventory.forEach {
            if (it is Wieldable && it::class.java == item::class.java){
                if (it.wielding) {
                    it.wielding = false
                    updateManaAndHealthRemoveEquipment(it)
                }
            }
        }
        when(item) {
            is WeaponModel -> {
                wieldedWeapon = item
            }
            is ShieldModel -> {
                wieldedShield = item
            }
            is RangedWeaponModel -> {
                wieldedRangedWeapon = item
            }
        }
        item.wielding = true
        updateManaAndHealthAddEquipment(item)
    }

    fun hasFullSetOfVoidArmor(): Boolean {
        // Needs as many equipped armor pieces as ArmorType has values, and every piece made of
        // VoidDust.
        val theArmor = equippedArmorList().filter { it.type == TileContentType.Armor }
        return if (theArmor.size == ArmorType.values().size) {
            theArmor.filter { (it as ArmorModel).materialType == MaterialType.VoidDust }.size == theArmor.size
        } else false
    }

    fun resetHunger() {
        baseStats.hunger = 0
    }

    // damageBy() does not clamp, so health can go below zero; any value of 0 or less counts as
    // dead.
    fun isAlive(): Boolean = baseStats.health > 0

    val currentHealth: Long get() = baseStats.health

    fun damageBy(totalDamage: Int) {
        baseStats.health -= totalDamage
    }

    fun setHealth(amount: Int) {
        baseStats.health = amount.toLong()
    }

    val currentMana: Long get() = baseStats.mana

    val currentHunger: Long get() = baseStats.hunger

    fun rest() {
        // Fills health and mana to their bonus-inclusive totals; hunger is left unchanged.
        baseStats.health = totalHealth
        baseStats.mana = totalMana
    }

    // Shows base values, which after a level-up already hold the new level's stats from
    // setupLevel.
    fun getLevelUpStatsMessage(context: Context): String = context.getString(
        R.string.text_level_up_increasal,
        baseStats.maxHealth, baseStats.maxMana, baseStats.attack, baseStats.defense,
        baseStats.speed, baseStats.intelligence
    )

    fun getStatsInventoryMax() = baseStats.inventoryMax

    fun setHunger(hunger: Long) {
        baseStats.hunger = hunger
    }

    fun getBaseMaximumPets(): Int = maxPets

    fun getMaximumPets(): Int {
        // Example: level 8 gives a base of 20; with PetCollector and PetHoarder the cap is 20 + 5
        // + 10 = 35.
        return maxPets +
                (if (hasSkill(SkillType.PetCollector)) PET_COLLECTOR_PETS_INCREASE else 0) +
                (if (hasSkill(SkillType.Zoologist)) ZOOLOGIST_PETS_INCREASE else 0) +
                (if (hasSkill(SkillType.PetHoarder)) PET_HOARDER_PETS_INCREASE else 0)
    }

    fun getCompleteName(context: Context): String {
        val cosmeticUsed = currentTitle
        // A title is applied only when currentTitle is set and the title setting in
        // PreferencesRepository is on. The resource picked by title and sexType is a format string
        // that receives the name.
        val useCosmetic = (cosmeticUsed != null) && (PreferencesRepository(context).isShowPlayerTitle)
        return if (useCosmetic) {
            context.getString(TitleType.getTitleResIdFor(cosmeticUsed!!, sexType), name)
        } else {
            name
        }
    }


    fun addItem(item: Item) {
        inventory.add(item)
    }

    fun getStashItemOfType(itemType: TileContentType): Item? = stash.find { it.type == itemType }

    fun getCurrentWeaponSkills(): List<WeaponSkill> =
        weaponSkillMap[wieldedWeapon?.weaponType?.skillType ?: SkillType.UnarmedMastery] ?: arrayListOf()

    fun setShortcut1(shortcut: CombatShortcut?) {
        combatShortcut1 = shortcut
    }

    fun setShortcut2(shortcut: CombatShortcut?) {
        combatShortcut2 = shortcut
    }

    val shortcut1: CombatShortcut? get() {
        return combatShortcut1
    }

    val shortcut2: CombatShortcut? get() {
        return combatShortcut2
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here is the wire format, read back in the same sequence by
        // createFromParcel. Lists go out as a count followed by their elements. Nullable fields go
        // out as a 1/0 presence flag, followed by the value only when present.
        parcel.writeString(this.name)
        parcel.writeLong(this.currentIslandId)
        parcel.writeParcelable(this.coordinates, flags)
        parcel.writeString(this.symbol)
        parcel.writeString(this.colorHex)
        parcel.writeInt(this.level)
        parcel.writeLong(this.experienceNeededForNextLevel)
        parcel.writeLong(this.currentExperienceForNextLevel)
        parcel.writeLong(this.gold)
        parcel.writeLong(this.goldInBank)
        parcel.writeParcelable(this.baseStats, flags)
        parcel.writeParcelable(this.temporaryStatsModel, flags)
        // writeParcelable accepts null and readParcelable returns null for it, so these nullable
        // fields need no presence flag.
        parcel.writeParcelable(this.wieldedWeapon, flags)
        parcel.writeParcelable(this.wieldedShield, flags)
        parcel.writeParcelable(this.wieldedRangedWeapon, flags)
        parcel.writeInt(this.inventory.size)
        this.inventory.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(this.stash.size)
        this.stash.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(this.stashMaxItems)
        parcel.writeInt(this.skillPoints)
        parcel.writeInt(this.skillList.size)
        this.skillList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(this.skillTree.size)
        this.skillTree.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(this.weaponSkillMap.size)
        this.weaponSkillMap.forEach {
            // Enum keys and values are written by name. Renaming a SkillType or WeaponSkill
            // constant makes earlier parcels fail in valueOf.
            parcel.writeString(it.key.name)
            parcel.writeInt(it.value.size)
            it.value.forEach { skill ->
                parcel.writeString(skill.name)
            }
        }
        parcel.writeInt(this.craftingRecipeList.size)
        this.craftingRecipeList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(this.spellList.size)
        this.spellList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(this.maxPets)
        parcel.writeInt(this.petList.size)
        this.petList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(this.activePet, flags)
        parcel.writeInt(this.rescueSomeoneList.size)
        this.rescueSomeoneList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(this.activeAnimal, flags)
        parcel.writeInt(this.questList.size)
        this.questList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(this.islandList.size)
        this.islandList.forEach {
            parcel.writeParcelable(it, flags)
        }
        // The flag keeps a null list apart from an empty one when the player is read back.
        if (this.merchantList != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.merchantList!!.size)
            this.merchantList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(this.turns)
        parcel.writeInt(this.monstersKilled)
        parcel.writeInt(this.questsCompleted)
        parcel.writeInt(this.craftedItemsCount)
        parcel.writeInt(this.merchantsMarkCount)
        parcel.writeInt(this.professionalTypesFound.size)
        this.professionalTypesFound.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (this.permadeath) 1 else 0)
        parcel.writeInt(this.slot)
        parcel.writeInt(this.mainStoryCompletedTimes)
        parcel.writeInt(this.voidMasterKilledTimes)
        parcel.writeInt(this.ascendedTimes)
        parcel.writeInt(this.metTheCreatorTimes)
        parcel.writeInt(if (this.metTheCreator) 1 else 0)
        parcel.writeInt(this.animalsBefriended)
        parcel.writeParcelable(this.lastSafeCoordinates, flags)
        if (this.deathCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.deathCount!!)
        } else parcel.writeInt(0)
        if (this.legendaryNameUsed != null) {
            parcel.writeInt(1)
            // Two ints: presence first, then the boolean as 1 or 0.
            parcel.writeInt(if (this.legendaryNameUsed == true) 1 else 0)
        } else parcel.writeInt(0)
        if (this.currentTitle != null) {
            parcel.writeInt(1)
            parcel.writeString(this.currentTitle!!.name)
        } else parcel.writeInt(0)
        if (this.titleList != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.titleList!!.size)
            this.titleList!!.forEach { title ->
                parcel.writeString(title.name)
            }
        } else parcel.writeInt(0)
        if (this.advantageType != null) {
            parcel.writeInt(1)
            parcel.writeString(this.advantageType!!.name)
        } else parcel.writeInt(0)
        if (this.sexType != null) {
            parcel.writeInt(1)
            parcel.writeString(this.sexType!!.name)
        } else parcel.writeInt(0)
        if (this.raceType != null) {
            parcel.writeInt(1)
            parcel.writeString(this.raceType!!.name)
        } else parcel.writeInt(0)
        if (this.blacksmithLvl != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.blacksmithLvl!!)
        } else parcel.writeInt(0)
        parcel.writeParcelable(this.combatShortcut1, flags)
        parcel.writeParcelable(this.combatShortcut2, flags)
        if (this.gameState != null) {
            parcel.writeInt(1)
            parcel.writeString(this.gameState!!.name)
        } else parcel.writeInt(0)
        // writeString handles a null id directly, and readString returns it as null.
        parcel.writeString(this.currentDungeonId)
        if (this.currentDungeonType != null) {
            parcel.writeInt(1)
            parcel.writeString(this.currentDungeonType!!.name)
        } else parcel.writeInt(0)
        if (this.currentDungeonPendingLoot != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.currentDungeonPendingLoot!!.size)
            this.currentDungeonPendingLoot!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else parcel.writeInt(0)
        // Kotlin's Pair is Serializable, so the whole position, or null, goes out in one call.
        parcel.writeSerializable(dungeonLastValidPosition)
    }

    companion object {
        const val DEFAULT_SYMBOL: String = "@"
        const val DEFAULT_COLOR: String = "#00ff00"

        const val STARTING_GOLD = 1000L
        const val STARTING_GOLD_NOBLE = 1500L

        const val STARTING_LEVEL = 1

        const val MAX_STASH_MAX = 250
        const val STARTING_STASH_MAX = 10
        const val STASH_INCREASE = 10

        const val STARTING_MAX_PETS = 10

        const val LEVEL_FOR_ASTERISK = 100

        const val MULE_INVENTORY_INCREASE = 5L
        const val BIG_POCKETS_INVENTORY_INCREASE = 5L
        const val BACKPACKER_INVENTORY_INCREASE = 10L
        const val GNOMIC_SPACE_INVENTORY_INCREASE = 10L
        const val PET_COLLECTOR_PETS_INCREASE = 5
        const val PET_HOARDER_PETS_INCREASE = 10
        const val ZOOLOGIST_PETS_INCREASE = 5
        const val SP_INCREASE_PER_LEVEL = 2

        /**
         * The two weights sum to 1. The getTotal methods use them, and the descriptions show them
         * as 80 and 20.
         */
        const val BASE_STATS_PERCENTAGE = 0.80f
        const val EQUIPMENT_PERCENTAGE = 0.20f

        // Max pets: 10 at start, plus 5 every 4 levels
        const val LEVELS_WHERE_MAX_PETS_INCREASE = 4
        const val PETS_PER_INCREASE = 5

        const val LEGENDARY_NAME_SOPHIA = "velmora"
        const val LEGENDARY_NAME_THOM = "quenby"
        const val LEGENDARY_NAME_BEARER_OF_THE_CURSE = "bearerofthecurse"

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerModel> = Creator()

        /**
         * Computes 40 + 52.5 × (level − 1)^1.75, rounded. Level 1 needs 40, level 2 needs 93,
         * level 3 needs 217. setupLevel passes level + 1, so level 1 is never asked for there.
         */
        fun calculateNextLevelExperienceNeeded(level: Int) =
            (40 + 3 * (10 * (level - 1).toDouble().pow(1.75)) * 1.75f).roundToInt()
                .toLong()
    }

    class Creator : Parcelable.Creator<PlayerModel> {
        override fun createFromParcel(parcel: Parcel): PlayerModel {
            // Every nested readParcelable uses this class's loader to resolve item subclasses and
            // other model types.
            val cl = PlayerModel::class.java.classLoader
            // The !! holds because writeToParcel always writes these fields non-null; a parcel
            // with null there throws.
            val name = parcel.readString()!!
            val currentIslandId = parcel.readLong()
            val coordinates = parcel.readParcelable<Coordinates>(cl)!!
            val symbol = parcel.readString()!!
            val colorHex = parcel.readString()!!
            val level = parcel.readInt()
            val experienceNeededForNextLevel = parcel.readLong()
            val currentExperienceForNextLevel = parcel.readLong()
            val gold = parcel.readLong()
            val goldInBank = parcel.readLong()
            val baseStats = parcel.readParcelable<StatsModel>(cl)!!
            val temporaryStatsModel = parcel.readParcelable<TemporaryStatsModel>(cl)!!
            val wieldedWeapon = parcel.readParcelable<WeaponModel>(cl)
            val wieldedShield = parcel.readParcelable<ShieldModel>(cl)
            val wieldedRangedWeapon = parcel.readParcelable<RangedWeaponModel>(cl)
            val inventoryN = parcel.readInt()
            val inventory = mutableListOf<Item>()
            // The range 1..n is empty when n is 0, so an empty list reads nothing more.
            for (i in 1..inventoryN) {
                inventory.add(parcel.readParcelable(cl)!!)
            }
            val stashN = parcel.readInt()
            val stash = mutableListOf<Item>()
            for (i in 1..stashN) {
                stash.add(parcel.readParcelable(cl)!!)
            }
            val stashMaxItems = parcel.readInt()
            val skillPoints = parcel.readInt()
            val skillListN = parcel.readInt()
            val skillList = mutableListOf<SkillModel>()
            for (i in 1..skillListN) {
                skillList.add(parcel.readParcelable(cl)!!)
            }
            val skillTreeN = parcel.readInt()
            val skillTree = mutableListOf<SkillModel>()
            for (i in 1..skillTreeN) {
                skillTree.add(parcel.readParcelable(cl)!!)
            }
            val weaponSkillMapN = parcel.readInt()
            val weaponSkillMap = mutableMapOf<SkillType, MutableList<WeaponSkill>>()
            for (i in 1..weaponSkillMapN) {
                // valueOf throws IllegalArgumentException for a name with no matching constant.
                val skillType = SkillType.valueOf(parcel.readString()!!)
                val weaponSkillsN = parcel.readInt()
                val weaponSkillList = mutableListOf<WeaponSkill>()
                for (j in 1..weaponSkillsN) {
                    weaponSkillList.add(WeaponSkill.valueOf(parcel.readString()!!))
                }
                weaponSkillMap[skillType] = weaponSkillList
            }
            val craftingRecipeListN = parcel.readInt()
            val craftingRecipeList = mutableListOf<Recipe>()
            for (i in 1..craftingRecipeListN) {
                craftingRecipeList.add(parcel.readParcelable(cl)!!)
            }
            val spellListN = parcel.readInt()
            val spellList = mutableListOf<SpellModel>()
            for (i in 1..spellListN) {
                spellList.add(parcel.readParcelable(cl)!!)
            }
            val maxPets = parcel.readInt()
            val petListN = parcel.readInt()
            val petList = mutableListOf<MonsterModel>()
            for (i in 1..petListN) {
                petList.add(parcel.readParcelable(cl)!!)
            }
            val activePet = parcel.readParcelable<MonsterModel>(cl)
            val rescueSomeoneListN = parcel.readInt()
            val rescueSomeoneList = mutableListOf<RescueSomeoneModel>()
            for (i in 1..rescueSomeoneListN) {
                rescueSomeoneList.add(parcel.readParcelable(cl)!!)
            }
            val activeAnimal = parcel.readParcelable<AnimalModel>(cl)
            val questListN = parcel.readInt()
            val questList = mutableListOf<QuestModel>()
            for (i in 1..questListN) {
                questList.add(parcel.readParcelable(cl)!!)
            }
            val islandListN = parcel.readInt()
            val islandList = mutableListOf<IslandInfoModel>()
            for (i in 1..islandListN) {
                islandList.add(parcel.readParcelable(cl)!!)
            }
            // Returns null when the flag is 0, keeping a missing list distinct from an empty one.
            val merchantList = if (parcel.readInt() != 0) {
                val merchantListN = parcel.readInt()
                val merchantListTemp = ArrayList<MerchantQuestModel>()
                for (i in 1..merchantListN) {
                    merchantListTemp.add(parcel.readParcelable(cl)!!)
                }
                merchantListTemp
            } else null
            val turns = parcel.readLong()
            val monstersKilled = parcel.readInt()
            val questsCompleted = parcel.readInt()
            val craftedItemsCount = parcel.readInt()
            val merchantsMarkCount = parcel.readInt()
            val professionalTypesFoundN = parcel.readInt()
            val professionalTypesFound = mutableListOf<ProfessionalFoundModel>()
            for (i in 1..professionalTypesFoundN) {
                professionalTypesFound.add(parcel.readParcelable(cl)!!)
            }
            val permadeath = parcel.readInt() != 0
            val slot = parcel.readInt()
            val mainStoryCompletedTimes = parcel.readInt()
            val voidMasterKilledTimes = parcel.readInt()
            val ascendedTimes = parcel.readInt()
            val metTheCreatorTimes = parcel.readInt()
            val metTheCreator = parcel.readInt() != 0
            val animalsBefriended = parcel.readInt()
            val lastSafeCoordinates = parcel.readParcelable<Coordinates>(cl)!!
            // Each presence flag is read before its value, matching writeToParcel's layout.
            val deathCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val legendaryNameUsed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val currentTitle = if (parcel.readInt() != 0) TitleType.valueOf(parcel.readString()!!) else null
            val titleList = if (parcel.readInt() != 0) {
                val n = parcel.readInt()
                val temp = mutableListOf<TitleType>()
                for (i in 1..n) {
                    temp.add(TitleType.valueOf(parcel.readString()!!))
                }
                temp
            } else null
            val advantageType = if (parcel.readInt() != 0) AdvantageType.valueOf(parcel.readString()!!) else null
            val sexType = if (parcel.readInt() != 0) SexType.valueOf(parcel.readString()!!) else null
            val raceType = if (parcel.readInt() != 0) RaceType.valueOf(parcel.readString()!!) else null
            val blacksmithLvl = if (parcel.readInt() != 0) parcel.readInt() else null
            val combatShortcut1 = parcel.readParcelable<CombatShortcut>(cl)
            val combatShortcut2 = parcel.readParcelable<CombatShortcut>(cl)
            val gameState = if (parcel.readInt() != 0) GameState.valueOf(parcel.readString()!!) else null
            val currentDungeonId = parcel.readString()
            val currentDungeonType = if (parcel.readInt() != 0) DungeonType.valueOf(parcel.readString()!!) else null
            val currentDungeonPendingLoot = if (parcel.readInt() != 0) {
                val n = parcel.readInt()
                val temp = mutableListOf<Item>()
                for (i in 1..n) {
                    temp.add(parcel.readParcelable(cl)!!)
                }
                temp
            } else null
            // Only the Pair class is checked at runtime; its Int type arguments are erased and not
            // checked.
            @Suppress("UNCHECKED_CAST") val dungeonLastValidPosition = parcel.readSerializable() as Pair<Int, Int>?
            return PlayerModel(
                name,
                currentIslandId,
                coordinates,
                symbol,
                colorHex,
                level,
                experienceNeededForNextLevel,
                currentExperienceForNextLevel,
                gold,
                goldInBank,
                baseStats,
                temporaryStatsModel,
                wieldedWeapon,
                wieldedShield,
                wieldedRangedWeapon,
                inventory,
                stash,
                stashMaxItems,
                skillPoints,
                skillList,
                skillTree,
                weaponSkillMap,
                craftingRecipeList,
                spellList,
                maxPets,
                petList,
                activePet,
                rescueSomeoneList,
                activeAnimal,
                questList,
                islandList,
                merchantList,
                turns,
                monstersKilled,
                questsCompleted,
                craftedItemsCount,
                merchantsMarkCount,
                professionalTypesFound,
                permadeath,
                slot,
                mainStoryCompletedTimes,
                voidMasterKilledTimes,
                ascendedTimes,
                metTheCreatorTimes,
                metTheCreator,
                animalsBefriended,
                lastSafeCoordinates,
                deathCount,
                legendaryNameUsed,
                currentTitle,
                titleList,
                advantageType,
                sexType,
                raceType,
                blacksmithLvl,
                combatShortcut1,
                combatShortcut2,
                gameState,
                currentDungeonId,
                currentDungeonType,
                currentDungeonPendingLoot,
                dungeonLastValidPosition
            )
        }

        /**
         * Creates an empty array of the given size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<PlayerModel?> = arrayOfNulls(size)
    }


}
