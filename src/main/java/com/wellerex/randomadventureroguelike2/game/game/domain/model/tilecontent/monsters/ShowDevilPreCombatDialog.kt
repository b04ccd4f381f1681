/*
 * When invoked with no arguments, finds the eighth main quest in the current player's quest list
 * and opens its devil pre-combat dialog. It hands the dialog a callback that attacks the stored
 * monster on the stored tile. The constructor values are kept only for these two calls.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest8QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class ShowDevilPreCombatDialog(
    private val monster: MonsterModel,
    private val gameVM: GameVM,
    private val context: Context,
    private val tileContentModel: TileContentModel
) : Function0<Unit> {
    override fun invoke() {
        showQuestCombatDialog()
    }

    private fun showQuestCombatDialog() {
        // Without a MainQuestPart8 quest, no dialog is shown and no attack starts. The cast
        // assumes a quest of that type is always a MainQuest8QuestModel.
        gameVM.currentPlayer().questList.firstOrNull { it.type == QuestType.MainQuestPart8 }?.apply {
            (this as MainQuest8QuestModel).showDevilPreCombatDialog1(context, gameVM) {
                gameVM.onAttackMonsterClick(context, monster, tileContentModel, true)
            }
        }
    }
}
