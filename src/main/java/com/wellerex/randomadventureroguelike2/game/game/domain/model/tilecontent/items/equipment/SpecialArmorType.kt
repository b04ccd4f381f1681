/*
 * Lists the special armor pieces and maps each one to an Android drawable resource id for its
 * icon, with some pieces sharing one icon.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment

import com.wellerex.randomadventureroguelike2.R

enum class SpecialArmorType {
    YinYang,
    RoyalShield,
    WitchHat,
    CrocodileTearRing,
    GoatWoolRobe,
    SnakeScaleBoots,
    SpiderSilkPants,
    OwlFeatherGloves,
    EmeraldAmulet,
    VoidHelmet,
    VoidArmor,
    VoidPants,
    VoidBoots,
    VoidGloves,
    VoidAmulet,
    VoidRing;

    companion object {
        fun iconResId(specialArmorType: SpecialArmorType): Int {
            // The when is exhaustive over the enum with no else branch, so a new constant fails to
            // compile until it gets an icon here.
            return when (specialArmorType) {
                YinYang -> R.drawable.icon_yinyang
                RoyalShield -> R.drawable.icon_royal_shield
                WitchHat -> R.drawable.icon_witch_hat
                // The void ring, boots and pants reuse the icons of the crocodile tear ring, snake
                // scale boots and spider silk pants.
                CrocodileTearRing, VoidRing -> R.drawable.icon_tear_ring
                GoatWoolRobe -> R.drawable.icon_robe
                SnakeScaleBoots, VoidBoots -> R.drawable.icon_snake_scale_boots
                SpiderSilkPants, VoidPants -> R.drawable.icon_silk_pants
                OwlFeatherGloves -> R.drawable.icon_feather_gloves
                EmeraldAmulet -> R.drawable.icon_amulet_emerald
                VoidHelmet -> R.drawable.icon_void_helmet
                VoidArmor -> R.drawable.icon_void_armor
                VoidGloves -> R.drawable.icon_void_gloves
                VoidAmulet -> R.drawable.icon_void_amulet
            }
        }
    }
}
