/*
 * Defines the game's catalogue of skills as four category lists of SkillModel instances: 35
 * general, 6 profession, 5 weapon and 8 spell. The four lists are joined into ALL_SKILLS. Every
 * entry starts from the SkillModel defaults: level 0, no experience and a requirement of the
 * skill's multiplier times one.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.skills

/**
 * The lists are built once, when the object is first used, and hold single shared, mutable
 * SkillModel instances. Changing one through any list changes it for every reader, so a caller
 * that wants independent progress has to copy them.
 */
object SkillsList {

    /**
     * These 35 skills are neither professions, weapons nor spells. Their order here is also their
     * order at the head of ALL_SKILLS, positions 0 to 34.
     */
    val OTHER_SKILLS = listOf(
        SkillModel(skillType = SkillType.Mule),
        SkillModel(skillType = SkillType.BigPockets),
        SkillModel(skillType = SkillType.Backpacker),
        //PET
        SkillModel(skillType = SkillType.PetCollector),
        SkillModel(skillType = SkillType.Zoologist),
        SkillModel(skillType = SkillType.PetHoarder),
        SkillModel(skillType = SkillType.Sacrificer),
        SkillModel(skillType = SkillType.Vampire),
        SkillModel(skillType = SkillType.Hiker),
        SkillModel(skillType = SkillType.Swimmer),
        SkillModel(skillType = SkillType.Photosynthetic),
        SkillModel(skillType = SkillType.Survivor),
        SkillModel(skillType = SkillType.WeaponLearner),
        SkillModel(skillType = SkillType.Unbreakable),
        SkillModel(skillType = SkillType.Berserk),
        SkillModel(skillType = SkillType.Chef),
        SkillModel(skillType = SkillType.Alchemist),
        SkillModel(skillType = SkillType.Blacksmith),
        SkillModel(skillType = SkillType.Crafter),
        SkillModel(skillType = SkillType.Analyst),
        SkillModel(skillType = SkillType.Reckoner),
        SkillModel(skillType = SkillType.Carnivore),
        SkillModel(skillType = SkillType.Cannibal),
        SkillModel(skillType = SkillType.Efficient),
        SkillModel(skillType = SkillType.Professional),
        SkillModel(skillType = SkillType.Discrete),
        SkillModel(skillType = SkillType.Invisible),
        SkillModel(skillType = SkillType.Perceptive),
        SkillModel(skillType = SkillType.Meditator),
        SkillModel(skillType = SkillType.ManaEater),
        SkillModel(skillType = SkillType.Hunter),
        SkillModel(skillType = SkillType.TreasureHunter),
        SkillModel(skillType = SkillType.Explorer),
        SkillModel(skillType = SkillType.Contractor),
        SkillModel(skillType = SkillType.Trader)
    )

    /**
     * Six profession skills, which follow the general ones in ALL_SKILLS at positions 35 to 40.
     */
    val PROFESSION_SKILLS = listOf(
        SkillModel(skillType = SkillType.Butcher),
        SkillModel(skillType = SkillType.Furrier),
        SkillModel(skillType = SkillType.Woodcutter),
        SkillModel(skillType = SkillType.Miner),
        SkillModel(skillType = SkillType.Fisherman),
        SkillModel(skillType = SkillType.BugHunter)
    )

    /**
     * Five weapon masteries, at positions 41 to 45 in ALL_SKILLS.
     */
    val WEAPON_SKILLS = listOf(
        SkillModel(skillType = SkillType.AxeMastery),
        SkillModel(skillType = SkillType.DaggerMastery),
        SkillModel(skillType = SkillType.SwordMastery),
        SkillModel(skillType = SkillType.MaceMastery),
        SkillModel(skillType = SkillType.SpearMastery)
    )

    /**
     * Eight spell masteries, the last entries of ALL_SKILLS at positions 46 to 53.
     */
    val SPELL_SKILLS = listOf(
        SkillModel(skillType = SkillType.WaterMastery),
        SkillModel(skillType = SkillType.FireMastery),
        SkillModel(skillType = SkillType.IceMastery),
        SkillModel(skillType = SkillType.AirMastery),
        SkillModel(skillType = SkillType.EarthMastery),
        SkillModel(skillType = SkillType.ElectricMastery),
        SkillModel(skillType = SkillType.LifeMastery),
        SkillModel(skillType = SkillType.MonsterMastery)
    )

    /**
     * This must stay below the four lists: object properties initialise top to bottom, so placed
     * earlier it would read them while they are still null. The concatenation makes a new list of
     * 54 entries but reuses the same SkillModel objects.
     */
    val ALL_SKILLS: List<SkillModel> = OTHER_SKILLS + PROFESSION_SKILLS + WEAPON_SKILLS + SPELL_SKILLS
}
