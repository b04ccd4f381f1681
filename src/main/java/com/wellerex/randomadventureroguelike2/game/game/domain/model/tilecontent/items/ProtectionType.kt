/*
 * Lists the two protection types, each with a hex color. The companion maps every type to its name
 * and damage string resources, and both properties delegate to it.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import com.wellerex.randomadventureroguelike2.R

/**
 * Types of protection, each with its color.
 */
enum class ProtectionType(val colorHex: String) {
    HOT("#E41919"),
    COLD("#74BBFB");

    val nameResourceId: Int
        get() = protectionTypeNameResId(this)

    val damageStringRes: Int
        get() = protectionTypeDamageStringRes(this)

    companion object {
        // The when is an exhaustive expression over the enum, so a new constant fails to compile
        // until it gets a branch here and in the damage mapping.
        fun protectionTypeNameResId(protectionType: ProtectionType) = when (protectionType) {
            HOT -> R.string.protection_type_hot
            COLD -> R.string.protection_type_cold
        }

        fun protectionTypeDamageStringRes(protectionType: ProtectionType) = when (protectionType) {
            HOT -> R.string.hot_damage
            COLD -> R.string.cold_damage
        }
    }
}
