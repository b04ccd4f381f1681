/*
 * Lists every food kind, with flags that split them into farm produce and cooked dishes, and maps
 * each kind to its display string and base hunger value. The random pickers draw only from the
 * flagged group. Both lookup functions are exhaustive whens with no else branch, so a new constant
 * must be added to each of them or the code will not compile.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import com.wellerex.randomadventureroguelike2.R

enum class FoodType(private val farmType: Boolean = false, private val cookedType: Boolean = false) {
    /**
     * The positional true sets farmType. These nine are the farm foods, and none of them is
     * cooked.
     */
    Milk(true), Egg(true), Cereal(true), Fruit(true), Tomato(true), Cheese(true), Onion(true), Garlic(true), Cucumber(
        true
    ),
    /**
     * The named argument sets only cookedType, so these twelve are never farm foods.
     */
    GreenSalad(cookedType = true), EyeSoup(cookedType = true), MushroomStew(cookedType = true), CactusSalad(
        cookedType = true
    ),
    CoconutSoda(cookedType = true), FishSalad(cookedType = true), DesertFish(cookedType = true),
    Marrow(cookedType = true), MeatStick(cookedType = true), VegetableStick(cookedType = true), FishStick(
        cookedType = true
    ),
    TrailMix(cookedType = true);

    companion object {
        /**
         * Draws from the nine farm types. random() would throw on an empty list, so at least one
         * constant must keep this flag.
         */
        fun randomFarmFoodType(): FoodType = values().filter { it.farmType }.random()

        fun randomCookedFoodType(): FoodType = values().filter { it.cookedType }.random()

        fun nameResId(foodType: FoodType): Int = when (foodType) {
            Milk -> R.string.food_milk
            Egg -> R.string.food_egg
            Cereal -> R.string.food_cereal
            Fruit -> R.string.food_fruit
            Tomato -> R.string.food_tomato
            Cheese -> R.string.food_cheese
            Onion -> R.string.food_onion
            Garlic -> R.string.food_garlic
            Cucumber -> R.string.food_cucumber
            GreenSalad -> R.string.food_green_salad
            EyeSoup -> R.string.food_eye_soup
            MushroomStew -> R.string.food_mushroom_stew
            CactusSalad -> R.string.food_cactus_salad
            CoconutSoda -> R.string.food_coconut_soda
            FishSalad -> R.string.food_fish_salad
            DesertFish -> R.string.food_desert_fish
            Marrow -> R.string.food_marrow
            MeatStick -> R.string.food_meat_stick
            VegetableStick -> R.string.food_vegetable_stick
            FishStick -> R.string.food_fish_stick
            TrailMix -> R.string.food_trail_mix
        }

        fun hungerAmount(foodType: FoodType): Int = when (foodType) {
            // Farm foods all give 10. Cooked dishes give 20 to 40, with DesertFish the highest at
            // 40.
            Milk, Egg, Cereal, Fruit, Tomato, Cheese, Onion, Garlic, Cucumber -> 10
            GreenSalad -> 20
            EyeSoup, MushroomStew -> 30
            CactusSalad, CoconutSoda, Marrow -> 25
            FishSalad, MeatStick, VegetableStick, FishStick, TrailMix -> 35
            DesertFish -> 40
        }
    }
}
