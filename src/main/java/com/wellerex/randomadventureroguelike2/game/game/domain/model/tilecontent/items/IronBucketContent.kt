/*
 * Maps each kind of iron bucket content to its display name and info string resources, its shop
 * sell and buy prices, and an attack damage multiplier; every lookup is an exhaustive when over
 * the four values, so adding a value forces each lookup to be extended.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import com.wellerex.randomadventureroguelike2.R

enum class IronBucketContent {
    Empty,
    Water,
    Mana,
    Lava;

    companion object {
        fun nameResId(ironBucketContent: IronBucketContent): Int = when(ironBucketContent){
            Empty -> R.string.tile_content_type_iron_bucket
            Water -> R.string.tile_content_type_iron_bucket_water
            Mana -> R.string.tile_content_type_iron_bucket_mana
            Lava -> R.string.tile_content_type_iron_bucket_lava
        }
        /**
         * Each sell price sits below the matching buy price, e.g. Water sells for 100 and costs
         * 400.
         */
        fun sellPrice(ironBucketContent: IronBucketContent): Int = when(ironBucketContent) {
            Empty -> 75
            Water -> 100
            Mana -> 250
            Lava -> 200
        }
        fun buyPrice(ironBucketContent: IronBucketContent): Int = when(ironBucketContent) {
            Empty -> 250
            Water -> 400
            Mana -> 600
            Lava -> 500
        }
        /**
         * Only Water and Lava yield a nonzero multiplier, 1.1; Empty and Mana return 0f.
         */
        fun asAttackDamageMultiplier(ironBucketContent: IronBucketContent): Float = when (ironBucketContent) {
            Empty -> 0f
            Water -> 1.1f
            Mana -> 0f
            Lava -> 1.1f
        }
        fun infoResId(ironBucketContent: IronBucketContent): Int = when(ironBucketContent){
            Empty -> R.string.item_info_iron_bucket_empty
            Water -> R.string.item_info_iron_bucket_water
            Mana -> R.string.item_info_iron_bucket_mana
            Lava -> R.string.item_info_iron_bucket_lava
        }
    }
}
