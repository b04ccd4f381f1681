/*
 * Models a collectible item tied to one island type and identified by a random UUID string, so
 * separate souls of the same type stay distinct. Equality and hashing use only the type and id,
 * filling in a missing id when one is found. Display text comes from string resources tinted with
 * the island type's color.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.UUID

@kotlinx.parcelize.Parcelize
data class IslandSoulModel(
    val islandType : IslandType,
    val nameResourceId: Int = IslandType.islandTypeNameResId(islandType),
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    var id: String? = generateIslandId()
) : Item(type = TileContentType.IslandSoul), Parcelable, Namable {

    /**
     * Passes the current id through, so the copy equals and hashes like the original.
     */
    override fun copy(): Item = copy(islandType, nameResourceId, sellPrice, buyPrice, id)

    override fun equals(other: Any?): Boolean {
        return if (other is IslandSoulModel) {
            // A null id gets a fresh UUID before comparing, so two souls that both lacked ids end
            // up unequal; prices never take part.
            if (id == null) id = generateIslandId()
            if (other.id == null) other.id = generateIslandId()
            islandType == other.islandType && id == other.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Once stored, the id is never regenerated, so repeated hashes of the same soul agree.
        if (id == null) id = generateIslandId()
        return 31 * islandType.hashCode() + id.hashCode()
    }

    override fun getCompleteName(context: Context): String {
        return context.getString(
            R.string.item_island_soul,
            Namable.formatName(context,
                context.getString(IslandType.islandTypeNameResId(islandType)),
                colorStart(context, IslandType.colorResId(islandType)))
        )
    }

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_island_soul)
    }

    companion object {
        private fun generateIslandId() = UUID.randomUUID().toString()
    }
}
