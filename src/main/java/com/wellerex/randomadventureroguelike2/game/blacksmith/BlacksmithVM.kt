/*
 * Drives the blacksmith screen, exposing observable texts and a level-up button visibility for
 * data binding, and a LiveData state that tells the screen which sub-view to open. setModels must
 * run first: it stores the island, player and blacksmith models and fills every text from string
 * resources and the player's current blacksmith level. The upgrade and scrap handlers post a new
 * state only when GameVM reports matching equipment; otherwise they show an explanatory dialog.
 * Levelling up spends gold on the player model, saves, re-renders and calls setModels again so
 * level, cost and visibility refresh. Going back sets the journey state, saves and restarts
 * GameActivity for the current slot.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound.playBuySound
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound.playErrorSound
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound.playLevelUpSound
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound.playSelectSound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.BlacksmithModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import javax.inject.Inject

class BlacksmithVM @Inject constructor(private val gameVM: GameVM) : BaseVM() {

    /**
     * These stay empty until setModels fills them, and setModels overwrites them all on each call.
     */
    var titleText = ObservableField("")
    var message = ObservableField("")
    var upgradeButtonText = ObservableField("")
    var scrapButtonText = ObservableField("")
    var craftBarsButtonText = ObservableField("")
    var levelText = ObservableField("")
    /**
     * Starts hidden and becomes VISIBLE only when setupLevelUpVisibility finds
     * BlacksmithModel.canLevelUp true.
     */
    var levelUpBlacksmithVisibility = ObservableField(View.GONE)
    var levelUpBlackSmithButtonText = ObservableField("")

    /**
     * These lateinit models are assigned only in setModels, so any handler that reads them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var islandModel: IslandModel
    private lateinit var playerModel: PlayerModel
    lateinit var blacksmithModel: BlacksmithModel
    /**
     * Starts as None; the upgrade, scrap and craft handlers post their own states through
     * postValue, which delivers the value later on the main thread rather than at once.
     */
    var blacksmithState: MutableLiveData<BlacksmithState> = MutableLiveData(BlacksmithState.None)

    fun setModels(
        context: Context,
        islandModel: IslandModel,
        playerModel: PlayerModel,
        blacksmithModel: BlacksmithModel
    ) {
        this.islandModel = islandModel
        this.playerModel = playerModel
        this.blacksmithModel = blacksmithModel
        titleText.set(context.getString(R.string.blacksmith_title))
        message.set(context.getString(R.string.blacksmith_message))
        upgradeButtonText.set(context.getString(R.string.button_blacksmith_upgrade_equipment))
        scrapButtonText.set(context.getString(R.string.button_blacksmith_scrap_equipment))
        craftBarsButtonText.set(context.getString(R.string.button_blacksmith_craft_bars))
        levelText.set(
            context.getString(
                R.string.blacksmith_level,
                playerModel.blacksmithLevel
            )
        )
        // The cost shown here is computed when setModels runs, so it only changes when setModels
        // is called again, as after a level-up.
        levelUpBlackSmithButtonText.set(
            context.getString(
                R.string.blacksmith_level_up_button,
                BlacksmithModel.getBlacksmithLevelUpCost(playerModel)
            )
        )
        // Runs last, so visibility reflects the same player data as the texts above.
        setupLevelUpVisibility(playerModel)
    }

    private fun setupLevelUpVisibility(playerModel: PlayerModel) {
        val canLevelUp = BlacksmithModel.canLevelUp(playerModel)
        levelUpBlacksmithVisibility.set(if (canLevelUp) View.VISIBLE else View.GONE)
    }

    fun onUpgradeEquipmentClick(view: View) {
        val context = view.context
        // With no eligible equipment, the state is left unchanged and only an OK dialog appears,
        // whose button just plays the select sound.
        if (gameVM.getBlacksmithEquipment().isNotEmpty()) {
            playSelectSound(context)
            blacksmithState.postValue(BlacksmithState.UpgradeEquipment)
        } else {
            playErrorSound(context)
            gameVM.showDialog(
                context,
                context.getString(R.string.blacksmith_title),
                context.getString(R.string.blacksmith_no_equipment_message),
                context.getString(R.string.button_ok),
                { _, _ ->
                    playSelectSound(context)
                }
            )
        }
    }

    fun onScrapEquipmentClick(view: View) {
        val context = view.context
        // Same gate as upgrading, but against the scrappable list and with its own no-equipment
        // message.
        if (gameVM.getBlacksmithScrappableEquipment().isNotEmpty()) {
            playSelectSound(context)
            blacksmithState.postValue(BlacksmithState.ScrapEquipment)
        } else {
            playErrorSound(context)
            gameVM.showDialog(
                context,
                context.getString(R.string.blacksmith_title),
                context.getString(R.string.blacksmith_no_equipment_message_scrap),
                context.getString(R.string.button_ok),
                { _, _ ->
                    playSelectSound(context)
                }
            )
        }
    }

    fun onCraftBarsClick(view: View) {
        val context = view.context
        // Crafting has no precondition here and always posts CraftBars.
        playSelectSound(context)
        blacksmithState.postValue(BlacksmithState.CraftBars)

    }

    fun onBackClick(view: View) {
        playSelectSound(view.context)
        onBackPressed(view.context)
    }

    fun onLevelUpBlacksmithClick(view: View) {
        playSelectSound(view.context)
        // The cost is captured when the dialog opens, and the confirm handler compares gold
        // against this captured value.
        val cost = BlacksmithModel.getBlacksmithLevelUpCost(playerModel)
        gameVM.showDialogWithNegative(
            view.context,
            view.context.getString(R.string.blacksmith_title),
            view.context.getString(R.string.blacksmith_levelup_dialog_text, cost),
            view.context.getString(R.string.button_ok),
            { _, _ ->
                gameVM.navigateWithMultiClickProtection {
                    // Example: with gold 50 and cost 40, gold drops to 10 and the level rises by
                    // one; with gold 30 the player hears the error sound, sees a toast, and
                    // nothing changes.
                    if (playerModel.gold >= cost) {
                        playBuySound(view.context)
                        playLevelUpSound(view.context)
                        playerModel.gold -= cost
                        playerModel.increaseBlacksmithLevel()
                        // Saving comes after both mutations so the stored data holds the reduced
                        // gold and new level together.
                        gameVM.saveData()
                        gameVM.render(view.context)
                        // Calling setModels again refreshes the level text, the next cost and the
                        // button visibility from the updated player.
                        setModels(view.context, islandModel, playerModel, blacksmithModel)
                    } else {
                        playErrorSound(view.context)
                        Toaster.toast(view.context, view.context.getString(R.string.not_enough_gold))
                    }
                }
            },
            view.context.getString(R.string.button_no),
            { _, _ ->
                playErrorSound(view.context)
            },
            true
        )
    }

    fun onBackPressed(context: Context) {
        // The journey state is set before saving so that the saved data records leaving the
        // blacksmith.
        gameVM.gameState = GameState.JOURNEY
        gameVM.saveData()
        // This uses BaseVM's own navigateWithMultiClickProtection, not GameVM's, and starts
        // GameActivity with a continue intent for the current player's slot number.
        navigateWithMultiClickProtection {
            context.startActivity(
                GameActivity.getContinueCallingIntent(
                    context,
                    slotNumber = gameVM.currentPlayer().slotNumber
                )
            )
        }
    }
}
