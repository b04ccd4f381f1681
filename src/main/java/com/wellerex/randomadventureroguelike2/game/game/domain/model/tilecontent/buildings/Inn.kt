/*
 * Offers the player a paid rest at an inn. enterInn prices the stay from the island level and a
 * race multiplier between player and tile. It shows a yes/no dialog whose message notes whether
 * that price is normal, higher or lower. A yes goes to restInTheInn, which either takes the gold
 * and restores player and pet, or reports that the player is short of gold.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class Inn {
    companion object {
        fun enterInn(context: Context, gameVM: GameVM) {
            val title = colorStart(context, R.color.inn) + context.getString(R.string.inn_title) + colorEnd()

            // Extra cost
            val playerRace = gameVM.currentPlayer().raceType
            val tileRace = gameVM.currentTile().raceType
            // Example: island level 3 gives 100 + 30 = 130, and a multiplier of 1.5 makes 195
            // after truncation to Int.
            val innCost = calculateCost(gameVM)

            val priceMultiplier = RaceType.getCostMultiplierFor(playerRace, tileRace)

            // The else branch is reached only when the multiplier is NaN, because every comparison
            // with NaN is false.
            val multiplierText = when {
                priceMultiplier == 1f -> context.getString(R.string.bar_inn_text_normal_cost)
                priceMultiplier > 1f -> context.getString(R.string.bar_inn_text_extra_cost_undead)
                priceMultiplier < 1f -> context.getString(R.string.bar_inn_text_lower_cost)
                else -> ""
            }

            val message = multiplierText + context.getString(R.string.inn_question_rest_in_the, innCost)
            val yes = context.getString(R.string.button_yes)
            val no = context.getString(R.string.button_no)

            gameVM.showDialogWithNegative(
                context, title, message, yes,
                { _, _ -> restInTheInn(context, gameVM, innCost) },
                no,
                { dialog, _ ->
                    Sound.playSelectSound(context)
                    dialog.dismiss()
                },
                cancelable = true,
            )
        }

        internal fun restInTheInn(context: Context, gameVM: GameVM, innCost: Int) {
            val player = gameVM.currentPlayer()
            // Having exactly the cost in gold is enough to rest.
            if (player.gold >= innCost) {
                Sound.playHealSound(context)
                player.gold = player.gold - innCost
                player.rest()

                // A pet, if present, is refilled to its total health and mana.
                player.activePet?.apply {
                    currentHealth = totalHealth
                    currentMana = totalMana
                }

                val dialogMessage = context.getString(R.string.inn_rest_inn)
                gameVM.outputString(dialogMessage)

                // A backup is saved only in games without permadeath.
                if (!player.permadeath) {
                    gameVM.saveBackup(context)
                }

                // The current coordinates are recorded as the last safe spot before the game tick
                // advances.
                gameVM.currentPlayer().lastSafeCoordinates = gameVM.currentPlayer().coordinates.copy()
                gameVM.gameTick(context)
            } else {
                // On failure no gold is taken and nothing is restored; only a message is shown.
                Sound.playFailSound(context)
                val dialogMessage = context.getString(R.string.inn_not_enough_gold)
                gameVM.outputString(dialogMessage)
            }
        }

        private fun calculateCost(gameVM: GameVM) =
            (normalCost(gameVM) * RaceType.getCostMultiplierFor(gameVM.currentPlayer().raceType, gameVM.currentTile().raceType)).toInt()

        /**
         * Base price is 100 plus 10 per island level.
         */
        private fun normalCost(gameVM: GameVM): Int = (100 + gameVM.currentIsland().level * 10).toInt()
    }
}
