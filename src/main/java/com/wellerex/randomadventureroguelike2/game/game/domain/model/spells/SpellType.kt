/*
 * Defines the fixed catalogue of spells as enum constants. Each constant carries its mana cost,
 * whether it attacks, a damage multiplier, a heal fraction, a side effect with its probability,
 * and the magic type and level it belongs to. Constructor arguments left unset fall back to the
 * defaults in the parameter list, so most constants only name what differs. The companion object
 * maps each constant to Android drawable and string resource ids, and finds the spell for a given
 * magic type and level. Within each magic type the levels are distinct and start at 1, so that
 * lookup can match at most one constant.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.spells

import com.wellerex.randomadventureroguelike2.R

/**
 * The defaults describe a level-1 attack spell with no side effect: maxLevel 1, no extra
 * experience multiplier, zero mana cost, damage multiplier 1.0 and no healing. effectProbability
 * defaults to 25 even when spellEffect stays NONE, so the water, earth, healing and monster
 * mastery spells, WindSlap and WindHole all carry 25 beside an effect of NONE. No constant keeps
 * the default MagicType.NONE.
 */
enum class SpellType(
    val maxLevel: Int = 1,
    val increaseExpMultiplier: Int = 0,
    val manaCost: Long = 0,
    val attackSpell: Boolean = true,
    val damageMultiplier: Float = 1.0f,
    val healPercentage: Float = 0.0f,
    val spellEffect: SpellEffect = SpellEffect.NONE,
    val effectProbability: Int = 25,
    val magicType: MagicType = MagicType.NONE,
    val magicLevel: Int = 1
) {
    // Fire attack spells
    Fireball(
        manaCost = 10,
        damageMultiplier = 1.2f,
        spellEffect = SpellEffect.BURN,
        effectProbability = 25,
        magicType = MagicType.FIRE,
        magicLevel = 1
    ),
    /**
     * In the fire line, cost, multiplier and burn probability all rise with magicLevel. Level 1
     * costs 10 mana at 1.2 with probability 25, level 2 costs 25 at 1.4 with 40, and so on up to
     * 100 at level 5.
     */
    FireBreath(
        manaCost = 25,
        damageMultiplier = 1.4f,
        spellEffect = SpellEffect.BURN,
        effectProbability = 40,
        magicType = MagicType.FIRE,
        magicLevel = 2
    ),
    Flamethrower(
        manaCost = 40,
        damageMultiplier = 1.6f,
        spellEffect = SpellEffect.BURN,
        effectProbability = 55,
        magicType = MagicType.FIRE,
        magicLevel = 3
    ),
    Meteorite(
        manaCost = 80,
        damageMultiplier = 1.75f,
        spellEffect = SpellEffect.BURN,
        effectProbability = 70,
        magicType = MagicType.FIRE,
        magicLevel = 4
    ),
    /**
     * At 200 mana this is the most expensive constant, well above the 110 or 120 that every other
     * level-5 spell costs.
     */
    FireStorm(
        manaCost = 200,
        damageMultiplier = 1.9f,
        spellEffect = SpellEffect.BURN,
        effectProbability = 100,
        magicType = MagicType.FIRE,
        magicLevel = 5
    ),
    // Water attack spells
    Splash(
        manaCost = 10,
        damageMultiplier = 1.15f,
        magicType = MagicType.WATER,
        magicLevel = 1
    ),
    WaterStrike(
        manaCost = 25,
        damageMultiplier = 1.4f,
        magicType = MagicType.WATER,
        magicLevel = 2
    ),
    Wave(
        manaCost = 40,
        damageMultiplier = 1.6f,
        magicType = MagicType.WATER,
        magicLevel = 3
    ),
    HeavyRain(
        manaCost = 80,
        damageMultiplier = 1.8f,
        magicType = MagicType.WATER,
        magicLevel = 4
    ),
    /**
     * Water spells set no spellEffect, so they differ only in cost and multiplier, rising from 10
     * mana at 1.15 for Splash to 120 at 2.0 here.
     */
    Tsunami(
        manaCost = 120,
        damageMultiplier = 2.0f,
        magicType = MagicType.WATER,
        magicLevel = 5
    ),
    // Ice attack spells
    IceBolt(
        manaCost = 25,
        damageMultiplier = 1.25f,
        spellEffect = SpellEffect.FREEZE,
        effectProbability = 40,
        magicType = MagicType.ICE,
        magicLevel = 1
    ),
    IceSpear(
        manaCost = 50,
        damageMultiplier = 1.4f,
        spellEffect = SpellEffect.FREEZE,
        effectProbability = 60,
        magicType = MagicType.ICE,
        magicLevel = 2
    ),
    /**
     * This is the only ice spell with attackSpell false. It keeps the default damage multiplier of
     * 1.0 and applies ICE_ARMOR with probability 100, so its level-3 slot is not a damage step.
     * FrostFire at level 4 picks up the rising multiplier again, going from IceSpear's 1.4 to 1.6.
     */
    IceArmor(
        manaCost = 70,
        attackSpell = false,
        spellEffect = SpellEffect.ICE_ARMOR,
        effectProbability = 100,
        magicType = MagicType.ICE,
        magicLevel = 3
    ),
    FrostFire(
        manaCost = 90,
        damageMultiplier = 1.6f,
        spellEffect = SpellEffect.FREEZE,
        effectProbability = 80,
        magicType = MagicType.ICE,
        magicLevel = 4
    ),
    /**
     * Ice costs more than fire or water at the same level: IceBolt needs 25 mana at level 1
     * against 10 for Fireball and Splash. FreezingBomb tops the line with FREEZE at probability
     * 100.
     */
    FreezingBomb(
        manaCost = 120,
        damageMultiplier = 1.8f,
        spellEffect = SpellEffect.FREEZE,
        effectProbability = 100,
        magicType = MagicType.ICE,
        magicLevel = 5
    ),
    // Air or wind attack spells
    WindPush(
        manaCost = 30,
        damageMultiplier = 1.1f,
        spellEffect = SpellEffect.BLOCK,
        effectProbability = 33,
        magicType = MagicType.AIR,
        magicLevel = 1
    ),
    /**
     * Air spells alternate. Levels 1, 3 and 5 carry BLOCK at probability 33, 66 and 100, while
     * WindSlap and WindHole at levels 2 and 4 have no effect.
     */
    WindSlap(
        manaCost = 50,
        damageMultiplier = 1.3f,
        magicType = MagicType.AIR,
        magicLevel = 2
    ),
    AirWave(
        manaCost = 75,
        damageMultiplier = 1.5f,
        spellEffect = SpellEffect.BLOCK,
        effectProbability = 66,
        magicType = MagicType.AIR,
        magicLevel = 3
    ),
    WindHole(
        manaCost = 90,
        damageMultiplier = 1.7f,
        magicType = MagicType.AIR,
        magicLevel = 4
    ),
    Tornado(
        manaCost = 120,
        damageMultiplier = 1.9f,
        spellEffect = SpellEffect.BLOCK,
        effectProbability = 100,
        magicType = MagicType.AIR,
        magicLevel = 5
    ),
    // Electric attack spells
    ElectricJolt(
        manaCost = 15,
        damageMultiplier = 1.2f,
        spellEffect = SpellEffect.PARALYZE,
        effectProbability = 25,
        magicType = MagicType.ELECTRIC,
        magicLevel = 1
    ),
    /**
     * Each electric level pairs with PARALYZE at probability 25, 50, 70, 90 and 100, while mana
     * rises 15, 40, 60, 80 and 110.
     */
    ElectricWhip(
        manaCost = 40,
        damageMultiplier = 1.4f,
        spellEffect = SpellEffect.PARALYZE,
        effectProbability = 50,
        magicType = MagicType.ELECTRIC,
        magicLevel = 2
    ),
    LightningShout(
        manaCost = 60,
        damageMultiplier = 1.6f,
        spellEffect = SpellEffect.PARALYZE,
        effectProbability = 70,
        magicType = MagicType.ELECTRIC,
        magicLevel = 3
    ),
    Thunder(
        manaCost = 80,
        damageMultiplier = 1.8f,
        spellEffect = SpellEffect.PARALYZE,
        effectProbability = 90,
        magicType = MagicType.ELECTRIC,
        magicLevel = 4
    ),
    ElectricStorm(
        manaCost = 110,
        damageMultiplier = 2.0f,
        spellEffect = SpellEffect.PARALYZE,
        effectProbability = 100,
        magicType = MagicType.ELECTRIC,
        magicLevel = 5
    ),
    // Earth or Stone attack spells
    PunchOfStone(
        manaCost = 30,
        damageMultiplier = 1.3f,
        magicType = MagicType.EARTH,
        magicLevel = 1
    ),
    Stalactite(
        manaCost = 50,
        damageMultiplier = 1.5f,
        magicType = MagicType.EARTH,
        magicLevel = 2
    ),
    StoneSpikes(
        manaCost = 70,
        damageMultiplier = 1.7f,
        magicType = MagicType.EARTH,
        magicLevel = 3
    ),
    EarthCrack(
        manaCost = 90,
        damageMultiplier = 1.9f,
        magicType = MagicType.EARTH,
        magicLevel = 4
    ),
    /**
     * At 2.1 this has the highest damage multiplier of any constant. Earth spells carry no side
     * effect at any level.
     */
    Earthquake(
        manaCost = 120,
        damageMultiplier = 2.1f,
        magicType = MagicType.EARTH,
        magicLevel = 5
    ),
    // Healing spells
    HealingTouch(
        manaCost = 20,
        attackSpell = false,
        healPercentage = 0.33f,
        magicType = MagicType.LIFE,
        magicLevel = 1
    ),
    HealingLight(
        manaCost = 40,
        attackSpell = false,
        healPercentage = 0.66f,
        magicType = MagicType.LIFE,
        magicLevel = 2
    ),
    /**
     * Healing spells are not attack spells and differ by healPercentage: 0.33, 0.66 and 1 at
     * levels 1 to 3, costing 20, 40 and 80 mana. The life line stops at level 3, so spellTypeFor
     * with LIFE and level 4 finds nothing.
     */
    PureLight(
        manaCost = 80,
        attackSpell = false,
        healPercentage = 1f,
        magicType = MagicType.LIFE,
        magicLevel = 3
    ),
    // Monster mastery spells
    CaptureMonster(
        maxLevel = 100,
        increaseExpMultiplier = 2,
        manaCost = 10,
        attackSpell = false,
        magicType = MagicType.MONSTER_MASTERY,
        magicLevel = 1
    ),
    /**
     * CaptureMonster above is the only constant with maxLevel above 1 (it is 100) and a non-zero
     * increaseExpMultiplier (it is 2). CalmMonster keeps both defaults, and the monster mastery
     * line ends at level 2. The semicolon after it closes the constant list.
     */
    CalmMonster(
        manaCost = 30,
        attackSpell = false,
        magicType = MagicType.MONSTER_MASTERY,
        magicLevel = 2
    );

    /**
     * Each mapping below is a when expression over the enum with no else branch, so the compiler
     * requires every constant to be covered. Adding a constant fails to build until it is mapped
     * in all four resource functions.
     */
    companion object {
        /**
         * Returns a drawable id. HealingTouch, HealingLight and PureLight share one icon; this is
         * the only case where several constants map to the same drawable.
         */
        fun iconResId(spellType: SpellType): Int = when (spellType) {
            Fireball -> R.drawable.icon_spell_fireball
            FireBreath -> R.drawable.icon_spell_firebreath
            Flamethrower -> R.drawable.icon_spell_flamethrower
            Meteorite -> R.drawable.icon_spell_meteor
            FireStorm -> R.drawable.icon_spell_firestorm

            Splash -> R.drawable.icon_spell_splash
            WaterStrike -> R.drawable.icon_spell_waterstrike
            Wave -> R.drawable.icon_spell_wave
            HeavyRain -> R.drawable.icon_spell_heavyrain
            Tsunami -> R.drawable.icon_spell_tsunami

            IceBolt -> R.drawable.icon_spell_icebolt
            IceSpear -> R.drawable.icon_spell_icespear
            IceArmor -> R.drawable.icon_spell_icearmor
            FrostFire -> R.drawable.icon_spell_frostfire
            FreezingBomb -> R.drawable.icon_spell_icebomb

            WindPush -> R.drawable.icon_spell_windpush
            WindSlap -> R.drawable.icon_spell_windslap
            AirWave -> R.drawable.icon_spell_airwave
            WindHole -> R.drawable.icon_spell_windhole
            Tornado -> R.drawable.icon_spell_tornado

            ElectricJolt -> R.drawable.icon_spell_jolt
            ElectricWhip -> R.drawable.icon_spell_electricwhip
            LightningShout -> R.drawable.icon_spell_lightningshout
            Thunder -> R.drawable.icon_spell_thunder
            ElectricStorm -> R.drawable.icon_spell_electricstorm

            PunchOfStone -> R.drawable.icon_spell_punch
            Stalactite -> R.drawable.icon_spell_stalactite
            StoneSpikes -> R.drawable.icon_spell_spikes
            EarthCrack -> R.drawable.icon_spell_earthcrack
            Earthquake -> R.drawable.icon_spell_earthquake

            HealingTouch, HealingLight, PureLight -> R.drawable.icon_spell_heal

            CaptureMonster -> R.drawable.icon_capture_spell
            CalmMonster -> R.drawable.icon_spell_calm
        }
        /**
         * Returns the string id of the display name, a separate entry for each constant.
         */
        fun spellNameResId(spellType: SpellType): Int = when (spellType) {
            Fireball -> R.string.spell_fireball_name
            FireBreath -> R.string.spell_firebreath_name
            Flamethrower -> R.string.spell_flamethrower_name
            Meteorite -> R.string.spell_meteorite_name
            FireStorm -> R.string.spell_firestorm_name

            Splash -> R.string.spell_splash_name
            WaterStrike -> R.string.spell_waterstrike_name
            Wave -> R.string.spell_wave_name
            HeavyRain -> R.string.spell_heavyrain_name
            Tsunami -> R.string.spell_tsunami_name

            IceBolt -> R.string.spell_icebolt_name
            IceSpear -> R.string.spell_icespear_name
            IceArmor -> R.string.spell_icearmor_name
            FrostFire -> R.string.spell_frostfire_name
            FreezingBomb -> R.string.spell_freezingbomb_name

            WindPush -> R.string.spell_windpush_name
            WindSlap -> R.string.spell_windslap_name
            AirWave -> R.string.spell_airwave_name
            WindHole -> R.string.spell_windhole_name
            Tornado -> R.string.spell_tornado_name

            ElectricJolt -> R.string.spell_electricjolt_name
            ElectricWhip -> R.string.spell_electricwhip_name
            LightningShout -> R.string.spell_lightningshout_name
            Thunder -> R.string.spell_thunder_name
            ElectricStorm -> R.string.spell_electricstorm_name

            PunchOfStone -> R.string.spell_punchofstone_name
            Stalactite -> R.string.spell_stalactite_name
            StoneSpikes -> R.string.spell_stonespikes_name
            EarthCrack -> R.string.spell_earthcrack_name
            Earthquake -> R.string.spell_earthquake_name

            HealingTouch -> R.string.spell_healingtouch_name
            HealingLight -> R.string.spell_healinglight_name
            PureLight -> R.string.spell_purelight_name

            CaptureMonster -> R.string.spell_capture_monster_name
            CalmMonster -> R.string.spell_calmmonster_name
        }

        /**
         * Returns the string id of the general description, one per constant, kept apart from the
         * in-combat text below.
         */
        fun spellDescResId(spellType: SpellType): Int = when (spellType) {
            Fireball -> R.string.spell_fireball_desc
            FireBreath -> R.string.spell_firebreath_desc
            Flamethrower -> R.string.spell_flamethrower_desc
            Meteorite -> R.string.spell_meteorite_desc
            FireStorm -> R.string.spell_firestorm_desc

            Splash -> R.string.spell_splash_desc
            WaterStrike -> R.string.spell_waterstrike_desc
            Wave -> R.string.spell_wave_desc
            HeavyRain -> R.string.spell_heavyrain_desc
            Tsunami -> R.string.spell_tsunami_desc

            IceBolt -> R.string.spell_icebolt_desc
            IceSpear -> R.string.spell_icespear_desc
            IceArmor -> R.string.spell_icearmor_desc
            FrostFire -> R.string.spell_frostfire_desc
            FreezingBomb -> R.string.spell_freezingbomb_desc

            WindPush -> R.string.spell_windpush_desc
            WindSlap -> R.string.spell_windslap_desc
            AirWave -> R.string.spell_airwave_desc
            WindHole -> R.string.spell_windhole_desc
            Tornado -> R.string.spell_tornado_desc

            ElectricJolt -> R.string.spell_electricjolt_desc
            ElectricWhip -> R.string.spell_electricwhip_desc
            LightningShout -> R.string.spell_lightningshout_desc
            Thunder -> R.string.spell_thunder_desc
            ElectricStorm -> R.string.spell_electricstorm_desc

            PunchOfStone -> R.string.spell_punchofstone_desc
            Stalactite -> R.string.spell_stalactite_desc
            StoneSpikes -> R.string.spell_stonespikes_desc
            EarthCrack -> R.string.spell_earthcrack_desc
            Earthquake -> R.string.spell_earthquake_desc

            HealingTouch -> R.string.spell_healingtouch_desc
            HealingLight -> R.string.spell_healinglight_desc
            PureLight -> R.string.spell_purelight_desc

            CaptureMonster -> R.string.spell_capture_monster_desc
            CalmMonster -> R.string.spell_calmmonster_desc
        }

        /**
         * Returns the string id of the in-combat text. The two monster mastery spells map to
         * success strings, unlike every other constant, which maps to a desc_combat entry.
         */
        fun spellDescCombatResId(spellType: SpellType): Int = when (spellType) {
            Fireball -> R.string.spell_fireball_desc_combat
            FireBreath -> R.string.spell_firebreath_desc_combat
            Flamethrower -> R.string.spell_flamethrower_desc_combat
            Meteorite -> R.string.spell_meteorite_desc_combat
            FireStorm -> R.string.spell_firestorm_desc_combat

            Splash -> R.string.spell_splash_desc_combat
            WaterStrike -> R.string.spell_waterstrike_desc_combat
            Wave -> R.string.spell_wave_desc_combat
            HeavyRain -> R.string.spell_heavyrain_desc_combat
            Tsunami -> R.string.spell_tsunami_desc_combat

            IceBolt -> R.string.spell_icebolt_desc_combat
            IceSpear -> R.string.spell_icespear_desc_combat
            IceArmor -> R.string.spell_icearmor_desc_combat
            FrostFire -> R.string.spell_frostfire_desc_combat
            FreezingBomb -> R.string.spell_freezingbomb_desc_combat

            WindPush -> R.string.spell_windpush_desc_combat
            WindSlap -> R.string.spell_windslap_desc_combat
            AirWave -> R.string.spell_airwave_desc_combat
            WindHole -> R.string.spell_windhole_desc_combat
            Tornado -> R.string.spell_tornado_desc_combat

            ElectricJolt -> R.string.spell_electricjolt_desc_combat
            ElectricWhip -> R.string.spell_electricwhip_desc_combat
            LightningShout -> R.string.spell_lightningshout_desc_combat
            Thunder -> R.string.spell_thunder_desc_combat
            ElectricStorm -> R.string.spell_electricstorm_desc_combat

            PunchOfStone -> R.string.spell_punchofstone_desc_combat
            Stalactite -> R.string.spell_stalactite_desc_combat
            StoneSpikes -> R.string.spell_stonespikes_desc_combat
            EarthCrack -> R.string.spell_earthcrack_desc_combat
            Earthquake -> R.string.spell_earthquake_desc_combat

            HealingTouch -> R.string.spell_healingtouch_desc_combat
            HealingLight -> R.string.spell_healinglight_desc_combat
            PureLight -> R.string.spell_purelight_desc_combat

            CaptureMonster -> R.string.spell_capture_monster_combat_success
            CalmMonster -> R.string.spell_calmmonster_desc_combat_success
        }

        /**
         * Scans values(), a fresh array in declaration order, and returns the first constant whose
         * type and level both match. Because each pair occurs at most once, the scan order does
         * not change the result. A pair with no constant, such as MagicType.NONE, level 0, or
         * EARTH at level 6, makes first throw NoSuchElementException. Example: ICE with level 3
         * returns IceArmor, a non-attack spell.
         */
        fun spellTypeFor(magicType: MagicType, magicLevel: Int): SpellType =
            values().first { it.magicType == magicType && it.magicLevel == magicLevel }
    }
}
