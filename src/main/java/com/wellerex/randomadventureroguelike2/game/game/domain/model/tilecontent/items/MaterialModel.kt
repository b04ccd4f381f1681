/*
 * Models a material item whose sell and buy prices are set whenever an instance is built, either
 * from fixed constants for a few special types or from the type's materialLevel with random
 * variation. The other methods turn this state into text: a name built from string resources with
 * color markup, an inventory line that flags materials the current player's quests ask for, and an
 * info string for special or edible materials. The price getters return the stored fields. The
 * average-price methods work from a level alone.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringItemsQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.ProfessionalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random
import kotlin.math.pow

@Parcelize
data class MaterialModel(val materialType: MaterialType,
                         var sellPrice: Int = 0,
                         var buyPrice: Int = 0,
                         var name: String? = null,
                         var id: Int = -1): Item(TileContentType.Material, true, 1),
    Parcelable, Namable {

    /**
     * Runs on every construction, copies included, so any sellPrice or buyPrice passed in is
     * overwritten. The when arms are tested in order, so a type that matches an earlier arm never
     * reaches a later one.
     */
    init {
        val rand = Random()
        when {
            materialType == MaterialType.CartographerStone -> {
                sellPrice = CARTOGRAPHER_STONE_SELL_PRICE
                buyPrice = CARTOGRAPHER_STONE_BUY_PRICE
            }
            materialType.materialLevel == 20 -> {
                // level 20 materials have a fixed price
                buyPrice = when (materialType) {
                    MaterialType.BowArrow -> 100
                    else -> 100
                }
                // Both arms of the when above give 100, so sellPrice becomes 25.
                sellPrice = buyPrice / 4
            }
            // OwlFeather gets its constants only when its level is not 20, because the level-20
            // arm is tested first.
            materialType == MaterialType.OwlFeather -> {
                sellPrice = OWL_FEATHER_SELL_PRICE
                buyPrice = OWL_FEATHER_BUY_PRICE
            }
            else -> {
                // Example for level 5: sellPrice is 40 and baseCost starts at 200. The level check
                // then adds 160 plus a random 0 to 79, giving 360 to 439.
                sellPrice = materialType.materialLevel.times(MATERIAL_SELL_MULTIPLIER)
                var baseCost = materialType.materialLevel.times(MATERIAL_BUY_MULTIPLIER)
                if (materialType.materialLevel > 3) {
                    baseCost += baseCost.times(.80f).plus(rand.nextInt(baseCost.times(.40f).toInt())).toInt()
                }
                // randomFactor is in [0, 1.2), so buyPrice runs from 80% up to just under 200% of
                // baseCost. For example, level 2 gives baseCost 80 and a buyPrice from 64 to 159.
                val randomFactor = Math.random().times(1.2f)
                buyPrice = baseCost.times(.80f).plus(randomFactor * baseCost).toInt()
            }
        }
    }

    /**
     * Calls the generated data-class copy with the same type. Name and id carry over, but init
     * rolls both prices again.
     */
    override fun copy(): Item = copy(materialType)

    /**
     * With a name, the result is the type name followed by the name in the type's color, inside
     * white parentheses. Without a name, it is only the type name.
     */
    override fun getCompleteName(context: Context): String = name?.let {
        Namable.formatName(context.getString(MaterialType.nameResId(materialType)) +
            " ${context.colorStart(R.color.white)}(${colorEnd()}" +
            "${context.colorStart(MaterialType.colorResId(materialType))}${name}${colorEnd()}" +
            "${context.colorStart(R.color.white)})${colorEnd()}")
    } ?: Namable
        .formatName(context.getString(MaterialType.nameResId(materialType)))

    override fun getInventoryName(context: Context, showSellPrice: Boolean, gameVM: GameVM?): String {
        // A colored "! " prefix marks materials that an active quest asks for. The price line is
        // added after an HTML break only when showSellPrice is true.
        val quest: String = if (isQuestMaterial(gameVM)) {
            "${context.colorStart(R.color.quest)}! ${colorEnd()}"
        } else ""
        return quest +
            "${context.getString(MaterialType.nameResId(materialType))} " +
            "${context.colorStart(R.color.white)}x${colorEnd()} " +
            "${context.colorStart(R.color.amountColor)}$amount${colorEnd()}" +
            "${if (showSellPrice) "<br>${sellPriceString(context)}" else ""}"
    }

    /**
     * Returns true on the first match across BringItems quests, the curated materials of
     * ProfessionalQuest quests, and merchant quests. A null gameVM gives false. The casts rely on
     * each quest's type matching its class.
     */
    private fun isQuestMaterial(gameVM: GameVM?): Boolean {
        gameVM?.let { vm ->
            val playerModel = vm.currentPlayer()
            playerModel.questList.filter { it.type == QuestType.BringItems }.onEach { quest ->
                with(quest as BringItemsQuestModel) {
                    if (itemType == materialType) return true
                }
            }
            playerModel.questList.filter { it.type == QuestType.ProfessionalQuest }.onEach { quest ->
                with(quest as ProfessionalQuestModel) {
                    getCuratedMaterialTypeToBring()?.let {
                        if (materialType == it) return true
                    }
                }
            }
            playerModel.merchantQuestList.onEach { quest ->
                if (quest.materialType == materialType) return true
            }
        }
        return false
    }

    override fun buyPrice(): Int = buyPrice

    override fun sellPrice(): Int = sellPrice

    /**
     * Uses only the level. Level 1 gives 33 × 1.1 × 1.1 ≈ 39.93, which truncates to 39.
     */
    override fun averageBuyPrice(level: Int): Int {
        var buyPrice = 33 * level.toDouble().pow(1.6)
        buyPrice = buyPrice.times(1.1f).times(1.1f)
        return buyPrice.toInt()
    }

    /**
     * Level 1 gives 10 × 0.75 × 1.1 = 8.25, which truncates to 8.
     */
    override fun averageSellPrice(level: Int): Int {
        var sellPrice = 10 * level.toDouble().pow(1.2)
        sellPrice = sellPrice.times(.75f).times(1.1f)
        return sellPrice.toInt()
    }

    override fun getInfoString(context: Context): String {
        // OldPaperPiece gets its own text. For edible materials, the hunger amount from the type
        // is added after it.
        val info = if (materialType == MaterialType.OldPaperPiece) {context.getString(R.string.item_info_old_paper_piece)} else {context.getString(R.string.item_info_material)}
        return if (materialType.edible) {
            "$info ${context.getString(R.string.item_info_material_edible, materialType.edibleHungerAmount)}"
        } else info
    }

    companion object {
        const val CARTOGRAPHER_STONE_SELL_PRICE = 20
        const val CARTOGRAPHER_STONE_BUY_PRICE = 100
        const val MATERIAL_SELL_MULTIPLIER = 8
        const val MATERIAL_BUY_MULTIPLIER = 40
        const val OWL_FEATHER_SELL_PRICE = 50
        const val OWL_FEATHER_BUY_PRICE = 125
    }
}
