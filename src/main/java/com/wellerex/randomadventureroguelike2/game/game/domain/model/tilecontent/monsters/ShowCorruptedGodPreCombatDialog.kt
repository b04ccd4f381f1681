/*
 * When invoked with no arguments, finds the ninth main quest in the current player's quest list
 * and opens its corrupted-god pre-combat dialog. It hands the dialog a callback that attacks the
 * stored monster on the stored tile. The constructor values are kept only for these two calls.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest9QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class ShowCorruptedGodPreCombatDialog(
    private val monster: MonsterModel,
    private val gameVM: GameVM,
    private val context: Context,
    private val tileContentModel: TileContentModel
) : Function0<Unit> {
    override fun invoke() {
        showQuestCombatDialog()
    }

    private fun showQuestCombatDialog() {
        // Without a MainQuestPart9 quest, no dialog is shown and no attack starts. The cast
        // assumes a quest of that type is always a MainQuest9QuestModel.
        gameVM.currentPlayer().questList.firstOrNull { it.type == QuestType.MainQuestPart9 }?.apply {
            (this as MainQuest9QuestModel).showCorruptedGodPreCombatDialog1(context, gameVM) {
                gameVM.onAttackMonsterClick(context, monster, tileContentModel, true)
            }
        }
    }
}
