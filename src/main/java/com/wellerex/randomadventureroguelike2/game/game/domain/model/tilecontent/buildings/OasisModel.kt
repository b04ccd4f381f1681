/*
 * Offers the player a one-time drink from an oasis on the current tile. showDialog asks for
 * confirmation. Accepting plays a heal sound, runs drink, removes every oasis from the tile and
 * advances the game by a tick. drink resets the player's hunger and, on a coin flip, spawns a
 * stronger monster that attacks at once. Declining only plays a sound and closes the dialog, so
 * the oasis stays.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random

@Parcelize
data class OasisModel(val id: Int = Random().nextInt()) : Parcelable, Namable {
    /**
     * Wraps the localized name between colorStart and colorEnd markers so it shows in the oasis
     * color in dialogs and output.
     */
    override fun getCompleteName(context: Context): String =
        "${context.colorStart(R.color.oasis)}${context.getString(R.string.tile_content_type_oasis)}${colorEnd()}"

    fun showDialog(context: Context, gameVM: GameVM) {
        val oasisCompleteName = getCompleteName(context)
        val alertString = context.getString(R.string.oasis_question_drink_from_the, oasisCompleteName)
        val positiveButton = context.getString(R.string.button_ok)
        val negativeButton = context.getString(R.string.button_no)
        // drink runs before the oasis is removed, so its messages are posted before the
        // disappearance text. removeAllTileContentBy clears every oasis on the tile, not only this
        // one.
        gameVM.showDialogWithNegative(
            context = context,
            title = oasisCompleteName,
            message = alertString,
            positive = positiveButton,
            onPositive = { _, _ ->
                Sound.playHealSound(context)
                drink(context, gameVM)
                val str = context.getString(R.string.oasis_disappears, getCompleteName(context))
                gameVM.outputString(str)
                gameVM.currentTile().removeAllTileContentBy(TileContentType.Oasis)
                gameVM.gameTick(context)
            },
            negative = negativeButton,
            onNegative = { dialog, _ ->
                Sound.playDropSound(context)
                dialog.dismiss()
            },
            cancelable = true
        )
    }

    private fun drink(context: Context, gameVM: GameVM) {
        val player = gameVM.currentPlayer()
        Sound.playEatSound(context)
        player.resetHunger()
        val drinkMsg = context.getString(R.string.oasis_drink_from_the, getCompleteName(context))
        gameVM.toastAndOutput(context, drinkMsg)
        // This tick happens whether or not a monster appears. A further tick follows in showDialog
        // after drink returns.
        gameVM.gameTick(context)

        //50% of the time, attacks when drinking
        if (Random().nextBoolean()) {
            // Example: an island at level 2 passes level 5 to generateRegularMonster, and toInt
            // drops any fraction of the sum.
            val attackerMonster = MonsterGenerator(context).generateRegularMonster(
                (gameVM.currentIsland().level + 3).toInt(), // 3 levels above the island
                tileType = gameVM.currentTile().type,
                islandType = gameVM.currentIsland().islandType
            )
            val monsterContent = TileContentModel(TileContentType.Monster, content = attackerMonster)
            val monsterAttacks = context.getString(
                R.string.monster_attacks_in_,
                attackerMonster.getCombatName(context),
                getCompleteName(context)
            )
            gameVM.toastAndOutput(context, monsterAttacks)
            // The trailing lambda runs when monsterAttacksPlayer decides to call it. It puts the
            // same wrapped monster on the current tile and ticks again.
            gameVM.monsterAttacksPlayer(context, attackerMonster, monsterContent) {
                gameVM.currentTile().tileContent.add(monsterContent)
                gameVM.gameTick(context)
            }
        }
    }
}
