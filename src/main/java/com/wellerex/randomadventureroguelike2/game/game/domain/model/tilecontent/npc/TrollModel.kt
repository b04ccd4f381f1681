/*
 * Handles a troll met on a tile, which demands a toll scaled by its level or else a fight.
 * showDialog builds a two-button dialog through GameVM. Attacking, or choosing to pay without
 * enough gold, both go through startCombatWithTroll. Paying in full deducts the gold, removes the
 * troll from the current tile, reports the outcome and advances one game tick. The level and id
 * travel through a Parcel in a fixed order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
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
import java.util.Random

/**
 * The id defaults to a fresh random int, so two trolls of the same level normally differ under
 * data-class equality.
 */
data class TrollModel(
    val level: Long,
    val id: Int = Random().nextInt()
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        val colorRes = R.color.monster
        return Namable.formatName(
            context, context.getString(R.string.tile_content_type_troll), context.colorStart(colorRes)
        )
    }

    fun showDialog(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        // The toll grows linearly with level: a level 3 troll asks 3 × 250 = 750 gold.
        val gold: Long = level.times(GOLD_PER_LEVEL_MULTIPLIER)
        val name = getCompleteName(context)
        val message =
            context.getString(R.string.troll_pay_or_fight, getCompleteName(context), gold)
        val attackText = context.getString(R.string.button_attack)
        val onAccept: (dialog: DialogInterface, which: Int) -> Unit = { _, _ ->
            startCombatWithTroll(context, gameVM, tileContentModel)
        }
        val declineText = context.getString(R.string.button_pay)
        // Either the player pays the toll or combat starts anyway; the dialog is dismissed in both
        // branches.
        val onDecline: (dialog: DialogInterface, which: Int) -> Unit = { dialog, _ ->
            Sound.playDropSound(context)
            if (gameVM.currentPlayer().gold < gold) {
                val message =
                    context.getString(R.string.troll_not_enough_gold, getCompleteName(context))
                Toaster.toast(context, message)
                startCombatWithTroll(context, gameVM, tileContentModel)
            } else {
                Sound.playBuySound(context)
                Sound.playFleeSound(context)
                gameVM.currentPlayer().also {
                    val goldMinusTrollPrice = it.gold - gold
                    it.gold = goldMinusTrollPrice
                }
                // Removing this TileContentModel from the current tile ends the encounter there.
                gameVM.currentTile().tileContent.remove(tileContentModel)
                val output = context.getString(
                    R.string.troll_leaves_happily_with_your_money,
                    getCompleteName(context)
                )
                gameVM.toastAndOutput(context, output)
                // Time passes only when the player pays; the combat path hands control to GameVM's
                // attack flow instead.
                gameVM.gameTick(context)
            }
            dialog.dismiss()
        }
        gameVM.showDialogWithNegative(
            context,
            name,
            message,
            attackText,
            onAccept,
            declineText,
            onDecline
        )
    }

    /**
     * Swaps the troll for a regular monster built for the current island's level and type and the
     * current tile's type, then starts an attack on it.
     */
    private fun startCombatWithTroll(
        context: Context,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        Sound.playMonsterAttacksSound(context)
        // The troll is removed before saveData, so the saved state no longer holds it once the
        // fight begins.
        gameVM.currentTile().tileContent.remove(tileContentModel)
        gameVM.saveData()
        val monsterModel = MonsterGenerator(context).generateRegularMonster(
            gameVM.currentIsland().level.toInt(),
            gameVM.currentTile().type,
            gameVM.currentIsland().islandType,
            288
        )
        gameVM.onAttackMonsterClick(
            context,
            monsterModel,
            TileContentModel(TileContentType.Monster, content = monsterModel),
            true
        )
    }

    companion object {
        const val GOLD_PER_LEVEL_MULTIPLIER = 250
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrollModel> {
            override fun createFromParcel(parcel: Parcel) = TrollModel(parcel)
            override fun newArray(size: Int): Array<TrollModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, first the long level and then
     * the int id; changing one side alone would scramble both values.
     */
    private constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readInt())

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(level)
        dest.writeInt(id)
    }
}
