package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenuUseCase
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.SexType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TitleType
import com.wellerex.randomadventureroguelike2.game.newgame.AdvantageModel
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.AddToGameCollectionsUseCase
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * View model for the game screen.
 */
@Singleton
class GameVM @Inject constructor(
    context: Context,
    private val preferencesRepository: PreferencesRepository,
    private val persistanceManager: PersistanceManager,
    private val addToGameCollectionsUseCase: AddToGameCollectionsUseCase,
    private val gameCollectionsRepository: GameCollectionsRepository,
    private val highlightBottomMenuUseCase: HighlightBottomMenuUseCase,
    private val achievementsUseCase: AchievementsUseCase
) : BaseVM() {

    companion object {
        const val MAX_OUTPUT_LINES = 100
    }

    private var initialised = false

    private lateinit var islandVM: IslandVM

    private lateinit var playerVM: PlayerVM

    var animalToFeed: TileContentModel? = null

    var gameState: GameState = GameState.JOURNEY

    var outputString: ObservableField<String> = ObservableField("")
    var weatherText: ObservableField<String> = ObservableField("")
    var tileTitle: ObservableField<String> = ObservableField("")
    var tileContentEmptyVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var tileContentVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var backgroundColor: ObservableField<Int> = ObservableField(ContextCompat.getColor(context, R.color.backgroundColor))
    var journeyVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var uiVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    /**
     * Holds a colour resource id, unlike dangerColor and backgroundColor, which hold colour values
     * resolved through ContextCompat.
     */
    var weatherColor: ObservableField<Int> = ObservableField(R.color.white)
    var dangerColor: ObservableField<Int> = ObservableField(ContextCompat.getColor(context, R.color.white))

    var showOutputButtonReducedAlpha: ObservableField<Boolean> = ObservableField(false)

    var outputStringVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var minimapZoomButtonsVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var showOutputButtonVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var minusButtonEnabled: ObservableField<Boolean> = ObservableField(true)
    var plusButtonEnabled: ObservableField<Boolean> = ObservableField(true)

    var othersClicked: MutableLiveData<Boolean> = MutableLiveData()
    var bottomSheetState: MutableLiveData<GameBottomSheetState> = MutableLiveData(
        GameBottomSheetState.NONE
    )
    var scrollPositionLiveData: MutableLiveData<ScrollPosition> = MutableLiveData(
        ScrollPosition.NONE
    )
    enum class ScrollPosition {
        NONE, RIGHT, LEFT
    }

    var gameScreen: GameScreen = GameScreen.JOURNEY

    private var tileContentList: List<TileContentModel> = mutableListOf()

    /**
     * Must run before any other method here, since islandVM and playerVM are lateinit and reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    fun initVM(
        islandVM: IslandVM,
        playerVM: PlayerVM
    ) {
        this.islandVM = islandVM
        this.playerVM = playerVM
    }

    /**
     * Order matters: initialised is set before the tile and collection updates, and the tyrant
     * ship check runs before render so a restored ship is drawn in this first render.
     */
    fun initialise(context: Context) {
        journeyVisibility.set(View.GONE)
        initialised = true
        setCurrentTileExplored()
        addToCollection(context, currentIsland().islandType, false)
        tileContentVisibility.set(View.VISIBLE)
        fixTyrantIslandShipIssue()
        render(context)
    }

    // Restores the ship on a tyrant island whose tyrant (monster 326) is gone but no ship was left behind
    private fun fixTyrantIslandShipIssue() {
        if (currentIsland().islandType == IslandType.TYRANT
            && !currentIsland().containsMonsterWithIndex(326)
            && !currentIsland().containsShip()) {
            Timber.v(".. [BUG] [FIX] ADDED SHIP TO TYRANT ISLAND BECAUSE SHIP WASN'T ADDED WHEN KILLED TYRANT ..")
            currentIsland().getTileAt(currentIsland().playerStartingCoordinates).tileContent.add(
                TileContentModel(TileContentType.Ship)
            )
        }
    }

    fun initGameOutput(isBackupPlayer: Boolean, slotNumber: Int) {
        // The VM is a singleton, so output already held in memory is kept and the saved output for
        // the slot is only read when nothing is shown yet.
        if (outputString.get().isNullOrEmpty()) {
            val persistanceOutputString =
                if (isBackupPlayer) persistanceManager.getBackupGameOutput(slotNumber) else persistanceManager.getGameOutput(slotNumber)
            outputString(persistanceOutputString, slotNumber)
        }
    }

    /**
     * currentIsland() must already point at the new island, because its id and info are copied
     * into the fresh player.
     */
    fun setupNewPlayerCompletable(
        context: Context,
        playerName: String,
        islandModel: IslandModel,
        advantage: AdvantageModel,
        permadeath: Boolean,
        slotNumber: Int,
        sexType: SexType,
        raceModel: RaceModel
    ): Completable {
        // Any existing player in this slot is removed before the new one is created.
        persistanceManager.deletePlayer(slotNumber)
        setCurrentPlayer(persistanceManager.createNewPlayer(slotNumber, raceModel))
        currentPlayer().name = playerName
        // Separate copies are taken so moving the player later leaves the island's starting
        // coordinates untouched.
        currentPlayer().coordinates = islandModel.playerStartingCoordinates.copy()
        currentPlayer().lastSafeCoordinates = islandModel.playerStartingCoordinates.copy()
        currentPlayer().permadeath = permadeath
        currentPlayer().currentIslandId = currentIsland().id
        currentPlayer().islandList.add(currentIsland().toIslandInfoModel())
        currentPlayer().sexType = sexType
        // The race is applied first; the advantage then returns the type that picks the starting
        // title.
        raceModel.setupPlayer(context, currentPlayer(), this, preferencesRepository)
        val advantageType = advantage.setupPlayer(
            context,
            currentPlayer(),
            this,
            preferencesRepository
        )
        val title = TitleType.titleFromAdvantage(advantageType)
        currentPlayer().currentTitle = title
        // If titleList is null the title is only set as current and not recorded in the list.
        currentPlayer().titleList?.add(title)
        currentPlayer().advantageType = advantageType
        return saveDataCompletable()
    }

    fun setupExistingCurrentPlayer(
        context: Context,
        backupPlayer: Boolean,
        slotNumber: Int
    ) {
        // A player already held by the singleton wins over the saved one, so saved data is not
        // reloaded on top of it.
        if (playerVM.player.get() != null) {
            Timber.d("# Player was already loaded.")
        } else {
            Timber.d("# Player was null")
            if (backupPlayer) {
                Timber.d("# [PERSISTANCE] isBackupPlayer")
                persistanceManager.getBackupPlayer(slotNumber)?.let {
                    setCurrentPlayer(it)
                } ?: run { Timber.w("# Backup player not found") }
            } else {
                Timber.d("# [PERSISTANCE] getPlayer")
                persistanceManager.getPlayer(slotNumber)?.let {
                    setCurrentPlayer(it)
                } ?: run { Timber.w("# Player not found") }
            }
        }
    }

    private fun setCurrentPlayer(player: PlayerModel) {
        playerVM.player.set(player)
    }
}
