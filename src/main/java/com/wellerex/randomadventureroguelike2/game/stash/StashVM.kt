/*
 * Drives a screen that shows either the player's stash or their inventory, lets the player switch
 * between the two, sort the list, and buy more stash capacity. `initialise` must run before
 * `update` or any click handler, because the player and island models are lateinit. `update`
 * rebuilds `itemList` through its setter, then sets the title, the empty message and the
 * increase-stash button, and saves through `gameVM`. The sort handlers change per-mode sort state
 * and sort `itemList` in place with `ItemSorter`. Switching modes clears that state.
 */
package com.wellerex.randomadventureroguelike2.game.stash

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
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import javax.inject.Inject

/**
 * The view model for this screen, built by injection with the shared game and player view models.
 */
class StashVM @Inject constructor(val gameVM: GameVM, private val playerVM: PlayerVM) : BaseVM() {

    /**
     * True means the stash is shown and false means the inventory is shown. Several methods read
     * it with `!!`, so `init` gives it a value.
     */
    var stashMode = MutableLiveData<Boolean>()
    var titleText = MutableLiveData<String>()
    /**
     * This button is visible only in stash mode while the stash maximum is below
     * `PlayerModel.MAX_STASH_MAX`.
     */
    var increaseStashVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var increaseStashText: ObservableField<String> = ObservableField("")
    var emptyMessageVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var emptyMessage: ObservableField<String> = ObservableField("")
    lateinit var adapter: StashAdapter

    /**
     * Stash mode and inventory mode each keep their own sort key and direction, so toggling one
     * does not affect the other.
     */
    var inventorySortedBy = ItemSorter.SortedBy.None
    var inventorySortDirection = SortDirection.None
    var stashSortedBy = ItemSorter.SortedBy.None
    var stashSortDirection = SortDirection.None

    /**
     * In stash mode the setter keeps the given list itself. Sorting then reorders
     * `playerModel.stash` directly. In inventory mode it stores a filtered copy, which needs
     * `playerModel` to be set already.
     */
    @get:Bindable
    var itemList: MutableList<Item> = mutableListOf()
        set(value) {
            // Outside stash mode, equipped items are not listed
            field = if (stashMode.value == true) value else value.filterNot {
                playerModel.equippedArmorList().contains(it) || it == playerModel.wieldedWeapon || it == playerModel.wieldedShield || it == playerModel.wieldedRangedWeapon
            }.toMutableList()
            // This reads the getter, so it checks the list just stored, after any filtering.
            emptyMessageVisibility.set(if (itemList.isNotEmpty()) View.GONE else View.VISIBLE)
            notifyPropertyChanged(BR.itemList)
        }
    private lateinit var islandModel: IslandModel
    private lateinit var playerModel: PlayerModel

    /**
     * `stashMode` is set to true here, before anything reads it with `!!`.
     */
    init {
        stashMode.value = true
        titleText.value = ""
        initSortedMode()
    }

    private fun initSortedMode() {
        inventorySortedBy = ItemSorter.SortedBy.None
        inventorySortDirection = SortDirection.None
        stashSortedBy = ItemSorter.SortedBy.None
        stashSortDirection = SortDirection.None
    }

    /**
     * This stores the models that the other methods read, then refreshes the screen once.
     */
    fun initialise(context: Context, islandModel: IslandModel, playerModel: PlayerModel) {
        this.islandModel = islandModel
        this.playerModel = playerModel
        update(context)
    }

    /**
     * The list is rebuilt first, so the empty-message check and the title both reflect the current
     * mode's contents.
     */
    fun update(context: Context) {
        setupItemList()
        updateTitle(context)
        emptyMessage.set(context.getString(R.string.stash_empty_message))
        emptyMessageVisibility.set(if (itemList.isEmpty()) View.VISIBLE else View.GONE)

        //Increase stash
        if (stashMode.value!! && gameVM.currentPlayer().getStashMax() < PlayerModel.MAX_STASH_MAX) {
            increaseStashText.set(context.getString(R.string.button_stash_increase_stash))
            increaseStashVisibility.set(View.VISIBLE)
        } else {
            increaseStashVisibility.set(View.GONE)
        }

        // Every refresh, including a mode switch or a purchase, pushes the player fields to
        // `gameVM` and saves.
        gameVM.updatePlayerDataFields(context)
        gameVM.saveData()

        notifyPropertyChanged(BR.itemList)
    }

    /**
     * The stash title uses the stash size and its maximum, for example 3 and 10. The inventory
     * title uses the current and maximum inventory sizes.
     */
    private fun updateTitle(context: Context) {
        if (stashMode.value!!) titleText.value =
            context.getString(R.string.stash_title, playerModel.stash.size, playerModel.getStashMax())
        else
            titleText.value = context.getString(
                R.string.stash_inventory_title_stash,
                playerModel.currentInventorySize(),
                playerModel.maxInventorySize()
            )
    }

    private fun setupItemList() {
        itemList = when (stashMode.value!!) {
            true -> playerModel.stash
            else -> playerModel.inventory
        }
        notifyPropertyChanged(BR.itemList)
    }

    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        onBackPressed(view.context)
    }

    /**
     * The game state goes back to `JOURNEY` and is saved before `GameActivity` restarts for the
     * current player's slot.
     */
    fun onBackPressed(context: Context) {
        gameVM.gameState = GameState.JOURNEY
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
     * The price is 100 gold per slot of the new capacity. For example, a maximum of 20 with an
     * increase of 10 gives a new maximum of 30 and a cost of 3000.
     */
    fun onIncreaseStashClick(view: View) {
        gameVM.navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            val prev = playerModel.getStashMax()
            val new = playerModel.getStashMax() + PlayerModel.STASH_INCREASE
            val cost = 100 * new
            val title = context.getString(R.string.stash_increase_title)
            val message = context.getString(R.string.stash_increase_message, prev, new, cost)
            val positive = context.getString(R.string.button_yes)
            val negative = context.getString(R.string.button_no)
            gameVM.showDialogWithNegative(context, title, message,
                positive, { _, _ ->
                    gameVM.navigateWithMultiClickProtection {
                        // Gold is checked only when the player confirms, not when the dialog
                        // opens.
                        if (playerModel.gold >= cost) {
                            Sound.playLevelUpSound(context)
                            // The current player from `gameVM` gets the capacity increase and pays
                            // the cost, and then the result is saved.
                            gameVM.currentPlayer().increaseStashMaxBy(PlayerModel.STASH_INCREASE)
                            gameVM.currentPlayer().gold -= cost
                            gameVM.saveData()
                            gameVM.render(context)
                            // This refreshes the title and the increase-stash button for the new
                            // maximum, and saves once more.
                            update(context)
                        } else {
                            Sound.playErrorSound(context)
                            Toaster.toast(context, context.getString(R.string.not_enough_gold))
                        }
                    }
                }, negative, { _, _ ->
                    Sound.playSelectSound(context)
                }
            )
        }
    }

    /**
     * The mode switch resets both sort states before the list is rebuilt for the new mode.
     */
    fun onStashModeClick(view: View) {
        Sound.playSelectSound(view.context)
        stashMode.value = true
        initSortedMode()
        update(view.context)
    }

    fun onInventoryModeClick(view: View) {
        Sound.playSelectSound(view.context)
        stashMode.value = false
        initSortedMode()
        update(view.context)
    }

    /**
     * Each click sets the key for the shown mode and flips that mode's direction. Changing to
     * another key flips the same direction value.
     */
    fun onSortByTypeClick(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            if (stashMode.value!!) {
                stashSortedBy = ItemSorter.SortedBy.Type
                stashSortDirection = stashSortDirection.reverseSortDirection()
            } else {
                inventorySortedBy = ItemSorter.SortedBy.Type
                inventorySortDirection = inventorySortDirection.reverseSortDirection()
            }
            applyCurrentSort(view.context)
            notifyPropertyChanged(BR.itemList)
        }
    }

    fun onSortByAZ(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            if (stashMode.value!!) {
                stashSortedBy = ItemSorter.SortedBy.Name
                stashSortDirection = stashSortDirection.reverseSortDirection()
            } else {
                inventorySortedBy = ItemSorter.SortedBy.Name
                inventorySortDirection = inventorySortDirection.reverseSortDirection()
            }
            applyCurrentSort(view.context)
            notifyPropertyChanged(BR.itemList)
        }
    }

    fun onSortByQuantity(view: View) {
        gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            if (stashMode.value!!) {
                stashSortedBy = ItemSorter.SortedBy.Quantity
                stashSortDirection = stashSortDirection.reverseSortDirection()
            } else {
                inventorySortedBy = ItemSorter.SortedBy.Quantity
                inventorySortDirection = inventorySortDirection.reverseSortDirection()
            }
            applyCurrentSort(view.context)
            notifyPropertyChanged(BR.itemList)
        }
    }

    /**
     * This sorts `itemList` in place. In stash mode that list is `playerModel.stash` itself. In
     * inventory mode it is the filtered copy.
     */
    fun applyCurrentSort(context: Context) {
        if (stashMode.value!!) {
            ItemSorter.sortBy(context, stashSortedBy, stashSortDirection, itemList)
        } else {
            ItemSorter.sortBy(context, inventorySortedBy, inventorySortDirection, itemList)
        }
    }

}
