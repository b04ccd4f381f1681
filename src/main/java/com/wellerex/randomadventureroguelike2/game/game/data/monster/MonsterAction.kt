/*
 * Holds one monster attack value with an optional name, and is Parcelable so it can be placed in
 * Android bundles.
 */
package com.wellerex.randomadventureroguelike2.game.game.data.monster

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonsterAction(
    val attack: Int,
    val name: String = ""
) : Parcelable
