/*
 * Eats a corpse from the current tile. It plays the eat sound, removes the corpse and restores
 * health, mana and hunger in proportion to the player's totals. It then reports all three amounts,
 * saves and redraws.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType

class EatCorpseAction(
    private val listener: EatCorpseClickListener
) : () -> Unit {
    override fun invoke() {
        Sound.playEatSound(context = listener.context)
        // The corpse is removed before the amounts are computed, and those amounts depend only on
        // the player's stats.
        listener.holder.currentTile().tileContent.remove(listener.tileContentModel)

        // A corpse restores a fifth of total health, total mana and maximum hunger
        val healthRecovered = (listener.holder.gameVM.currentPlayer().totalHealth * 0.2F).toInt()
        val manaRecovered = (listener.holder.gameVM.currentPlayer().totalMana * 0.2F).toInt()
        // toInt truncates the result, so a maxHunger of 47 gives 9.4, which becomes 9, and a
        // totalHealth of 12 gives 2 health.
        var hungerRecovered = (listener.holder.gameVM.currentPlayer().maxHunger * 0.2F).toInt()
        // A player with the Cannibal skill also gets the holder's cannibalHungerRecovered, and the
        // message shows the combined hunger amount.
        if (listener.holder.gameVM.currentPlayer().hasSkill(skillType = SkillType.Cannibal)) {
            hungerRecovered += listener.holder.cannibalHungerRecovered
        }
        listener.holder.gameVM.currentPlayer().heal(amount = healthRecovered)
        listener.holder.gameVM.currentPlayer().healMana(amount = manaRecovered)
        listener.holder.gameVM.currentPlayer().eat(hungerAmount = hungerRecovered)
        listener.holder.gameVM.outputString(
            stringToAppend = listener.context.getString(
                R.string.skill_undead_hunger_ate_corpse,
                listener.tileContentModel.getCompleteName(context = listener.context),
                healthRecovered,
                manaRecovered,
                hungerRecovered
            )
        )
        listener.holder.gameVM.saveData()
        listener.holder.gameVM.render(context = listener.context)
    }
}
