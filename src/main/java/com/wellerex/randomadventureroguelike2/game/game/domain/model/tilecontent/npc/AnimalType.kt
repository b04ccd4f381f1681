/*
 * Lists fifteen animal kinds and maps each to a drawable icon and a display-name string resource.
 * Both mappings are exhaustive when expressions over the enum, so a new constant will not compile
 * until it has an icon branch and a name branch.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import com.wellerex.randomadventureroguelike2.R

enum class AnimalType {
    Cat,
    Chicken,
    Cow,
    Dog,
    Donkey,
    Duck,
    Goat,
    Pig,
    Pigeon,
    Rabbit,
    Rat,
    Raven,
    Snail,
    Snake,
    Turtle;

    companion object {

        /**
         * Draws uniformly from values(), so each of the 15 kinds has a 1 in 15 chance.
         */
        fun randomAnimalType() = values().random()

        /**
         * Three icons carry a different name from their constant: Cat uses icon_feline, Pigeon
         * uses icon_finch and Turtle uses icon_tortoise.
         */
        fun iconResId(animalType: AnimalType) = when (animalType) {
            Cat -> R.drawable.icon_feline
            Chicken -> R.drawable.icon_chicken
            Cow -> R.drawable.icon_cow
            Dog -> R.drawable.icon_dog
            Donkey -> R.drawable.icon_donkey
            Duck -> R.drawable.icon_duck
            Goat -> R.drawable.icon_goat
            Pig -> R.drawable.icon_pig
            Pigeon -> R.drawable.icon_finch
            Rabbit -> R.drawable.icon_rabbit
            Rat -> R.drawable.icon_rat
            Raven -> R.drawable.icon_raven
            Snail -> R.drawable.icon_snail
            Snake -> R.drawable.icon_snake
            Turtle -> R.drawable.icon_tortoise
        }

        /**
         * AnimalModel.setup resolves this resource to fill the animal's name.
         */
        fun animalTypeNameResId(animalType: AnimalType) = when (animalType) {
            Cat -> R.string.animal_cat_name
            Chicken -> R.string.animal_chicken_name
            Cow -> R.string.animal_cow_name
            Dog -> R.string.animal_dog_name
            Donkey -> R.string.animal_donkey_name
            Duck -> R.string.animal_duck_name
            Goat -> R.string.animal_goat_name
            Pig -> R.string.animal_pig_name
            Pigeon -> R.string.animal_pigeon_name
            Rabbit -> R.string.animal_rabbit_name
            Rat -> R.string.animal_rat_name
            Raven -> R.string.animal_raven_name
            Snail -> R.string.animal_snail_name
            Snake -> R.string.animal_snake_name
            Turtle -> R.string.animal_turtle_name
        }
    }
}
