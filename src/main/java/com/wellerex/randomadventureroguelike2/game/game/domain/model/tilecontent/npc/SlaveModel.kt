/*
 * A freed slave that can sit on a tile: it supplies a coloured display name and a one-button
 * dialog. Confirming the dialog plays the flee sound, removes the given entry from the current
 * tile and logs a line with the slave's name. It then advances the game by one tick, so the tick
 * runs on a tile that no longer holds the slave.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import kotlinx.android.parcel.Parcelize
import java.util.Random

@Parcelize
data class SlaveModel(
        val id: Int = Random().nextInt()
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        val entityName: String = context.getString(R.string.slave)
        return Namable.formatName(context, entityName, colorStart(context, R.color.villager))
    }

    fun showDialog(context: Context, gameVM: GameVM, tileContentModel: TileContentModel) {
        gameVM.showDialog(
                context = context,
                title = getCompleteName(context),
                message = context.getString(R.string.slave_thanks_for_freeing_me),
                positive = context.getString(R.string.button_ok),
                onPositive = { _, _ ->
                    Sound.playFleeSound(context)
                    gameVM.currentTile().tileContent.remove(tileContentModel)
                    gameVM.outputString(gameVM.let {
                        // Inside let, this still refers to the SlaveModel and not to the GameVM,
                        // so the logged name is the slave's.
                        context.getString(R.string.slave_runs_away,
                                this.getCompleteName(context))
                    })
                    gameVM.gameTick(context)
                }
        )
    }

}
