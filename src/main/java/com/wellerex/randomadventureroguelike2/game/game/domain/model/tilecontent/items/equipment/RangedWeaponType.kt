/*
 * Lists the ranged weapon kinds, each carrying its ammunition material, a hex colour string and
 * per-level maxima for attack, defence, speed and intelligence. Companion functions map each kind
 * to its mastery skill, name string and icon, and pick a kind at random.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType

enum class RangedWeaponType(
    val ammunitionMaterialType: MaterialType,
    val color: String,
    val maxAttackPerLevel: Int,
    val maxDefensePerLevel: Int,
    val maxSpeedPerLevel: Int,
    val maxIntelligencePerLevel: Int,
) {
    Bow(
        ammunitionMaterialType = MaterialType.BowArrow,
        color = "#FFC166",
        maxAttackPerLevel = 2,
        maxDefensePerLevel = 2,
        maxSpeedPerLevel = 8,
        maxIntelligencePerLevel = 1,
    ),
    /**
     * CrossBow has the highest speed maximum and the lowest defence maximum of the three.
     */
    CrossBow(
        ammunitionMaterialType = MaterialType.CrossBowBolt,
        color = "#B98B67",
        maxAttackPerLevel = 2,
        maxDefensePerLevel = 1,
        maxSpeedPerLevel = 9,
        maxIntelligencePerLevel = 1,
    ),
    /**
     * Slingshot uses Stone as ammunition, shares CrossBow's colour, and has the highest
     * intelligence maximum.
     */
    Slingshot(
        ammunitionMaterialType = MaterialType.Stone,
        color = "#B98B67",
        maxAttackPerLevel = 2,
        maxDefensePerLevel = 2,
        maxSpeedPerLevel = 7,
        maxIntelligencePerLevel = 2,
    );

    companion object {
        /**
         * These when expressions have no else branch, so a new constant fails to compile until it
         * is mapped in all three functions.
         */
        fun skillFor(weaponType: RangedWeaponType) = when (weaponType) {
            Bow -> SkillType.BowMastery
            CrossBow -> SkillType.CrossBowMastery
            Slingshot -> SkillType.SlingshotMastery
        }

        fun rangedWeaponTypeNameResId(weaponType: RangedWeaponType) = when (weaponType) {
            Bow -> R.string.ranged_weapon_type_bow
            CrossBow -> R.string.ranged_weapon_type_crossbow
            Slingshot -> R.string.ranged_weapon_type_slingshot
        }

        fun iconResId(weaponType: RangedWeaponType) = when (weaponType) {
            Bow -> R.drawable.icon_bow
            CrossBow -> R.drawable.icon_crossbow
            Slingshot -> R.drawable.icon_slingshot
        }

        fun randomRangedWeaponType(): RangedWeaponType {
            // Each call copies the values array and picks uniformly, so each of the three kinds
            // has a one-in-three chance.
            return RangedWeaponType.values().random()
        }
    }
}
