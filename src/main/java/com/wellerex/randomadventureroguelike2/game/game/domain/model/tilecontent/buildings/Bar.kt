/*
 * Runs a bar visit on a tile. A meal price is built from the island level and a race multiplier,
 * the player is asked through a yes/no dialog, and on yes gold is charged and hunger cleared. The
 * price computed in enterBar is captured by the dialog callback and handed to eatAtTheBar, so the
 * player pays exactly the amount shown. All state lives in the GameVM's current player, tile and
 * island, and each paid meal ends with a save and a re-render.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import java.util.Locale
import kotlin.random.Random

class Bar {

    companion object {

        fun enterBar(context: Context, gameVM: GameVM, title: String) {
            val playerRace = gameVM.currentPlayer().raceType
            val tileRace = gameVM.currentTile().raceType
            // Cost and message both use the multiplier for the player's race and the tile's race,
            // so the text matches the price.
            val cost = calculateCost(gameVM, playerRace, tileRace)
            val multiplier = RaceType.getCostMultiplierFor(playerRace, tileRace)

            // The prefix picks a normal, higher or lower price note by comparing the multiplier
            // with 1. A NaN multiplier matches none of these and gives an empty prefix.
            val whichMessage = when {
                multiplier == 1f -> context.getString(R.string.bar_inn_text_normal_cost)
                multiplier > 1f -> context.getString(R.string.bar_inn_text_extra_cost_undead)
                multiplier < 1f -> context.getString(R.string.bar_inn_text_lower_cost)
                else -> ""
            }

            val question = whichMessage + context.getString(R.string.bar_text_question_eat_at_the, cost)

            val ok = context.getString(R.string.button_ok)
            val no = context.getString(R.string.button_no)

            gameVM.showDialogWithNegative(
                context,
                message = question,
                title = title,
                positive = ok,
                onPositive = { _, _ -> eatAtTheBar(context, gameVM, title, cost) },
                negative = no,
                onNegative = { dialog, _ ->
                    Sound.playSelectSound(context)
                    dialog.dismiss()
                },
                cancelable = true)
        }

        private fun eatAtTheBar(context: Context, gameVM: GameVM, title: String, cost: Int) {
            val playerModel = gameVM.currentPlayer()
            // Gold is checked before hunger, so a player short on gold hears the fail sound even
            // when not hungry, and nothing is saved in that branch.
            if (playerModel.gold >= cost) {
                if (playerModel.currentHunger <= 0) {
                    Sound.playFailSound(context)
                    gameVM.toastAndOutput(context, context.getString(R.string.bar_not_hungry))
                } else {
                    Sound.playEatSound(context)
                    // Name match ignores case, whatever the device language. A null name throws here.
                    when (playerModel.name!!.toLowerCase(Locale.ROOT)) {
                        "kirito" -> {
                            gameVM.toastAndOutput(context, context.getString(R.string.ee_kirito, title))
                            // Integer division rounds this half price down, so a cost of 195 takes
                            // 97 gold.
                            playerModel.gold -= cost / 2
                        }
                        else -> playerModel.gold -= cost
                    }
                    playerModel.resetHunger()

                    gameVM.outputString(context.getString(R.string.bar_ate_at_the, title))
                    // Runs after hunger is reset and may give back 10 gold at the price of 1
                    // damage.
                    easterEggBearerOfTheCurse(playerModel, gameVM, context)
                }
                gameVM.saveData()
                gameVM.render(context)
            } else {
                Sound.playFailSound(context)
                gameVM.outputString(context.getString(R.string.bar_not_enough_gold, title))
            }
        }

        private fun easterEggBearerOfTheCurse(playerModel: PlayerModel, gameVM: GameVM, context: Context) {
            when (playerModel.name!!.toLowerCase()) {
                PlayerModel.LEGENDARY_NAME_BEARER_OF_THE_CURSE -> {
                    if (Random.nextBoolean()) {
                        gameVM.toastAndOutput(context, context.getString(R.string.ee_your_tongue_hurts))
                        playerModel.damageBy(1)
                        playerModel.gold += 10
                    }
                }
            }
        }

        private fun normalCost(gameVM: GameVM) = (100 + (gameVM.currentIsland().level * 10)).toInt()

        /**
         * With island level 3 the base is 130, and a multiplier of 1.5 would give 195, since toInt
         * cuts the product toward zero.
         */
        private fun calculateCost(gameVM: GameVM, playerRace: RaceType?, tileRace: RaceType?): Int {
            val cost = normalCost(gameVM).toFloat() // Base price grows with the island level
            val multiplier = RaceType.getCostMultiplierFor(playerRace, tileRace)
            return (cost * multiplier).toInt()
        }

    }

}
