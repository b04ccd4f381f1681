/*
 * Holds an island's current weather and a percent chance that it changes on each tick, and makes
 * it Parcelable by writing the type's name and then the variability.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather

import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import java.util.Random

data class WeatherModel(
        var weatherType: WeatherType,
        var variability: Int
) : Parcelable {

    fun tick(islandType: IslandType) {
        val rnd = Random()
        // variability acts as a percent: 30 lets 30 of the 100 values 0..99 pass. A value of 0 or
        // less never changes the weather, 100 or more always rerolls it, and a reroll may pick the
        // same type.
        if (rnd.nextInt(100) < variability) {
            weatherType = IslandType.weatherTypesFor(islandType).random()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(weatherType.name)
        writeInt(variability)
    }

    companion object CREATOR : Parcelable.Creator<WeatherModel> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Reads in the same order as writeToParcel, and valueOf throws if the stored name is
            // not a current constant.
            WeatherModel(WeatherType.valueOf(readString()!!), readInt())
        }

        override fun newArray(size: Int): Array<WeatherModel?> = arrayOfNulls(size)
    }
}
