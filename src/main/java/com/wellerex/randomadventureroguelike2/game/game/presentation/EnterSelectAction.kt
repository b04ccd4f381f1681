/*
 * Plays the select sound from the listener's view context, then runs its enter callback, the same
 * way AttackSelectAction does.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class EnterSelectAction(
    private val listener: EnterClickListener
) : () -> Unit {
    override fun invoke() {
        Sound.playSelectSound(context = listener.view.context)
        listener.enterListener.invoke()
    }
}
