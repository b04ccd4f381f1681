/*
 * Plays the select sound using the stored view's context, then runs the attack callback held by
 * the AttackClickListener.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class AttackSelectAction(
    private val listener: AttackClickListener
) : () -> Unit {
    override fun invoke() {
        Sound.playSelectSound(context = listener.view.context)
        listener.attackListener.invoke()
    }
}
