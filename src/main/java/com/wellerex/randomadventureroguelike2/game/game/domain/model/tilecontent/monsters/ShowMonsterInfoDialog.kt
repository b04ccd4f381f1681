/*
 * When invoked with a monster, shows a dialog titled with the monster's complete name, with its
 * info string as the message and a single OK button.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class ShowMonsterInfoDialog(
    private val gameVM: GameVM,
    private val context: Context
) : Function1<MonsterModel, Unit> {
    override fun invoke(monster: MonsterModel) {
        gameVM.showDialog(
            context,
            monster.getCompleteName(context),
            monster.getInfoString(context),
            context.getString(R.string.button_ok),
            { _, _ -> Sound.playSelectSound(context) }
        )
    }

}
