/*
 * Models a treasure chest on a map tile and runs what happens when the player clicks it. A click
 * is refused while the current tile shows any monster. Otherwise a regular chest offers its gold
 * and item in a dialog, while a mimic spawns a monster that carries the loot and starts combat.
 * All state changes wait for the dialog's button callback. The object is Parcelable, so its four
 * fields are written and read back in one fixed order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.chest

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * The four constructor fields are exactly what the parcel stores; gold has no default, so every
 * chest must be given an amount, even zero.
 */
data class ChestModel(
    var opened: Boolean = false,
    var item: Item? = null,
    var gold: Int,
    var isMimic: Boolean = false
) : Parcelable, Namable {

    /**
     * Once opened, only the plain opened-chest label is shown; before that, the chest name is
     * formatted with the chest colour.
     */
    override fun getCompleteName(context: Context): String {
        return if (opened) {
            Namable.formatName(context.getString(R.string.chest_text_chest_opened))
        } else Namable.formatName(
            context,
            context.getString(R.string.tile_content_type_chest),
            context.colorStart(R.color.chest)
        )
    }

    fun onChestClick(context: Context, gameVM: GameVM) {
        val tile = gameVM.currentTile()
        // Only monsters that report shouldBeDisplayed block the chest, so hidden monsters on the
        // tile do not prevent opening it.
        if (tile.monsters.any { monster -> monster.asMonster().shouldBeDisplayed() }) {
            Sound.playDropSound(context)
            gameVM.toastAndOutput(context, context.getString(R.string.chest_must_kill_the_monster_first))
        } else {
            if (!isMimic) {
                Sound.playOpenChestSound(context)
                val chestName = getCompleteName(context)
                val dialogMessage = if (item != null) {
                    context.getString(
                        R.string.chest_you_obtained_gold_and_item,
                        chestName,
                        gold,
                        item?.getCompleteName(context)
                    )
                } else {
                    context.getString(R.string.chest_you_obtained_gold, chestName, gold)
                }
                // Nothing changes until the OK callback runs, so the gold and item stay in the
                // chest while the dialog is up.
                gameVM.showDialog(
                    context,
                    chestName,
                    dialogMessage,
                    context.getString(R.string.button_ok),
                    { _, _ ->
                        Sound.playSellSound(context)
                        opened = true
                        // Gold is credited before being zeroed; for example, a chest with 30 gold
                        // adds 30 to the player and then holds 0, so a later click yields 0 gold.
                        gameVM.currentPlayer().gold += gold
                        gameVM.outputString(context.getString(R.string.inventory_pickup_gold, gold))
                        gold = 0
                        // The item is handed to pickUpItem and then cleared, so the chest cannot
                        // give the same item twice.
                        item?.let {
                            gameVM.pickUpItem(context, it)
                            item = null
                        }
                        // A game tick follows looting, so opening a regular chest takes a turn.
                        gameVM.gameTick(context)
                    })
            } else {
                Sound.playMonsterAttacksSound(context)
                gameVM.unlockAchievement(context, AchievementEnum.MIMIC)
                val monsterGenerator = MonsterGenerator(context)
                // The mimic's monster is generated from the current island's level, the tile type
                // and the island type.
                val monster: MonsterModel = monsterGenerator.generateRegularMonster(
                    gameVM.currentIsland().level.toInt(),
                    gameVM.currentTile().type,
                    gameVM.currentIsland().islandType,
                    201
                )
                // The chest's gold and item move to the monster, so the loot is only gained by
                // defeating it.
                monster.goldGiven = gold
                item?.let { monster.dropItem = it }
                gameVM.showDialog(context,
                    getCompleteName(context),
                    context.getString(
                        R.string.chest_was_a_mimic,
                        getCompleteName(context),
                        monster.getCombatName(context)
                    ),
                    context.getString(R.string.button_attack),
                    { _, _ ->
                        Sound.playSelectSound(context)
                        // The chest is emptied and marked opened before combat starts, so its loot
                        // exists only on the monster.
                        opened = true
                        gold = 0
                        item = null
                        gameVM.onAttackMonsterClick(
                            context,
                            monster,
                            TileContentModel(TileContentType.Monster, content = monster),
                            true
                        )
                    })
            }
        }
    }

    /**
     * Reads opened, item, gold and isMimic in the same order writeToParcel writes them, with
     * booleans stored as 0 or 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readParcelable(ChestModel::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * This write order must stay in step with the Parcel constructor, or the fields would be read
     * back into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (opened) 1 else 0)
        parcel.writeParcelable(item, flags)
        parcel.writeInt(gold)
        parcel.writeInt(if (isMimic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChestModel> = object : Parcelable.Creator<ChestModel> {
            override fun createFromParcel(parcel: Parcel): ChestModel {
                return ChestModel(parcel)
            }

            override fun newArray(size: Int): Array<ChestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
