/*
 * Singleton view model that exposes the map screen's island name, map text, explored label and
 * label color as observable fields, all read from the injected GameVM's current island. Because
 * one instance outlives each screen, setModels must run every time the screen opens to replace old
 * values.
 */
package com.wellerex.randomadventureroguelike2.game.mapscreen

import android.content.Context
import android.graphics.Color

import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.MapCreator
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapVM @Inject constructor(private val gameVM: GameVM): BaseVM() {

    var mapInfo = ObservableField<String>()
    var islandMap = ObservableField<String>()
    var exploredText = ObservableField<String>()
    var percentageColor = ObservableField<Int>()

    fun setModels(context: Context) {
        reloadIslandInfoAndMap(context)
    }

    fun onBackPressed(context: Context) {
        gameVM.navigateToJourney(context)
    }

    /* ---------------------------------------------------- *
    * Aux methods
    * ---------------------------------------------------- */

    private fun reloadIslandInfoAndMap(context: Context) {
        mapInfo.set(gameVM.currentIsland().getCompleteName(context))
        islandMap.set(MapCreator.createBigMapString(context, gameVM))
        val percentageExplored = gameVM.currentIsland().percentageExplored()
        // Only exactly 100 turns green; 99 stays light gray.
        if (percentageExplored == 100) {
            percentageColor.set(Color.GREEN)
        } else {
            percentageColor.set(Color.LTGRAY)
        }
        // A value of 42 shows as "42%".
        exploredText.set("$percentageExplored%")
    }

}
