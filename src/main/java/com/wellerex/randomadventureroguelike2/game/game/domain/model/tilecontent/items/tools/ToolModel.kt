/*
 * Models a tool item whose uses and prices are rolled at random on construction and then worn down
 * with each use. The init block runs initialise, which overwrites any usesLeft, maxUses and prices
 * passed in, so every constructor call re-rolls them, including the data class copy. setupLevel
 * also re-rolls them. decreaseUsesLeft spends a use unless a skill saves it and keeps the sell
 * price in step. The parcel code writes and reads fields in one fixed order, and the Creator
 * restores the saved values after init has re-rolled them.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import java.util.UUID

data class ToolModel(
    var level: Int = 1,
    var toolType: ToolType,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    var usesLeft: Int = 1,
    var maxUses: Int = 1,
    var randomId: String? = UUID.randomUUID().toString()
) : Item(
    type = TileContentType.Tool
), Namable, Parcelable {

    init {
        initialise()
    }

    // Copy keeping the level but with a fresh random id
    override fun copy(): Item = copy(
        level = level,
        randomId = UUID.randomUUID().toString()
    )

    override fun setupLevel(level: Int) {
        this.level = level
        initialise()
    }

    private fun initialise() {
        // nextInt(MAX_USES - MIN_USES) gives 0..5, so usesLeft lands in 4..9 and MAX_USES itself
        // is never rolled; the tool starts full because maxUses copies the roll.
        usesLeft = Random().nextInt(MAX_USES - MIN_USES) + MIN_USES
        maxUses = usesLeft
        updatePrices()
    }

    private fun updatePrices() {
        // With 6 uses, sell is 180 and buy is 420; after one use, sell drops to 150 while buy
        // stays 420, since it follows maxUses.
        sellPrice = usesLeft * SELL_PRICE_MULTIPLIER
        buyPrice = maxUses * BUY_PRICE_MULTIPLIER
    }

    override fun sellPrice(): Int {
        return sellPrice
    }

    override fun buyPrice(): Int {
        return buyPrice
    }

    fun decreaseUsesLeft(
        context: Context,
        gameVM: GameVM
    ): Boolean { //Returns true if the tool disappears
        var discount = true
        // Professional is checked first, so a player with both skills gets only its chance: 0..49
        // saves the use, 50%. Efficient alone saves on 0..24, 25%.
        if (gameVM.currentPlayer().hasSkill(SkillType.Professional)) {
            if (Random().nextInt(100) >= 50) discount = true
            else {
                discount = false
                gameVM.outputString(
                    context.getString(
                        R.string.skill_efficient_professional_saved_tool_usage,
                        getCompleteName(context),
                        context.getString(R.string.skill_professional)
                    )
                )
            }
        } else if (gameVM.currentPlayer().hasSkill(SkillType.Efficient)) {
            if (Random().nextInt(100) >= 25) discount = true
            else {
                discount = false
                gameVM.outputString(
                    context.getString(
                        R.string.skill_efficient_professional_saved_tool_usage,
                        getCompleteName(context),
                        context.getString(R.string.skill_efficient)
                    )
                )
            }
        }
        if (discount) {
            usesLeft--
            updatePrices()
            // A count of zero or below tells the caller the tool is used up; this method does not
            // remove it.
            if (usesLeft <= 0) return true
        }
        return false
    }

    override fun getCompleteName(context: Context): String {
        return context.getString(
            R.string.tool_text,
            context.getString(ToolType.toolNameResId(toolType)),
            usesLeft,
            maxUses
        )
    }

    override fun getInfoString(context: Context): String {
        return context.getString(ToolType.toolInfoResId(toolType))
    }

    /**
     * Written in the exact order createFromParcel reads; changing one side alone shifts every
     * later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(toolType.name)
        parcel.writeInt(sellPrice)
        parcel.writeInt(buyPrice)
        parcel.writeInt(usesLeft)
        parcel.writeInt(maxUses)
        parcel.writeString(randomId)
    }

    class Creator :
        Parcelable.Creator<ToolModel> {
        override fun createFromParcel(source: Parcel): ToolModel? {
            val level = source.readInt()
            // A null string becomes the empty name, which valueOf rejects with
            // IllegalArgumentException.
            val toolType = ToolType.valueOf(source.readString() ?: "")
            val sellPrice = source.readInt()
            val buyPrice = source.readInt()
            val usesLeft = source.readInt()
            val maxUses = source.readInt()
            val randomId = source.readString()
            return ToolModel(
                level,
                toolType,
                sellPrice,
                buyPrice,
                usesLeft,
                maxUses,
                randomId
            ).also {
                // The constructor's init has just re-rolled uses and prices, so the parcelled
                // values are assigned again.
                it.sellPrice = sellPrice
                it.buyPrice = buyPrice
                it.usesLeft = usesLeft
                it.maxUses = maxUses
            }
        }

        override fun newArray(size: Int): Array<ToolModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        const val MIN_USES = 4
        const val MAX_USES = 10

        const val SELL_PRICE_MULTIPLIER = 30
        const val BUY_PRICE_MULTIPLIER = 70

        @JvmField
        val CREATOR = Creator()
    }
}
