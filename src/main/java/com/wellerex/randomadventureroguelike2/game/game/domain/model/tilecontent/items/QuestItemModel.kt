/*
 * Describes a single, non-stackable, parcelable quest item. It is keyed by an id the caller must
 * always supply, because id has no default. Its display name is the stored name tinted with the
 * quest item color. Its info text is one fixed resource shared by every quest item.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize

/**
 * Item needed to complete a quest.
 */
@Parcelize
data class QuestItemModel(
    var name: String = "",
    val id: String,
    var canBeFound: Boolean = false,
    var found: Boolean = false
) : Item(type = TileContentType.QuestItem, stackable = false),
    Parcelable,
    Namable {

    /**
     * The data-class copy keeps id, canBeFound and found along with the name.
     */
    override fun copy(): Item = copy(name = name)

    override fun getCompleteName(context: Context): String =
        Namable.formatName(context, name, colorStart(context, R.color.quest_item))

    override fun getInfoString(context: Context): String =
        context.getString(R.string.quest_find_lost_item_tile_content_name)
}
