/*
 * Injectable view model for the single-collection screen, adding nothing beyond BaseVM.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation

import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import javax.inject.Inject

class CollectionVM @Inject constructor() : BaseVM() {

}
