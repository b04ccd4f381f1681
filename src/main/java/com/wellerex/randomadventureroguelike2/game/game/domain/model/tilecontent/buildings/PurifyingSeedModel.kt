/*
 * Models a purifying seed item with an id and message, gives its localized name and info text, and
 * parcels id then message.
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

data class PurifyingSeedModel(
  val id: Int = Random().nextInt(),
  var message: String = "",
) : Item(
  TileContentType.PurifyingSeed,
  false
), Parcelable, Namable {

  override fun getCompleteName(context: Context): String =
    context.getString(R.string.tile_content_type_purifying_seed)

  override fun getInfoString(context: Context): String =
    context.getString(R.string.item_info_purifying_seed)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(message)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PurifyingSeedModel> {
      // Reads in the same order writeToParcel writes; the !! throws if the message slot is null.
      override fun createFromParcel(parcel: Parcel) = PurifyingSeedModel(parcel.readInt(), parcel.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<PurifyingSeedModel?>(size)
    }
  }
}
