/*
 * Holds a fixed, ordered list of miscellaneous recipes (camp, bombs, pet collar, tools, seed,
 * whetstone). Unlike the weapon recipes, the list is not split by level.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object VariousRecipes {

    val VARIOUS_RECIPES: List<RecipeEnum> = listOf(
            RecipeEnum.FIRECAMP,
            RecipeEnum.BOMB,

            RecipeEnum.FIRE_BOMB,
            RecipeEnum.ICE_BOMB,
            RecipeEnum.ELECTRIC_BOMB,

            RecipeEnum.PET_COLLAR,

            RecipeEnum.TELEPORT_STONE,
            RecipeEnum.IRON_BUCKET,

            RecipeEnum.WOODEN_SIGN,

            RecipeEnum.PURIFYING_SEED,
            RecipeEnum.WHETSTONE

    )


}
