/*
 * Checks buying, selling, sorting and leaving the shop for different pairings of hero race and
 * tile race. openShop sets both races on a fresh game, stores the player in the shared field, and
 * starts ShopActivity with a shop holding the given items. Each test reads the price message
 * chosen for its pairing, then buys or sells through row buttons and compares gold against prices
 * worked out from the items' own buy and sell prices.
 */
package com.wellerex.randomadventureroguelike2.screens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PetCollar
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.shop.ShopActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopTest {

    /**
     * Set by openShop, so tests read the same player the shop works on.
     */
    private lateinit var player: PlayerModel

    /** A new game on a tile of [tileRace] with a hero of [race]; the shop opened with its own Intent, as the tile's "Enter" does. */
    private fun openShop(race: RaceType, tileRace: RaceType, vararg items: Item): ShopActivity {
        val game = Host.newGame() as BaseGameActivity
        player = game.gameVM.currentPlayer()
        // Both races are set before the shop opens; their pairing picks the price message each
        // test checks.
        player.raceType = race
        game.gameVM.currentTile().raceType = tileRace
        // The vararg items become the shop's stock, so a call with none opens an empty shop.
        return (Host.start(ShopActivity.getCallingIntent(game, Shop(items.toMutableList(), ShopType.SHOP))) as ShopActivity).also { Host.settle(1000) }
    }

    private fun ShopActivity.list() = findViewById<RecyclerView>(R.id.shopRecyclerView)
    private fun wood() = player.getInventoryMaterialOfMaterialType(MaterialType.Wood)

    @Test
    fun buyAtTheSameRacePriceOrRefuseWithoutGold() {
        val shop = openShop(RaceType.HUMAN, RaceType.HUMAN, MaterialModel(MaterialType.CartographerStone))
        // The same race on both sides gives the "Nice text" message.
        assertEquals("Nice text", shop.findViewById<TextView>(R.id.shopPricesMessageTextView).text.toString())
        player.gold = 0
        // The count is dropped; the call is made before getChildAt reads the first row.
        Screens.rows(shop.list())
        shop.list().getChildAt(0).findViewById<View>(R.id.buyButton).performClick()
        Host.settle(300)
        assertEquals("Not enough gold", Host.toast())
        // A refused buy adds nothing to the inventory.
        assertNull(player.getInventoryMaterialOfMaterialType(MaterialType.CartographerStone))
        player.gold = 1000
        Screens.rows(shop.list())
        shop.list().getChildAt(0).findViewById<View>(R.id.buyButton).performClick()
        Host.settle(1000)
        // The buy costs the item's buyPrice times 0.9, truncated; a buyPrice of 55 would cost 49
        // (from 49.5) and leave 951 gold.
        assertEquals(1000L - (MaterialModel(MaterialType.CartographerStone).buyPrice() * 0.9f).toInt(), player.gold)
        assertEquals(1, Screens.rows(shop.list())) // Cartographer Stones are restocked
        assertTrue(Screens.saved(shop, "inventory").toString().contains("CartographerStone"))
    }

    @Test
    fun sellOneThenAllAsUndead() {
        val shop = openShop(RaceType.UNDEAD, RaceType.HUMAN)
        // An undead hero on a human tile gets the "Bad text" message.
        assertEquals("Bad text", shop.findViewById<TextView>(R.id.shopPricesMessageTextView).text.toString())
        player.addItem(MaterialModel(MaterialType.Wood).apply { amount = 3 })
        // Each Wood sells for sellPrice times 0.9, truncated by toInt.
        val price = (MaterialModel(MaterialType.Wood).sellPrice() * 0.9f).toInt()
        val gold = player.gold
        shop.findViewById<View>(R.id.buttonSellMode).performClick()
        Host.settle(300)
        // In sell mode a tap sells a single Wood, taking the stack from 3 to 2.
        Screens.row(shop.list(), "Wood").findViewById<View>(R.id.sellButton).performClick()
        Host.settle(300)
        assertEquals(gold + price, player.gold)
        assertEquals(2, wood()!!.amount)
        // A long press, once confirmed, sells the rest of the stack: with the one sold before,
        // three prices in all and no Wood left.
        Screens.row(shop.list(), "Wood").findViewById<View>(R.id.sellButton).performLongClick()
        Host.answer()
        assertEquals(gold + 3 * price, player.gold)
        assertNull(wood())
        shop.findViewById<View>(R.id.buttonBuyMode).performClick()
        Host.settle(300)
        assertEquals(3, Screens.rows(shop.list()))
    }

    @Test
    fun sortAndBackKeepsTheShopOnTheTile() {
        val shop = openShop(RaceType.HUMAN, RaceType.ELF, MaterialModel(MaterialType.Wood), PetCollar(), MaterialModel(MaterialType.Stone))
        // A human hero on an elf tile gets the "Normal text" message.
        assertEquals("Normal text", shop.findViewById<TextView>(R.id.shopPricesMessageTextView).text.toString())
        shop.findViewById<View>(R.id.buttonSortByAz).performClick()
        Host.settle(300)
        val list = shop.list()
        Screens.rows(list)
        // The first text of each row is taken as its name.
        val names = (0 until list.childCount).map { Host.texts(list.getChildAt(it)).first() }
        // Either direction passes, so the test does not depend on which order the first sort press
        // gives.
        assertTrue(names.toString(), names == names.sorted() || names == names.sortedDescending())
        shop.findViewById<View>(R.id.buttonBack).performClick()
        val game = Host.next() as GameActivity
        // After leaving, the tile still holds its Shop content.
        assertTrue(game.gameVM.currentTile().tileContent.any { it.tileContentType == TileContentType.Shop })
    }
}
