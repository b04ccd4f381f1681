/*
 * Models a nautical chart item tied to one island type, whose buy price scales with that island's
 * difficulty and whose name is built from the island type's localized, colored name. setup() must
 * be called for the difficulty-based price to replace the constructor value. The chart round-trips
 * through an Android Parcel and stores the island type by its enum name.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

data class NauticalChartModel(
    val islandType: IslandType,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    var name: String? = null,
    var id: Int = -1,
) : Item(TileContentType.NauticalChart, false, 1), Parcelable, Namable {

    /**
     * With DIFFICULTY_BUY_MULTIPLIER at 250, an island of difficulty 3 gives a buy price of 750,
     * and sellPrice is left untouched.
     */
    fun setup() {
        buyPrice = islandType.difficulty * DIFFICULTY_BUY_MULTIPLIER
    }

    /**
     * Inserts the island type's name, formatted with its color start, into the chart name
     * template.
     */
    override fun getCompleteName(context: Context): String {
        return context.getString(
            R.string.nautical_chart_name,
            Namable.formatName(
                context,
                context.getString(IslandType.islandTypeNameResId(islandType)),
                context.colorStart(IslandType.colorResId(islandType))
            )
        )
    }

    override fun buyPrice(): Int = buyPrice

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_nautical_chart)
    }

    /**
     * Carries all five fields over, including the possibly null name and the id, and does not
     * rerun setup().
     */
    override fun copy(): Item {
        return copy(
            islandType = this.islandType,
            sellPrice = this.sellPrice,
            buyPrice = this.buyPrice,
            name = this.name,
            id = this.id,
        )
    }

    companion object {
        const val DIFFICULTY_BUY_MULTIPLIER = 250

        @JvmField
        val CREATOR: Parcelable.Creator<NauticalChartModel> =
            object : Parcelable.Creator<NauticalChartModel> {
                // valueOf throws if the stored name matches no IslandType constant, so renaming
                // constants stops earlier parcels from being restored.
                override fun createFromParcel(source: Parcel): NauticalChartModel {
                    return NauticalChartModel(
                        islandType = IslandType.valueOf(source.readString()!!),
                        sellPrice = source.readInt(),
                        buyPrice = source.readInt(),
                        name = source.readString(),
                        id = source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<NauticalChartModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * name may be null, and writeString followed by readString carries that null back unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(islandType.name)
        dest.writeInt(sellPrice)
        dest.writeInt(buyPrice)
        dest.writeString(name)
        dest.writeInt(id)
    }
}
