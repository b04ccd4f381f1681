/*
 * Models one monster, its combat stats, rewards, display strings and Android parcelling, and can
 * act both as an enemy on a tile and as a pet. Per-level stats are derived in the companion from
 * the private base values and the level, both at construction through parameter defaults and later
 * through setupLevel when the monster levels up. The rewards from setup and the boost from
 * setupAsVoidMonster are applied to the stats already held, so the order of those calls decides
 * the result. UI code asks it for coloured name strings, the difficulty estimate against the
 * current player, and which tile buttons to wire. writeToParcel and Creator must keep the same
 * field order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.data.monster.MonsterAction
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellEffect
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable.Companion.formatName
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.DropGenerator
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter
import com.wellerex.randomadventureroguelike2.islandengine.generator.MaterialGenerator
import java.util.Random
import java.util.UUID
import kotlin.math.pow
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Stat defaults are evaluated from earlier parameters, so the level passed in drives every derived
 * stat. A new instance gets a fresh random uniqueId unless one is supplied, so data-class equality
 * separates otherwise identical monsters.
 */
data class MonsterModel(
    val index: Int,
    val uniqueId: String = UUID.randomUUID().toString(),
    val challengeRating: Int = 1,
    private val baseHealth: Int,
    private val baseMana: Int,
    private val baseAttack: Int,
    private val baseDefense: Int,
    private val baseIntelligence: Int,
    private val baseSpeed: Int,
    val monsterType: String,
    val actions: List<MonsterAction?>?,
    private val size: String,
    private val alignment: String,
    private val canSwim: Boolean,
    private val canWalk: Boolean,
    private val canBurrow: Boolean,
    private val canClimb: Boolean,
    private val canFly: Boolean,
    override var level: Int = 1,
    override var name: String = "",
    override var currentHealth: Int = calculateHealthFor(level, baseHealth),
    override var totalHealth: Int = calculateHealthFor(level, baseHealth),
    override var currentMana: Int = calculateManaFor(level, baseMana),
    override var totalMana: Int = calculateManaFor(level, baseMana),
    override var attack: Int = calculateAttackFor(level, baseAttack),
    override var defense: Int = calculateDefenseFor(level, baseDefense),
    override var speed: Int = calculateSpeedFor(level, baseSpeed),
    override var intelligence: Int = calculateIntelligenceFor(level, baseIntelligence),
    override var goldGiven: Int = 0,
    override var experienceGiven: Int = 0,
    override var isAttackingPlayer: Boolean = false,
    var questMonster: Boolean = false,
    var questActivated: Boolean = false,
    var petName: String = "",
    var captured: Boolean = false,
    var calmed: Boolean = false,
    var spellEffect: SpellEffect = SpellEffect.NONE,
    var currentExperience: Long = 0,
    var nextLevelExperience: Long = calculateNextLevelExperienceNeeded(level + 1),
    var boss: Boolean = false,
    var dropItem: Item? = null,
    private var voidMonster: Boolean? = false,
    var dungeonBoss: Boolean? = false,
) : Namable, IMonster, Parcelable {

    // Per-type traits looked up by monsterType in MonsterTypeAttributes.data; butcher decides
    // whether asCorpse yields a corpse and icon feeds getIcon.
    data class MonsterTypeAttribute(
        val butcher: Boolean,
        val icon: Int,
        val materialList: List<MaterialType>,
    )

    // Needs name, level and challengeRating to be final. It overwrites goldGiven and
    // experienceGiven, so running it after setupAsVoidMonster would discard the void boost to
    // both, and it resets petName to the current name.
    fun setup() {
        val crPercentage: Float = calculateCRPercentage()
        calculateGoldGiven(crPercentage)
        calculateExpGiven(crPercentage)
        petName = name
    }

    // Challenge rating scaled against 30, for example CR 15 gives 0.5. Ratings above 30 give more
    // than 1 and push rewards past their nominal maximum.
    fun calculateCRPercentage(): Float = challengeRating.toFloat() / 30f

    // Interpolates between 70% and 110% of 25 × level^1.4 by the CR percentage. At level 1 and CR
    // 15: min 17, max 27, result 17 + 10 × 0.5 = 22.
    private fun calculateExpGiven(crPercentage: Float) {
        val minExp: Int = (25 * (level.toDouble().pow(1.4)) * 0.7f).toInt()
        val maxExp: Int = (25 * (level.toDouble().pow(1.4)) * 1.1f).toInt()
        experienceGiven = (minExp + (maxExp - minExp) * crPercentage).toInt()
    }

    // Base gold is 10 per level plus up to the same again scaled by CR, plus 1. For example, level
    // 2 at CR 15 gives 20 + 10 + 1 = 31.
    private fun calculateGoldGiven(crPercentage: Float) {
        goldGiven = (10 * level + crPercentage * (10 * level) + 1).toInt()
        if (isNoble()) goldGiven
    }

    fun getName(context: Context): String =
        formatName(context, name, colorStart(context, R.color.monster))

    // A renamed pet shows as "petName (name) level". Otherwise it shows as "name level", in both
    // cases in the pet colour and with the void prefix in front when the flag is set.
    fun getCompletePetName(context: Context): String {
        val voidMonsterPrefix: String =
            if (voidMonster == true) "${context.getString(R.string.void_monster_prefix)} " else ""
        return if (petName != name) {
            voidMonsterPrefix + formatName(
                context,
                petName,
                colorStart(context, R.color.pet)
            ) + " (${
                formatName(
                    context,
                    name,
                    colorStart(context, R.color.pet)
                )
            }) " + formatAttribute(context, R.color.level, level.toString())
        } else {
            voidMonsterPrefix + formatName(
                context,
                name,
                colorStart(context, R.color.pet)
            ) + " " + formatAttribute(context, R.color.level, level.toString())
        }
    }

    // The parts are joined in a fixed order: quest marker, coloured name, level, then the
    // attacking symbol. After that the void prefix is put in front of everything, including the
    // quest marker, and the dungeon-boss tag goes at the end.
    override fun getCompleteName(context: Context): String {
        val quest: String =
            if (questMonster) formatName(context, "! ", colorStart(context, R.color.quest)) else ""
        val color: Int = if (isCorruptedGod) R.color.corrupted_god else R.color.monster
        var result: String = quest +
                formatName(context, name, colorStart(context, color)) + " " +
                formatAttribute(context, R.color.level, level.toString())
        if (isAttackingPlayer) result += " ${context.getString(R.string.combat_monster_attacking_symbol)}"
        if (isVoidMonster) result = "${context.getString(R.string.void_monster_prefix)} $result"
        if (dungeonBoss == true) result += " (${context.getString(R.string.dungeon_boss)})"
        return result
    }

    fun getCompleteNameWithReckon(context: Context, gameVM: GameVM): String =
        getReckonStringNew(context, gameVM) + " " + getCompleteName(context)

    // Compares a rough total strength for each side. The monster's total is mana, health,
    // intelligence, defense and attack weighted by its strongest action. The player's total uses
    // current (not max) health and mana, with intelligence and attack weighted by the best spell
    // and weapon-skill multipliers. With a monster total of 100, a player total of 140 is EASY, 79
    // is HARD and 100 is FAIR.
    private fun getReckonStringNew(context: Context, gameVM: GameVM): String {
        val player: PlayerModel = gameVM.currentPlayer()
        // Null actions count as 0 when picking the strongest. With no actions at all the weight
        // falls back to 1, so attack counts once.
        val maxMonsterAction: MonsterAction? = actions?.maxByOrNull { it?.attack?.toFloat() ?: 0f }
        val maxMonsterActionAttack: Float = maxMonsterAction?.attack?.toFloat() ?: 1f
        val monsterFullStrength: Long =
            (totalMana + totalHealth + intelligence + defense + (attack * maxMonsterActionAttack)).toLong()
        val playerFullStrength: Float = player.currentMana + player.currentHealth +
                player.getTotalDefense() + (getPlayerMaxSpellMultiplier(player) * player.getTotalIntelligence()) +
                (getPlayerMaxSkillMultiplier(player) * player.getTotalAttack())
        return when {
            // EASY is checked first; at or above 1.4x the player is clearly the stronger side.
            playerFullStrength >= monsterFullStrength * 1.4f -> {
                Timber.d("***** (${name}) RECKONER: [EASY]")
                context.getString(R.string.reckon_easy)
            }
            // Reached only when the player is below 1.4x. Anything from 0.8x up to that falls
            // through to FAIR.
            playerFullStrength < monsterFullStrength * 0.8f -> {
                Timber.d("***** (${name}) RECKONER: [HARD]")
                context.getString(R.string.reckon_hard)
            }
            else -> {
                Timber.d("***** (${name}) RECKONER: [FAIR]")
                context.getString(R.string.reckon_fair)
            }
        }
    }

    // Takes the highest damage multiplier across all known spells. An empty list gives a neutral
    // 1.
    private fun getPlayerMaxSpellMultiplier(player: PlayerModel): Float =
        if (player.spellList.isNotEmpty()) player.spellList.maxByOrNull { it.getDamageMultiplier() }?.getDamageMultiplier()
            ?: 1f
        else 1f

    // The unarmed branch is taken only when no weapon is wielded and the player has
    // UnarmedMastery. Otherwise the wielded weapon's skill type is used. A missing weapon or skill
    // type, an absent map entry or an empty list all end at the neutral 1.
    private fun getPlayerMaxSkillMultiplier(player: PlayerModel): Float {
        if (player.weaponSkillMap.isNotEmpty()) {
            val wieldedWeapon: WeaponModel? = player.wieldedWeapon
            // With no weapon and no UnarmedMastery, control goes to the else branch, where the
            // null weapon yields a null skill type and so 1.
            if (wieldedWeapon == null && player.hasSkill(SkillType.UnarmedMastery)) {
                player.weaponSkillMap[SkillType.UnarmedMastery]
                    ?.maxByOrNull { it.damageMultiplier }
                    ?.let { return it.damageMultiplier }
            } else {
                val skillType: SkillType? =
                    player.wieldedWeapon?.weaponType?.skillType
                if (skillType != null && player.weaponSkillMap.containsKey(skillType)) {
                    player.weaponSkillMap[skillType]
                        ?.maxByOrNull { it.damageMultiplier }
                        ?.let { return it.damageMultiplier }
                }
            }
        }
        return 1f
    }

    // A shorter form of getCompleteName with no attacking symbol, void prefix or boss tag, always
    // in the plain monster colour.
    fun getCombatName(context: Context): String {
        val quest: String =
            if (questMonster) formatName(context, "! ", colorStart(context, R.color.quest)) else ""
        return quest +
                formatName(context, name, colorStart(context, R.color.monster)) + " " +
                formatAttribute(context, R.color.level, level.toString())
    }

    fun getTileContentPetName(context: Context): String =
        context.getString(R.string.pets_x_following_you, getCompletePetName(context))

    // A new Random and MaterialGenerator are built on every call, so repeated calls can return
    // different items or null.
    fun getDropItem(context: Context): Item? =
        DropGenerator.generateMonsterDropItem(Random(), this, MaterialGenerator(context))

    // Only types whose attribute entry is marked butcher leave a corpse. Unknown types and
    // non-butcher types give null.
    fun asCorpse(): MonsterCorpse? {
        val attribute: MonsterTypeAttribute? = MonsterTypeAttributes.data[monsterType]
        return if (attribute?.butcher == true) MonsterCorpse(name = name, monsterType = monsterType)
        else null
    }

    fun combatDefense(): Int = defense

    // The action's attack value doubles as its mana cost, as getInfoString also shows. An action
    // with an empty name is always castable whatever the mana.
    fun canCast(action: MonsterAction): Boolean =
        action.name.isEmpty() || currentMana >= action.attack

    // Non-quest monsters are always shown. Quest monsters are shown only once questActivated is
    // set.
    fun shouldBeDisplayed(): Boolean = (!questMonster || (questMonster && questActivated))
    // Returns null for a null or empty list. A null entry inside the list can also be picked.
    fun getRandomMonsterAction(): MonsterAction? = actions?.takeIf { it.isNotEmpty() }?.random()

    fun getIcon(): Int =
        MonsterTypeAttributes.data[monsterType]?.icon ?: R.drawable.icon_monster

    // On reaching the threshold, experience resets to 0 and the surplus is dropped, so one call
    // raises at most one level. For example, 40 points at level 1 (threshold 38) gives level 2
    // with 0 experience.
    fun increaseExperience(experienceGiven: Int): Boolean {
        currentExperience += experienceGiven
        return if (currentExperience >= nextLevelExperience) {
            currentExperience = 0
            level++
            setupLevel(level)
            true
        } else false
    }

    // Recomputes every stat from the base values, restoring full health and mana. Any earlier
    // scaling, such as the void multiplier, is replaced. goldGiven and experienceGiven are left
    // unchanged.
    fun setupLevel(level: Int) {
        currentHealth = calculateHealthFor(level, baseHealth)
        totalHealth = calculateHealthFor(level, baseHealth)
        currentMana = calculateManaFor(level, baseMana)
        totalMana = calculateManaFor(level, baseMana)
        attack = calculateAttackFor(level, baseAttack)
        defense = calculateDefenseFor(level, baseDefense)
        speed = calculateSpeedFor(level, baseSpeed)
        intelligence = calculateIntelligenceFor(level, baseIntelligence)
        nextLevelExperience = calculateNextLevelExperienceNeeded(level + 1)
    }

    // Equals 90% of attack, truncated; for example, attack 20 gives 18.
    fun getPetAttack(): Int = (attack * .3f + attack * .6f).toInt()

    // Each point of the action's attack adds 2% (then ×0.9) on top of the pet attack. With attack
    // 20 and action attack 10: 18 + 18 × 0.2 × 0.9 = 21.24, truncated to 21.
    fun getActionDamage(action: MonsterAction): Int {
        val multiplier: Float = action.attack * MONSTER_ACTION_DAMAGE_MULTIPLIER
        return (getPetAttack() + (getPetAttack() * multiplier * .9f)).toInt()
    }

    // Builds HTML text with <br/> breaks for a dialog. Null actions are skipped, and the actions
    // block is left out entirely when the list is null or empty.
    fun getInfoString(context: Context): String {
        var info: String =
            context.getString(R.string.monster_info_stats_at_level_1, level) + "<br/><br/>" +
                    context.getString(R.string.monster_info_health, totalHealth) + "<br/>" +
                    context.getString(R.string.monster_info_mana, totalMana) + "<br/>" +
                    context.getString(R.string.monster_info_attack, attack) + "<br/>" +
                    context.getString(R.string.monster_info_defense, defense) + "<br/>" +
                    context.getString(R.string.monster_info_intelligence, intelligence) + "<br/>" +
                    context.getString(R.string.monster_info_speed, speed)

        actions?.takeIf { it.isNotEmpty() }?.let { actions: List<MonsterAction?> ->
            info += "<br/><br/>" + context.getString(R.string.monster_info_actions) + "<br/>"
            for (action: MonsterAction? in actions) {
                action?.let {
                    val actionName: String =
                        action.name + " [${colorStart(context, R.color.attack)}" +
                                "${getActionDamage(action)} attack${colorEnd()}]"
                    val actionAttack: String =
                        "(-${colorStart(context, R.color.mana)}${action.attack} mana${colorEnd()})"
                    info += "<br/>$actionName $actionAttack"
                }
            }
        }
        info += "<br/><br/>" +
                context.getString(R.string.monster_info_challenge_rating, challengeRating)
        return info
    }

    val isTheTyrant: Boolean get() = index == INDEX_TYRANT
    val isTheDevil: Boolean get() = index == INDEX_DEVIL
    val isCorruptedGod: Boolean get() = index == INDEX_CORRUPTED_GOD

    // The three special bosses get a talk button that opens their pre-combat dialog instead of
    // attack and shoot buttons. Every monster also gets the analyse button.
    fun setupInteraction(
        view: View,
        context: Context,
        gameVM: GameVM,
        tileItemHolder: TileContentItemsAdapter.TileItemHolder,
        tileContentModel: TileContentModel
    ) {
        when {
            isTheTyrant -> {
                tileItemHolder.setupTalkButton(
                    view,
                    ShowTyrantPreCombatDialog(this, gameVM, context, tileContentModel)
                )
            }
            isTheDevil -> {
                tileItemHolder.setupTalkButton(
                    view,
                    ShowDevilPreCombatDialog(this, gameVM, context, tileContentModel)
                )
            }
            isCorruptedGod -> {
                tileItemHolder.setupTalkButton(
                    view,
                    ShowCorruptedGodPreCombatDialog(this, gameVM, context, tileContentModel)
                )
            }
            else -> {
                tileItemHolder.setupAttackButton(view) {
                    gameVM.onAttackMonsterClick(context, this, tileContentModel)
                }
                tileItemHolder.setupShootButton(view) {
                    gameVM.onShootMonsterClick(context, this, tileContentModel)
                }
            }
        }
        tileItemHolder.setupAnalyseButton(
            view, tileContentModel.asMonster(), ShowMonsterInfoDialog(gameVM, context)
        )
    }

    val isBlackOrWhiteSpirit: Boolean get() =
        index == INDEX_WHITE_SPIRIT || index == INDEX_BLACK_SPIRIT

    val isBlackSpirit: Boolean get() = index == INDEX_BLACK_SPIRIT
    val isUnicorn: Boolean get() = index == 290
    val isGoat: Boolean get() = index == INDEX_GOAT || index == 128
    val isOctopus: Boolean get() = index == 212 || index == 131
    val isOwl: Boolean get() = index == 218 || index == 132 || index == 219
    val isSpider: Boolean get() =
        index == 262 || index == 144 || index == 280 || index == 139 || index == 222

    val isMule: Boolean get() = index == 204
    fun isNoble(): Boolean = index == 210
    val isSnake: Boolean get() =
        index == 107 || index == 226 || index == 72 || index == 133 || index == 121 || index == 276

    val isCrocodile: Boolean get() = index == 76 || index == 123
    val isBlackElemental: Boolean get() = index == INDEX_BLACK_ELEMENTAL
    val isWhiteSpirit: Boolean get() = index == INDEX_WHITE_SPIRIT
    val isWhiteElemental: Boolean get() = index == INDEX_WHITE_ELEMENTAL
    val isVoidMaster: Boolean get() = index == INDEX_VOID_MASTER

    // Scales each combat stat and both rewards by 1.1, truncating; for example, attack 25 becomes
    // 27. Stats are scaled on every call whatever the flag value, and a second call compounds to
    // about 1.21x.
    fun setupAsVoidMonster(voidMonster: Boolean) {
        this.voidMonster = voidMonster
        attack = (attack * VOID_MONSTER_MULTIPLIER).toInt()
        defense = (defense * VOID_MONSTER_MULTIPLIER).toInt()
        speed = (speed * VOID_MONSTER_MULTIPLIER).toInt()
        intelligence = (intelligence * VOID_MONSTER_MULTIPLIER).toInt()
        currentHealth = (currentHealth * VOID_MONSTER_MULTIPLIER).toInt()
        totalHealth = (totalHealth * VOID_MONSTER_MULTIPLIER).toInt()
        currentMana = (currentMana * VOID_MONSTER_MULTIPLIER).toInt()
        totalMana = (totalMana * VOID_MONSTER_MULTIPLIER).toInt()
        experienceGiven = (experienceGiven * VOID_MONSTER_MULTIPLIER).toInt()
        goldGiven = (goldGiven * VOID_MONSTER_MULTIPLIER).toInt()
    }

    // A null flag is turned into false here and stored, so later reads and parcel writes see a
    // concrete value.
    val isVoidMonster: Boolean get() {
        if (voidMonster == null) voidMonster = false
        return voidMonster!!
    }

    override fun describeContents() = 0
    // Every field is written in the exact order Creator reads it back. Adding, removing or
    // reordering a field on only one side corrupts every value after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(uniqueId)
        parcel.writeInt(challengeRating)
        parcel.writeInt(baseHealth)
        parcel.writeInt(baseMana)
        parcel.writeInt(baseAttack)
        parcel.writeInt(baseDefense)
        parcel.writeInt(baseIntelligence)
        parcel.writeInt(baseSpeed)
        parcel.writeString(monsterType)
        // Nullable values are written as a presence int (1 or 0) followed by the data, so Creator
        // can restore null as distinct from empty or false.
        actions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (action: MonsterAction? in it) parcel.writeParcelable(action, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(size)
        parcel.writeString(alignment)
        parcel.writeInt(if (canSwim) 1 else 0)
        parcel.writeInt(if (canWalk) 1 else 0)
        parcel.writeInt(if (canBurrow) 1 else 0)
        parcel.writeInt(if (canClimb) 1 else 0)
        parcel.writeInt(if (canFly) 1 else 0)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeInt(currentHealth)
        parcel.writeInt(totalHealth)
        parcel.writeInt(currentMana)
        parcel.writeInt(totalMana)
        parcel.writeInt(attack)
        parcel.writeInt(defense)
        parcel.writeInt(speed)
        parcel.writeInt(intelligence)
        parcel.writeInt(goldGiven)
        parcel.writeInt(experienceGiven)
        parcel.writeInt(if (isAttackingPlayer) 1 else 0)
        parcel.writeInt(if (questMonster) 1 else 0)
        parcel.writeInt(if (questActivated) 1 else 0)
        parcel.writeString(petName)
        parcel.writeInt(if (captured) 1 else 0)
        parcel.writeInt(if (calmed) 1 else 0)
        // The enum is stored by name, so renaming a SpellEffect constant makes valueOf throw when
        // an older parcel is read.
        parcel.writeString(spellEffect.name)
        parcel.writeLong(currentExperience)
        parcel.writeLong(nextLevelExperience)
        parcel.writeInt(if (boss) 1 else 0)
        parcel.writeParcelable(dropItem, flags)
        voidMonster?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        dungeonBoss?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<MonsterModel> {
        /**
         * Each readString()!! throws if a null string was written. The actions list reads its
         * presence flag first and then its size before reading the elements.
         */
        override fun createFromParcel(parcel: Parcel): MonsterModel = MonsterModel(
            index = parcel.readInt(),
            uniqueId = parcel.readString()!!,
            challengeRating = parcel.readInt(),
            baseHealth = parcel.readInt(),
            baseMana = parcel.readInt(),
            baseAttack = parcel.readInt(),
            baseDefense = parcel.readInt(),
            baseIntelligence = parcel.readInt(),
            baseSpeed = parcel.readInt(),
            monsterType = parcel.readString()!!,
            actions = if (parcel.readInt() != 0) MutableList(parcel.readInt()) {
                parcel.readParcelable<MonsterAction>(MonsterModel::class.java.classLoader)
            } else null,
            size = parcel.readString()!!,
            alignment = parcel.readString()!!,
            canSwim = parcel.readInt() != 0,
            canWalk = parcel.readInt() != 0,
            canBurrow = parcel.readInt() != 0,
            canClimb = parcel.readInt() != 0,
            canFly = parcel.readInt() != 0,
            level = parcel.readInt(),
            name = parcel.readString()!!,
            currentHealth = parcel.readInt(),
            totalHealth = parcel.readInt(),
            currentMana = parcel.readInt(),
            totalMana = parcel.readInt(),
            attack = parcel.readInt(),
            defense = parcel.readInt(),
            speed = parcel.readInt(),
            intelligence = parcel.readInt(),
            goldGiven = parcel.readInt(),
            experienceGiven = parcel.readInt(),
            isAttackingPlayer = parcel.readInt() != 0,
            questMonster = parcel.readInt() != 0,
            questActivated = parcel.readInt() != 0,
            petName = parcel.readString()!!,
            captured = parcel.readInt() != 0,
            calmed = parcel.readInt() != 0,
            spellEffect = SpellEffect.valueOf(parcel.readString()!!),
            currentExperience = parcel.readLong(),
            nextLevelExperience = parcel.readLong(),
            boss = parcel.readInt() != 0,
            dropItem = parcel.readParcelable(MonsterModel::class.java.classLoader),
            voidMonster = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            dungeonBoss = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun newArray(size: Int): Array<MonsterModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Fraction of extra damage per point of an action's attack value, used by getActionDamage.
         */
        const val MONSTER_ACTION_DAMAGE_MULTIPLIER: Float = 0.02f
        private const val HEALTH_MAX: Float = 100f
        private const val MANA_MAX: Int = 25
        private const val ATTACK_MAX: Int = 30
        private const val DEFENSE_MAX: Float = 55f
        private const val DEFENSE_MIN: Float = 15f
        private const val INTELLIGENCE_MAX: Int = 25
        private const val SPEED_MIN: Int = 0
        private const val SPEED_MAX: Int = 200
        /**
         * Applied to stats and rewards by setupAsVoidMonster.
         */
        const val VOID_MONSTER_MULTIPLIER: Float = 1.1f
        const val INDEX_TYRANT: Int = 326
        const val INDEX_DEVIL: Int = 327
        const val INDEX_CORRUPTED_GOD: Int = 328
        const val INDEX_BLACK_SPIRIT: Int = 329
        const val INDEX_WHITE_SPIRIT: Int = 330
        const val INDEX_BLACK_ELEMENTAL: Int = 331
        const val INDEX_WHITE_ELEMENTAL: Int = 332
        const val INDEX_GOAT: Int = 149
        const val INDEX_VOID_MASTER: Int = 333
        const val INDEX_TARRASQUE: Int = 282

        @JvmField
        val CREATOR = Creator()

        /**
         * Interpolates between 60% and 150% of 30 + 20 × level by baseHealth / 100. At level 1,
         * base 0 gives 30, base 50 gives 52 and base 100 gives 75.
         */
        fun calculateHealthFor(level: Int, baseHealth: Int): Int {
            val maxHealth: Float = (30 + 20 * level).toFloat()
            return (maxHealth * 0.6f +
                    (maxHealth * 1.5f - maxHealth * 0.6f) * baseHealth / HEALTH_MAX).toInt()
        }

        /**
         * Interpolates between 50% and 150% of 5 + 5 × level by baseMana / 25. At level 1, base 0
         * gives 5 and base 25 gives 15.
         */
        fun calculateManaFor(level: Int, baseMana: Int): Int {
            val maxMana: Float = (5 + 5 * level).toFloat()
            return (maxMana * 0.5f + (maxMana * 1.5f - maxMana * 0.5f) * baseMana / MANA_MAX).toInt()
        }

        /**
         * Interpolates between 60% and 130% of 6 + 7 × level by baseAttack / 30. At level 1, base
         * 0 gives 7 and base 30 gives 16.
         */
        fun calculateAttackFor(level: Int, baseAttack: Int): Int {
            val maxAttack: Float = (6 + 7 * level).toFloat()
            return (maxAttack * 0.6f +
                    (maxAttack * 1.3f - maxAttack * 0.6f) * baseAttack / ATTACK_MAX).toInt()
        }

        /**
         * Maps baseDefense from the 15..55 range onto 60%..140% of 6 + level. At level 1, base 15
         * gives 4 and base 55 gives 9. Bases below 15 drop under the 60% floor and can go
         * negative.
         */
        fun calculateDefenseFor(level: Int, baseDefense: Int): Int {
            val maxDefense: Float = (6 + level).toFloat()
            return (maxDefense * 0.6f +
                    (maxDefense * 1.4f - maxDefense * 0.6f) *
                    ((baseDefense - DEFENSE_MIN) / (DEFENSE_MAX - DEFENSE_MIN))).toInt()
        }

        /**
         * Interpolates between 70% and 130% of 8 + 2 × level by baseIntelligence / 25. At level 1,
         * base 25 gives 13.
         */
        fun calculateIntelligenceFor(level: Int, baseIntelligence: Int): Int {
            val maxIntelligence: Float = (8 + 2 * level).toFloat()
            return (maxIntelligence * 0.7f +
                    (maxIntelligence * 1.3f - maxIntelligence * 0.7f) *
                    baseIntelligence / INTELLIGENCE_MAX).toInt()
        }

        /**
         * A base of 0 always gives 0 speed. Otherwise it interpolates between 70% and 130% of 8 +
         * 2 × level by baseSpeed / 200, so at level 1 base 200 gives 13.
         */
        fun calculateSpeedFor(level: Int, baseSpeed: Int): Int {
            val maxSpeed: Float = (8 + 2 * level).toFloat()
            return if (baseSpeed != 0) (maxSpeed * 0.7f +
                    (maxSpeed * 1.3f - maxSpeed * 0.7f) * baseSpeed / SPEED_MAX).toInt()
            else 0
        }

        /**
         * Takes the target level, which callers pass as current level + 1, and returns 37.5 ×
         * (level − 1)^1.7, rounded. Level 1 needs 0, level 2 needs 38 and level 3 needs 122.
         */
        fun calculateNextLevelExperienceNeeded(level: Int): Long =
            (3 * (10 * (level - 1).toDouble().pow(1.7)) * 1.25f).roundToInt().toLong()
    }
}
