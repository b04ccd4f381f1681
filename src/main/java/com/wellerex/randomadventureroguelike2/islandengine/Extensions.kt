/*
 * Serializes any object to pretty-printed JSON without HTML escaping, using a Gson built by
 * gsonWithAdapters on each call.
 */
package com.wellerex.randomadventureroguelike2.islandengine

import com.wellerex.randomadventureroguelike2.game.game.data.gsonWithAdapters
import com.google.gson.GsonBuilder

fun toJson(any: Any): String {
    val gsonBuilder = GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
    val gson = gsonWithAdapters(gsonBuilder)
    return gson.toJson(any)
}
