/*
 * Reads every line of the cactus.txt asset once, on first use of cactusList, and caches the list.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context

class CactusGenerator(
    context: Context
) {

    val cactusList: List<String> by lazy {
        context.applicationContext.assets.open("cactus.txt")
            .bufferedReader()
            .use { it.readLines() }
    }

}
