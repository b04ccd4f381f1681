/*
 * Holds one typed, named collection and its items, and counts how many items are unlocked or
 * second-checked. It writes itself into a Parcel field by field, delegating each item to
 * GameCollectionItem's own parcelling, and CREATOR rebuilds it in the same order.
 */
package com.wellerex.randomadventureroguelike2.game.collections.domain

import android.os.Parcel
import android.os.Parcelable

data class GameCollection(val type: GameCollectionType, val name: String, val list: List<GameCollectionItem>) : Parcelable {

    fun amountUnlocked() = list.count { it.unlocked }

    fun amountSecondCheck() = list.count { it.secondCheck }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is type name, name, item count, then the items; createFromParcel must read in
     * exactly this order or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GameCollection> {
        override fun createFromParcel(parcel: Parcel): GameCollection {
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val type = GameCollectionType.valueOf(parcel.readString()!!)
            val name = parcel.readString()!!

            val listSize = parcel.readInt()
            val list = ArrayList<GameCollectionItem>(listSize)
            repeat(listSize) {
                list.add(GameCollectionItem.createFromParcel(parcel))
            }
            return GameCollection(type, name, list)
        }

        override fun newArray(size: Int): Array<GameCollection?> {
            return arrayOfNulls(size)
        }
    }

}
