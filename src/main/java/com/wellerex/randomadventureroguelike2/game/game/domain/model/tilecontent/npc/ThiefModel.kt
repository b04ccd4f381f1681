/*
 * A thief that carries gold taken from the player and can be fought. stealFromPlayer moves gold
 * from the player into goldStolen, and the total builds up over repeated thefts. If the player
 * attacks, showDialog builds a regular monster at the island level plus LEVEL_INCREASE and adds
 * goldStolen to that monster's goldGiven. It passes the monster to the GameVM's attack flow, then
 * removes the thief's entry from the tile. Dismissing the dialog leaves the thief, and its gold,
 * where they are.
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
data class ThiefModel(
    val id: Int = Random().nextInt(),
    var goldStolen: Int = 10
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        val entityName: String = context.getString(R.string.tile_content_type_thief)
        return Namable.formatName(
            context,
            entityName,
            colorStart(context, R.color.gold)
        )
    }

    fun showDialog(context: Context, gameVM: GameVM, tileContentModel: TileContentModel) {
        // For example, an island of level 4 gives a thief of level 6. The same value is shown in
        // the title and used to generate the monster.
        val thiefLevel = gameVM.currentIsland().level.toInt() + LEVEL_INCREASE
        // The title is the thief's name followed by its level in cyan, wrapped in parentheses.
        val title = getCompleteName(context) + " " + formatAttribute(
            context,
            R.color.cyan,
            thiefLevel.toString(),
            "(",
            ")"
        )
        gameVM.showDialogWithNegative(
            context = context,
            title = title,
            message = context.getString(R.string.thief_dialog),
            positive = context.getString(R.string.button_attack),
            onPositive = { _, _ ->
                Sound.playMonsterAttacksSound(context)
                val thiefMonster = MonsterGenerator(context).generateRegularMonster(
                    level = thiefLevel,
                    tileType = gameVM.currentTile().type,
                    islandType = gameVM.currentIsland().islandType
                ).apply {
                    // The stolen gold is added on top of the generated reward. For example,
                    // goldStolen 13 and goldGiven 5 give 18.
                    this.goldGiven += goldStolen
                }
                gameVM.onAttackMonsterClick(
                    context,
                    thiefMonster,
                    TileContentModel(tileContentType = TileContentType.Monster, content = thiefMonster)
                )
                gameVM.currentTile().tileContent.remove(tileContentModel)
            },
            negative = context.getString(R.string.button_ok_ellipsis),
            onNegative = { dialog, _ ->
                Sound.playDropSound(context)
                dialog.dismiss()
            }

        )
    }

    // Takes a third of the player's gold, or all of it when exactly 3 is left
    fun stealFromPlayer(context: Context, gameVM: GameVM) {
        // Integer division rounds down: 10 gold loses 3 and keeps 7. With 2 or less, nothing is
        // taken.
        val ammountStolen = when {
            gameVM.currentPlayer().gold > 3L ->
                (gameVM.currentPlayer().gold / 3).toInt()
            gameVM.currentPlayer().gold.toInt() == 3 ->
                3
            else ->
                0
        }
        // A theft of zero plays no sound and logs no message.
        if (ammountStolen > 0) {
            gameVM.currentPlayer().gold -= ammountStolen
            // Thefts add up, so defeating the thief later returns the total of everything stolen.
            goldStolen += ammountStolen

            Sound.playBuySound(context)
            gameVM.outputString(context.getString(R.string.thief_stole_gold))
        }
    }

    companion object {
        const val LEVEL_INCREASE = 2
    }

}
