/*
 * Models the sixth main story quest, in which the player gathers pieces of a map. All four
 * description overrides return the same story string, formatted with the required piece count. The
 * companion functions are called from outside with the player's current piece total.
 * checkPiecesAmount shows the private found-all-pieces dialog once the threshold is met and the
 * quest is in the player's list. showObtainedPieceOfMapDialog reports progress toward the
 * threshold. Both dialogs play the select sound and then run the caller's onContinue when OK is
 * tapped.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class MainQuest6QuestModel(
    level: Int
) : QuestModel(
    level = level,
    type = QuestType.MainQuestPart6,
    goldReward = 0,
    iconResourceId = R.drawable.icon_map
) {

    override fun getCompleteName(context: Context): String = questGivingDescription(context)

    override fun questGivingDescription(context: Context): String {
        return context.getString(R.string.main_story_6, PIECE_OF_MAP_NECESSARY)
    }

    override fun questsScreenDescription(context: Context): String {
        return context.getString(R.string.main_story_6, PIECE_OF_MAP_NECESSARY)
    }

    override fun questDescription(context: Context): String {
        return context.getString(R.string.main_story_6, PIECE_OF_MAP_NECESSARY)
    }

    override fun questCompleteDescription(context: Context): String {
        return context.getString(R.string.main_story_6, PIECE_OF_MAP_NECESSARY)
    }

    /**
     * Plays the quest-complete sound and shows the all-pieces message. It does not remove or
     * complete the quest itself; that is left to whatever onContinue does.
     */
    private fun showFoundPiecesDialog(context: Context, gameVM: GameVM, onContinue: () -> Unit) {
        Sound.playCompleteQuestSound(context)

        val name = Namable.formatName(
            context,
            context.getString(R.string.tile_content_type_piece_of_map),
            colorStart(context, R.color.cyan)
        )
        val message = context.getString(R.string.main_story_6_got_the_pieces)

        gameVM.showDialog(
            context,
            name,
            message,
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                onContinue()
            }
        )
    }

    companion object {
        /**
         * Number of map pieces needed. It is shared by the story text, the completion check and
         * the remaining-count calculation.
         */
        const val PIECE_OF_MAP_NECESSARY = 10

        fun checkPiecesAmount(
            context: Context,
            gameVM: GameVM,
            amount: Int,
            onContinue: () -> Unit
        ): Boolean {
            // The dialog is shown only if the current player holds a MainQuestPart6 quest. Without
            // one, the function returns false whatever the amount. The cast below relies on that
            // quest type being held as this class.
            gameVM.currentPlayer().questList.firstOrNull {
                it.type == QuestType.MainQuestPart6
            }?.apply {
                // For example, an amount of 10 shows the dialog and returns true, while 9 falls
                // through to false and the dialog is not shown.
                if (amount >= PIECE_OF_MAP_NECESSARY) {
                    (this as MainQuest6QuestModel).showFoundPiecesDialog(context, gameVM, onContinue)
                    // This is a non-local return out of checkPiecesAmount from inside the inline
                    // apply block. It tells the caller the completion dialog has taken over the
                    // continuation.
                    return true
                }
            }
            return false
        }

        /**
         * This function does not check the quest list; the caller decides when progress should be
         * reported.
         */
        fun showObtainedPieceOfMapDialog(
            context: Context,
            gameVM: GameVM,
            amount: Int,
            onContinue: () -> Unit
        ) {
            val name = Namable.formatName(
                context,
                context.getString(R.string.tile_content_type_piece_of_map),
                colorStart(context, R.color.cyan)
            )
            // The second format argument is the number of pieces still missing. For example, an
            // amount of 3 gives 10 - 3 = 7 remaining.
            val message = context.getString(
                R.string.main_story_6_got_a_piece_total_amount,
                amount,
                PIECE_OF_MAP_NECESSARY - amount
            )

            gameVM.showDialog(
                context,
                name,
                message,
                context.getString(R.string.button_ok),
                { _, _ ->
                    Sound.playSelectSound(context)
                    onContinue()
                }
            )
        }
    }
}
