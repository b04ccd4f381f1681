/*
 * Models a shop as a list of items and a ShopType, builds its display name per type, parcels
 * itself, and opens the shop screen. writeToParcel emits the item count, each item, then the type
 * name, and CREATOR reads them back in exactly that order. enterShop hands the shop to
 * ShopActivity through its calling intent.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable.Companion.formatName
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.shop.ShopActivity
import java.util.ArrayList

class Shop(
    val items: MutableList<Item> = ArrayList(),
    val shopType: ShopType = ShopType.SHOP
) : Parcelable, Namable {

  override fun getCompleteName(context: Context): String {
    val content = with(context) {
      // The when covers every ShopType, so a new enum value needs a branch here; MAGIC alone
      // returns the bare string without formatName or a color.
      when (shopType) {
        ShopType.SHOP -> formatName(
          this,
          getString(R.string.shop_capitalised),
          colorStart(this, R.color.shop)
        )
        ShopType.ARMORY -> formatName(
          this,
          getString(R.string.shop_armory_capitalised),
          colorStart(this, R.color.bronze_ore_bar)
        )
        ShopType.ALCHEMIST -> formatName(
          this,
          getString(R.string.shop_alchemist_capitalised),
          colorStart(this, R.color.mushroom)
        )
        ShopType.FLORIST -> formatName(
          this,
          getString(R.string.shop_florist_capitalised),
          colorStart(this, R.color.plant)
        )
        ShopType.FARMER -> formatName(
          this,
          getString(R.string.shop_farmer_capitalised),
          colorStart(this, R.color.food)
        )
        ShopType.CARTOGRAPHER -> formatName(
          this,
          getString(R.string.shop_cartographer),
          colorStart(this, R.color.cyan)
        )
        ShopType.MAGIC -> (getString(R.string.shop_magic))
      }
    }
    return content
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      // The count comes first so the reader knows how many items follow; two items and ARMORY
      // write 2, item, item, "ARMORY".
      writeInt(items.size)
      items.forEach {
        writeParcelable(it, flags)
      }
      writeString(shopType.name)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Shop> {
      override fun createFromParcel(parcel: Parcel): Shop =
          Shop(
              MutableList(parcel.readInt()) {
                parcel.readParcelable<Item>(Shop::class.java.classLoader)!!
              },
              ShopType.valueOf(parcel.readString()!!)
          )

      override fun newArray(size: Int): Array<Shop?> {
        return arrayOfNulls(size)
      }
    }

    fun enterShop(context: Context, shop: Shop) {
      // NEW_TASK with CLEAR_TASK clears any existing task for the activity, leaving the shop as
      // its root.
      context.startActivity(ShopActivity.getCallingIntent(context, shop).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
  }
}
