/*
 * Runs the chop callback of its ChopClickListener and plays no sound or message.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

class ChopAction(
    private val listener: ChopClickListener
) : () -> Unit {
    override fun invoke() {
        listener.chopListener.invoke()
    }
}
