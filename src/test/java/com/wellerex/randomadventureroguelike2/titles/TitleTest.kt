/*
 * A single Robolectric test of the title flow. A permadeath game is played for one turn with zero
 * gold to earn a title. The title is then chosen on the settings screen, and hiding titles turns
 * the spinner off. The choice is checked in the view model and in a player freshly loaded from
 * PlayerRepository.
 */
package com.wellerex.randomadventureroguelike2.titles

import android.view.View
import android.widget.Spinner
import android.widget.Switch
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TitleType
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity
import com.wellerex.randomadventureroguelike2.persistence.Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TitleTest {

    /** A turn with no gold grants "the broke"; Settings in game lists it, choosing it is saved; hiding titles hides the spinner. */
    @Test
    fun chooseTheTitleShown() {
        val game = Play.newGame(permadeath = true)
        val vm = game.gameVM
        vm.currentPlayer().gold = 0
        Play.positive() // stand up: a turn
        assertTrue(vm.currentPlayer().titleList!!.contains(TitleType.THE_BROKE))

        game.findViewById<View>(R.id.button_settings).performClick()
        val settings = Host.next() as SettingsActivity
        Host.settle(1000)
        val spinner = settings.findViewById<Spinner>(R.id.titleSpinner)
        assertEquals(View.VISIBLE, spinner.visibility)
        val titles = vm.currentPlayer().titleList!!
        // The spinner has exactly one entry per title, so a title's index in titleList serves as
        // its spinner position.
        assertEquals(titles.size, spinner.adapter.count)
        spinner.setSelection(titles.indexOf(TitleType.THE_BROKE))
        Host.settle(1000)
        assertEquals(TitleType.THE_BROKE, vm.currentPlayer().currentTitle)
        assertEquals(TitleType.THE_BROKE, settings.persistanceManagerPlayer())

        settings.findViewById<Switch>(R.id.showPlayerTitleSwitch).performClick()
        Host.settle(500)
        assertEquals(View.GONE, spinner.visibility)
        // Toggling the switch hides the spinner and turns off the show-title preference.
        assertFalse(PreferencesRepository(settings).isShowPlayerTitle)
    }

    /**
     * Builds a new repository with a plain GsonBuilder and reads back slot 1. The !! fails the
     * test if nothing was saved.
     */
    private fun SettingsActivity.persistanceManagerPlayer() =
        com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository(this, com.google.gson.GsonBuilder())
            .loadPlayer(1)!!.currentTitle
}
