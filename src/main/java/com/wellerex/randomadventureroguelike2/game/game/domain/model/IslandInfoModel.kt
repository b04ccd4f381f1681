/*
 * Holds one island's id, level, type, exploration percentage, purified and map-used flags and an
 * optional mark, and builds a display label from them. The nullable flags are read through getters
 * that turn null into false. writeToParcel and CREATOR must keep the same field order. Each
 * nullable Boolean or Char is written as a presence int followed by its value, while strings are
 * written directly.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType

data class IslandInfoModel(
    val id: Long,
    val level: Long,
    val name: String,
    val islandType: IslandType,
    var percentageExplored: Int,
    var purifiedIsland: Boolean? = false,
    // Whether a map has been used on this island
    private var mapUsed: Boolean? = false,
    var markedChar: Char? = null,
    var markedColorHex: String? = null,
    var markedText: String? = null
) : Parcelable {

    /**
     * Replaces a null flag with false on the first read, so later reads and parceling see false
     * instead of null.
     */
    fun isPurified(): Boolean {
        if (purifiedIsland == null) { purifiedIsland = false }
        return purifiedIsland!!
    }

    fun getMapUsed(): Boolean {
        if (mapUsed == null) { mapUsed = false }
        return mapUsed!!
    }

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    fun setMapUsed() {
        mapUsed = true
    }

    fun setPurified(purified: Boolean) {
        purifiedIsland = purified
    }

    /**
     * For example, level 3, not purified and no mark, named Oak, gives "[3] " then an extra space,
     * then "Oak (type name)", with the level and type wrapped in colorStart/colorEnd. The empty
     * purified part still sits between two spaces, which is where the extra space comes from. The
     * mark shows only when both markedChar and markedColorHex are set; markedText is not used
     * here.
     */
    fun getCompleteName(context: Context): String {
        val levelString = "[${colorStart(context, R.color.level)}$level${colorEnd()}]"
        val island = "(${colorStart(context, IslandType.colorResId(islandType))}${context.getString(
            IslandType.islandTypeNameResId(islandType))}${colorEnd()})"
        val purified =
            if (isPurified()) { " ${context.getString(R.string.purifying_tree_text_purified_label)}" }
            else { "" }
        val marked =
            if (markedChar != null && markedColorHex != null) {
                "${context.getString(R.string.marked_char_with_color, markedColorHex, markedChar)} "
            } else { "" }

        return "$marked$levelString $purified $name $island"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IslandInfoModel> = object : Parcelable.Creator<IslandInfoModel> {
            // Reads values in the exact order writeToParcel writes them. A second int is read only
            // when the presence int is nonzero, so changing either side shifts every later field.
            override fun createFromParcel(source: Parcel): IslandInfoModel {
                return IslandInfoModel(
                    source.readLong(), source.readLong(), source.readString()!!,
                    IslandType.valueOf(source.readString()!!),
                    source.readInt(),
                    if (source.readInt() != 0) { source.readInt() != 0 } else { null },
                    if (source.readInt() != 0) { source.readInt() != 0 } else { null },
                    if (source.readInt() != 0) { source.readInt().toChar() } else { null },
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<IslandInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(level)
        parcel.writeString(name)
        // Stored by enum constant name, so renaming a constant makes valueOf throw when an older
        // parcel is restored.
        parcel.writeString(islandType.name)
        parcel.writeInt(percentageExplored)
        // A non-null flag writes 1 and then 1 or 0 for its value; a null flag writes a single 0.
        if (purifiedIsland != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (purifiedIsland!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (mapUsed != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (mapUsed!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (markedChar != null) {
            parcel.writeInt(1)
            parcel.writeInt(markedChar!!.code)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, so these strings need no presence marker.
        parcel.writeString(markedColorHex)
        parcel.writeString(markedText)
    }
}
