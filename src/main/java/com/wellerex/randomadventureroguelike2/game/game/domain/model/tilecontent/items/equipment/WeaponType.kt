/*
 * Defines the weapon kinds. Each kind carries a display colour, per-level caps for attack,
 * defense, speed and intelligence, a two-handed flag that defaults to false, and the mastery skill
 * it trains. The companion object maps each kind to its name string and icon drawable through
 * exhaustive `when` blocks, and picks kinds at random.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType

enum class WeaponType(
    val color: String,
    val maxAttackPerLevel: Int,
    val maxDefensePerLevel: Int,
    val maxSpeedPerLevel: Int,
    val maxIntelligencePerLevel: Int,
    val twoHanded: Boolean = false,
    val skillType: SkillType
) {
    /**
     * No entry passes `twoHanded`, so every kind uses the default `false`.
     */
    Dagger("#ffffff", 8, 1, 2, 2, skillType = SkillType.DaggerMastery),
    Spear("#ffffff", 9, 0, 2, 2, skillType = SkillType.SpearMastery),
    Sword("#ffffff", 10, 0, 1, 2, skillType = SkillType.SwordMastery),
    Mace("#ffffff", 11, 2, 0, 0, skillType = SkillType.MaceMastery),
    Axe("#ffffff", 12, 0, 1, 0, skillType = SkillType.AxeMastery),
    /**
     * Staff is the only kind with its own colour. It trades nearly all attack for 10 intelligence
     * per level.
     */
    Staff("#0277bd", 1, 0, 2, 10, skillType = SkillType.StaffMastery);

    companion object {
        fun weaponTypeNameResId(weaponType: WeaponType): Int {
            return when (weaponType) {
                Dagger -> {
                    R.string.weapon_type_dagger
                }
                Spear -> {
                    R.string.weapon_type_spear
                }
                Sword -> {
                    R.string.weapon_type_sword
                }
                Mace -> {
                    R.string.weapon_type_mace
                }
                Axe -> {
                    R.string.weapon_type_axe
                }
                Staff -> {
                    R.string.weapon_type_staff
                }
            }
        }

        fun iconResId(weaponType: WeaponType): Int {
            return when (weaponType) {
                Dagger -> R.drawable.icon_dagger
                Spear -> R.drawable.icon_spear
                Sword -> R.drawable.icon_sword
                Mace -> R.drawable.icon_mace
                Axe -> R.drawable.icon_weapon_axe
                Staff -> R.drawable.icon_staff
            }
        }

        /**
         * Includes Staff, so each of the six kinds has a 1/6 chance.
         */
        fun randomWeaponType() = values().random()
        /**
         * Excludes Staff, leaving each of the other five kinds a 1/5 chance.
         */
        fun randomNormalWeaponType() = values().filterNot { it == Staff }.random()
    }
}
