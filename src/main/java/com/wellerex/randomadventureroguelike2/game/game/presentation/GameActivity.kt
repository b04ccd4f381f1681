/*
 * Runs the main game screen, which can be started as a new game or as a continued save. onCreate
 * sends the launch bundle to setupNewGame or to setupExistingGame. The new-game path first creates
 * the island, then the player, then sets up the current island, and finally joins the continue
 * path. The continue path loads the player and the island only when they are not already in the
 * view models, then calls startGame. startGame binds the layout, wires the list and the observers,
 * renders, and then opens the dungeon or shows the pending dialogs for the player's saved state.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityGameLeftNavigationBinding
import com.wellerex.randomadventureroguelike2.databinding.ActivityGameRightNavigationBinding
import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.data.IslandArrivalGenerator
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.SexType
import com.wellerex.randomadventureroguelike2.game.newgame.AdvantageModel
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.pets.FeedAnimalBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.pets.PetsBottomSheetFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class GameActivity : BaseGameActivity() {


    /**
     * Intent extra keys: the builders below write them, and onCreate, setupNewGame,
     * setupExistingGame and startGame read them, so writer and reader must use the same string.
     */
    companion object {
        private const val EXTRA_PLAYER_NAME = "playerName"
        private const val EXTRA_BACKUP_PLAYER = "extraBackupPlayer"
        private const val EXTRA_STARTING_ADVANTAGE = "startingAdvantage"
        private const val EXTRA_PERMADEATH = "permadeathMode"
        private const val EXTRA_SLOT_NUMBER = "extraSlotNumber"
        private const val EXTRA_SHOW_ARRIVED_TO_ISLAND_DIALOG = "extraShowArrivedToIslandDialog"
        private const val EXTRA_FLEED =  "extraFleed"

        /**
         * Level passed to createIsland for the first island of every new game.
         */
        private const val STARTING_ISLAND_LEVEL = 1L

        private const val EXTRA_SEX_TYPE =  "extraSexType"
        private const val EXTRA_RACE_SELECTED =  "extraRaceType"


        /**
         * Builds the new-game intent. Its EXTRA_PLAYER_NAME extra is what makes onCreate treat the
         * launch as a new game.
         */
        fun getNewGameCallingIntent(
                context: Context,
                playerName: String,
                selectedAdvantage: AdvantageModel,
                permadeath: Boolean,
                slotNumber: Int,
                sexType: SexType,
                selectedRace: RaceModel
        ): Intent {
            val callingIntent = Intent(context, GameActivity::class.java)
            callingIntent.putExtra(EXTRA_PLAYER_NAME, playerName)
            callingIntent.putExtra(EXTRA_STARTING_ADVANTAGE, selectedAdvantage)
            callingIntent.putExtra(EXTRA_PERMADEATH, permadeath)
            callingIntent.putExtra(EXTRA_SLOT_NUMBER, slotNumber)
            // The cast selects the Parcelable overload of putExtra, matching the getParcelable
            // read in setupNewGame.
            callingIntent.putExtra(EXTRA_SEX_TYPE, sexType as Parcelable)
            callingIntent.putExtra(EXTRA_RACE_SELECTED, selectedRace)
            return callingIntent
        }

        /**
         * Builds the continue intent. It never carries EXTRA_PLAYER_NAME, so onCreate always
         * routes it to setupExistingGame. fleed matters only when the saved player is in the
         * DUNGEON state.
         */
        fun getContinueCallingIntent(
                context: Context,
                backupPlayer: Boolean = false,
                slotNumber: Int,
                showArrivedToIslandDialog: Boolean = false,
                fleed: Boolean = false
        ): Intent {
            val callingIntent = Intent(context, GameActivity::class.java)
            callingIntent.putExtra(EXTRA_BACKUP_PLAYER, backupPlayer)
            callingIntent.putExtra(EXTRA_SLOT_NUMBER, slotNumber)
            callingIntent.putExtra(EXTRA_SHOW_ARRIVED_TO_ISLAND_DIALOG, showArrivedToIslandDialog)
            callingIntent.putExtra(EXTRA_FLEED, fleed)
            return callingIntent
        }
    }

    @Inject
    lateinit var persistanceManager: PersistanceManager

    @Inject
    lateinit var islandArrivalGenerator: IslandArrivalGenerator

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * When true, setupExistingGame loads the backup player. It is reset to false in startGame and
     * when leaving to the main menu.
     */
    private var isBackupPlayer = false

    /**
     * Set in openOthersBottomSheet. While it is true, further othersClicked events open no new
     * sheet.
     */
    var othersShowing = false
    lateinit var otherActionsBottomSheetFragment: OtherActionsBottomSheetFragment


    private lateinit var feedAnimalSheetFragment: FeedAnimalBottomSheetFragment
    private lateinit var petsBottomSheetFragment: PetsBottomSheetFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields, including the overridden
        // viewModelFactory, are set when the base class's onCreate runs.
        rar2Application.activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        // Placeholder content. setupBinding later replaces it through
        // DataBindingUtil.setContentView.
        setContentView(R.layout.activity_black)

        // With no extras, nothing is loaded and the placeholder layout stays.
        if (intent.extras != null) {
            val bundle = intent.extras!!
            if (isBundleNewGame(bundle)) {
                setupNewGame(bundle)

            } else {
                setupExistingGame(bundle)
            }

        }


    }

    private fun isBundleNewGame(bundle: Bundle) = bundle.containsKey(EXTRA_PLAYER_NAME)

    /**
     * Chained setup: createIsland must leave islandVM.currentIsland set, because the player step
     * reads it with !!. Only after the player exists is setupCurrentIsland subscribed, and that
     * subscription leads into setupExistingGame. Each stage's error is only logged, so a failure
     * stops the chain without any visible error.
     */
    private fun setupNewGame(bundle: Bundle): Disposable {
        Timber.i("# setupNewGame ")
        val newPlayerName = bundle.getString(EXTRA_PLAYER_NAME)!!
        val selectedAdvantage = bundle.get(EXTRA_STARTING_ADVANTAGE) as AdvantageModel
        val permadeath = bundle.getBoolean(EXTRA_PERMADEATH)
        val slotNumber = bundle.getInt(EXTRA_SLOT_NUMBER)
        val sexType = bundle.getParcelable<SexType>(EXTRA_SEX_TYPE)
        val selectedRace = bundle.getParcelable<RaceModel>(EXTRA_RACE_SELECTED)
        return islandVM.createIsland(STARTING_ISLAND_LEVEL, firstIsland = true, slotNumber = slotNumber).subscribe({
            // A null race from the bundle throws here, inside the subscriber.
            gameVM.setupNewPlayerCompletable(this, newPlayerName, islandVM.currentIsland!!, selectedAdvantage, permadeath, slotNumber, sexType, selectedRace!!).subscribe({
                islandVM.setupCurrentIsland().subscribe {
                    setupExistingGame(bundle)
                }
                // These lines run once the subscribe call above returns, which is not necessarily
                // after setupCurrentIsland has finished. true asks clearOutput to delete the
                // stored game output before the first story line is written.
                gameVM.clearOutput(deleteGameOutput = true)
                gameVM.outputString(getString(R.string.main_story_new_game_first_output, gameVM.currentIsland().name))
                gameVM.startIntroductionDialog(this)
                // A backup is saved only for players not in permadeath mode.
                if (!gameVM.currentPlayer().permadeath) {
                    gameVM.saveBackup(this)
                }
            }, { e -> Timber.e(e, "THROWABLE IN setupNewPlayerCompletable") })
        }
                , { e -> Timber.e(e, "THROWABLE GENERATING NEW ISLAND") })
    }

    /**
     * Also reached at the end of setupNewGame. There the player is already set, so the guard skips
     * reloading it.
     */
    fun setupExistingGame(bundle: Bundle) {
        Timber.i("# setupExistingGame")

        //init GameVM
        if (playerVM.player.get() == null) { //player might already be initialised
            // A new-game bundle has no such key, so getBoolean yields false.
            isBackupPlayer = bundle.getBoolean(EXTRA_BACKUP_PLAYER)
            val slotNumber = bundle.getInt(EXTRA_SLOT_NUMBER)
            gameVM.setupExistingCurrentPlayer(this, isBackupPlayer, slotNumber)
            gameVM.initGameOutput(isBackupPlayer, slotNumber)
        }

        if (!islandVM.isIslandInitialised()) {
            // startGame is posted to this thread's looper instead of being called inside the
            // subscriber, so it runs as a later message.
            islandVM.setupCurrentIsland(isBackupPlayer).subscribe({ Handler().post { startGame() } }, { e -> Timber.e(e, "THROWABLE IN setupExistingGame-islandVM.setupCurrentIsland") })
        } else {
            startGame()
        }


    }


    /**
     * Order matters: the button and RecyclerView lookups below only find their views after
     * setupBinding has set the game layout. isBackupPlayer is cleared once the load it guided is
     * done.
     */
    fun startGame(){
        Timber.d("# startGame")
        gameVM.initialise(this)
        setupBinding()
        setupTileContentRecyclerView()
        observeGameVM()
        isBackupPlayer = false
        gameVM.render(this)

        // The journey button is highlighted on every start.
        highlight(findViewById<Button>(R.id.button_journey))
        val slotNumber = gameVM.currentPlayer().slotNumber
        // The migration notice shows on each start for this slot until the player presses OK,
        // which turns the flag off.
        if(preferencesRepository.isShowCraftingRecipesMigrationAlertForSlot(slotNumber)) {
            showBasicDialog(this, getString(R.string.crafting_recipe_migration_alert_title),
                    getString(R.string.crafting_recipe_migration_alert_message), R.string.button_ok, positiveCallback = {
                preferencesRepository.setShowCraftingRecipesMigrationAlertForSlot(slotNumber, false)
            })
        }


        //If we come back from traveling to an island
        if (intent.extras != null && intent.extras!!.containsKey(EXTRA_SHOW_ARRIVED_TO_ISLAND_DIALOG)
                && intent.extras!!.getBoolean(EXTRA_SHOW_ARRIVED_TO_ISLAND_DIALOG)) {
            showArrivedToIslandDialog()
        }

        // Routing by saved state: DUNGEON reopens the dungeon, JOURNEY shows the journey view plus
        // any pending dungeon loot, and any other state just shows the journey view.
        if (gameVM.currentPlayer().getGameState() == GameState.DUNGEON) {
            // A missing extra counts as not fled.
            val fleed = if(intent.extras != null && intent.extras!!.containsKey(EXTRA_FLEED)) intent.extras!!.getBoolean(EXTRA_FLEED) else false
            continueInDungeon(fleed)
        } else {
            if (gameVM.currentPlayer().getGameState() == GameState.JOURNEY) {
                gameVM.journeyVisibility.set(View.VISIBLE)
                showDungeonLootPickUpDialog()
            } else {
                gameVM.journeyVisibility.set(View.VISIBLE)
            }
        }
    }

    private fun continueInDungeon(fleed: Boolean) {
        val dungeonId = gameVM.currentPlayer().currentDungeonId
        val dungeonType = gameVM.currentPlayer().currentDungeonType
        // If either the dungeon id or the type is missing, the method returns without navigating.
        if(dungeonId == null || dungeonType == null) return
        gameVM.navigateToDungeon(this, dungeonId, dungeonType, fleed)
    }

    /**
     * Pending loot is taken only when OK is pressed. For example, pending [sword, potion] shows
     * "sword, potion" through joinToString's default ", " separator. Then each item goes to
     * pickUpItem, the list is cleared so the dialog won't appear again, and one game tick runs.
     */
    private fun showDungeonLootPickUpDialog(){
        //Loot still pending from the dungeon
        if(gameVM.currentPlayer().getCurrentDungeonPendingLoot().isNotEmpty()) {
            val pickUpItems = gameVM.currentPlayer().getCurrentDungeonPendingLoot();
            val lootNames = pickUpItems.map { it.getInventoryName(this) }
            gameVM.showDialog(this, getString(R.string.dungeon_loot), getString(R.string.dungeon_loot_message, lootNames.joinToString()), getString(R.string.button_ok),
                    { dialog, which -> Sound.playPickUpSound(this)

                        gameVM.currentPlayer().getCurrentDungeonPendingLoot().forEach { gameVM.pickUpItem(this, it) }
                        gameVM.currentPlayer().getCurrentDungeonPendingLoot().clear()
                        gameVM.gameTick(this)
                        dialog.dismiss()
                    }, false)
        }
    }

    private fun showArrivedToIslandDialog() {
        val title = getString(R.string.island_discovered)
        // The description is generated from the island that is current at the moment the dialog
        // opens.
        val islandDescription = islandArrivalGenerator.generate(this, gameVM.currentIsland())
        gameVM.showDialog(this, title, islandDescription, getString(R.string.button_ok), { dialog, which -> Sound.playSelectSound(this); dialog.dismiss() }, false)
    }

    /**
     * The preference picks the left or right navigation layout. Both receive the same view models,
     * and lifecycleOwner lets their LiveData-backed bindings update.
     */
    private fun setupBinding() {
        if (preferencesRepository.isNavigationButtonsLeft) {
            val binding: ActivityGameLeftNavigationBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_left_navigation)
            binding.islandVM = islandVM
            binding.playerVM = playerVM
            binding.gameVM = gameVM
            binding.layoutPlayerStats.playerVM = playerVM
            binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
            binding.bottomNavigationButtons.gameVM = gameVM
            binding.lifecycleOwner = this
        } else {
            val binding: ActivityGameRightNavigationBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_right_navigation)
            binding.islandVM = islandVM
            binding.playerVM = playerVM
            binding.gameVM = gameVM
            binding.layoutPlayerStats.playerVM = playerVM
            binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
            binding.bottomNavigationButtons.gameVM = gameVM
            binding.lifecycleOwner = this
        }
    }

    private fun setupTileContentRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.tileItemsRecyclerView)
        // The adapter shares the activity's three view models instead of getting its own.
        recyclerView.adapter = TileContentItemsAdapter(gameVM, playerVM, islandVM)
        val dividerItemDecoration = DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL)
        findViewById<RecyclerView>(R.id.tileItemsRecyclerView).addItemDecoration(dividerItemDecoration)
    }

    override fun onBackPressed() {
        Sound.playSelectSound(this)
        // The back key never closes the activity directly. It always goes through the pause
        // dialog.
        topLevelOnBackPressed(gameVM)
    }

    /**
     * On OK, the output is cleared without deleting the stored game output. The player and island
     * are nulled so that the next setupExistingGame reloads both, music stops, and the app goes to
     * the main menu. Any throwable while building or showing the dialog is logged, not rethrown.
     */
    override fun topLevelOnBackPressed(gameVM: GameVM?) {
        try {
            AlertDialog.Builder(this,  R.style.AlertDialogTheme)
                    .setTitle(getString(R.string.pause_menu_title))
                    .setMessage(getString(R.string.pause_menu_message))
                    .setPositiveButton(getString(R.string.button_ok), { dialog, which ->
                        Sound.playSelectSound(this)
                        gameVM?.clearOutput(false)
                        playerVM.player.set(null)
                        islandVM.currentIsland = null
                        isBackupPlayer = false
                        Music.stop()
                        navigateToMainMenuActivity(this)
                    })
                    .setNegativeButton(getString(R.string.button_no), { dialog, _ ->
                        Sound.playSelectSound(this)
                        dialog.dismiss()
                    })
                    .show()
        } catch (throwable: Throwable) {
            CrashlyticsRAR.logError("THROWABLE TRYING TO SHOW topLevelOnBackPressed dialog - MESSAGE: " + throwable.message + " - STACKTRACE " + throwable.stackTrace)
        }
    }

    /**
     * Routes the base class's back hook into the same pause dialog.
     */
    override fun onBack() = onBackPressed()

    /**
     * Each observer acts on a trigger value and then posts the neutral value back, so the same
     * event is not handled again.
     */
    private fun observeGameVM() {
        gameVM.othersClicked.observe(this, Observer<Boolean> { isOthersClicked ->
            if (isOthersClicked != null && isOthersClicked) {
                if (!othersShowing) {
                    openOthersBottomSheet()
                }
            }
        })

        gameVM.bottomSheetState.observe(this, Observer<GameBottomSheetState> {  state ->
            if(state != null){
                when(state) {
                   // selectedPet is set before the sheet opens, so the sheet starts on the
                   // player's active pet.
                   GameBottomSheetState.LOOK_PET -> {
                       petsBottomSheetFragment = PetsBottomSheetFragment()
                       petsVM.selectedPet = gameVM.currentPlayer().activePet
                       petsBottomSheetFragment.show(supportFragmentManager, petsBottomSheetFragment.tag)
                       gameVM.bottomSheetState.postValue(GameBottomSheetState.NONE)
                    }
                    GameBottomSheetState.FEED_ANIMAL ->{
                        feedAnimalSheetFragment = FeedAnimalBottomSheetFragment()
                        feedAnimalSheetFragment.show(supportFragmentManager, feedAnimalSheetFragment.tag)
                        gameVM.bottomSheetState.postValue(GameBottomSheetState.NONE)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun openOthersBottomSheet() {
        othersShowing = true
        otherActionsBottomSheetFragment = OtherActionsBottomSheetFragment()
        otherActionsBottomSheetFragment.show(supportFragmentManager, otherActionsBottomSheetFragment.tag)
        // Posting false resets the trigger. Together with othersShowing, this keeps a second sheet
        // from opening.
        gameVM.othersClicked.postValue(false)
    }

}
