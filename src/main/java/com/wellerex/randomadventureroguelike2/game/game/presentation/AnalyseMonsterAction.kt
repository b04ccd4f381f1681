/*
 * Carries out one analyse attempt on a monster, reading every input from the AnalyseClickListener
 * that created it. Analyse skill experience is granted first, and then the holder decides whether
 * the attempt succeeds. On success it plays a sound, reports the monster to the analyse callback
 * and shows a message. On failure it plays the fail sound, adds one Analyst experience point and
 * shows a failure message. Both branches end with a game tick.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType

class AnalyseMonsterAction(
    private val listener: AnalyseClickListener
) : () -> Unit {
    override fun invoke() {
        // Experience is added before the success check, so it is earned whether or not the attempt
        // succeeds.
        listener.holder.increaseAnalyseSkillExperience(view = listener.view)
        if (listener.holder.successfulAnalyse()) {
            Sound.playAnalyseSound(context = listener.view.context)
            listener.analyseListener.invoke(listener.monster)
            listener.holder.gameVM.toastAndOutput(
                context = listener.view.context,
                message = listener.view.context.getString(
                    R.string.skill_analysed_monster,
                    listener.monster.getCompleteName(context = listener.view.context)
                )
            )
            listener.holder.gameVM.gameTick(context = listener.view.context)
        } else {
            Sound.playFailSound(context = listener.view.context)
            listener.holder.gameVM.currentPlayer().getSkill(skillType = SkillType.Analyst)
                ?.increaseExperience(amount = 1)
            listener.holder.gameVM.toastAndOutput(
                context = listener.view.context,
                message = listener.view.context.getString(
                    R.string.skill_failed_analyse_monster,
                    listener.monster.getCompleteName(context = listener.view.context)
                )
            )
            listener.holder.gameVM.gameTick(context = listener.view.context)
        }
    }
}
