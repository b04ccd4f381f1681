/*
 * Models a merchant's mark item. Its prices are always zero and its id is a random number from 1
 * to 28, which the display name formats into a string resource.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random

@Parcelize
data class MerchantsMarkModel(
    var id: Int = 0,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
): Item(type = TileContentType.MerchantsMark), Parcelable, Namable {

    init {
        // Overrides whatever was passed in. nextInt(28) gives 0 to 27, so id ends up in 1 to 28.
        id = Random().nextInt(28) + 1
        sellPrice = 0
        buyPrice = 0
    }

    /**
     * init reassigns id, so the copy gets a new random id instead of this one's.
     */
    override fun copy(): Item = copy(id)

    override fun getCompleteName(context: Context): String = Namable.formatName(context.getString(R.string.merchants_mark, id))

    override fun buyPrice(): Int = buyPrice

    override fun sellPrice(): Int = sellPrice

    override fun getInfoString(context: Context): String =
        context.getString(R.string.item_info_merchants_mark)
}
