/*
 * Models a monster flesh item whose trade prices come from how much hunger it restores, with
 * isEdible choosing both the display strings and a price bonus. Construction, copy() and
 * setupLevel() all pass through initialise(), so stored prices are recomputed from hungerRestored
 * on each of these paths. The item round-trips through an Android Parcel by writing and reading
 * its five fields in one fixed order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

data class MonsterFleshModel(
    val name: String,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    var isEdible: Boolean = false,
    var hungerRestored: Int = 0
) : Item(
    type = TileContentType.MonsterFlesh
), Parcelable, Namable {

    /**
     * Runs on every construction, including copy() and parcel restore, so the sellPrice and
     * buyPrice arguments are overwritten.
     */
    init {
        initialise()
    }

    override fun getCompleteName(context: Context): String {
        return if (!isEdible) {
            context.getString(R.string.item_monster_flesh, name)
        } else {
            context.getString(R.string.item_monster_flesh_edible, name, hungerRestored)
        }
    }

    override fun getInfoString(context: Context): String {
        return if (isEdible) {
            context.getString(R.string.item_info_monster_flesh_edible, hungerRestored)
        } else {
            context.getString(R.string.item_info_monster_flesh_not_edible)
        }
    }

    /**
     * Edible flesh is worth 1.5 times the stored price, truncated toward zero: a stored 7 gives 10
     * (from 10.5), and a stored 10 gives 15.
     */
    override fun sellPrice(): Int = (sellPrice * (if (isEdible) 1.5f else 1f)).toInt()
    override fun buyPrice(): Int = (buyPrice * (if (isEdible) 1.5f else 1f)).toInt()

    /**
     * Adds 2 to hungerRestored before pricing, so flesh restoring 0 hunger is priced from 2 and
     * flesh restoring 3 from 5.
     */
    private fun initialise() {
        sellPrice = averageSellPrice(hungerRestored + 2)
        buyPrice = averageBuyPrice(hungerRestored + 2)
    }

    /**
     * Delegates to the data-class copy, whose constructor reruns init, so prices are recomputed
     * rather than carried over.
     */
    override fun copy(): Item {
        return copy(
            name = this.name,
            sellPrice = this.sellPrice,
            buyPrice = this.buyPrice,
            isEdible = this.isEdible,
            hungerRestored = this.hungerRestored,
        )
    }

    /**
     * Ignores level and only re-derives prices from hungerRestored.
     */
    override fun setupLevel(level: Int) {
        initialise()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonsterFleshModel> =
            object : Parcelable.Creator<MonsterFleshModel> {
                override fun createFromParcel(source: Parcel): MonsterFleshModel {
                    return MonsterFleshModel(
                        name = source.readString()!!,
                        sellPrice = source.readInt(),
                        buyPrice = source.readInt(),
                        isEdible = source.readInt() != 0,
                        hungerRestored = source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<MonsterFleshModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly, and the boolean is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(sellPrice)
        dest.writeInt(buyPrice)
        dest.writeInt(if (isEdible) 1 else 0)
        dest.writeInt(hungerRestored)
    }
}
