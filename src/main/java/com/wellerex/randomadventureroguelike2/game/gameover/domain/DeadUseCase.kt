/*
 * Builds the death message shown on the game-over screen by filling a string resource with the
 * player's complete name and then the player's level.
 */
package com.wellerex.randomadventureroguelike2.game.gameover.domain

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import javax.inject.Inject

class DeadUseCase @Inject constructor() {

    fun getTextToPrint(context: Context, playerModel: PlayerModel): String {
        return context.getString(
                R.string.combat_player_is_dead,
                playerModel.getCompleteName(context),
                playerModel.level
        )
    }

}
