/*
 * Eats a humanoid corpse with the cannibal skill. It plays the eat sound and removes the corpse
 * from the current tile. It then feeds the player the holder's cannibalHungerRecovered amount and
 * appends a message naming the corpse and that amount.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class EatCannibalAction(
    private val listener: EatCannibalClickListener
) : () -> Unit {
    override fun invoke() {
        Sound.playEatSound(context = listener.context)
        listener.holder.currentTile().tileContent.remove(listener.tileContentModel)

        val hungerRecovered = listener.holder.cannibalHungerRecovered
        listener.holder.gameVM.currentPlayer().eat(hungerAmount = hungerRecovered)
        listener.holder.gameVM.outputString(
            stringToAppend = listener.context.getString(
                R.string.skill_cannibal_ate_humanoid_corpse,
                listener.tileContentModel.getCompleteName(context = listener.context),
                hungerRecovered
            )
        )
        // It saves and then redraws, because both the tile's content and the player's hunger have
        // changed.
        listener.holder.gameVM.saveData()
        listener.holder.gameVM.render(context = listener.context)
    }
}
