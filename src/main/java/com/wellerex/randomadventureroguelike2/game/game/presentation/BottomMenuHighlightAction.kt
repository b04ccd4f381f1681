/*
 * Reads the saved new-quest flag for the given slot from the preferences repository and copies it
 * onto the QUESTS entry of the shared navigation list. It then posts the whole list through the
 * highlight use case. The list is changed in place, so other holders of the same list see the new
 * flag too.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.BottomMenuItem
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenu

/**
 * Set the quests alert from the persistent saved data.
 */
internal class BottomMenuHighlightAction(
        private val alertNavigationList: MutableList<HighlightBottomMenu>,
        private val vm: GameVM,
        private val slotNumber: Int
) : () -> Unit {

    override fun invoke() {
        if (vm.preferencesRepository.isShowNewQuest(slotNumber)) {
            // first throws if the list has no QUESTS entry. Only that entry's highlight changes,
            // but the full list is posted.
            with(alertNavigationList.first { it.bottomMenuItem == BottomMenuItem.QUESTS }) {
                highlight = true
                vm.highlightBottomMenuUseCase.getAlertNavigation().postValue(alertNavigationList)
            }
        } else {
            // Same lookup and post as the branch above; this one clears the flag when the slot has
            // no new quest.
            with(alertNavigationList.first { it.bottomMenuItem == BottomMenuItem.QUESTS }) {
                highlight = false
                vm.highlightBottomMenuUseCase.getAlertNavigation().postValue(alertNavigationList)
            }
        }
    }
}
