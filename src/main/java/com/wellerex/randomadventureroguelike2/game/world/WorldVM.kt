/*
 * Holds the world screen's island list and title in one shared singleton. Both are refilled from
 * GameVM's current player each time setModels runs, and back navigation is passed on to GameVM.
 */
package com.wellerex.randomadventureroguelike2.game.world

import android.content.Context

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.BR
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorldVM @Inject constructor(
    private val gameVM: GameVM
) : BaseVM() {

    /**
     * Bindable property: each assignment calls notifyPropertyChanged so bound views redraw, and
     * the empty default stays until setModels replaces it.
     */
    @get:Bindable
    var worldList: List<IslandInfoModel> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.worldList)
        }

    var worldTitle: ObservableField<String> = ObservableField()

    fun setModels(context: Context) {
        worldList = gameVM.currentPlayer().islandList
        worldTitle.set(context.getString(R.string.world_title))
    }

    fun onBackPressed(context: Context) {
        gameVM.navigateToJourney(context)
    }
}
