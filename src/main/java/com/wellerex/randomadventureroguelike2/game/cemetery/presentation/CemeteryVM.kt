/*
 * Gives the cemetery screen read and write access to stored dead players by passing both calls
 * straight to PersistanceManager, with no caching or filtering here.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation

import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import javax.inject.Inject

class CemeteryVM @Inject constructor(private val persistanceManager: PersistanceManager) :
    BaseVM() {

    fun getCemeteryList(): List<PlayerModel> {
        return persistanceManager.getCemetery()
    }

    /**
     * Hands the whole list to saveAllCemetery, which decides how stored entries are replaced.
     */
    fun saveCemeteryList(playerList: List<PlayerModel>) {
        persistanceManager.saveAllCemetery(playerList)
    }
}
