/*
 * Models a crafting recipe as an inventory item: a list of ingredients that produces a resulting
 * item. It is identified by a RecipeEnum or, for older data, only by a name. Display names come
 * from the enum when there is one, and otherwise from a legacy string plus the name. Prices come
 * from the resulting item unless a positive override is set. Equality and hashing use only id,
 * which defaults to the enum's text. The class is parcelled field by field in a fixed order that
 * createFromParcel mirrors.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

data class Recipe(
    val name: String? = null, // Legacy support
    var ingredients: MutableList<RecipeItem>,
    var resultingItem: Item,
    private var overridenBuyPrice: Int? = 0,
    val recipeEnum: RecipeEnum?, // New way to identify recipes
    val id: String? = recipeEnum?.toString()
) : Item(TileContentType.CraftingRecipe), Parcelable {

    /**
     * Leaves name null and the override price at 0, and id is derived from recipeEnum.
     */
    constructor(requiredItems: List<RecipeItem>, result: Item, recipeEnum: RecipeEnum?) :
        this(ingredients = requiredItems.toMutableList(), resultingItem = result, recipeEnum = recipeEnum)

    companion object CREATOR : Parcelable.Creator<Recipe> {
        const val BASE_BUY_PRICE = 500
        const val BASE_SELL_PRICE = 75

        override fun createFromParcel(parcel: Parcel): Recipe {
            // Reads in the same order writeToParcel writes: name, ingredient count and then each
            // ingredient, resulting item, flagged override price, flagged enum name, id. The id is
            // read as it was written, not derived again from the enum.
            return Recipe(
                parcel.readString(),
                (0 until parcel.readInt()).map {
                    parcel.readParcelable<RecipeItem>(Recipe::class.java.classLoader)!!
                }.toMutableList(),
                parcel.readParcelable(Recipe::class.java.classLoader)!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) RecipeEnum.valueOf(parcel.readString()!!) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Recipe?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * If recipeEnum is null, name must be non-null, or the !! throws.
     */
    override fun getCompleteName(context: Context): String =
        recipeEnum?.let {
            context.getString(
                R.string.crafting_recipe_name,
                RecipeEnum.nameFor(context, it)
            )
        }
            ?: (context.getString(R.string.crafting_recipe_legacy) + ' ' + name!!)

    /**
     * Returns the same text as getCompleteName; showSellPrice and gameVM are not used.
     */
    override fun getInventoryName(context: Context, showSellPrice: Boolean, gameVM: GameVM?): String =
        recipeEnum?.let {
            context.getString(
                R.string.crafting_recipe_name,
                RecipeEnum.nameFor(context, it)
            )
        }
            ?: (context.getString(R.string.crafting_recipe_legacy) + ' ' + name!!)

    /**
     * Takes half the resulting item's sell price, or 25 when that half is zero or less, and adds
     * BASE_SELL_PRICE. For example, a sell price of 120 gives 60 + 75 = 135, while 1 halves to 0
     * and gives 25 + 75 = 100.
     */
    override fun sellPrice(): Int {
        return (if (resultingItem.sellPrice() / 2 > 0) resultingItem.sellPrice() / 2 else 25) + BASE_SELL_PRICE
    }

    /**
     * A positive override wins. Zero, a negative value or null falls back to the resulting item's
     * buy price plus BASE_BUY_PRICE, so 200 becomes 700.
     */
    override fun buyPrice(): Int =
        if (getOverridenBuyPrice() > 0) overridenBuyPrice!!
        else resultingItem.buyPrice() + BASE_BUY_PRICE

    fun setOverridenBuyPrice(actualBuyPrice: Int) {
        overridenBuyPrice = actualBuyPrice
    }

    /**
     * Replaces a null override with 0 as a side effect, which lets buyPrice use !! after this
     * check.
     */
    private fun getOverridenBuyPrice(): Int {
        if (overridenBuyPrice == null) {
            overridenBuyPrice = 0
        }
        return overridenBuyPrice!!
    }

    /**
     * Starts with an HTML line break so the text begins on a new line after other markup.
     */
    fun getAlreadyKnownString(context: Context): String {
        return "<br/>" + context.getString(R.string.crafting_recipe_already_known)
    }

    fun getLegacyCantLearnString(context: Context): String {
        return "<br/>" + context.getString(R.string.crafting_recipe_legacy_cant_learn)
    }

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_recipe, getCompleteName(context))
    }

    /**
     * Only id is compared. Two recipes with different ingredients but the same id are equal, and
     * so are any two recipes whose id is null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Recipe

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(ingredients.size)
        ingredients.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(resultingItem, flags)
        // The nullable override price and the recipe enum each get a 1 or 0 presence flag before
        // their value.
        if (overridenBuyPrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(overridenBuyPrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (recipeEnum != null) {
            parcel.writeInt(1)
            parcel.writeString(recipeEnum.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
    }
}
