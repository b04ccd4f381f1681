/*
 * Loads fish names from the fish.txt asset, one per line, reading the file only on first access.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context

class FishGenerator(context: Context) {
    val fishList: List<String> by lazy {
        context.applicationContext.assets.open("fish.txt").bufferedReader().use { it.readLines() }
    }
}
