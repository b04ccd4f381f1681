/*
 * Defines the blacksmith NPC as parcelable tile content whose name comes from a string resource.
 * The companion object holds the player-level rules: levelling up is allowed while blacksmithLevel
 * is below 10, its gold cost grows linearly with the level, and scrap success starts at 50 and
 * grows with the level.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import kotlinx.android.parcel.Parcelize
import java.util.UUID

@Parcelize
data class BlacksmithModel(
    val id: String = UUID.randomUUID().toString()
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        return context.getString(R.string.tile_content_type_blacksmith)
    }

    companion object {
        private const val LEVEL_UP_GOLD_COST_MULTIPLIER = 2500
        private const val MAX_LEVEL = 10

        /**
         * Starts BlacksmithActivity for this blacksmith; CLEAR_TASK together with NEW_TASK makes
         * it the root of a fresh task, so the screens behind it leave the back stack.
         */
        fun enterBlacksmith(context: Context, blacksmith: BlacksmithModel) {
            context.startActivity(
                BlacksmithActivity.getCallingIntent(
                    context, blacksmith
                ).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }

        fun canLevelUp(playerModel: PlayerModel): Boolean {
            return playerModel.blacksmithLevel < MAX_LEVEL
        }

        fun getBlacksmithLevelUpCost(playerModel: PlayerModel): Int {
            // Linear in the current level: level 3 costs 3 * 2500 = 7500 gold, and level 0 costs
            // nothing.
            return playerModel.blacksmithLevel * LEVEL_UP_GOLD_COST_MULTIPLIER
        }

        const val SCRAP_INCREASE_MULTIPLIER = 5
        const val SCRAP_SUCCESS_THRESHOLD = 50

        fun scrapSuccessProbability(playerModel: PlayerModel): Int {
            // Each level adds 5 to the base of 50: level 4 gives 70, and MAX_LEVEL 10 gives 100.
            return SCRAP_SUCCESS_THRESHOLD + playerModel.blacksmithLevel * SCRAP_INCREASE_MULTIPLIER
        }
    }

}
