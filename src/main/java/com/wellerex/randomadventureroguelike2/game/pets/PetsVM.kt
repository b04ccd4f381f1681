/*
 * Drives the pets screen. It holds observable text and visibility flags for a data-bound layout,
 * and changes the current player's pets through the shared GameVM. setModels must run first, since
 * it sets the lateinit playerModel that update, the info click and the rename dialog read. Clicks
 * on the active pet open a bottom sheet through bottomSheetState, withdraw the pet into the list,
 * or rename it by using up a PetCollar. Sort clicks flip the direction, re-sort petList, save and
 * re-render.
 */
package com.wellerex.randomadventureroguelike2.game.pets

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.PetSorter
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SortDirection
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.createEditText
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PetsVM @Inject constructor(
    private val gameVM: GameVM
) : BaseVM() {
    var titleText: ObservableField<String> = ObservableField("")
    var emptyMessage: ObservableField<String> = ObservableField("")
    var emptyMessageVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var activePetLayoutVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var petListLayoutVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var activePetName: ObservableField<String> = ObservableField("")
    var activePetResourceId: ObservableField<Int> = ObservableField(R.drawable.icon_monster)
    var renameVisibility: ObservableField<Int> = ObservableField(View.GONE)
    val bottomSheetState = MutableLiveData<PetsBottomSheetType>()
    /**
     * Set by showPetInfo just before PetActions is posted, so whatever reacts to the bottom sheet
     * can read which pet it is for.
     */
    var selectedPet: MonsterModel? = null

    /**
     * Current sort key and direction. Each sort click flips the direction from its previous value,
     * even when it switches to a different key.
     */
    var sortedBy: PetSorter.SortedBy = PetSorter.SortedBy.Level
    var sortDirection: SortDirection = SortDirection.Asc

    lateinit var playerModel: PlayerModel
    lateinit var adapter: PetsAdapter

    @get:Bindable
    var petList: MutableList<MonsterModel> = mutableListOf()
        set(value) {
            // Visibility is worked out again on every assignment. Example: with an active pet and
            // an empty list, the active layout and the empty message are shown and the list is
            // hidden, because the emptiness check runs after the active-pet check.
            field = value
            if (gameVM.currentPlayer().activePet != null) {
                emptyMessageVisibility.set(View.GONE)
                activePetLayoutVisibility.set(View.VISIBLE)
            } else {
                activePetLayoutVisibility.set(View.GONE)
            }

            if (value.isEmpty()) {
                emptyMessageVisibility.set(View.VISIBLE)
                petListLayoutVisibility.set(View.GONE)
            } else if (value.isNotEmpty()) {
                emptyMessageVisibility.set(View.GONE)
                petListLayoutVisibility.set(View.VISIBLE)
            }
            // Tells the binding layer to re-read petList, so bound views pick up the new value.
            notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.petList)
        }

    init {
        // Starts as None, so observers show no sheet until a click posts one.
        bottomSheetState.value = PetsBottomSheetType.None
    }

    fun setModels(context: Context, playerModel: PlayerModel) {
        emptyMessage.set(context.getString(R.string.pets_empty_message))
        this.playerModel = playerModel
        // Title count is shown in red once the pet limit is reached
        val color = if (playerModel.petList.size >= playerModel.getMaximumPets()) "#FF0000" else "#00FFFF"
        // The colour, count and limit fill the title format. For example, 5 pets of 5 gives red
        // and 4 of 5 gives cyan.
        titleText.set(context.getString(R.string.pets_title, color, playerModel.petList.size, playerModel.getMaximumPets()))
        // Holds the player's own list object rather than a new one, so any reordering of petList
        // also reorders playerModel.petList. Assigning it also runs the setter above.
        petList = playerModel.petList
        // This overrides the active-layout visibility the setter just chose. update then sets it
        // once more from activePet, so that last value is the one that stays.
        if (petList.isEmpty()) {
            emptyMessageVisibility.set(View.VISIBLE)
            activePetLayoutVisibility.set(View.GONE)
        } else {
            emptyMessageVisibility.set(View.GONE)
            activePetLayoutVisibility.set(View.VISIBLE)
        }
        renameVisibility.set(
            if (playerModel.hasItemOfType(TileContentType.PetCollar)) View.VISIBLE else View.GONE
        )
        update(context)
    }

    fun update(context: Context) {
        activePetLayoutVisibility.set(if (playerModel.activePet != null) View.VISIBLE else View.GONE)
        activePetName.set(playerModel.activePet?.getCompletePetName(context) ?: "")
        activePetResourceId.set(playerModel.activePet?.getIcon() ?: R.drawable.icon_monster)

        // update can run before the adapter has been assigned. The check avoids reading the
        // lateinit before then.
        if (::adapter.isInitialized) {
            adapter.setData(playerModel.petList)
            adapter.notifyDataSetChanged()
        }
    }

    fun onActivePetInfoClick(view: View) {
        Sound.playSelectSound(view.context)
        // Only valid while an active pet exists, because the non-null assertion throws when there
        // is none.
        showPetInfo(playerModel.activePet!!)
    }

    fun onActivePetRetrieveClick(view: View) {
        val context = view.context
        Sound.playFleeSound(context)
        val activePet = gameVM.currentPlayer().activePet!!
        Toaster.toast(context, context.getString(R.string.pets_withdraw, activePet.getCompletePetName(context)))
        // Copies the active pet's progress into its entry in the list before activePet is cleared,
        // so the name, level and experience it gained are kept.
        updateActivePetInPetList(activePet)
        gameVM.currentPlayer().activePet = null
        // Rebuilds the title and visibility now that there is no active pet. setModels already
        // calls update. Unlike update, the next lines use the adapter without an isInitialized
        // check.
        setModels(view.context, gameVM.currentPlayer())
        gameVM.render(context)
        update(context)
        adapter.notifyDataSetChanged()
    }

    fun updateActivePetInPetList(activePet: MonsterModel) {
        // The match is made by uniqueId. If no entry matches, nothing is copied.
        gameVM.currentPlayer().petList.find { it.uniqueId == activePet.uniqueId }?.let {
            it.petName = activePet.petName
            it.level = activePet.level
            it.currentExperience = activePet.currentExperience
            it.setupLevel(activePet.level)
            // Mana is assigned after setupLevel, so the copied value is the one that remains
            // whatever setupLevel sets.
            it.currentMana = activePet.currentMana
        }
    }

    fun onActivePetRenameClick(view: View) {
        Sound.playSelectSound(view.context)
        // Does nothing when there is no active pet.
        gameVM.currentPlayer().activePet?.let { showRenameDialog(view.context, gameVM, it) }
    }

    private fun showPetInfo(monster: MonsterModel) {
        selectedPet = monster
        // postValue hands the value to the main thread, so observers get it later rather than
        // during this call.
        bottomSheetState.postValue(PetsBottomSheetType.PetActions)
    }

    fun onBackPressed(context: Context) {
        gameVM.navigateToJourney(context)
    }

    private fun showRenameDialog(context: Context, gameVM: GameVM, monster: MonsterModel) {
        val title = context.getString(R.string.pets_rename_pet)
        val message = context.getString(R.string.pets_rename_pet_message, monster.getCompletePetName(context))
        val okText = context.getString(R.string.button_ok)
        val cancelText = context.getString(R.string.button_cancel)
        val input = createEditText(context, 10, R.color.white, 96)
        val alertDialog = gameVM.createDialogWithNegative(
            context,
            title,
            message,
            okText,
            { dialog, _ ->
                val name = input.text.toString().trim()
                // Names that are empty after trimming are rejected with the drop sound, and no
                // collar is used.
                if (name.isNotEmpty()) {
                    Sound.playCaptureSuccessSound(context)
                    monster.petName = input.text.toString().trim()
                    // A PetCollar is used only when a rename succeeds. setModels below then
                    // recomputes renameVisibility from hasItemOfType.
                    gameVM.currentPlayer().removeInventoryItemByType(TileContentType.PetCollar)
                    gameVM.saveData()
                    gameVM.render(context)
                    setModels(context, playerModel)
                    gameVM.toastAndOutput(context, context.getString(R.string.pets_rename_pet_success, monster.getCompletePetName(context)))
                } else {
                    Sound.playDropSound(context)
                    dialog.dismiss()
                }
                dialog.dismiss()
            },
            cancelText,
            { dialog, _ ->
                Sound.playDropSound(context)
                dialog.dismiss()
            },
            false
        )
        // createDialogWithNegative may return null. In that case nothing is shown and the input is
        // never attached.
        alertDialog?.apply {
            setView(input)
            // Cancelling with back or a tap outside plays the same drop sound as the cancel
            // button.
            setOnCancelListener { Sound.playDropSound(context) }
            setIcon(R.drawable.icon_collar)
            show()
            // Focus is requested after show so the text field is ready for typing.
            input.requestFocus()
        }
    }

    fun onSortByTypeClick(view: View) {
        val context = view.context
        Sound.playSelectSound(context)
        sortedBy = PetSorter.SortedBy.Type
        sortDirection = sortDirection.reverseSortDirection()
        // applyCurrentSort passes PetSorter the list the player also holds, so the saveData that
        // follows stores the new order.
        applyCurrentSort(view.context)
        gameVM.saveData()
        gameVM.render(context)
        // The list object is not reassigned, so the setter does not run. This explicit
        // notification is what makes bound views refresh.
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.petList)
    }

    fun onSortByAZClick(view: View) {
        val context = view.context
        Sound.playSelectSound(context)
        sortedBy = PetSorter.SortedBy.Name
        sortDirection = sortDirection.reverseSortDirection()
        applyCurrentSort(view.context)
        gameVM.saveData()
        gameVM.render(context)
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.petList)
    }

    fun onSortByLevelClick(view: View) {
        val context = view.context
        Sound.playSelectSound(context)
        sortedBy = PetSorter.SortedBy.Level
        sortDirection = sortDirection.reverseSortDirection()
        applyCurrentSort(view.context)
        gameVM.saveData()
        gameVM.render(context)
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.petList)
    }

    fun applyCurrentSort(context: Context) {
        // The result of sortBy is not used. Any effect has to come from changes PetSorter makes to
        // the list it is given.
        PetSorter.sortBy(context, sortedBy, sortDirection, petList)
    }
}
