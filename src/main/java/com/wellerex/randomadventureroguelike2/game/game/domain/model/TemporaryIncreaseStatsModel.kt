/*
 * Parcelable record of one active temporary potion boost: its potion type, the stat bonus it
 * grants and the turns it has left.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TemporaryIncreaseStatsModel(
    var potionType: TemporaryPotionType,
    var statsModel: StatsModel,
    var turns: Int
) : Parcelable
