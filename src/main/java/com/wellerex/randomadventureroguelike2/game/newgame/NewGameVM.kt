/*
 * Exposes the player-name values kept in PreferencesRepository: the previous player name, the
 * stored name number and that number as a Roman numeral. Both number setters pass the repository a
 * value one higher than their argument.
 */
package com.wellerex.randomadventureroguelike2.game.newgame

import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository

import javax.inject.Inject

import timber.log.Timber

class NewGameVM @Inject constructor(private val preferencesRepository: PreferencesRepository) : BaseVM() {

    fun previousPlayerName(): String = preferencesRepository.previousPlayerName

    fun setPreviousPlayerName(playerName: String) { preferencesRepository.previousPlayerName = playerName }

    /**
     * Converts the stored number through RomanNumeral.value, so a stored 0 yields an empty string.
     */
    fun currentPlayerRomanNumber(): String = toRomanNumber(preferencesRepository.currentPlayerNameNumber)

    fun currentPlayerNameNumber(): Int = preferencesRepository.currentPlayerNameNumber

    /**
     * Passes number + 1 to the repository, so an argument of 3 is passed on as 4.
     */
    fun setCurrentPlayerNumber(number: Int) = preferencesRepository.setCurrentPlayerNumber(number + 1)

    // Clear all highlight preferences of the given slot.
    fun clearAllHighlightPreferences(slotNumber: Int) = preferencesRepository.clearAllHighlightPreferences(slotNumber)

    /**
     * Passes the same value as setCurrentPlayerNumber (argument + 1) and logs the incoming number
     * at verbose level first.
     */
    fun increaseCurrentPlayerNumber(heroNameNumber: Int) {
        Timber.v("** heroNameNumber: $heroNameNumber")
        preferencesRepository.setCurrentPlayerNumber(heroNameNumber + 1)
    }

    private fun toRomanNumber(number: Int): String = RomanNumeral.value(number)

}
