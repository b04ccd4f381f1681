/*
 * Models a bomb item whose prices, name, info text, damage multiplier and icon are all looked up
 * from BombType by its bombType. The init block and setupLevel both run initialise, so any prices
 * passed to the constructor, including those read from a parcel, are replaced by BombType's
 * values. Parceling writes id, type name, sell price and buy price in that order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.UUID

data class BombModel(
    var id: String = UUID.randomUUID().toString(),
    var bombType: BombType = BombType.BOMB,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
) : Item(TileContentType.Bomb), Parcelable, Namable {

    init {
        initialise()
    }

    /**
     * The level argument is ignored, and prices are recomputed from bombType.
     */
    override fun setupLevel(level: Int) {
        initialise()
    }
    private fun initialise() {
        buyPrice = BombType.buyPrice(bombType)
        sellPrice = BombType.sellPrice(bombType)
    }

    override fun sellPrice(): Int = sellPrice

    override fun buyPrice(): Int = buyPrice

    override fun getCompleteName(context: Context): String = context.getString(BombType.nameResId(bombType))

    override fun getInfoString(context: Context): String = context.getString(BombType.infoResId(bombType))

    fun getDamageMultiplier(): Float = BombType.damageMultiplier(bombType)

    fun getIconResId() = BombType.iconResId(bombType)

    /**
     * Data-class copy runs the constructor again, so init re-derives the prices from bombType
     * while the id is kept.
     */
    override fun copy(): Item = this.copy(id = this.id)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BombModel> = object : Parcelable.Creator<BombModel> {
            // Reads fields in writeToParcel's order. valueOf throws if the stored type name is not
            // a BombType constant.
            override fun createFromParcel(parcel: Parcel) = BombModel(
                parcel.readString()!!,
                BombType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<BombModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(bombType.name)
        parcel.writeInt(sellPrice)
        parcel.writeInt(buyPrice)
    }
}
