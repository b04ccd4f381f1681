/*
 * Runs a shop screen where the player either buys from a shop's stock or sells from their own
 * inventory. setModels must be called first: it fills the lateinit models, builds the visible
 * itemList and picks the price message. The buy and sell clicks save game data, flip sellMode and
 * rebuild itemList, while the sort clicks update that mode's own sort key and direction and pass
 * itemList to ItemSorter. Leaving through onBackPressed drops sold items, writes the shop back
 * into the current tile's content, saves and relaunches GameActivity.
 */
package com.wellerex.randomadventureroguelike2.game.shop

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.wellerex.randomadventureroguelike2.BR
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.ItemSorter
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.ItemSorter.SortedBy
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SortDirection
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import javax.inject.Inject

class ShopVM @Inject constructor(
    private val gameVM: GameVM
) : BaseVM() {
    /**
     * Every assignment notifies data binding and recomputes the empty-message visibility, so
     * replacing the list is enough to refresh the view.
     */
    @get:Bindable
    var itemList = mutableListOf<Item>()
        set(itemList) {
            field = itemList
            notifyPropertyChanged(BR.itemList)
            checkSetEmptyMessageVisibility()
        }
    /**
     * These stay unset until setModels runs, and any method that touches them earlier,
     * onBackPressed included, throws UninitializedPropertyAccessException.
     */
    private lateinit var islandModel: IslandModel
    private lateinit var playerModel: PlayerModel
    lateinit var shop: Shop

    /**
     * Set to false in init, so the non-null assertions on sellMode.value never meet null.
     */
    var sellMode = MutableLiveData<Boolean>()
    var titleText = MutableLiveData<String>()
    var emptyMessageVisibility = ObservableField(View.GONE)
    var emptyMessage = ObservableField("")
    var pricesMessage = ObservableField("")
    var pricesMessageVisibility = ObservableField(View.VISIBLE)

    /**
     * Buy and sell modes keep separate sort state, so each list remembers its own last key and
     * direction across mode switches.
     */
    var shopSortedBy = SortedBy.None
    var shopSortDirection = SortDirection.None

    var inventorySortedBy = SortedBy.None
    var inventorySortDirection = SortDirection.None

    init {
        sellMode.value = false
        titleText.value = ""
    }

    private fun setupItemList() {
        if (sellMode.value!!) {
            // Equipped items cannot be sold
            val filteredList = playerModel.inventory.filter {
                !playerModel.equippedArmorList().contains(it)
                        && it != playerModel.wieldedWeapon
                        && it != playerModel.wieldedShield
                        && it != playerModel.wieldedRangedWeapon
            }.toMutableList()
            itemList = filteredList
            checkSetEmptyMessageVisibility()
        } else {
            // A cartographer always offers a cartographer stone
            if (shop.shopType == ShopType.CARTOGRAPHER) {
                // The && short-circuits, so the MaterialModel cast only runs on entries whose type
                // is Material.
                val hasStone = shop.items.firstOrNull {
                    it.type == TileContentType.Material
                            && (it as MaterialModel).materialType == MaterialType.CartographerStone
                }
                if (hasStone == null) {
                    shop.items.add(MaterialModel(MaterialType.CartographerStone))
                }
            }

            // Buy mode assigns shop.items itself rather than a copy, so sorting itemList reorders
            // the shop's stored stock.
            itemList = shop.items
            checkSetEmptyMessageVisibility()
        }
        notifyPropertyChanged(BR.itemList)
    }

    private fun checkSetEmptyMessageVisibility() {
        if (itemList.isEmpty()) {
            emptyMessageVisibility.set(View.VISIBLE)
        } else {
            emptyMessageVisibility.set(View.GONE)
        }
    }

    fun setModels(
        context: Context,
        islandModel: IslandModel,
        playerModel: PlayerModel,
        shop: Shop
    ) {
        this.islandModel = islandModel
        this.playerModel = playerModel
        this.shop = shop
        setupItemList()

        // The multiplier compares the player's race with the current tile's race, and the price
        // text follows the comparison: 0.9 gives the nice text, exactly 1 the normal one and 1.2
        // the bad one.
        val priceMultiplier = RaceType.getCostMultiplierFor(
            playerModel.raceType, gameVM.currentTile().raceType
        )
        if (priceMultiplier < 1f) {
            pricesMessage.set(context.getString(R.string.shop_nice_text))
        } else if (priceMultiplier == 1f) {
            pricesMessage.set(context.getString(R.string.shop_normal_text))
        } else {
            pricesMessage.set(context.getString(R.string.shop_bad_text))
        }
    }

    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        onBackPressed(view.context)
    }

    fun onBuyModeClick(view: View) {
        Sound.playSelectSound(view.context)
        emptyMessage.set(view.context.getString(R.string.shop_empty_message))
        // Saves before switching lists, so progress made in the previous mode is stored even if
        // the screen is then left.
        gameVM.saveData()
        sellMode.value = false
        setupItemList()
    }

    fun onSellModeClick(view: View) {
        Sound.playSelectSound(view.context)
        emptyMessage.set(view.context.getString(R.string.shop_empty_message_inventory))
        gameVM.saveData()
        sellMode.value = true
        setupItemList()
    }

    fun onBackPressed(context: Context) {
        // The state is set to JOURNEY before GameActivity is relaunched, so the continue intent
        // resumes outside the shop.
        gameVM.gameState = GameState.JOURNEY
        // Sold items stay in the shop list while browsing and are only removed here, before the
        // shop is written back to the tile and saved.
        shop.items.removeAll { it.isSold() }
        updateShopItems()
        gameVM.saveData()
        navigateWithMultiClickProtection {
            context.startActivity(
                GameActivity.getContinueCallingIntent(
                    context,
                    slotNumber = gameVM.currentPlayer().slotNumber
                )
            )
        }
    }

    /**
     * Swaps the tile's matching shop entry for a new TileContentModel wrapping this shop. Farmer
     * shops are stored under the Farm content type and all others under Shop, so the match and the
     * new entry must use the same type.
     */
    fun updateShopItems() {
        val currTile = gameVM.currentTile()
        currTile.tileContent.remove(
            findCurrentTileShopTileContent(currTile)
        )
        currTile.tileContent.add(
            TileContentModel(
                if (shop.shopType == ShopType.FARMER) TileContentType.Farm else TileContentType.Shop,
                content = shop
            )
        )
        checkSetEmptyMessageVisibility()
    }

    /**
     * Looks only at the content type and shopType, so when a tile holds two shops of the same
     * type, the first one is the one replaced.
     */
    private fun findCurrentTileShopTileContent(currTile: TileModel): TileContentModel? {
        return if (shop.shopType == ShopType.FARMER) {
            currTile.tileContent.filter { it.tileContentType == TileContentType.Farm }
                .firstOrNull { it.asShop().shopType == shop.shopType }
        } else {
            currTile.tileContent.filter { it.tileContentType == TileContentType.Shop }
                .firstOrNull { it.asShop().shopType == shop.shopType }
        }
    }

    /**
     * Buy mode sorts by BuyPrice and sell mode by SellPrice. Each click reverses the stored
     * direction even when the key changes, so after sorting by name the first price click starts
     * from the reversed name direction.
     */
    fun onSortByPrice(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            if (sellMode.value!!) {
                inventorySortedBy = if (sellMode.value!!) SortedBy.SellPrice else SortedBy.BuyPrice
                inventorySortDirection = inventorySortDirection.reverseSortDirection()
            } else {
                shopSortedBy = if (sellMode.value!!) SortedBy.SellPrice else SortedBy.BuyPrice
                shopSortDirection = shopSortDirection.reverseSortDirection()
            }

            applyCurrentSort(view.context)

            notifyPropertyChanged(BR.itemList)
        }
    }

    /**
     * Same flow as the price sort, with Type as the key for whichever mode is active.
     */
    fun onSortByTypeClick(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            if (sellMode.value!!) {
                inventorySortedBy = SortedBy.Type
                inventorySortDirection = inventorySortDirection.reverseSortDirection()
            } else {
                shopSortedBy = SortedBy.Type
                shopSortDirection = shopSortDirection.reverseSortDirection()
            }

            applyCurrentSort(view.context)

            notifyPropertyChanged(BR.itemList)
        }
    }

    /**
     * Same flow, keyed on Name; repeated clicks alternate the direction through
     * reverseSortDirection.
     */
    fun onSortByAZ(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            if (sellMode.value!!) {
                inventorySortedBy = SortedBy.Name
                inventorySortDirection = inventorySortDirection.reverseSortDirection()
            } else {
                shopSortedBy = SortedBy.Name
                shopSortDirection = shopSortDirection.reverseSortDirection()
            }

            applyCurrentSort(view.context)

            notifyPropertyChanged(BR.itemList)
        }
    }

    /**
     * Same flow, keyed on Quantity for whichever mode is active.
     */
    fun onSortByQuantity(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            if (sellMode.value!!) {
                inventorySortedBy = SortedBy.Quantity
                inventorySortDirection = inventorySortDirection.reverseSortDirection()
            } else {
                shopSortedBy = SortedBy.Quantity
                shopSortDirection = shopSortDirection.reverseSortDirection()
            }

            applyCurrentSort(view.context)

            notifyPropertyChanged(BR.itemList)
        }
    }

    /**
     * Chooses the stored key and direction for the current mode. setupItemList does not call this,
     * so a rebuilt list keeps its source order until the next sort click.
     */
    fun applyCurrentSort(context: Context) {
        if (sellMode.value!!) {
            ItemSorter.sortBy(context, inventorySortedBy, inventorySortDirection, itemList)
        } else {
            ItemSorter.sortBy(context, shopSortedBy, shopSortDirection, itemList)
        }
    }
}
