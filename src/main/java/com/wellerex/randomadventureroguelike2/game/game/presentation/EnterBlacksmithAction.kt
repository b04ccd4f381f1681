/*
 * Opens the blacksmith for a tile's content. asBlacksmith converts the stored TileContentModel,
 * and BlacksmithModel.enterBlacksmith receives the result along with the context. No holder or
 * view is involved.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.BlacksmithModel

class EnterBlacksmithAction(
    private val context: Context,
    private val tileContentModel: TileContentModel
) : () -> Unit {
    override fun invoke() {
        BlacksmithModel.enterBlacksmith(
            context = context,
            blacksmith = tileContentModel.asBlacksmith()
        )
    }
}
