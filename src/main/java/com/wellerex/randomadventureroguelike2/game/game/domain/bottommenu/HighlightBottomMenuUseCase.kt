/*
 * Holds one shared LiveData list with a highlight state for every bottom menu entry, scoped as a
 * singleton by injection. It fills the list at construction, and callers then observe or replace
 * it through getAlertNavigation.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HighlightBottomMenuUseCase @Inject constructor() {

    private val highlightBottomMenuLiveData = MutableLiveData<List<HighlightBottomMenu>>()

    init {
        // postValue hands the list to the main thread later, so the value reads as null until that
        // runs; every entry starts neither highlighted nor red.
        highlightBottomMenuLiveData.postValue(
            mutableListOf(
                HighlightBottomMenu(BottomMenuItem.JOURNEY, false),
                HighlightBottomMenu(BottomMenuItem.INVENTORY, false),
                HighlightBottomMenu(BottomMenuItem.EQUIPMENT, false),
                HighlightBottomMenu(BottomMenuItem.STATUS, false),
                HighlightBottomMenu(BottomMenuItem.SKILLS, false),
                HighlightBottomMenu(BottomMenuItem.SPELLS, false),
                HighlightBottomMenu(BottomMenuItem.PETS, false),
                HighlightBottomMenu(BottomMenuItem.CRAFTING, false),
                HighlightBottomMenu(BottomMenuItem.QUESTS, false),
                HighlightBottomMenu(BottomMenuItem.MAP, false),
                HighlightBottomMenu(BottomMenuItem.WORLD, false),
                HighlightBottomMenu(BottomMenuItem.SETTINGS, false),
            )
        )
    }

    /**
     * Returns the mutable LiveData itself, so callers can post new lists as well as observe.
     */
    fun getAlertNavigation() = highlightBottomMenuLiveData
}
