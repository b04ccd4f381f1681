/*
 * Models a cabin tile content where, after a yes/no dialog, the player and the active pet are
 * healed. Each rest then passes a game tick and may spawn an ambushing monster. enterCabin builds
 * the coloured name and the dialog, and its positive button calls restInTheCabin, which reads and
 * changes the GameVM's current player, tile and island. Only level survives parcelling, written
 * and read back as a single long in the same order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

class Cabin(
    val level: Long = 1
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        val cabin = context.getString(R.string.tile_content_type_cabin)
        return Namable.formatName(context, cabin, colorStart(context, R.color.cabin))
    }

    fun enterCabin(context: Context, gameVM: GameVM) {
        val cabin = colorStart(context, R.color.cabin) +
                context.getString(R.string.tile_content_type_cabin) +
                colorEnd()
        val rest = context.getString(R.string.cabin_rest_in_the_question,
                cabin)

        val ok = context.getString(R.string.button_ok)
        val no = context.getString(R.string.button_no)

        gameVM.showDialogWithNegative(
            context,
            message = rest,
            title = cabin,
            positive = ok,
            onPositive = { _, _ -> restInTheCabin(context, gameVM) },
            negative = no,
            onNegative = { dialog, _ ->
                Sound.playSelectSound(context)
                dialog.dismiss()
            },
            cancelable = true)
    }

    private fun restInTheCabin(context: Context, gameVM: GameVM) {
        // Resting is refused only when the player is at full health and no pet is missing health
        // or mana. A wounded pet alone is enough to rest.
        var needsResting = true

        val currentPlayer = gameVM.currentPlayer()

        if (currentPlayer.currentHealth == currentPlayer.totalHealth) {
            needsResting = false
        }

        val activePet = currentPlayer.activePet
        if (activePet != null) {
            if (activePet.currentMana < activePet.totalMana || activePet.currentHealth < activePet.totalHealth) {
                needsResting = true
            }
        }

        if (needsResting) {
            Sound.playHealSound(context)
            currentPlayer.rest()
            // The pet is topped up directly here, while the player's recovery is left to rest().
            currentPlayer.activePet?.let { pet ->
                pet.currentHealth = pet.totalHealth
                pet.currentMana = pet.totalMana
            }

            gameVM.outputString(context.getString(R.string.cabin_rest_in_the, getCompleteName(context)))
        } else {
            Sound.playFailSound(context)
            gameVM.outputString(context.getString(R.string.inn_already_rested))
        }
        // A tick passes whether or not anyone rested, so a refused rest still spends time and can
        // still lead to the ambush below.
        gameVM.gameTick(context)
        val rand = Random().nextBoolean()

        if (rand) {
            // About half of all rests draw a monster three levels above the island, generated from
            // the current tile type and island type.
            val monster = MonsterGenerator(context).generateRegularMonster((gameVM.currentIsland().level + 3).toInt(), gameVM.currentTile().type, gameVM.currentIsland().islandType)
            val monsterTileContent = TileContentModel(TileContentType.Monster, content = monster)
            gameVM.toastAndOutput(context,
                context.getString(R.string.monster_attacks_in_,
                    monster.getCombatName(context), getCompleteName(context)))

            // The block adds the monster to the current tile's content and ticks again. When it
            // runs is decided inside monsterAttacksPlayer.
            gameVM.monsterAttacksPlayer(context, monster, monsterTileContent) {
                gameVM.currentTile().tileContent.add(monsterTileContent)
                gameVM.gameTick(context)
            }

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a cabin from the single long written by writeToParcel. Any further field would need
     * writing and reading in matching order.
     */
    companion object CREATOR : Parcelable.Creator<Cabin> {
        override fun createFromParcel(parcel: Parcel): Cabin {
            return Cabin(parcel.readLong())
        }

        override fun newArray(size: Int): Array<Cabin?> {
            return arrayOfNulls(size)
        }
    }

}
