/*
 * Models a purifying tree with an id and a message, gives its localized name, and parcels id then
 * message, reading them back in that order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

data class PurifyingTreeModel(
  val id: Int = Random().nextInt(),
  var message: String = "",
) : Item(
  TileContentType.PurifyingTree,
  false
), Parcelable, Namable {

  override fun getCompleteName(context: Context): String =
    context.getString(R.string.tile_content_type_purifying_tree)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(message)
  }

  companion object {

    /**
     * Compile-time constant, so its value 5 is inlined wherever it is read.
     */
    const val PURIFYING_TREE_WOOD_CHOPPED_AMOUNT = 5

    @JvmField
    val CREATOR = object : Parcelable.Creator<PurifyingTreeModel> {
      // The !! throws if the message slot is null.
      override fun createFromParcel(parcel: Parcel) = PurifyingTreeModel(parcel.readInt(), parcel.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<PurifyingTreeModel?>(size)
    }

  }

}
