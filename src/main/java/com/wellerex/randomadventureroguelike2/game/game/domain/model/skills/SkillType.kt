/*
 * Catalogs the player's skills with their tuning values and links each one to the data other code
 * reads: its prerequisite skill, the weapon skills it unlocks by level, the mastery for a magic
 * type, and its string and drawable resources. Entries override only the constructor values that
 * differ from the defaults. The name, description and icon lookups are when expressions over the
 * enum with no else branch, so a new constant breaks compilation until all three have a branch for
 * it. The action lookups instead send any other skill to the name or description lookup.
 * skillNecessary and weaponSkillMap are getters, so they are recomputed on each access.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.skills

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType

/**
 * Every skill a player can hold. With all defaults a skill is a single passive level bought for
 * 2 skill points. Weapon, spell, profession and crafting skills level up with use.
 */
enum class SkillType(
    val maxLevel: Int = 1,
    val skillPointsNeeded: Int = 2,
    val increaseExpMultiplier: Int = 10,
    val isAction: Boolean = false,
    val weaponSkill: Boolean = false
) {
    /**
     * The spell masteries for the eight magic types that from returns each cap at 10 levels and
     * keep the default cost and the default multiplier of 10.
     */
    AirMastery(maxLevel = 10),
    /**
     * The profession skills (Alchemist, Analyst, Blacksmith, BugHunter, Butcher, Chef, Fisherman,
     * Furrier, Miner, Woodcutter) also cap at 10, but they set increaseExpMultiplier to 5, half
     * the default.
     */
    Alchemist(maxLevel = 10, increaseExpMultiplier = 5),
    Analyst(maxLevel = 10, increaseExpMultiplier = 5),
    /**
     * Weapon masteries cap at 20. Seven of them set weaponSkill, and exactly those seven have a
     * weapon type in weaponTypeOf, so only they can get a non-empty weaponSkillMap.
     */
    AxeMastery(maxLevel = 20, weaponSkill = true),
    /**
     * Backpacker ends a prerequisite chain: it needs BigPockets, which needs Mule. Costs rise 2, 4
     * and 6 along Mule, BigPockets and Backpacker, for 12 points in all when each is bought once.
     */
    Backpacker(skillPointsNeeded = 6),
    Berserk,
    BigPockets(skillPointsNeeded = 4),
    Blacksmith(maxLevel = 10, increaseExpMultiplier = 5),
    /**
     * BowMastery, CrossBowMastery and SlingshotMastery share the cap of 20 but leave weaponSkill
     * false and have no branch in weaponTypeOf. Their weaponSkillMap is therefore empty, and
     * totalWeaponSkills returns 0 for them.
     */
    BowMastery(maxLevel = 20),
    BugHunter(maxLevel = 10, increaseExpMultiplier = 5),
    Butcher(maxLevel = 10, increaseExpMultiplier = 5),
    Cannibal(skillPointsNeeded = 4),
    Carnivore,
    Chef(maxLevel = 10, increaseExpMultiplier = 5),
    /**
     * Contractor is an action skill gated by a prerequisite: it needs Explorer, itself an action
     * skill at the default cost.
     */
    Contractor(skillPointsNeeded = 4, isAction = true),
    Crafter,
    CrossBowMastery(maxLevel = 20),
    DaggerMastery(maxLevel = 20, weaponSkill = true),
    Discrete,
    EarthMastery(maxLevel = 10),
    Efficient,
    ElectricMastery(maxLevel = 10),
    /**
     * Explorer is an action skill with no prerequisite at the default cost of 2, and Contractor
     * requires it.
     */
    Explorer(isAction = true),
    FireMastery(maxLevel = 10),
    FirstHit,
    Fisherman(maxLevel = 10, increaseExpMultiplier = 5),
    Foodie,
    Furrier(maxLevel = 10, increaseExpMultiplier = 5),
    GnomicSpace,
    Gourmet,
    Hiker,
    Hunter(isAction = true),
    IceMastery(maxLevel = 10),
    InsectEater,
    Invisible(skillPointsNeeded = 4),
    LifeMastery(maxLevel = 10),
    MaceMastery(maxLevel = 20, weaponSkill = true),
    ManaEater(skillPointsNeeded = 4, isAction = true),
    ManaFlow,
    /**
     * Meditator, an action skill at the default cost, is the prerequisite of ManaEater, which
     * costs 4 and is also an action skill.
     */
    Meditator(isAction = true),
    Miner(maxLevel = 10, increaseExpMultiplier = 5),
    MonsterMastery(maxLevel = 10),
    Mule,
    NaturalExplorer,
    Perceptive,
    PetCollector,
    /**
     * PetHoarder ends the second three-step chain: PetCollector (2 points), then Zoologist (4),
     * then PetHoarder (6).
     */
    PetHoarder(skillPointsNeeded = 6),
    Photosynthetic,
    Professional(skillPointsNeeded = 4),
    Reckoner(skillPointsNeeded = 4),
    Regeneration,
    Sacrificer,
    Search(isAction = true),
    SlingshotMastery(maxLevel = 20),
    Slippery,
    SpearMastery(maxLevel = 20, weaponSkill = true),
    StaffMastery(maxLevel = 20, weaponSkill = true),
    Survivor,
    Swimmer,
    SwordMastery(maxLevel = 20, weaponSkill = true),
    /**
     * Teleport and Trader are action skills with no prerequisite and no skill gated behind them.
     */
    Teleport(isAction = true),
    ToughSkin,
    Trader(isAction = true),
    /**
     * TreasureHunter needs Hunter; both are action skills, and TreasureHunter costs 4 against
     * Hunter's default of 2.
     */
    TreasureHunter(skillPointsNeeded = 4, isAction = true),
    UnarmedMastery(maxLevel = 20, weaponSkill = true),
    Unbreakable,
    UndeadHunger,
    Vampire(skillPointsNeeded = 4),
    WaterMastery(maxLevel = 10),
    WeaponLearner,
    WeatherImmunity,
    Woodcutter(maxLevel = 10, increaseExpMultiplier = 5),
    /**
     * The semicolon ends the entry list; Kotlin needs it because the enum body goes on with
     * members.
     */
    Zoologist(skillPointsNeeded = 4);

    /**
     * The skill that must be known before this one is offered in the skill tree.
     */
    val skillNecessary: SkillType?
        get() = when (this) {
            // Every skill that costs more than the default 2 appears here, and no other skill
            // does. A gated skill costs 4 when its prerequisite needs nothing, and 6 when the
            // prerequisite is itself gated. The longest chains are Mule, BigPockets, Backpacker
            // and PetCollector, Zoologist, PetHoarder. Every other prerequisite needs nothing
            // itself, so the chains have no cycles.
            Backpacker -> BigPockets
            BigPockets -> Mule
            Cannibal -> Carnivore
            Contractor -> Explorer
            Invisible -> Discrete
            ManaEater -> Meditator
            PetHoarder -> Zoologist
            Professional -> Efficient
            Reckoner -> Analyst
            TreasureHunter -> Hunter
            Vampire -> Sacrificer
            Zoologist -> PetCollector
            else -> null
        }

    /**
     * Weapon skills unlocked by this mastery, keyed by the mastery level that unlocks them: the
     * first at level 1, then one every two levels.
     */
    val weaponSkillMap: Map<Int, WeaponSkill>
        get() = weaponTypeOf(this)?.let { type ->
            WeaponSkill.values().filter { it.weaponType == type }
                .mapIndexed { index, skill -> 1 + index * 2 to skill }.toMap()
        } ?: emptyMap()

    companion object {
        // Returns the tag that weaponSkillMap compares with == against each WeaponSkill's
        // weaponType; a tag matching no weaponType leaves the map empty. For example, if three
        // WeaponSkill constants have weaponType SWORD, SwordMastery maps them to levels 1, 3 and 5
        // in their declaration order.
        private fun weaponTypeOf(skillType: SkillType): String? = when (skillType) {
            UnarmedMastery -> "UNARMED"
            SwordMastery -> "SWORD"
            DaggerMastery -> "DAGGER"
            SpearMastery -> "SPEAR"
            AxeMastery -> "AXE"
            MaceMastery -> "MACE"
            StaffMastery -> "STAFF"
            else -> null
        }

        // Rebuilds the map on each call by filtering all WeaponSkill values, then counts its
        // entries. Any skill without a weapon type, such as FireMastery, gives 0.
        fun totalWeaponSkills(skillType: SkillType): Int = skillType.weaponSkillMap.size

        /**
         * NONE has no mastery and gives null.
         */
        fun from(magicType: MagicType): SkillType? = when (magicType) {
            MagicType.NONE -> null
            MagicType.FIRE -> FireMastery
            MagicType.WATER -> WaterMastery
            MagicType.ICE -> IceMastery
            MagicType.AIR -> AirMastery
            MagicType.ELECTRIC -> ElectricMastery
            MagicType.EARTH -> EarthMastery
            MagicType.LIFE -> LifeMastery
            // All eight masteries returned here cap at 10 levels. The when has no else, so a new
            // MagicType constant needs a branch here before the code compiles.
            MagicType.MONSTER_MASTERY -> MonsterMastery
        }

        // This is the only lookup here that accepts null: a missing skill gets the
        // collection_question_marks string instead of a name. skillActionNameResId also reaches
        // this function for every non-action skill.
        fun skillNameResId(skillType: SkillType?): Int = when (skillType) {
            // A when over a nullable subject needs this null branch to stay exhaustive without an
            // else.
            null -> R.string.collection_question_marks
            AirMastery -> R.string.skill_air_mastery
            Alchemist -> R.string.skill_alchemist
            Analyst -> R.string.skill_analyst
            AxeMastery -> R.string.skill_axe_mastery
            Backpacker -> R.string.skill_backpacker
            Berserk -> R.string.skill_berserk
            BigPockets -> R.string.skill_big_pockets
            Blacksmith -> R.string.skill_blacksmith
            BowMastery -> R.string.skill_bow_mastery
            // Resource names do not follow the constant names letter for letter (skill_bughunter
            // for BugHunter, skill_crossbow_mastery for CrossBowMastery), so each branch is
            // written out.
            BugHunter -> R.string.skill_bughunter
            Butcher -> R.string.skill_butcher
            Cannibal -> R.string.skill_cannibal
            Carnivore -> R.string.skill_carnivore
            Chef -> R.string.skill_chef
            Contractor -> R.string.skill_contractor
            Crafter -> R.string.skill_crafter
            CrossBowMastery -> R.string.skill_crossbow_mastery
            DaggerMastery -> R.string.skill_dagger_mastery
            Discrete -> R.string.skill_discrete
            EarthMastery -> R.string.skill_earth_mastery
            Efficient -> R.string.skill_efficient
            ElectricMastery -> R.string.skill_electric_mastery
            Explorer -> R.string.skill_explorer
            FireMastery -> R.string.skill_fire_mastery
            FirstHit -> R.string.skill_first_hit
            Fisherman -> R.string.skill_fisherman
            Foodie -> R.string.skill_foodie
            Furrier -> R.string.skill_furrier
            GnomicSpace -> R.string.skill_gnomic_space
            Gourmet -> R.string.skill_gourmet
            Hiker -> R.string.skill_hiker
            Hunter -> R.string.skill_hunter
            IceMastery -> R.string.skill_ice_mastery
            InsectEater -> R.string.skill_insect_eater
            Invisible -> R.string.skill_invisible
            LifeMastery -> R.string.skill_life_mastery
            MaceMastery -> R.string.skill_mace_mastery
            ManaEater -> R.string.skill_mana_eater
            ManaFlow -> R.string.skill_mana_flow
            Meditator -> R.string.skill_meditator
            Miner -> R.string.skill_miner
            MonsterMastery -> R.string.skill_monster_mastery
            Mule -> R.string.skill_mule
            NaturalExplorer -> R.string.skill_natural_explorer
            Perceptive -> R.string.skill_perceptive
            PetCollector -> R.string.skill_pet_collector
            PetHoarder -> R.string.skill_pet_hoarder
            Photosynthetic -> R.string.skill_photosynthetic
            Professional -> R.string.skill_professional
            Reckoner -> R.string.skill_reckoner
            Regeneration -> R.string.skill_regeneration
            Sacrificer -> R.string.skill_sacrificer
            Search -> R.string.skill_search
            SlingshotMastery -> R.string.skill_slingshot_mastery
            Slippery -> R.string.skill_slippery
            SpearMastery -> R.string.skill_spear_mastery
            StaffMastery -> R.string.skill_staff_mastery
            Survivor -> R.string.skill_survivor
            Swimmer -> R.string.skill_swimmer
            SwordMastery -> R.string.skill_sword_mastery
            Teleport -> R.string.skill_teleport
            ToughSkin -> R.string.skill_tough_skin
            Trader -> R.string.skill_trader
            TreasureHunter -> R.string.skill_treasure_hunter
            UnarmedMastery -> R.string.skill_unarmed_mastery
            Unbreakable -> R.string.skill_unbreakable
            UndeadHunger -> R.string.skill_undead_hunger
            Vampire -> R.string.skill_vampire
            WaterMastery -> R.string.skill_water_mastery
            WeaponLearner -> R.string.skill_weapon_learner
            WeatherImmunity -> R.string.skill_weather_immunity
            Woodcutter -> R.string.skill_woodcutter
            Zoologist -> R.string.skill_zoologist
        }

        // Takes only a non-null skill. Besides giving a skill's description, it is the fallback of
        // the action description and action failure lookups for skills without their own text.
        fun skillDescResId(skillType: SkillType): Int = when (skillType) {
            AirMastery -> R.string.skill_air_mastery_desc
            Alchemist -> R.string.skill_alchemist_desc
            Analyst -> R.string.skill_analyst_desc
            AxeMastery -> R.string.skill_axe_mastery_desc
            Backpacker -> R.string.skill_backpacker_desc
            Berserk -> R.string.skill_berserk_desc
            BigPockets -> R.string.skill_big_pockets_desc
            Blacksmith -> R.string.skill_blacksmith_desc
            BowMastery -> R.string.skill_bow_mastery_desc
            BugHunter -> R.string.skill_bughunter_desc
            Butcher -> R.string.skill_butcher_desc
            Cannibal -> R.string.skill_cannibal_desc
            Carnivore -> R.string.skill_carnivore_desc
            Chef -> R.string.skill_chef_desc
            Contractor -> R.string.skill_contractor_desc
            Crafter -> R.string.skill_crafter_desc
            CrossBowMastery -> R.string.skill_crossbow_mastery_desc
            DaggerMastery -> R.string.skill_dagger_mastery_desc
            Discrete -> R.string.skill_discrete_desc
            EarthMastery -> R.string.skill_earth_mastery_desc
            Efficient -> R.string.skill_efficient_desc
            ElectricMastery -> R.string.skill_electric_mastery_desc
            Explorer -> R.string.skill_explorer_desc
            FireMastery -> R.string.skill_fire_mastery_desc
            FirstHit -> R.string.skill_first_hit_desc
            Fisherman -> R.string.skill_fisherman_desc
            Foodie -> R.string.skill_foodie_desc
            Furrier -> R.string.skill_furrier_desc
            GnomicSpace -> R.string.skill_gnomic_space_desc
            Gourmet -> R.string.skill_gourmet_desc
            Hiker -> R.string.skill_hiker_desc
            Hunter -> R.string.skill_hunter_desc
            IceMastery -> R.string.skill_ice_mastery_desc
            InsectEater -> R.string.skill_insect_eater_desc
            Invisible -> R.string.skill_invisible_desc
            LifeMastery -> R.string.skill_life_mastery_desc
            MaceMastery -> R.string.skill_mace_mastery_desc
            ManaEater -> R.string.skill_mana_eater_desc
            ManaFlow -> R.string.skill_mana_flow_desc
            Meditator -> R.string.skill_meditator_desc
            Miner -> R.string.skill_miner_desc
            MonsterMastery -> R.string.skill_monster_mastery_desc
            Mule -> R.string.skill_mule_desc
            NaturalExplorer -> R.string.skill_natural_explorer_desc
            Perceptive -> R.string.skill_perceptive_desc
            PetCollector -> R.string.skill_pet_collector_desc
            PetHoarder -> R.string.skill_pet_hoarder_desc
            Photosynthetic -> R.string.skill_photosynthetic_desc
            Professional -> R.string.skill_professional_desc
            Reckoner -> R.string.skill_reckoner_desc
            Regeneration -> R.string.skill_regeneration_desc
            Sacrificer -> R.string.skill_sacrificer_desc
            Search -> R.string.skill_search_desc
            SlingshotMastery -> R.string.skill_slingshot_mastery_desc
            Slippery -> R.string.skill_slippery_desc
            SpearMastery -> R.string.skill_spear_mastery_desc
            StaffMastery -> R.string.skill_staff_mastery_desc
            Survivor -> R.string.skill_survivor_desc
            Swimmer -> R.string.skill_swimmer_desc
            SwordMastery -> R.string.skill_sword_mastery_desc
            Teleport -> R.string.skill_teleport_desc
            ToughSkin -> R.string.skill_tough_skin_desc
            Trader -> R.string.skill_trader_desc
            TreasureHunter -> R.string.skill_treasure_hunter_desc
            UnarmedMastery -> R.string.skill_unarmed_mastery_desc
            Unbreakable -> R.string.skill_unbreakable_desc
            UndeadHunger -> R.string.skill_undead_hunger_desc
            Vampire -> R.string.skill_vampire_desc
            WaterMastery -> R.string.skill_water_mastery_desc
            WeaponLearner -> R.string.skill_weapon_learner_desc
            WeatherImmunity -> R.string.skill_weather_immunity_desc
            Woodcutter -> R.string.skill_woodcutter_desc
            Zoologist -> R.string.skill_zoologist_desc
        }

        // Several skills share a drawable: Chef and Foodie both use icon_food, Hunter and
        // BowMastery icon_bow, and Backpacker and TreasureHunter icon_chest. An icon therefore
        // cannot be mapped back to a single skill.
        fun iconResId(skillType: SkillType): Int = when (skillType) {
            AirMastery -> R.drawable.icon_spell_tornado
            Alchemist -> R.drawable.icon_potion
            Analyst -> R.drawable.icon_eye
            AxeMastery -> R.drawable.icon_weapon_axe
            Backpacker -> R.drawable.icon_chest
            Berserk -> R.drawable.icon_horns
            BigPockets -> R.drawable.icon_stash
            Blacksmith -> R.drawable.icon_blacksmith
            BowMastery -> R.drawable.icon_bow
            BugHunter -> R.drawable.icon_bug
            Butcher -> R.drawable.icon_meat_cleaver
            Cannibal -> R.drawable.icon_corpse
            Carnivore -> R.drawable.icon_meat
            Chef -> R.drawable.icon_food
            Contractor -> R.drawable.icon_quest
            Crafter -> R.drawable.icon_craft
            CrossBowMastery -> R.drawable.icon_crossbow
            DaggerMastery -> R.drawable.icon_dagger
            Discrete -> R.drawable.icon_thief
            EarthMastery -> R.drawable.icon_spell_earthquake
            Efficient -> R.drawable.icon_hammer
            ElectricMastery -> R.drawable.icon_spell_thunder
            Explorer -> R.drawable.icon_explorer
            FireMastery -> R.drawable.icon_spell_fireball
            FirstHit -> R.drawable.icon_impact
            Fisherman -> R.drawable.icon_fishing_rod
            Foodie -> R.drawable.icon_food
            Furrier -> R.drawable.icon_skinning_knife
            GnomicSpace -> R.drawable.icon_gnome
            Gourmet -> R.drawable.icon_beer
            Hiker -> R.drawable.icon_horseshoe
            Hunter -> R.drawable.icon_bow
            IceMastery -> R.drawable.icon_spell_icebolt
            InsectEater -> R.drawable.icon_bug
            Invisible -> R.drawable.icon_vortex
            LifeMastery -> R.drawable.icon_spell_heal
            MaceMastery -> R.drawable.icon_mace
            ManaEater -> R.drawable.icon_dark_orb
            ManaFlow -> R.drawable.icon_spell
            Meditator -> R.drawable.icon_meditator
            Miner -> R.drawable.icon_pickaxe
            MonsterMastery -> R.drawable.icon_capture_spell
            Mule -> R.drawable.icon_donkey
            NaturalExplorer -> R.drawable.icon_map
            Perceptive -> R.drawable.icon_eye
            PetCollector -> R.drawable.icon_collar
            PetHoarder -> R.drawable.icon_dog
            Photosynthetic -> R.drawable.icon_plant
            Professional -> R.drawable.icon_hammer
            Reckoner -> R.drawable.icon_scroll
            Regeneration -> R.drawable.icon_tear
            Sacrificer -> R.drawable.icon_soul
            Search -> R.drawable.icon_question_mark
            SlingshotMastery -> R.drawable.icon_slingshot
            Slippery -> R.drawable.icon_slime
            SpearMastery -> R.drawable.icon_spear
            StaffMastery -> R.drawable.icon_staff
            Survivor -> R.drawable.icon_firecamp
            Swimmer -> R.drawable.icon_fish
            SwordMastery -> R.drawable.icon_sword
            Teleport -> R.drawable.icon_teleport_stone
            ToughSkin -> R.drawable.icon_scale
            Trader -> R.drawable.icon_merchant_mark
            TreasureHunter -> R.drawable.icon_chest
            UnarmedMastery -> R.drawable.icon_fist
            Unbreakable -> R.drawable.icon_shield
            UndeadHunger -> R.drawable.icon_undead
            Vampire -> R.drawable.icon_fang
            WaterMastery -> R.drawable.icon_spell_waterstrike
            WeaponLearner -> R.drawable.icon_scroll
            WeatherImmunity -> R.drawable.icon_spell_heavyrain
            Woodcutter -> R.drawable.icon_chopping_axe
            Zoologist -> R.drawable.icon_cow
        }

        /**
         * Only action skills have their own texts; any other skill falls back to its name and
         * description.
         */
        fun skillActionNameResId(skillType: SkillType): Int = when (skillType) {
            // The nine branches are exactly the nine constants built with isAction set to true.
            Search -> R.string.action_search
            Hunter -> R.string.action_hunter
            TreasureHunter -> R.string.action_treasure_hunter
            Explorer -> R.string.action_explorer
            Trader -> R.string.action_trader
            Contractor -> R.string.action_contractor
            Meditator -> R.string.action_meditator
            ManaEater -> R.string.action_mana_eater
            Teleport -> R.string.action_teleport
            else -> skillNameResId(skillType)
        }

        // Only four of the nine action skills have a separate action description. For the other
        // five, such as Explorer, this returns the plain skill description, skill_explorer_desc.
        fun skillActionDescResId(skillType: SkillType): Int = when (skillType) {
            Hunter -> R.string.action_hunter_action_description
            Meditator -> R.string.action_meditator_description
            ManaEater -> R.string.action_mana_eater_description
            Teleport -> R.string.action_teleport_description
            else -> skillDescResId(skillType)
        }

        // Each action skill has a failure text, and Search's is named skill_search_found_nothing
        // rather than action_*. Any other skill, for example Berserk, gets its skill description,
        // skill_berserk_desc.
        fun skillActionFailedResId(skillType: SkillType): Int = when (skillType) {
            Search -> R.string.skill_search_found_nothing
            Hunter -> R.string.action_hunter_action_description_negative
            TreasureHunter -> R.string.action_treasure_hunter_action_description_negative
            Explorer -> R.string.action_explorer_action_description_negative
            Trader -> R.string.action_trader_no_merchants_pending
            Contractor -> R.string.action_contractor_no_quests
            Meditator -> R.string.action_meditator_failed
            ManaEater -> R.string.action_mana_eater_failed
            Teleport -> R.string.action_teleport_failed
            else -> skillDescResId(skillType)
        }
    }
}
