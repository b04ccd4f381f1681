/*
 * Reads plants.txt from the app assets once, on first access, one entry per line.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context

class PlantsGenerator(context: Context) {
    val plantsList by lazy {
        context.applicationContext.assets.open("plants.txt").bufferedReader().readLines()
    }
}
