package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.BottomMenuItem
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenu
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenuUseCase
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GameVM @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val highlightBottomMenuUseCase: HighlightBottomMenuUseCase
) : BaseVM() {

    //region INJECTED VMs

    private lateinit var islandVM: IslandVM
    /**
     * Both must be assigned before render runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerVM: PlayerVM

    //endregion

    //region BINDABLE FIELDS

    private var tileContentEmptyVisibility = ObservableField<Int>()

    private var outputStringVisibility = ObservableField<Int>()

    private var showOutputButtonReducedAlpha = ObservableField<Boolean>()

    private var minimapZoomButtonsVisibility = ObservableField<Int>()

    private var showOutputButtonVisibility = ObservableField<Int>()


    //endregion

    @get:Bindable
    var tileContentList: List<TileContentModel> = emptyList()
        set(value) {
            field = value
            // An empty list shows the empty-tile placeholder; any content hides it.
            if (value.isEmpty()) {
                tileContentEmptyVisibility.set(View.VISIBLE)
            } else {
                tileContentEmptyVisibility.set(View.GONE)
            }
            // Generated data binding property ids
            notifyPropertyChanged(19)
            notifyPropertyChanged(24)
        }

    internal fun render(context: Context) {
        val time: Long = System.currentTimeMillis()
        Timber.i("# RENDER")

        updatePlayerDataFields(context)
        renderWeather(context)
        renderDangerColor(context)
        renderTileTitle(context)
        renderBackgroundColor(context)
        renderTileContent()
        renderIslandMiniMap(context)
        // The inventory-full and new-skill flags are stored here and read back by
        // renderBottomNavigationButtons, so both calls must stay ahead of it.
        renderInventoryFull()
        renderSkillTree()
        renderBottomNavigationButtons()
        // The duration is in milliseconds.
        Timber.d("# END OF RENDER - DURATION: ${System.currentTimeMillis() - time}")
    }

    private fun renderIslandMiniMap(context: Context) {
        islandVM.updateIslandMiniMap(context)
        val outputStringVisible = preferencesRepository.getOutputStringVisibility()
        outputStringVisibility.set(if (outputStringVisible) View.VISIBLE else View.GONE)
        // When the output text is hidden, the button that toggles it is drawn at reduced alpha.
        showOutputButtonReducedAlpha.set(!outputStringVisible)
        minimapZoomButtonsVisibility.set(if (preferencesRepository.getMinimapButtonsVisible()) View.VISIBLE else View.GONE)
        showOutputButtonVisibility.set(if (preferencesRepository.getShowOutputStringButtonVisible()) View.VISIBLE else View.GONE)
    }

    private fun renderInventoryFull() {
        if (currentPlayer().isInventoryOverloaded) {
            preferencesRepository.setShowInventoryFull(true, currentPlayer().slotNumber)
        } else {
            preferencesRepository.setShowInventoryFull(false, currentPlayer().slotNumber)
        }
    }

    private fun renderSkillTree() {
        // The flag is set if any skill costs no more than the current points. For example, 3
        // points with costs 5 and 2 sets it because of the second skill. An empty skill tree
        // clears it.
        val skill = currentPlayer().skillTree.firstOrNull { it.skillPointsNeeded <= currentPlayer().skillPoints }
        if (skill != null) {
            preferencesRepository.setShowNewSkill(true, currentPlayer().slotNumber)
        } else {
            preferencesRepository.setShowNewSkill(false, currentPlayer().slotNumber)
        }
    }

    private fun renderBottomNavigationButtons() {
        // All highlight flags are kept per save slot, so each read and write uses this slot
        // number.
        val slotNumber = currentPlayer().slotNumber
        // If the LiveData holds no list yet, render leaves every highlight untouched. The same
        // list instance is changed in place and posted again and again; LiveData delivers posts
        // later on the main thread, so observers see the list with all flags already set.
        highlightBottomMenuUseCase.alertNavigation.value?.let { list ->

            // Reset the quests highlight first
            list.first { it.bottomMenuItem == BottomMenuItem.QUESTS }.highlight = false
            highlightBottomMenuUseCase.alertNavigation.postValue(list)

            // A completed quest anywhere in the player's list wins. Otherwise any qualified, not
            // yet completed quest offered on the current tile turns the highlight on.
            if(currentPlayer().questList.firstOrNull { it.isCompleted } != null) {
                // Highlight quests only if a quest is completed
                list.first { it.bottomMenuItem == BottomMenuItem.QUESTS }.highlight = true
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            } else {
                currentTile.questList.forEach { q ->
                    if (isQualified(q) && !q.isCompleted) {
                        list.first { it.bottomMenuItem == BottomMenuItem.QUESTS }.highlight = true
                        highlightBottomMenuUseCase.alertNavigation.postValue(list)
                    }
                }
            }

            // INVENTORY carries two independent flags: highlight for a new item and highlightRed
            // for a full inventory. Both can be on at once.
            if (preferencesRepository.isShowNewItem(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.INVENTORY }.highlight = true
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.INVENTORY }.highlight = false
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            }
            if (preferencesRepository.isShowInventoryFull(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.INVENTORY }.highlightRed = true
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.INVENTORY }.highlightRed = false
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            }
            if (preferencesRepository.isShowNewEquipment(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.EQUIPMENT }.highlight = true
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.EQUIPMENT }.highlight = false
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            }
            if (preferencesRepository.isShowNewCraftingRecipeLearnt(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.CRAFTING }.highlight = true
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.CRAFTING }.highlight = false
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            }
            if (preferencesRepository.isShowNewPet(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.PETS }.highlight = true
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.PETS }.highlight = false
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            }
            if (preferencesRepository.isShowNewSpell(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.SPELLS }.highlight = true
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.SPELLS }.highlight = false
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            }
            if (preferencesRepository.isShowNewSkill(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.SKILLS }.highlight = true
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.SKILLS }.highlight = false
                highlightBottomMenuUseCase.alertNavigation.postValue(list)
            }
        }
    }

    fun getAlertNavigationLiveData(): MutableLiveData<List<HighlightBottomMenu>> = highlightBottomMenuUseCase.alertNavigation

    fun updatePlayerDataFields(context: Context) {
        playerVM.updatePlayerDataFields(context)
    }

    fun monsterAttacksPlayer(context: Context, monster: MonsterModel, tileContentModel: TileContentModel, onFlee: (context: Context) -> Unit) {
        val title = context.getString(R.string.combat_monster_attacks, monster.getCombatName(context))
        val fight = context.getString(R.string.combat_fight)
        // Fighting starts combat without calling render here, unlike the flee path.
        val fightButtonListener = { _: DialogInterface, _: Int ->
            Sound.playSelectSound(context)
            startCombat(context, tileContentModel, monster, true)
        }
        val btn2 = context.getString(R.string.button_flee)
        val secondButtonListener = { _: DialogInterface, _: Int ->
            Sound.playSelectSound(context)
            if (currentPlayer().fleeFrom(monster)) {
                // Player succeeded
                outputString(context.getString(R.string.combat_player_flee_succeeds))
                Sound.playFleeSound(context)
                onFlee(context)
                // This is cleared only on a successful flee, and only after onFlee has run.
                monster.attackingPlayer = false
            } else {
                // Player failed
                outputString(context.getString(R.string.combat_player_flee_fails))
                Sound.playFailSound(context)
                startCombat(context, tileContentModel, monster, true)
            }
            render(context)
        }
        Sound.playMonsterAttacksSound(context)
        // The message is empty, so the dialog shows only the title, with fight as the positive
        // button and flee as the negative one.
        showDialogWithNegative(context, title, "", fight, fightButtonListener, btn2, secondButtonListener)
    }

}
