/*
 * Turns a tap on a monster's analyse control into an AnalyseMonsterAction, which reads this
 * listener's holder, view, callback and monster when it runs.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

class AnalyseClickListener(
    val holder: TileContentItemsAdapter.TileItemHolder,
    val view: View,
    val analyseListener: (MonsterModel) -> Unit,
    val monster: MonsterModel
) : View.OnClickListener {
    /**
     * The action is handed to navigateWithMultiClickProtection instead of being run here, so its
     * effects happen only when that call invokes it.
     */
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection(
            AnalyseMonsterAction(
                listener = this
            )
        )
    }
}
