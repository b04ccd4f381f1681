/*
 * Lists the skills bottom sheet kinds as two plain constants.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation

enum class SkillsBottomSheetType {
    None,
    WeaponSkills
}
