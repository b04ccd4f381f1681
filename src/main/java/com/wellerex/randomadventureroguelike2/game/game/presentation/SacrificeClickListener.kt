/*
 * Turns a tap on a sacrifice control into gold. It plays the sell sound and removes the given
 * content from the current tile. It then credits the player, prints a message naming the content
 * and the amount, and advances the game by one tick.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter.TileItemHolder
import java.util.Random

class SacrificeClickListener(
    private val holder: TileItemHolder,
    private val context: Context,
    private val tileContentModel: TileContentModel,
) : View.OnClickListener {
    override fun onClick(v: View?) = holder.gameVM.navigateWithMultiClickProtection {
        Sound.playSellSound(context)

        // nextInt(10) yields 0 to 9, so the reward is 6 to 15 gold; a roll of 3 gives 9.
        val gold = Random().nextInt(10) + 6
        holder.currentTile().tileContent.remove(tileContentModel)
        holder.gameVM.currentPlayer().gold += gold
        holder.gameVM.outputString(
            context.getString(
                R.string.skill_sacrificed_corpse_to_the_gods,
                tileContentModel.getCompleteName(context), gold
            )
        )
        holder.gameVM.gameTick(context)
    }
}
