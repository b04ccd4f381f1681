/*
 * Backs the inventory screen: setModels pulls the current player's inventory from GameVM, filters
 * out everything equipped or wielded, stores the rest in itemList, rebuilds the coloured capacity
 * title and re-applies the remembered sort. The sort handlers record a sortedBy, flip the shared
 * sortDirection, sort itemList in place through ItemSorter and notify data binding via
 * BR.itemList. dropItem moves items from the player onto the current tile, splitting stacks into
 * separate tile entries. Being a @Singleton, the chosen sort key and direction carry over to the
 * next setModels call.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.wellerex.randomadventureroguelike2.BR
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.ItemSorter
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SortDirection
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InventoryVM @Inject constructor(
    private val gameVM: GameVM
) : BaseVM() {

    lateinit var adapter: InventoryAdapter

    /**
     * Every sort click reverses this one direction no matter which key was clicked, so switching
     * from Type to Name still flips it rather than restarting.
     */
    private var sortDirection: SortDirection = SortDirection.None
    private var sortedBy: ItemSorter.SortedBy = ItemSorter.SortedBy.None

    var inventoryTitle = ObservableField("")

    var emptyMessageVisibility = ObservableField(View.GONE)

    val bottomSheetState = MutableLiveData<InventoryBottomSheetType>().apply { value = InventoryBottomSheetType.None }

    private var itemList: MutableList<Item> = mutableListOf()

    /**
     * Builds a fresh list on each call, so equipment changes made elsewhere show up the next time
     * the screen loads.
     */
    fun setModels(context: Context) {
        val inventory = gameVM.currentPlayer()
            .inventory
            .filterNot {
                // Equipped armour and the wielded weapon, shield and ranged weapon are excluded,
                // so the list holds only unequipped items.
                gameVM.currentPlayer().equippedArmorList().contains(it) ||
                        it == gameVM.currentPlayer().wieldedWeapon ||
                        it == gameVM.currentPlayer().wieldedShield ||
                        it == gameVM.currentPlayer().wieldedRangedWeapon
            }
        // The new list is stored before sorting because applyCurrentSort works on the itemList
        // field, not on the local value.
        setItemList(inventory.toMutableList())
        updateTitle(context)
        context.applyCurrentSort()
    }

    /**
     * Produces text such as the inventory title followed by "(12 / 20)", with each number wrapped
     * in colorStart/colorEnd markup.
     */
    fun updateTitle(context: Context) {
        // The max count turns green while the Mule temporary potion is active and is cyan
        // otherwise.
        val max =
            (if (gameVM.currentPlayer().temporaryStatsModel.has(TemporaryPotionType.Mule))
                context.colorStart(R.color.green)
            else
                context.colorStart(R.color.cyan)) + gameVM.currentPlayer()
                .maxInventorySize() + context.colorEnd()
        // The current count turns red when the player is overloaded and is cyan otherwise.
        val current = context.colorStart(
            if (gameVM.currentPlayer().isInventoryOverloaded())
                R.color.red
            else
                R.color.cyan
        ) + gameVM.currentPlayer().currentInventorySize() + context.colorEnd()
        inventoryTitle.set("${context.getString(R.string.inventory_title)} ($current / $max)")
    }

    fun onBackPressed(context: Context) {
        gameVM.navigateToJourney(context)
    }

    /**
     * Removes the item from the player's inventory
     * and puts it on the current tile.
     */
    fun dropItem(item: Item, gameVM: GameVM, dropOne: Boolean = true) {
        // Stackable items can be dropped one at a time or as a whole stack, while any other item
        // moves to the tile as the same object.
        if (item.stackable) {
            when (item.type) {
                TileContentType.Material -> {
                    if (dropOne) {
                        // The count is lowered before the zero check, so dropping the last unit of
                        // a stack of 1 also removes the stack from the inventory.
                        item.amount--
                        if (item.amount == 0) {
                            gameVM.removeInventoryItem(item)
                        }
                        // A new MaterialModel is built from the stack's type, prices and name, so
                        // the tile holds its own object and the stack left in the inventory is
                        // untouched.
                        val itemToDrop: MaterialModel = (item as MaterialModel).run {
                            MaterialModel(materialType, sellPrice, buyPrice, name)
                        }
                        // Marks the copy as player-dropped and starts its removal countdown before
                        // it reaches the tile.
                        itemToDrop.itemDropped = true
                        itemToDrop.startItemDroppedTurnsToRemove()
                        putItemOnTile(itemToDrop, gameVM)
                    } else {
                        // Remove from Player
                        gameVM.removeInventoryItem(item)
                        val materialToDrop: MaterialModel = (item as MaterialModel).run {
                            MaterialModel(materialType, sellPrice, buyPrice, name)
                        }
                        // Put on tile
                        for (i in 1..item.amount) {
                            val itemToDrop = materialToDrop.copy()
                            itemToDrop.itemDropped = true
                            itemToDrop.startItemDroppedTurnsToRemove()
                            putItemOnTile(itemToDrop, gameVM)
                        }
                    }
                }
                TileContentType.Whetstone, TileContentType.RoyalSeal -> {
                    if (dropOne) {
                        item.amount--
                        if (item.amount == 0) {
                            gameVM.removeInventoryItem(item)
                        }
                        // The copy's amount is forced to 1 so that the tile entry stands for
                        // exactly one dropped unit.
                        val itemToDrop = item.copy().apply {
                            amount = 1
                            itemDropped = true
                            startItemDroppedTurnsToRemove()
                        }
                        putItemOnTile(itemToDrop, gameVM)
                    } else {
                        // Remove from Player
                        gameVM.removeInventoryItem(item)
                        // Put on tile
                        for (i in 1..item.amount) {
                            val itemToDrop = item.copy().apply {
                                itemDropped = true
                                startItemDroppedTurnsToRemove()
                            }
                            putItemOnTile(itemToDrop, gameVM)
                        }
                    }
                }
                else -> {
                    throw UnsupportedOperationException("IMPLEMENT DROP")
                }
            }
        } else {
            // Remove from Player
            gameVM.removeInventoryItem(item)
            // Put on tile
            putItemOnTile(item, gameVM)
        }

        // Tells the bound view to re-read getItemList after the player's inventory has changed.
        notifyPropertyChanged(BR.itemList)

        if (itemList.isEmpty())
            emptyMessageVisibility.set(View.VISIBLE)
    }

    /**
     * Items are wrapped with TileContentModel.fromItem because tile contents hold TileContentModel
     * values, not Item values.
     */
    private fun putItemOnTile(itemToDrop: Item, gameVM: GameVM) {
        gameVM.currentTile().tileContent.add(TileContentModel.fromItem(itemToDrop))
    }

    fun onSortByTypeClick(view: View) {
        // Sound, sort and refresh all run inside navigateWithMultiClickProtection, which wraps
        // every sort handler here.
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            sortedBy = ItemSorter.SortedBy.Type
            sortDirection = sortDirection.reverseSortDirection()
            // Does the same ItemSorter call that onSortByAZ and onSortByQuantity make inline, by
            // way of the Context extension.
            view.context.applyCurrentSort()
            notifyPropertyChanged(BR.itemList)
        }
    }

    fun onSortByAZ(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            sortedBy = ItemSorter.SortedBy.Name
            sortDirection = sortDirection.reverseSortDirection()
            ItemSorter.sortBy(
                view.context,
                sortedBy,
                sortDirection,
                getItemList()
            )
            notifyPropertyChanged(BR.itemList)
        }
    }

    fun onSortByQuantity(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            sortedBy = ItemSorter.SortedBy.Quantity
            sortDirection = sortDirection.reverseSortDirection()
            ItemSorter.sortBy(
                view.context,
                sortedBy,
                sortDirection,
                getItemList()
            )
            notifyPropertyChanged(BR.itemList)
        }
    }

    @Bindable
    fun getItemList() = itemList

    /**
     * Replaces the list reference outright and keeps the empty-message visibility in step with the
     * new contents.
     */
    fun setItemList(items: MutableList<Item>) {
        itemList = items
        if (items.isEmpty())
            emptyMessageVisibility.set(View.VISIBLE)
        else
            emptyMessageVisibility.set(View.GONE)
        notifyPropertyChanged(BR.itemList)
    }

    /**
     * Declared as a Context extension so callers write context.applyCurrentSort(); the stored key
     * and direction are reused without being flipped, and itemList is sorted in place.
     */
    fun Context.applyCurrentSort() {
        ItemSorter.sortBy(
            this,
            sortedBy,
            sortDirection,
            itemList
        )
    }
}
