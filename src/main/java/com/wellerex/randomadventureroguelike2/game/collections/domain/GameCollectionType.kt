/*
 * Lists the eight collection categories and maps each one to its drawable icon, its colour and its
 * display-name string resource. Each mapping is an exhaustive when expression, so a new constant
 * will not compile until all three mappings cover it.
 */
package com.wellerex.randomadventureroguelike2.game.collections.domain

import com.wellerex.randomadventureroguelike2.R

/**
 * GameCollection stores these constant names in a Parcel and reads them back with valueOf, so
 * renaming a constant breaks reading parcels written under the old name.
 */
enum class GameCollectionType {
    MONSTER,
    PLANTS,
    CACTUS,
    FISHES,
    INSECTS,
    ANIMALS,
    ISLANDS,
    MERCHANTS_MARK;

    companion object{
        /**
         * Returns an R.drawable id; for example, INSECTS gives icon_bug.
         */
        fun iconResId(gameCollectionType: GameCollectionType) : Int {
            return when (gameCollectionType) {
                MONSTER -> R.drawable.icon_monster
                PLANTS -> R.drawable.icon_plant
                CACTUS -> R.drawable.icon_cactus
                FISHES -> R.drawable.icon_fish
                INSECTS -> R.drawable.icon_bug
                ANIMALS -> R.drawable.icon_dog
                ISLANDS -> R.drawable.icon_map
                MERCHANTS_MARK -> R.drawable.icon_merchant_mark
            }
        }

        /**
         * Returns an R.color resource id, not a colour value; FISHES and INSECTS use the material_
         * colours.
         */
        fun colorResId(gameCollectionType: GameCollectionType) : Int {
            return when (gameCollectionType) {
                MONSTER -> R.color.monster
                PLANTS -> R.color.plant
                CACTUS -> R.color.cactus
                FISHES -> R.color.material_fish
                INSECTS -> R.color.material_insect
                ANIMALS -> R.color.animal
                ISLANDS -> R.color.cyan
                MERCHANTS_MARK -> R.color.gold
            }
        }

        /**
         * Returns an R.string id; ISLANDS maps to the singular collection_island.
         */
        fun gameCollectionTypeNameResId(gameCollectionType: GameCollectionType) : Int {
            return when (gameCollectionType) {
                MONSTER -> R.string.collection_monsters
                PLANTS -> R.string.collection_plants
                CACTUS -> R.string.collection_cactus
                FISHES -> R.string.collection_fishes
                INSECTS -> R.string.collection_insects
                ANIMALS -> R.string.collection_animals
                ISLANDS -> R.string.collection_island
                MERCHANTS_MARK -> R.string.collection_merchants_mark
            }
        }
    }
}
