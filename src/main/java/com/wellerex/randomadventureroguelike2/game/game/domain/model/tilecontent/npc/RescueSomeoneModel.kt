/*
 * Holds a person the player can rescue and builds the text shown for them. The mutable flags
 * switch that text between a colored name while the person can still be interacted with and a
 * "following you" line once they cannot. The class is Parcelable through @Parcelize, so it can be
 * passed inside Android bundles.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RescueSomeoneModel(
    val name: String,
    val rescueId: String,
    var shouldBeDisplayed: Boolean = false,
    var allowInteraction: Boolean = true,
    var groupedRescuedCount: Int? = 0,
) : Namable, Parcelable {
    override fun getCompleteName(context: Context): String {
        // While interaction is allowed, the name is wrapped with the rescue_someone color start
        // via Namable.formatName.
        return if (allowInteraction) {
            Namable.formatName(
                context,
                name,
                context.colorStart(R.color.rescue_someone)
            )
        } else {
            // A null count skips this block, and the fallback after it gives the same single-name
            // text.
            groupedRescuedCount?.let {
                // Example: a count of 3 gives the grouped string filled with 3, while 1 or the
                // default 0 gives the single string filled with the name.
                if (it > 1) {
                    context.getString(R.string.quest_rescue_someone_following_you_grouped, groupedRescuedCount)
                } else {
                    context.getString(R.string.quest_rescue_someone_following_you, name)
                }
            }
                ?: context.getString(R.string.quest_rescue_someone_following_you, name)
        }
    }
}
