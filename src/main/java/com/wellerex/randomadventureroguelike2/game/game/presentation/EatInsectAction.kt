/*
 * Eats an insect from the current tile. It plays the eat sound, removes the insect and feeds the
 * player a tenth of maximum hunger. It then appends a message with the insect's name and the
 * amount, saves and redraws.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class EatInsectAction(
    private val listener: EatInsectClickListener
) : () -> Unit {
    override fun invoke() {
        Sound.playEatSound(context = listener.context)
        listener.holder.currentTile().tileContent.remove(listener.tileContentModel)

        // An insect restores a tenth of the maximum hunger
        val hungerRecovered =
            (listener.holder.gameVM.currentPlayer().maxHunger * 0.1F).toInt()
        // The amount is truncated, so a maxHunger of 25 gives 2.5 and feeds 2, and any maxHunger
        // below 10 feeds 0.
        listener.holder.gameVM.currentPlayer().eat(hungerAmount = hungerRecovered)
        listener.holder.gameVM.outputString(
            stringToAppend = listener.context.getString(
                R.string.skill_insect_eater_ate_insect,
                listener.tileContentModel.getCompleteName(context = listener.context),
                hungerRecovered
            )
        )
        listener.holder.gameVM.saveData()
        listener.holder.gameVM.render(context = listener.context)
    }
}
