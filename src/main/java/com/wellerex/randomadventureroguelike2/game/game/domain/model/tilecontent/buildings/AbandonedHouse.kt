/*
 * Models a parcelable house on a tile that the player can enter as either an abandoned house or a
 * destroyed house. Each way in first shows a confirm dialog through GameVM. Confirming runs a
 * private step that flips a coin. On one side, a monster three levels above the island fights the
 * player, and afterwards it is added to the current tile. On the other side, a nothing-found
 * message is shown. The mutable explored flag is set as these paths run.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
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
class AbandonedHouse(val level: Long = 1L,
                     var explored: Boolean = false): Namable, Parcelable{
    override fun getCompleteName(context: Context): String{
        val name = context.getString(R.string.tile_content_type_abandoned_house)
        return Namable.formatName(context, name, context.colorStart(R.color.abandoned_house))
    }

    fun enterDestroyedHouse(context: Context, gameVM: GameVM){
        // The destroyed variant builds its own colored name instead of calling getCompleteName. It
        // passes that name to both the dialog and the entry step, so both show the same text.
        val name = Namable.formatName(context, context.getString(R.string.tile_content_type_destroyed_house), context.colorStart(R.color.destroyed_house))
        gameVM.showDialogWithNegative(
            context,
            name,
            context.getString(R.string.abandoned_house_text_question_enter_the, name),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // explored is set as soon as the player confirms, before the outcome is rolled, so
                // it is true even when nothing is found.
                explored = true
                enterTheDestroyedHouse(context, gameVM, name)
            },
            context.getString(R.string.button_no),
            { dialog, _ ->
                Sound.playSelectSound(context)
                // Declining only closes the dialog, and explored stays unchanged.
                dialog.dismiss()
            },
            true
        )
    }

    private fun enterTheDestroyedHouse(context: Context, gameVM: GameVM, name: String){
        if (Random().nextBoolean()) { // Caer en combate
            explored = true
            val tile = gameVM.currentTile()
            val island = gameVM.currentIsland()
            // The monster's level is the island level plus 3, so an island of level 2 gives a
            // level 5 monster. The current tile type and island type are passed along as well.
            val monster = MonsterGenerator(context).generateRegularMonster(
                level = gameVM.currentIsland().level.toInt() + 3,
                tileType = tile.type,
                islandType = island.islandType
            )
            val monsterTC = TileContentModel(tileContentType = TileContentType.Monster, content = monster)
            gameVM.toastAndOutput(context, context.getString(R.string.monster_attacks_in_, monster.getCombatName(context), name))
            // The tile insertion and the game tick sit in the callback handed to
            // monsterAttacksPlayer. They run when that method invokes the callback, not at this
            // point.
            gameVM.monsterAttacksPlayer(context, monster, monsterTC){
                gameVM.currentTile().tileContent.add(monsterTC)
                gameVM.gameTick(context)
            }
        }
        else{
            gameVM.toastAndOutput(context, context.getString(R.string.abandoned_house_you_find_nothing_in_the_, name))
        }
    }


    fun enterAbandonedHouse(context: Context, gameVM: GameVM){
        gameVM.showDialogWithNegative(
            context,
            getCompleteName(context),
            context.getString(R.string.abandoned_house_text_question_enter_the, getCompleteName(context)),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // Unlike the destroyed-house path, confirming does not set explored here. It is
                // set only inside the combat branch.
                enterTheAbandonedHouse(context, gameVM)
            },
            context.getString(R.string.button_no),
            { dialog, _ ->
                Sound.playSelectSound(context)
                dialog.dismiss()
            },
            true
        )
    }

    private fun enterTheAbandonedHouse(context: Context, gameVM: GameVM){
        if (Random().nextBoolean()) { // Caer en combate
            explored = true
            val tile = gameVM.currentTile()
            val island = gameVM.currentIsland()
            // This uses the same level rule as the destroyed house, with the arguments given by
            // position plus an extra fourth argument.
            val monster = MonsterGenerator(context).generateRegularMonster(
                gameVM.currentIsland().level.toInt() + 3,
                tile.type,
                island.islandType,
                114
            )
            val monsterTC = TileContentModel(tileContentType = TileContentType.Monster, content = monster)
            gameVM.toastAndOutput(context, context.getString(R.string.monster_attacks_in_, monster.getCombatName(context), getCompleteName(context)))
            gameVM.monsterAttacksPlayer(context, monster, monsterTC){
                gameVM.currentTile().tileContent.add(monsterTC)
                gameVM.gameTick(context)
            }
        }
        else{
            // The message is built once and then sent to both the output and a toast, through
            // separate calls instead of toastAndOutput.
            val msg = context.getString(R.string.abandoned_house_you_find_nothing_in_the_, getCompleteName(context))
            gameVM.outputString(msg)
            Toaster.toast(context, msg)
        }
    }
}
