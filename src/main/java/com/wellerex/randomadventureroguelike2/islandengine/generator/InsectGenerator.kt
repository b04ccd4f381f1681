/*
 * Loads insect names from the insects.txt asset, one per line, reading the file only on first
 * access.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context

class InsectGenerator(context: Context) {
    val insectsList: List<String> by lazy {
        context.applicationContext.assets.open("insects.txt").bufferedReader().use { it.readLines() }
    }
}
