/*
 * YoungBoyModel is the young-boy story character on a map tile, and it is parcelable so it can be
 * passed in a Bundle. showYoungBoyDialog1 opens a chain of three dialogs, and each button press
 * opens the next one. The last dialog points to the inn at innCoordinates. Its button adds the
 * first main quest, removes the boy from the current tile and advances the game by one tick. The
 * tile-content panel is hidden for the whole chain and shown again 250 ms after it ends.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Parcelable
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest1QuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class YoungBoyModel(
    val innCoordinates: Coordinates
) : Parcelable, Namable {

    /**
     * Passes every argument unchanged to the Namable default implementation.
     */
    override fun formatAttribute(
        context: Context, type: Int, attribute: String,
        startSymbol: String, endSymbol: String
    ): String =
        super.formatAttribute(context, type, attribute, startSymbol, endSymbol)

    override fun getCompleteName(context: Context): String {
        // Adds a yellow "! " marker, closed by colorEnd, in front of the formatted name so this
        // character stands out in name lists.
        val ultimate = colorStart(context, R.color.yellow) + "! " + colorEnd() + " "
        val firstPart = context.getString(R.string.tile_content_type_young_boy)
        val secondPart = colorStart(context, R.color.cyan)
        return ultimate + Namable.formatName(context, firstPart, secondPart)
    }

    fun showYoungBoyDialog1(context: Context, gameVM: GameVM) {
        // The panel stays hidden until the delayed post in showYoungBoyDialog3 runs, so closing
        // the chain any other way leaves it invisible.
        gameVM.tileContentVisibility.set(View.INVISIBLE)

        val firsPart = context.getString(R.string.tile_content_type_young_boy)
        val secondPart = colorStart(context, R.color.cyan)
        val title = Namable.formatName(context, firsPart, secondPart)
        val message = context.getString(R.string.main_story_young_boy_message_1)
        val button = context.getString(R.string.button_thanks)

        gameVM.showDialog(
            context, title, message, button,
            { _: DialogInterface, _: Int ->
                Sound.playSelectSound(context)
                // The next dialog opens only from this button callback, so dialogs 2 and 3 always
                // follow dialog 1 in order.
                showYoungBoyDialog2(context, gameVM)
            }
        )
    }

    private fun showYoungBoyDialog2(ctx: Context, vm: GameVM) {
        val firsPart = ctx.getString(R.string.tile_content_type_young_boy)
        val secondPart = colorStart(ctx, R.color.cyan)
        val title = Namable.formatName(ctx, firsPart, secondPart)
        val message = ctx.getString(R.string.main_story_young_boy_message_2)
        val button = ctx.getString(R.string.button_idontknow)

        vm.showDialog(ctx, title, message, button,
            { _: DialogInterface, _: Int ->
                Sound.playSelectSound(ctx)
                showYoungBoyDialog3(ctx, vm)
            }
        )
    }

    private fun showYoungBoyDialog3(ctx: Context, vm: GameVM) {
        val firsPart = ctx.getString(R.string.tile_content_type_young_boy)
        val secondPart = colorStart(ctx, R.color.cyan)
        val title = Namable.formatName(ctx, firsPart, secondPart)
        // The string resource must take the inn's x and y as its two format arguments, in that
        // order.
        val message = ctx.getString(
            R.string.main_story_young_boy_message_3,
            innCoordinates.x, innCoordinates.y
        )
        val button = ctx.getString(R.string.button_thanks)

        vm.showDialog(ctx, title, message, button,
            { _: DialogInterface, _: Int ->
                Sound.playSelectSound(ctx)
                Sound.playAddQuestSound(ctx)
                val quest = MainQuest1QuestModel(
                    1,
                    vm.currentIsland(),
                    innCoordinates.copy()
                )
                vm.addPlayerQuest(ctx, quest)
                vm.toastAndOutput(ctx, ctx.getString(R.string.main_story_young_boy_runs_away))
                Sound.playFleeSound(ctx);
                // Removes every MainStoryYoungBoy entry from the current tile, not only this one,
                // before gameTick runs.
                vm.currentTile().removeAllTileContentBy(TileContentType.MainStoryYoungBoy)
                vm.gameTick(ctx)

                // A Handler built with no arguments posts to the current thread's Looper, and the
                // panel becomes visible again after 250 ms.
                Handler().postDelayed(
                    { vm.tileContentVisibility.set(View.VISIBLE) }, 250
                )
            }
        )
    }
}
