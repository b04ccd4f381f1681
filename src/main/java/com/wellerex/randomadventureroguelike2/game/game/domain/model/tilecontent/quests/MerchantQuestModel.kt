/*
 * Holds a merchant quest's target, meaning a material type, the amount needed, the quest name, a
 * tile position and an island, and turns it into display text and map-marking decisions.
 * getDescription reads the current player's inventory through GameVM to show how much of the
 * material the player already has. shouldTileBeMarked compares a tile against the stored island
 * and position. writeToParcel and CREATOR must keep the same field order for the object to
 * round-trip.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.formatAttribute
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

open class MerchantQuestModel(
    var materialType: MaterialType,
    val amountNecessary: Int,
    val name: String,
    val coordinates: Coordinates,
    val islandName: String,
    val islandId: Long
) : Parcelable {

    fun getDescription(context: Context, gameVM: GameVM): String {
        // Only the first inventory entry that is a Material of this materialType is counted, and
        // its amount is used as is. The cast is safe only because the type check runs first in the
        // same condition. With no such entry the amount is 0.
        val amount = gameVM.currentPlayer().inventory.firstOrNull {
            TileContentType.Material == it.type && (it as MaterialModel).materialType == materialType
        }?.amount ?: 0
        return context.getString(
            R.string.merchant_quest_description,
            name,
            coordinates.x,
            coordinates.y,
            amountNecessary,
            context.getString(MaterialType.nameResId(materialType)),
            formatAttribute(
                context,
                if (amount >= amountNecessary) R.color.green else R.color.red,
                amount.toString(),
                "",
                ""
            ),
            islandName
        )
    }

    /**
     * Both the island id and the tile coordinates must match. The parameter shadows the property,
     * so this.islandId is needed to tell them apart.
     */
    fun shouldTileBeMarked(tile: TileModel, islandId: Long): Boolean = this.islandId == islandId
            && this.coordinates == tile.coordinates

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The enum is stored by name, so renaming a MaterialType constant makes older parcels
            // fail in valueOf.
            writeString(materialType.name)
            writeInt(amountNecessary)
            writeString(name)
            writeParcelable(coordinates, flags)
            writeString(islandName)
            writeLong(islandId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantQuestModel> =
            object : Parcelable.Creator<MerchantQuestModel> {
                // Reads fields in exactly the order writeToParcel wrote them. valueOf throws on an
                // unknown name, and each !! throws if a string or Coordinates comes back null.
                override fun createFromParcel(parcel: Parcel) = MerchantQuestModel(
                    MaterialType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readParcelable<Coordinates>(MerchantQuestModel::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )

                override fun newArray(size: Int): Array<MerchantQuestModel?> = arrayOfNulls(size)
            }
    }
}
