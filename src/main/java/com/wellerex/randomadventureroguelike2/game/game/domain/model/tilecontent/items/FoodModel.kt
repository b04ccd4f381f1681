/*
 * Defines a food item whose hunger value sets its default sell and buy prices, which can be raised
 * by a chef skill, and which is shown in the player's inventory with a quest marker. Display goes
 * through getInventoryName, which may prefix a marker, then getCompleteName for the name, category
 * tag and amount. Parceling writes the four constructor values in a fixed order that CREATOR reads
 * back in that same order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringCraftedFoodQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import java.util.Random

/**
 * Prices default from hungerAmount only when the object is built; later changes to hungerAmount do
 * not update them. For example, hungerAmount 10 gives sellPrice 15 and buyPrice 30.
 */
data class FoodModel(
    val foodType: FoodType,
    var hungerAmount: Int,
    var sellPrice: Int = sellPrice(hungerAmount),
    var buyPrice: Int = buyPrice(hungerAmount)
) : Item(TileContentType.Food), Parcelable, Namable {

    /**
     * Passes every field explicitly to the generated data-class copy, so the copy keeps the
     * current, possibly chef-boosted, hunger and prices.
     */
    override fun copy(): Item = copy(foodType, hungerAmount, sellPrice, buyPrice)

    override fun sellPrice(): Int = sellPrice

    override fun buyPrice(): Int = buyPrice

    override fun getCompleteName(context: Context): String {
        val foodNameResId = FoodType.nameResId(foodType)
        val foodNameString = context.getString(foodNameResId)
        val itemFoodString = context.getString(R.string.item_food)
        // This local shadows the foodType property, so from here on foodType means the formatted
        // category text.
        val foodType = Namable.formatName(
            context,
            itemFoodString,
            context.colorStart(R.color.edible)
        )
        val amount = formatAttribute(
            context,
            R.color.amountColor,
            hungerAmount.toString(),
            "(",
            ")"
        )
        return "$foodNameString [$foodType] $amount"
    }

    override fun getInventoryName(
        context: Context,
        showSellPrice: Boolean,
        gameVM: GameVM?
    ): String {
        var completeName = ""
        if (gameVM != null) {
            // True when any BringCraftedFood quest asks for this same food type. The cast assumes
            // every quest of that type is a BringCraftedFoodQuestModel.
            val hasQuestRequiringTheItem = gameVM.currentPlayer().questList
                .filter { it.type == QuestType.BringCraftedFood }
                .firstOrNull { (it as BringCraftedFoodQuestModel).foodType == foodType } != null
            // The colored "! " prefix marks food that is needed for an open quest. Without a
            // GameVM there is no marker.
            if (hasQuestRequiringTheItem) {
                completeName += Namable.formatName(
                    context,
                    "! ",
                    context.colorStart(R.color.quest)
                )
            }
        }
        completeName += getCompleteName(context)
        return completeName
    }

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_food, hungerAmount)
    }

    fun addChefBonus(context: Context, gameVM: GameVM, skill: SkillModel) {
        //Random bonus to hunger amount depending on chef skill level
        hungerAmount += skill.currentLevel * 2 + Random().nextInt(skill.currentLevel)
        // The skill earns experience on every call, and the level-up sound and toast play only
        // when that call reports a level-up.
        if (skill.increaseExperience()) {
            Sound.playLevelUpSound(context)
            val levelUpString = context.getString(
                R.string.skill_level_up,
                skill.getSimpleName(context),
                skill.currentLevel
            )
            gameVM.toastAndOutput(context, levelUpString)
        }
    }

    /**
     * The write order (name, hunger, sell, buy) must stay the same as the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(foodType.name)
        parcel.writeInt(hungerAmount)
        parcel.writeInt(sellPrice)
        parcel.writeInt(buyPrice)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodModel> = object : Parcelable.Creator<FoodModel> {
            override fun createFromParcel(parcel: Parcel): FoodModel {
                return FoodModel(
                    FoodType.valueOf(parcel.readString() as String),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FoodModel?> {
                return arrayOfNulls(size)
            }
        }

        private fun sellPrice(hungerAmount: Int) = (hungerAmount * 3f / 2f).toInt()

        private fun buyPrice(hungerAmount: Int) = (hungerAmount * 3f).toInt()
    }
}
