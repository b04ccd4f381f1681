/*
 * Models a meditator that stays silent for a random number of talks before it meditates with the
 * player. On each showDialog call, timesTalked is compared with totalTimesTalked. While the count
 * is lower, either button adds one talk and advances the game tick. Once they are equal, the
 * single button refills mana, reports the result, removes a Meditator entry from the current tile
 * and ticks. timesTalked is a mutable constructor property, so the count is kept in this instance
 * and included when it is parceled.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random
import java.util.UUID

@Parcelize
data class MeditatorModel(
    val id: String = UUID.randomUUID().toString(),
    var timesTalked: Int = 0,
    val totalTimesTalked: Int = Random().nextInt(5) + 1
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        return Namable.formatName(
            context,
            context.getString(R.string.tile_content_type_meditator),
            colorStart(context, R.color.mana)
        )
    }

    fun showDialog(context: Context, gameVM: GameVM) {
        // For example, with totalTimesTalked = 2, the first two calls show the silent dialog and
        // raise timesTalked from 0 to 1 and then to 2. The third call takes the else branch.
        if (timesTalked < totalTimesTalked) {
            gameVM.showDialogWithNegative(
                context, getCompleteName(context),
                context.getString(R.string.meditator_silent),
                context.getString(R.string.meditator_dots),
                { _, _ ->
                    Sound.playSelectSound(context)
                    // Both buttons share this counting logic, so the player's choice makes no
                    // difference.
                    timesTalked += 1
                    gameVM.gameTick(context)
                },
                context.getString(R.string.meditator_dots),
                { _, _ ->
                    Sound.playSelectSound(context)
                    timesTalked += 1
                    gameVM.gameTick(context)
                })
        } else {
            // The player is captured when the dialog is built, and the button's callback uses that
            // object.
            val currentPlayer = gameVM.currentPlayer()
            gameVM.showDialog(context, getCompleteName(context),
                context.getString(R.string.meditator_meditate_with_me),
                context.getString(R.string.meditator_dots),
                { _, _ ->
                    Sound.playHealSound(context)
                    // The player is healed by their whole totalMana value, truncated to Int.
                    currentPlayer.healMana(currentPlayer.totalMana.toInt())
                    gameVM.outputString(
                        (context.getString(R.string.meditated_with_meditator, getCompleteName(context))))
                    gameVM.toastAndOutput(context, context.getString(R.string.meditator_is_mysteriously_gone, getCompleteName(context)))
                    // This removes by content type rather than by this instance.
                    gameVM.currentTile().removeOneTileContentBy(TileContentType.Meditator)
                    gameVM.gameTick(context)
                })
        }
    }
}
