/*
 * Defines the teleport stone, a consumable item with fixed prices that moves the current player
 * back to their last safe coordinates. Using it plays a sound and moves the player. It then
 * reports the destination, removes this stone from the inventory, switches the screen to the
 * journey and runs a game tick. The steps of use must stay in that order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.UUID

@SuppressLint("ParcelCreator")
@Parcelize
data class TeleportStone(
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    var id: String = UUID.randomUUID().toString()
) : Item(TileContentType.TeleportStone, false), Parcelable, Namable {

    /**
     * Constructor prices are always overwritten with the fixed constants: buy 400, sell 80.
     */
    init {
        sellPrice = TELEPORT_STONE_SELL_PRICE
        buyPrice = TELEPORT_STONE_BUY_PRICE
    }

    /**
     * Unlike the royal seal, a copy keeps the same id; init resets the prices again.
     */
    override fun copy(): Item {
        return copy(sellPrice, buyPrice, id)
    }

    fun use(context: Context, gameVM: GameVM) {
        Sound.playTeleportSound(context)
        // Builds a new Coordinates from the x and y values, so the player's position is not the
        // same object as lastSafeCoordinates.
        val x = gameVM.currentPlayer().lastSafeCoordinates.x
        val y = gameVM.currentPlayer().lastSafeCoordinates.y
        gameVM.currentPlayer().coordinates = Coordinates(x, y)
        val outputStr = context.getString(R.string.teleport_stone_teleported_to_x_y, x, y)
        gameVM.toastAndOutput(context, outputStr)
        // The stone is consumed before the tick runs.
        gameVM.removeInventoryItem(this)
        // The click listener already holds the multi-click guard, which would drop a nested
        // navigateToJourney, so the tick itself returns to the journey.
        gameVM.gameScreen = com.wellerex.randomadventureroguelike2.game.game.presentation.GameScreen.JOURNEY
        gameVM.gameTick(context, navigateToJourney = true)
    }

    override fun getCompleteName(context: Context): String {
        return context.getString(R.string.tile_content_type_teleport_stone)
    }

    override fun buyPrice(): Int = buyPrice

    override fun sellPrice(): Int = sellPrice

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_teleport_stone)
    }

    /**
     * Fixed shop prices; selling returns 80 of the 400 paid.
     */
    companion object {
        const val TELEPORT_STONE_BUY_PRICE = 400
        const val TELEPORT_STONE_SELL_PRICE = 80
    }
}
