/*
 * Models a guard that sits on a tile. It supplies the guard's coloured display name and a
 * two-button dialog. Attacking builds a regular monster from the current island's level, the tile
 * type and the island type, then hands it to GameVM as new Monster tile content and removes the
 * guard's own entry from the current tile. Backing off only plays a sound and closes the dialog.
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
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random

@Parcelize
data class GuardModel(val id: Int = Random().nextInt()) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        return Namable.formatName(context, context.getString(R.string.guard), colorStart(context, R.color.monster))

    }

    /**
     * tileContentModel should be the entry that holds this guard on the current tile, because the
     * attack branch removes exactly that object from gameVM.currentTile().
     */
    fun showDialog(context: Context, gameVM: GameVM, tileContentModel: TileContentModel) {
        gameVM.showDialogWithNegative(
            context,
            getCompleteName(context),
            context.getString(R.string.guard_start_dialog),
            context.getString(R.string.button_attack),
            { _, _ ->
                Sound.playMonsterAttacksSound(context)
                // The monster is generated from the current island's level
                val randomMonster = MonsterGenerator(context)
                    .generateRegularMonster(
                        gameVM.currentIsland().level.toInt(),
                        gameVM.currentTile().type,
                        gameVM.currentIsland().islandType,
                        159
                    )
                // The generated monster is passed twice: once directly, and once wrapped in a
                // fresh TileContentModel of type Monster, since the guard has no monster content
                // of its own.
                gameVM.onAttackMonsterClick(
                    context,
                    randomMonster,
                    TileContentModel(
                        TileContentType.Monster,
                        content = randomMonster
                    ),
                    true
                )
                // This runs only after combat has been handed off. It removes the given instance
                // rather than any entry of the guard's type.
                gameVM.currentTile().tileContent.remove(tileContentModel)
            },
            context.getString(R.string.button_ok_ellipsis),
            { dialog, _ ->
                Sound.playDropSound(context)
                // Dismissing leaves the guard's tile content in place, so the same dialog can be
                // opened again.
                dialog.dismiss()
            })
    }
}
