/*
 * Lists the weather kinds and maps each one to a display string resource and a color resource.
 * Both lookups are exhaustive when expressions, so a new constant will not compile until it has a
 * branch in each. Colors are shared by groups, so CLOUDY, OVERCASTY and PARTLY_CLOUDY all use
 * R.color.cloudy.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather

import com.wellerex.randomadventureroguelike2.R

enum class WeatherType {
    SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY, WINDY,
    FOGGY, SNOWY, ICY, EMPTYNESS;

    companion object {
        /**
         * EMPTYNESS maps to the weather_emptiness string, which is spelled differently from the
         * constant.
         */
        fun weatherNameResId(weatherType: WeatherType) = when (weatherType) {
            SUNNY -> R.string.weather_sunny
            CLOUDY -> R.string.weather_cloudy
            RAINY -> R.string.weather_rainy
            OVERCASTY -> R.string.weather_overcasty
            PARTLY_SUNNY -> R.string.weather_partly_sunny
            PARTLY_CLOUDY -> R.string.weather_partly_cloudy
            STORMY -> R.string.weather_stormy
            WINDY -> R.string.weather_windy
            FOGGY -> R.string.weather_foggy
            SNOWY -> R.string.weather_snowy
            ICY -> R.string.weather_icy
            EMPTYNESS -> R.string.weather_emptiness
        }

        /**
         * PARTLY_SUNNY reuses the sunny color even though it is listed last, and branch order has
         * no effect because each constant appears exactly once.
         */
        fun colorResId(weatherType: WeatherType) = when (weatherType) {
            SUNNY -> R.color.sunny
            CLOUDY, OVERCASTY, PARTLY_CLOUDY -> R.color.cloudy
            RAINY, STORMY -> R.color.rainy
            WINDY -> R.color.windy
            FOGGY -> R.color.foggy
            SNOWY, ICY -> R.color.snowy
            EMPTYNESS -> R.color.emptyness
            PARTLY_SUNNY -> R.color.sunny
        }
    }
}
