/*
 * Runs the main adventure screen. It turns button presses into player moves, advances every tile,
 * monster and the player by one turn, saves the game, then rebuilds the observable fields the
 * layout binds to. A move or a wait reaches gameTick, which runs tick synchronously, subscribes to
 * saveDataCompletable and, only in its success callback, calls render and any follow-up
 * navigation. The player lives in PlayerVM and the island in IslandVM; both are handed in through
 * initVM and read back through currentPlayer(), currentIsland() and currentTile(), which index
 * tiles as [x][y]. Around that loop sit the quest, item, stash, skill, achievement, collection,
 * dialog and navigation helpers that the other screens call on this same instance, and the game
 * text is one HTML string kept newest-first and persisted per save slot.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.wellerex.randomadventureroguelike2.BR
import com.wellerex.randomadventureroguelike2.BuildConfig
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementModel
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.common.sound.Vibration
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftActivity
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonModel
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonType
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonActivity
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.BottomMenuItem
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenu
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenuUseCase
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadReasonModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.SexType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TitleType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.InfinityDoorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BeerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandSoulModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MerchantsMarkModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Wieldable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringItemsQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.FindLostItemQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillMonstersQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillSingleMonsterQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.RescueSomeoneQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.MapCreator
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.MapSquare
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapActivity
import com.wellerex.randomadventureroguelike2.game.newgame.AdvantageModel
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.AddToGameCollectionsUseCase
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository
import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity
import com.wellerex.randomadventureroguelike2.game.quests.QuestsActivity
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsActivity
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsActivity
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusActivity
import com.wellerex.randomadventureroguelike2.game.world.WorldActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * View model for the game screen.
 *
 * Singleton, so gameScreen and islandVM persist across each activity this class launches, and the
 * screen last opened is still known after the previous task is cleared.
 *
 * A single shared instance, so every screen works against the same currentPlayer().
 */
@Singleton
class GameVM @Inject constructor(
    context: Context,
    val preferencesRepository: PreferencesRepository,
    private val persistanceManager: PersistanceManager,
    private val addToGameCollectionsUseCase: AddToGameCollectionsUseCase,
    private val gameCollectionsRepository: GameCollectionsRepository,
    val highlightBottomMenuUseCase: HighlightBottomMenuUseCase,
    private val achievementsUseCase: AchievementsUseCase
) : BaseVM() {

    companion object {
        /**
         * Upper bound on the number of "<br/>"-separated pieces that outputString keeps before it
         * trims the oldest ones.
         */
        const val MAX_OUTPUT_LINES = 100
    }

    private var initialised = false

    //region INJECTED VMs

    private lateinit var islandVM: IslandVM
    /**
     * Both lateinit view models are assigned only by initVM. Reaching currentPlayer(),
     * currentIsland() or anything built on them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerVM: PlayerVM

    //endregion

    var animalToFeed: TileContentModel? = null

    /**
     * Either JOURNEY or DUNGEON. tickMonsters starts troll encounters and monster attacks only
     * while it is JOURNEY; navigateToDungeon sets DUNGEON and navigateToJourney sets it back.
     */
    var gameState: GameState = GameState.JOURNEY

    //region BINDABLE FIELDS

    var outputString: ObservableField<String> = ObservableField("")
    /**
     * Localized name of the current island's weather, refreshed by renderWeather on every render.
     */
    var weatherText: ObservableField<String> = ObservableField("")
    /**
     * HTML title of the current tile built by renderTileTitle: the map symbol, the colored tile
     * name, an optional race tag and the colored coordinates.
     */
    var tileTitle: ObservableField<String> = ObservableField("")
    /**
     * VISIBLE when the filtered tile content is empty and GONE otherwise; the tileContentList
     * setter keeps it in step with each assignment.
     */
    var tileContentEmptyVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var tileContentVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    /**
     * Holds a color int resolved from the construction Context. renderBackgroundColor briefly
     * replaces it with the starving color and then restores this value.
     */
    var backgroundColor: ObservableField<Int> = ObservableField(ContextCompat.getColor(context, R.color.backgroundColor))
    var journeyVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var uiVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var weatherColor: ObservableField<Int> = ObservableField(R.color.white)
    /**
     * Switches to the attack color while a monster on the current tile is attacking the player,
     * and back to white otherwise.
     */
    var dangerColor: ObservableField<Int> = ObservableField(ContextCompat.getColor(context, R.color.white))

    /**
     * True while the output text is hidden, so it is the inverse of the outputStringVisibility
     * preference as read on the last render.
     */
    var showOutputButtonReducedAlpha: ObservableField<Boolean> = ObservableField(false)

    /**
     * Mirrors the outputStringVisibility preference; it is reread on every render through
     * renderIslandMiniMap, so a toggle shows up on the next render.
     */
    var outputStringVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var minimapZoomButtonsVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var showOutputButtonVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    /**
     * Zoom button states. onMinusClick disables minus when the minimap reaches size 3, and
     * onPlusClick disables plus when it reaches 13; each handler re-enables the opposite button.
     */
    var minusButtonEnabled: ObservableField<Boolean> = ObservableField(true)
    var plusButtonEnabled: ObservableField<Boolean> = ObservableField(true)

    //endregion

    var othersClicked: MutableLiveData<Boolean> = MutableLiveData()
    var bottomSheetState: MutableLiveData<GameBottomSheetState> = MutableLiveData(
        GameBottomSheetState.NONE
    )
    /**
     * The bottom-left arrow posts RIGHT and the bottom-right arrow posts LEFT; observers scroll
     * the bottom menu to the requested side.
     */
    var scrollPositionLiveData: MutableLiveData<ScrollPosition> = MutableLiveData(
        ScrollPosition.NONE
    )
    /**
     * Scroll targets carried by scrollPositionLiveData, with NONE as the starting value.
     */
    enum class ScrollPosition {
        NONE, RIGHT, LEFT
    }

    /**
     * Screen most recently opened through the navigation handlers. onJourneyClick compares against
     * it so that tapping journey while already on the journey screen only plays a sound.
     */
    var gameScreen: GameScreen = GameScreen.JOURNEY

    /**
     * Bindable so layouts are told when it changes. Every assignment also recomputes the
     * empty-content visibility before notifying.
     */
    @get:Bindable
    var tileContentList: List<TileContentModel> = emptyList()
        set(value) {
            field = value
            if (value.isEmpty()) {
                tileContentEmptyVisibility.set(View.VISIBLE)
            } else {
                tileContentEmptyVisibility.set(View.GONE)
            }
            // Generated data binding property ids
            notifyPropertyChanged(BR.tileContentList)
            // Also notifies the gameVM property, so bindings that read through the whole view
            // model re-evaluate, not only those bound to the list itself.
            notifyPropertyChanged(BR.gameVM)
        }

    /**
     * Must run before initialise and before any call that reaches currentPlayer() or
     * currentIsland(), because both lateinit fields are set only here.
     */
    fun initVM(
        islandVM: IslandVM,
        playerVM: PlayerVM
    ) {
        this.islandVM = islandVM
        this.playerVM = playerVM
    }

    /**
     * The player's tile is marked explored and the island is recorded in the ISLANDS collection
     * before render, so the first rendered minimap and title already include them.
     */
    fun initialise(context: Context) {
        journeyVisibility.set(View.GONE)
        initialised = true
        setCurrentTileExplored()
        addToCollection(context, currentIsland().islandType, false)
        tileContentVisibility.set(View.VISIBLE)
        // Runs before render, so a ship restored on a tyrant island already appears in the tile
        // content on the first render.
        fixTyrantIslandShipIssue()
        render(context)
    }

    // Restores the ship on a tyrant island whose tyrant (monster 326) is gone but no ship was left behind
    private fun fixTyrantIslandShipIssue() {
        // The island must be a tyrant island, the tyrant monster must be absent from the whole
        // island, and the island must have no ship. The containsShip test stops repeated
        // initialise calls from adding a second ship at the starting tile.
        if (currentIsland().islandType == IslandType.TYRANT
            && !currentIsland().containsMonsterWithIndex(MonsterModel.INDEX_TYRANT)
            && !currentIsland().containsShip()) {
            Timber.v(".. [BUG] [FIX] ADDED SHIP TO TYRANT ISLAND BECAUSE SHIP WASN'T ADDED WHEN KILLED TYRANT ..")
            currentIsland().getTileAt(currentIsland().playerStartingCoordinates).tileContent.add(
                TileContentModel(TileContentType.Ship)
            )
        }
    }

    /**
     * Loads the persisted output only when the in-memory text is empty, so returning to the game
     * screen keeps the text this shared instance already holds. The slot number is passed through
     * so the text is saved under that slot even before a player is current.
     */
    fun initGameOutput(isBackupPlayer: Boolean, slotNumber: Int) {
        if (outputString.get().isNullOrEmpty()) {
            val persistanceOutputString =
                if (isBackupPlayer) persistanceManager.getBackupGameOutput(slotNumber) else persistanceManager.getGameOutput(slotNumber)
            outputString(persistanceOutputString, slotNumber)
        }
    }

    /**
     * Builds a fresh player in the given slot and fills it from the chosen island, race and
     * advantage. It then returns the save Completable for the caller to subscribe to.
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
        // Any existing save in the slot is removed first, so the slot holds only the new player.
        persistanceManager.deletePlayer(slotNumber)
        setCurrentPlayer(persistanceManager.createNewPlayer(slotNumber, raceModel))
        currentPlayer().name = playerName
        // The coordinates are copies, so later moves of the player do not change the island's own
        // starting coordinates.
        currentPlayer().coordinates = islandModel.playerStartingCoordinates.copy()
        currentPlayer().lastSafeCoordinates = islandModel.playerStartingCoordinates.copy()
        currentPlayer().permadeath = permadeath
        // Links the player to whichever island currentIsland() resolves to, and records that
        // island in the player's island list.
        currentPlayer().currentIslandId = currentIsland().id
        currentPlayer().islandList.add(currentIsland().toIslandInfoModel())
        currentPlayer().sexType = sexType
        // The race setup runs before the advantage setup, so whatever the advantage changes is
        // applied on top of the race's changes.
        raceModel.setupPlayer(context, currentPlayer(), this, preferencesRepository)
        val advantageType = advantage.setupPlayer(
            context,
            currentPlayer(),
            this,
            preferencesRepository
        )
        // The starting title comes from the advantage type returned by the advantage setup. It is
        // added to titleList only when that list is not null.
        val title = TitleType.titleFromAdvantage(advantageType)
        currentPlayer().currentTitle = title
        currentPlayer().titleList?.add(title)
        currentPlayer().advantageType = advantageType
        // Game output is written to preferences right away inside saveDataCompletable; the player
        // and the island go through the returned Completable.
        return saveDataCompletable()
    }

    /**
     * Loads the slot's player only when PlayerVM holds none, so a player already in memory takes
     * precedence over the saved copy. A missing save is only logged, and the player field stays
     * empty.
     */
    fun setupExistingCurrentPlayer(
        context: Context,
        backupPlayer: Boolean,
        slotNumber: Int
    ) {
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

    /**
     * PlayerVM owns the player, and every currentPlayer() call reads it back from there.
     */
    private fun setCurrentPlayer(player: PlayerModel) {
        playerVM.player.set(player)
    }

    /**
     * Prepends the new line, so the stored string reads newest first, and persists the result
     * after every call. A null slotNumber means the current player's slot.
     */
    fun outputString(stringToAppend: String, slotNumber: Int?=null) {
        outputString.set("$stringToAppend<br/>" + outputString.get())
        // Keep only the latest lines of the output
        if (outputString.get()!!.split("<br/>").size > MAX_OUTPUT_LINES) {
            // Example: after the prepend, the split yields 101 pieces, which exceeds 100, so
            // subList(0, 99) keeps the 99 newest pieces and drops the rest.
            outputString.set(outputString.get()!!.split("<br/>").subList(0, 99).joinToString("<br/>"))
        }
        Timber.d("# [PERSISTANCE] saveGameOutput")
        // Persists through PersistanceManager on every line added. saveGameOutput separately
        // writes the same text to PreferencesRepository.
        persistanceManager.saveGameOutput(outputString.get()!!, slotNumber ?: currentPlayer().slotNumber)
    }

    /**
     * Places the localized direction name, such as the north button label, into the
     * moved_direction format string.
     */
    private fun outputPlayerMovedDirectionString(context: Context, stringResId: Int) : String{
        return context.getString(R.string.moved_direction, context.getString(stringResId))
    }

    /**
     * With deleteGameOutput set, the persisted text for the current slot is also removed; without
     * it, only the in-memory field is cleared.
     */
    fun clearOutput(deleteGameOutput: Boolean=false) {
        outputString.set("")
        if (deleteGameOutput) {
            Timber.d("# [PERSISTANCE] deleteGameOutput")
            persistanceManager.deleteGameOutput(currentPlayer().slotNumber)
        }
    }

    /**
     * A Toast needs a Looper on the calling thread, so one is prepared when the thread has none.
     * The same message is then added to the output log.
     */
    fun toastAndOutput(context: Context, message: String) {
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        Toaster.toast(context, message)
        outputString(message)
    }

    /**
     * Advances one turn. When the player is alive, tick runs synchronously, then the save is
     * subscribed, and render plus optional navigation happen only once the save completes. The
     * flags only choose the tick variant and where to go afterwards.
     */
    fun gameTick(
        context: Context,
        moving: Boolean = false,
        inCombat: Boolean = false,
        navigateToJourney: Boolean = false,
        navigateToDungeon: Boolean = false,
        showArrivedToIslandDialog: Boolean = false
    ) {
        Timber.i("# GAME TICK [TURN ${currentPlayer().turns}]")
        if (currentPlayer().isAlive()) {
            tick(context, moving, inCombat)
            // Render waits for the save, so the screen shows state that has been persisted. A save
            // error is logged, and nothing is rendered or navigated in that case.
            saveDataCompletable().subscribe({
                Timber.d("# SAVE ENDED")
                render(context)
                Timber.v("# navigateToDungeon: $navigateToDungeon - currentPlayer().currentDungeonId: ${currentPlayer().currentDungeonId} - currentPlayer().currentDungeonType: ${currentPlayer().currentDungeonType}")
                // navigateToJourney takes precedence over navigateToDungeon. The dungeon case also
                // needs both currentDungeonId and currentDungeonType to be set, and
                // navigateToDungeon stores both.
                when {
                    navigateToJourney -> context.startActivity(
                        GameActivity.getContinueCallingIntent(
                            context,
                            slotNumber = currentPlayer().slotNumber,
                            showArrivedToIslandDialog = showArrivedToIslandDialog
                        )
                    )
                    navigateToDungeon && currentPlayer().currentDungeonId != null && currentPlayer().currentDungeonType != null -> context.startActivity(
                        DungeonActivity.getCallingIntent(context, currentPlayer().currentDungeonId!!)
                    )
                    else -> {
                    }
                }
            }, {
                Timber.e(it, "Error saving data!")
            })
        } else {
            // A player who is already dead when the tick starts goes straight to game over with an
            // UNKNOWN reason, without a tick or a save.
            dead(context, DeadReasonModel(DeadType.UNKNOWN))
        }

        Timber.i("# END OF GAME TICK")
    }

    /**
     * Fires once per island, because islandSoulGiven is set on the first check that finds the
     * island 100 percent explored.
     */
    private fun checkIfIslandComplete(context: Context) {
        if (!currentIsland().islandSoulGiven && currentIsland().percentageExplored() >= 100) {
            Sound.playCompleteQuestSound(context)
            currentIsland().islandSoulGiven = true
            // The soul dialog is posted to run after the current call stack finishes, rather than
            // being shown in the middle of the tick.
            Handler().postDelayed({ showIslandSoulDialog(context) }, 1L)
            unlockAchievement(context, AchievementEnum.EXPLORER)
            // COMPLETIONIST needs at least 10 entries in the player's island list whose
            // percentageExplored is exactly 100.
            if (currentPlayer().islandList.count { island -> island.percentageExplored == 100 } >= 10) {
                unlockAchievement(context, AchievementEnum.COMPLETIONIST)
            }
        }
    }

    /**
     * Order of one turn: every tile ticks, the player's tile is marked explored, a thief steals,
     * monsters act unless the player just moved, the player and the island tick, Perceptive gives
     * hints, and island completion is checked after a move. Health is captured at the start, so
     * damage from any of these steps triggers the vibration below.
     */
    private fun tick(context: Context, moving: Boolean = false, inCombat: Boolean = false) {
        Timber.i("# TICK")
        val playerHealth = currentPlayer().currentHealth
        val island = islandVM.currentIsland
        // With no island loaded in IslandVM, the whole world step is skipped, but the health
        // comparison and the achievement checks still run.
        val tiles = island?.tiles
        if (tiles != null) {
            tiles.forEach { tileRow ->
                tileRow.forEach {
                    it.tick(context, this)
                }
            }
            val currentTile = currentTile()
            setCurrentTileExplored()
            if (currentTile.hasContent(TileContentType.Thief)) {
                currentTile.tileContent.firstOrNull { it.tileContentType == TileContentType.Thief }?.asThief()?.stealFromPlayer(context, this)
            }
            // After a move, monsters on the new tile do not act in this turn; waits and other
            // non-moving ticks do let them act.
            if (!moving) {
                tickMonsters(context)
            }
            playerVM.playerTick(context, inCombat)
            currentIsland().tick()
            // Perceptive hints when any content on the tile is still unfound. When all of it is
            // found, it still hints for a quest item whose own found flag is false and which
            // addPlayerQuest has made findable.
            if (currentPlayer().hasSkill(SkillType.Perceptive)) {
                if(currentTile.tileContent.firstOrNull { !it.found } == null) {
                    if (currentTile.tileContent.firstOrNull { it.tileContentType == TileContentType.QuestItem && !it.asQuestItem().found && it.asQuestItem().canBeFound } != null) {
                        toastAndOutput(
                            context,
                            context.getString(R.string.skill_sense_theres_something_hidden_here)
                        )
                    }
                } else {
                    toastAndOutput(
                        context,
                        context.getString(R.string.skill_sense_theres_something_hidden_here)
                    )
                }
            }
            if (moving) {
                checkIfIslandComplete(context)
            }
        }
        // The vibration length grows with missing health; see calculateVibrateMillis.
        if (currentPlayer().currentHealth < playerHealth) {
            Vibration.vibrate(context, calculateVibrateMillis())
        }
        tickAchievements(context)
    }

    /**
     * Example: 30 of 120 health is 25 percent, so the result is 100 - 25 = 75 ms. Full health
     * gives 0 ms, and health near zero gives close to 100 ms.
     */
    fun calculateVibrateMillis() = 100L - ((currentPlayer().currentHealth.toFloat()/currentPlayer().totalHealth.toFloat())*100).toLong()

    /**
     * The dialog is non-cancelable, so only OK closes it. OK picks up an IslandSoulModel for this
     * island type and marks the island's collection entry as soul obtained; if the inventory is
     * full, pickUpItem leaves the soul on the current tile instead.
     */
    private fun showIslandSoulDialog(context: Context) {
        val islandSoulModel = IslandSoulModel(currentIsland().islandType)
        showDialog(context,
            context.getString(R.string.text_island_soul_title),
            context.getString(
                R.string.text_island_soul_message,
                islandSoulModel.getCompleteName(context)
            ),
            context.getString(R.string.button_ok),
            { _, _ -> pickUpItem(context, islandSoulModel); addToCollection(context, islandSoulModel.islandType, true) },
            false
        )
    }

    /**
     * Returns true when a troll dialog or a monster attack dialog was opened, so onWaitClick can
     * skip its own tick. A troll takes priority over monsters, and both act only in JOURNEY.
     */
    fun tickMonsters(context: Context, onFlee: (Context) -> Unit = {}): Boolean {
        val playerTile = currentTile()
        when {
            playerTile.hasContent(TileContentType.Troll) && gameState == GameState.JOURNEY -> {
                troll(playerTile, context)
                return true
            }
            playerTile.hasContent(TileContentType.Monster) && gameState == GameState.JOURNEY -> {
                val random = Random()
                // The tyrant, the devil and the corrupted god never start fights here, and
                // monsters with shouldBeDisplayed false are skipped as well.
                playerTile.monsters.filter {
                        it.asMonster().shouldBeDisplayed() &&
                            !listOf(MonsterModel.INDEX_TYRANT, MonsterModel.INDEX_DEVIL, MonsterModel.INDEX_CORRUPTED_GOD).contains(
                                it.asMonster().index
                            )
                    }.forEach {
                    // A monster that is already attacking strikes on a coin flip. The first one
                    // that does opens the dialog and returns, so at most one attack happens per
                    // call. The other monsters get a coin flip to become attackers, which
                    // setMonsterIsAttackingPlayer may still let the player avoid.
                    if (it.asMonster().isAttackingPlayer && random.nextBoolean()) {
                        monsterAttacksPlayer(context, it.asMonster(), it, onFlee)
                        return true
                    } else {
                        if(random.nextBoolean()) {
                            setMonsterIsAttackingPlayer(
                                context,
                                it.asMonster()
                            )
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Invisible is checked before Discrete, so a player with both skills gets the 66 percent
     * chance. Monsters that are already attacking fall to the else branch and stay attacking.
     */
    private fun setMonsterIsAttackingPlayer(context: Context, monster: MonsterModel) {
        when {
            !monster.isAttackingPlayer && currentPlayer().hasSkill(SkillType.Invisible) -> {
                //66% chance of avoiding monster detection
                if (Random().nextInt(100) < 66) {
                    // Reached when nextInt(100) returns 0 to 65, which is 66 of its 100 possible
                    // values.
                    outputString(
                        context.getString(
                            R.string.skill_invisible_discrete_avoided_monster_sensing_you,
                            monster.getCompleteName(context),
                            context.getString(R.string.skill_invisible)
                        )
                    )
                } else {
                    monster.isAttackingPlayer = true
                }

            }
            !monster.isAttackingPlayer && currentPlayer().hasSkill(SkillType.Discrete) -> {
                //33% chance of avoiding monster detection
                if (Random().nextInt(100) < 33) {
                    // Reached when nextInt(100) returns 0 to 32, which is 33 of its 100 possible
                    // values.
                    outputString(
                        context.getString(
                            R.string.skill_invisible_discrete_avoided_monster_sensing_you,
                            monster.getCompleteName(context),
                            context.getString(R.string.skill_discrete)
                        )
                    )
                } else {
                    monster.isAttackingPlayer = true
                }
            }
            else -> monster.isAttackingPlayer = true
        }
    }

    /**
     * first throws NoSuchElementException when the tile has no troll; tickMonsters calls this only
     * after its hasContent(Troll) check.
     */
    private fun troll(currentPlayerTile: TileModel, context: Context) {
        val tileContentModel =
            currentPlayerTile.tileContent.first { it.tileContentType == TileContentType.Troll }
        tileContentModel.asTroll().showDialog(context, this, tileContentModel)
    }

    /**
     * Rebuilds every bound field from the player, the island and the current tile.
     * renderInventoryFull and renderSkillTree run before renderBottomNavigationButtons because
     * they write the preference flags that method reads.
     */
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
        renderInventoryFull()
        renderSkillTree()
        renderBottomNavigationButtons()
        Timber.d("# END OF RENDER - DURATION: ${System.currentTimeMillis() - time}")
    }

    /**
     * The minimap is rebuilt, and the visibility preferences are read fresh on each call, so the
     * toggles in the click handlers take effect on the render they trigger.
     */
    private fun renderIslandMiniMap(context: Context) {
        islandVM.updateIslandMiniMap(context)
        val outputStringVisible = preferencesRepository.outputStringVisibility
        outputStringVisibility.set(if (outputStringVisible) View.VISIBLE else View.GONE)
        showOutputButtonReducedAlpha.set(!outputStringVisible)
        minimapZoomButtonsVisibility.set(if (preferencesRepository.minimapButtonsVisible) View.VISIBLE else View.GONE)
        showOutputButtonVisibility.set(if (preferencesRepository.showOutputStringButtonVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Writes the inventory-full flag for this slot, which renderBottomNavigationButtons turns into
     * the red inventory highlight.
     */
    private fun renderInventoryFull() {
        if (currentPlayer().isInventoryOverloaded()) {
            preferencesRepository.setShowInventoryFull(true, currentPlayer().slotNumber)
        } else {
            preferencesRepository.setShowInventoryFull(false, currentPlayer().slotNumber)
        }
    }

    /**
     * The new-skill highlight shows when any skill in the tree needs no more points than the
     * player has unspent. For example, 3 points and a skill needing 2 set the flag.
     */
    private fun renderSkillTree() {
        val skill = currentPlayer().skillTree.firstOrNull { it.skillPointsNeeded <= currentPlayer().skillPoints }
        if (skill != null) {
            preferencesRepository.setShowNewSkill(true, currentPlayer().slotNumber)
        } else {
            preferencesRepository.setShowNewSkill(false, currentPlayer().slotNumber)
        }
    }

    /**
     * Mutates the HighlightBottomMenu items of the list held by the use case and posts that list
     * again after each change. postValue delivers on the main thread, so observers may see only
     * the last posted state. first throws if the list lacks one of the menu items used here.
     */
    private fun renderBottomNavigationButtons() {
        val slotNumber = currentPlayer().slotNumber
        highlightBottomMenuUseCase.getAlertNavigation().value?.let { list ->

            // Reset the quests highlight first
            list.first { it.bottomMenuItem == BottomMenuItem.QUESTS }.highlight = false
            highlightBottomMenuUseCase.getAlertNavigation().postValue(list)

            // A completed quest anywhere in the player's list wins. Otherwise the saved new-quest
            // flag of this slot (set when a quest is added) decides.
            if(currentPlayer().questList.firstOrNull { it.isCompleted } != null) {
                // Highlight quests only if a quest is completed
                list.first { it.bottomMenuItem == BottomMenuItem.QUESTS }.highlight = true
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            } else {
                // Passes a new list that holds the same item objects, so any highlight changes
                // made there land on the objects in the posted list.
                BottomMenuHighlightAction(list.toMutableList(), this, slotNumber).invoke()
            }

            // The inventory highlight (new item) and highlightRed (inventory full) are separate
            // flags on the same menu item, so both can show at once.
            if (preferencesRepository.isShowNewItem(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.INVENTORY }.highlight = true
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.INVENTORY }.highlight = false
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            }
            if (preferencesRepository.isShowInventoryFull(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.INVENTORY }.highlightRed = true
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.INVENTORY }.highlightRed = false
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            }
            if (preferencesRepository.isShowNewEquipment(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.EQUIPMENT }.highlight = true
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.EQUIPMENT }.highlight = false
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            }
            if (preferencesRepository.isShowNewCraftingRecipeLearnt(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.CRAFTING }.highlight = true
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.CRAFTING }.highlight = false
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            }
            if (preferencesRepository.isShowNewPet(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.PETS }.highlight = true
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.PETS }.highlight = false
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            }
            if (preferencesRepository.isShowNewSpell(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.SPELLS }.highlight = true
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.SPELLS }.highlight = false
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            }
            if (preferencesRepository.isShowNewSkill(slotNumber)) {
                list.first { it.bottomMenuItem == BottomMenuItem.SKILLS }.highlight = true
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            } else {
                list.first { it.bottomMenuItem == BottomMenuItem.SKILLS }.highlight = false
                highlightBottomMenuUseCase.getAlertNavigation().postValue(list)
            }
        }
    }

    /**
     * Exposes the use case's LiveData so the activity can observe highlight changes.
     */
    fun getAlertNavigationLiveData(): MutableLiveData<List<HighlightBottomMenu>> = highlightBottomMenuUseCase.getAlertNavigation()

    fun updatePlayerDataFields(context: Context) {
        playerVM.updatePlayerDataFields(context)
    }

    /**
     * Fight starts combat with the monster striking first. Flee asks fleeFrom: on success it runs
     * onFlee and the monster stops attacking, and on failure the same monster-first combat starts.
     * The screen is re-rendered after either choice.
     */
    fun monsterAttacksPlayer(context: Context, monster: MonsterModel, tileContentModel: TileContentModel, onFlee: (context: Context) -> Unit) {
        val title = context.getString(R.string.combat_monster_attacks, monster.getCombatName(context))
        val fight = context.getString(R.string.combat_fight)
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
                monster.isAttackingPlayer = false
            } else {
                // Player failed
                outputString(context.getString(R.string.combat_player_flee_fails))
                Sound.playFailSound(context)
                startCombat(context, tileContentModel, monster, true)
            }
            render(context)
        }
        Sound.playMonsterAttacksSound(context)
        showDialogWithNegative(context, title, "", fight, fightButtonListener, btn2, secondButtonListener)
    }

    /**
     * The weather color is resolved to an int here, and the text comes from the weather type's
     * name resource.
     */
    private fun renderWeather(context: Context) {
        weatherColor.set(
            ContextCompat.getColor(
                context, WeatherType.colorResId(
                    currentIsland().weather.weatherType
                )
            )
        )
        weatherText.set(context.getString(WeatherType.weatherNameResId(currentIsland().weather.weatherType)))
    }

    private fun renderDangerColor(context: Context) {
        if (currentTile().containsMonsterAttackingPlayer()) {
            dangerColor.set(ContextCompat.getColor(context, R.color.attack))
        } else {
            dangerColor.set(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Creates a short flash: the starving color is set, and 250 ms later the normal background
     * returns. Nothing changes while the player is not starving.
     */
    private fun renderBackgroundColor(context: Context) {

        if (currentPlayer().isStarving()) {
            backgroundColor.set(
                ContextCompat.getColor(
                    context,
                    R.color.backgroundStarving
                )
            )
            Handler().postDelayed(
                { backgroundColor.set(ContextCompat.getColor(context, R.color.backgroundColor)) },
                250
            )
        }
    }

    /**
     * Monsters hidden by shouldBeDisplayed are left out, and the setter then updates the
     * empty-view visibility.
     */
    private fun renderTileContent() {
        tileContentList = filterTileContent(currentTile().tileContent)
        if (tileContentList.isEmpty()) tileContentEmptyVisibility.set(View.VISIBLE)
        else tileContentEmptyVisibility.set(View.GONE)
    }

    /**
     * Returns a new list, so the tile's own content list is not changed.
     */
    private fun filterTileContent(tileContentList: MutableList<TileContentModel>): MutableList<TileContentModel> {
        return tileContentList.filter {
            when (it.tileContentType) {
                TileContentType.Monster -> it.asMonster().shouldBeDisplayed()
                else -> true
            }
        }.toMutableList()
    }

    /**
     * Produces a title like "<symbol> <colored tile name> [race] (x, y)"; raceName supplies its
     * own surrounding spaces.
     */
    private fun renderTileTitle(context: Context) {
        val t = tileName(context)
        val sym = currentTileSymbol(context)
        val race = raceName(context)
        val coords = playerCoordinates(context)

        tileTitle.set("$sym $t$race$coords")
    }

    /**
     * For x 3 and y 7, yields "(3, 7)" with both numbers in cyan and the comma and closing bracket
     * in white, through colorStart/colorEnd markup.
     */
    private fun playerCoordinates(context: Context) =
        "(" +
                colorStart(context, R.color.cyan) +
                "${currentPlayer().coordinates.x}" +
                colorEnd() +
                colorStart(context, R.color.white) +
                "," +
                colorEnd() +
                " " +
                colorStart(context, R.color.cyan) +
                "${currentPlayer().coordinates.y}" +
                colorEnd() +
                colorStart(context, R.color.white) +
                ")" +
                colorEnd()

    /**
     * The race tag appears only on tiles whose type is a safe location; otherwise a single space
     * keeps the tile name and the coordinates apart.
     */
    private fun raceName(context: Context): String {
        val race = currentTile().raceType
        return if (race != null) {
            if (currentTile().type.safeLocation) {
                " [" + context.getString(RaceType.getNameResIdFor(race)) + "] "
            } else {
                " "
            }
        } else {
            " "
        }
    }

    private fun currentTileSymbol(context: Context): MapSquare {
        return MapCreator.createMapSquareForTile(context, currentTile(), this)
    }

    /**
     * Wraps the localized tile-type name in a font tag that uses the type's hex color.
     */
    private fun tileName(context: Context): String {
        return "<font color=\"${currentTile().type.colorHex}\">" +
                context.getString(currentTile().type.nameResourceId) +
                "</font>"
    }
    /* #################    PERSISTANCE    ################ */

    fun saveDataCompletable(): Completable {
        // Game output is written to preferences before the Completable is even returned; the
        // player, the island and the slot go to PersistanceManager.saveData.
        Timber.d("# [PERSISTANCE] saveDataCompletable")
        saveGameOutput()
        return persistanceManager.saveData(
            currentPlayer(),
            currentIsland(),
            currentPlayer().slotNumber
        )
    }

    /**
     * Fire-and-forget variant of saveDataCompletable. It subscribes immediately, logs either the
     * elapsed time or the error, and returns the Disposable to the caller.
     */
    internal fun saveData(): Disposable {
        Timber.d("# [PERSISTANCE] saveData")
        val start = System.currentTimeMillis()
        saveGameOutput()
        return saveDataCompletable().subscribe(
            Action { Timber.d("# [PERSISTANCE] Saved data in ${System.currentTimeMillis() - start} ms") },
            Consumer<Throwable> { Timber.e(it, "# [PERSISTANCE] Error saving data!") }
        )
    }

    /**
     * Writes the checkpoint copy of the player and the island. Only after that succeeds are the
     * saved_checkpoint line added and the output copied to the backup store, so the backup text
     * already contains that line.
     */
    internal fun saveBackup(context: Context): Disposable {
        Timber.d("# [PERSISTANCE] saveBackup")

        return persistanceManager.saveBackupData(
            currentPlayer(),
            currentIsland(),
            currentPlayer().slotNumber
        ).subscribe(Action {
            Timber.d("# [PERSISTANCE] Saved backup data!")
            outputString(context.getString(R.string.saved_checkpoint))
            saveBackupGameOutput()
        }, Consumer<Throwable> { Timber.e(it, "# [PERSISTANCE] Error saving data!") })
    }

    /**
     * The !! requires outputString to hold a value; an empty string is fine, but null throws.
     */
    fun saveGameOutput() {
        Timber.d("# [PERSISTANCE] SAVE GAME OUTPUT")
        preferencesRepository.saveGameOutputString(
            outputString.get()!!,
            currentPlayer().slotNumber
        )
    }

    private fun saveBackupGameOutput() {
        Timber.d("# [PERSISTANCE] SAVE BACKUP GAME OUTPUT")
        preferencesRepository.saveBackupGameOutputString(
            outputString.get()!!,
            currentPlayer().slotNumber
        )
    }

    /* #################    ONCLICKS    ################*/

    fun onShowOutputStringClick(view: View) {

        // Flips the persisted preference and re-renders, which updates outputStringVisibility and
        // the reduced-alpha flag together.
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)

            preferencesRepository.outputStringVisibility = !preferencesRepository.outputStringVisibility
            render(view.context)
        }

    }

    /**
     * Steps the minimap size down through 13, 11, 9, 7, 5 and 3, and reaching 3 disables minus.
     * Any other stored size is left unchanged. Plus is re-enabled because the size either shrank
     * or stayed the same.
     */
    fun onMinusClick(view: View) {

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)

            plusButtonEnabled.set(true)

            when (preferencesRepository.minimapSize) {
                5 -> {
                    preferencesRepository.minimapSize = 3
                    minusButtonEnabled.set(false)
                }
                7 -> preferencesRepository.minimapSize = 5
                9 -> preferencesRepository.minimapSize = 7
                11 -> preferencesRepository.minimapSize = 9
                13 -> preferencesRepository.minimapSize = 11
            }
            render(view.context)
        }

    }

    /**
     * Mirror of onMinusClick: it steps from 3 up to 13, and reaching 13 disables plus.
     */
    fun onPlusClick(view: View) {

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)

            minusButtonEnabled.set(true)
            when (preferencesRepository.minimapSize) {
                3 -> preferencesRepository.minimapSize = 5
                5 -> preferencesRepository.minimapSize = 7
                7 -> preferencesRepository.minimapSize = 9
                9 -> preferencesRepository.minimapSize = 11
                11 -> {
                    preferencesRepository.minimapSize = 13
                    plusButtonEnabled.set(false)
                }
            }
            render(view.context)
        }

    }

    /**
     * gameScreen is set before the activity starts, and CLEAR_TASK together with NEW_TASK makes
     * the map the only activity in the task.
     */
    fun onMapClick(view: View) {

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            gameScreen = GameScreen.MAP
            val callingIntent = MapActivity.getCallingIntent(view.context)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            view.context.startActivity(callingIntent)
        }

    }

    fun onNorthClick(view: View) {
        navigateWithMultiClickProtection { tryToMoveNorth(view.context) }
    }

    fun tryToMoveNorth(context: Context) {
        // North is bounded by the length of each column in tiles, so valid y runs from 0 to
        // tiles[0].size - 1. With 10 per column, a player at y = 9 is refused because 10 < 10 is false.
        when (currentPlayer().coordinates.y + 1 < currentIsland().tiles[0].size) {
            true -> moveNorth(context)
            false -> {
                Sound.playErrorSound(context)
                outputString(context.getString(R.string.text_cant_swim_in_deep_ocean))
            }
        }
    }

    /**
     * The coordinate changes before gameTick, so the tick and its monsters act on the destination
     * tile. The moved line is added after the tick, so it sits above the tick's messages in the
     * newest-first output.
     */
    private fun moveNorth(context: Context) {
        currentPlayer().coordinates.y = currentPlayer().coordinates.y + 1
        gameTick(context, true)
        outputString(outputPlayerMovedDirectionString(context, R.string.button_north))
        playStepSound(context)
    }

    fun onEastClick(view: View) {
        navigateWithMultiClickProtection { tryToMoveEast(view.context) }

    }

    /**
     * Tiles are indexed [x][y], so east is bounded by the number of columns. With 10 columns, a
     * player at x = 9 is refused because 10 < 10 is false.
     */
    fun tryToMoveEast(context: Context) {
        when (
        currentPlayer().coordinates.x + 1 < currentIsland().tiles.size) {
            true -> moveEast(context)
            false -> {
                Sound.playErrorSound(context)
                outputString(context.getString(R.string.text_cant_swim_in_deep_ocean))
            }
        }
    }

    /**
     * Same order as moveNorth: move, tick on the new tile, then the moved line and the step sound.
     */
    private fun moveEast(context: Context) {
        currentPlayer().coordinates.x = currentPlayer().coordinates.x + 1
        gameTick(context, true)
        outputString(outputPlayerMovedDirectionString(context, R.string.button_east))
        playStepSound(context)
    }

    fun onSouthClick(view: View) {
        navigateWithMultiClickProtection { tryToMoveSouth(view.context) }

    }

    /**
     * South only checks the lower edge at 0, so a move from y = 0 is refused with the deep-ocean
     * message.
     */
    fun tryToMoveSouth(context: Context) {
        when (
        currentPlayer().coordinates.y - 1 >= 0) {
            true -> moveSouth(context)
            false -> {
                Sound.playErrorSound(context)
                outputString(context.getString(R.string.text_cant_swim_in_deep_ocean))
            }
        }
    }

    private fun moveSouth(context: Context) {
        currentPlayer().coordinates.y = currentPlayer().coordinates.y - 1
        gameTick(context, true)
        outputString(outputPlayerMovedDirectionString(context, R.string.button_south))
        playStepSound(context)
    }

    fun onWestClick(view: View) {
        navigateWithMultiClickProtection { tryToMoveWest(view.context) }

    }

    /**
     * West only checks the lower edge at 0, so a move from x = 0 is refused.
     */
    fun tryToMoveWest(context: Context) {
        when (
        currentPlayer().coordinates.x - 1 >= 0) {
            true -> moveWest(context)
            false -> {
                Sound.playErrorSound(context)
                outputString(context.getString(R.string.text_cant_swim_in_deep_ocean))
            }
        }
    }

    private fun moveWest(context: Context) {
        currentPlayer().coordinates.x = currentPlayer().coordinates.x - 1
        gameTick(context, true)
        outputString(outputPlayerMovedDirectionString(context, R.string.button_west))
        playStepSound(context)
    }

    /**
     * The step sound is chosen from the tile the player now stands on, because the move already
     * happened.
     */
    private fun playStepSound(context: Context) {
        when (currentTile().type.waterType) {
            true -> Sound.playStepWaterSound(context)
            false -> Sound.playStepNormalSound(context)
        }
    }

    /**
     * When tickMonsters opened a troll or attack dialog, the turn is not ticked and no wait line
     * is written. Otherwise gameTick runs tick with moving false, which calls tickMonsters a
     * second time. Either way, every monster on the tile then gets a chance to start attacking.
     */
    fun onWaitClick(view: View) {

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)

            if (!tickMonsters(view.context)) {
                gameTick(view.context)
                outputString(view.context.getString(R.string.player_waits))
            }
            monsterReactToPlayerAction(view.context)
        }

    }

    /**
     * Only posts an event; the observing screen decides what the other menu shows.
     */
    fun onOtherClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            othersClicked.postValue(true)
        }
    }

    fun onBottomLeftArrowClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            scrollPositionLiveData.value = ScrollPosition.RIGHT
        }
    }

    fun onBottomRightArrowClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            scrollPositionLiveData.value = ScrollPosition.LEFT
        }
    }

    /**
     * Every screen handler below follows this pattern: saveData is started but not awaited,
     * gameScreen records the target, and the new activity replaces the whole task.
     */
    fun onInventoryClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.INVENTORY
            view.context.startActivity(
                    InventoryActivity.getCallingIntent(view.context).addFlags(FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onEquipmentClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.EQUIPMENT
            view.context.startActivity(
                    EquipmentActivity.getCallingIntent(view.context).addFlags(FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onQuestsClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.QUESTS
            view.context.startActivity(
                    QuestsActivity.getCallingIntent(view.context).addFlags(
                            FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onStatusClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.STATUS
            view.context.startActivity(
                    StatusActivity.getCallingIntent(view.context).addFlags(
                            FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onSkillsClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.SKILLS
            view.context.startActivity(
                    SkillsActivity.getCallingIntent(view.context).addFlags(
                            FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onSpellsClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.SPELLS
            view.context.startActivity(
                    SpellsActivity.getCallingIntent(view.context).addFlags(
                            FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onCraftClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.CRAFTING
            view.context.startActivity(
                    CraftActivity.getCallingIntent(view.context).addFlags(
                            FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Tapping journey while already on it only plays the sound and opens nothing.
     */
    fun onJourneyClick(view: View) {
        if (gameScreen != GameScreen.JOURNEY) {
            navigateToJourney(view.context)
        } else {
            Sound.playSelectSound(view.context)
        }
    }

    /**
     * Also resets gameState to JOURNEY, so tickMonsters can start fights again after returning
     * from a dungeon.
     */
    fun navigateToJourney(context: Context){
        navigateWithMultiClickProtection {
            Sound.playSelectSound(context)
            saveData()
            gameScreen = GameScreen.JOURNEY
            gameState = GameState.JOURNEY
            context.startActivity(GameActivity.getContinueCallingIntent(
                    context, slotNumber = currentPlayer().slotNumber).addFlags(FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onPetsClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.PETS
            view.context.startActivity(
                    PetsActivity.getCallingIntent(view.context).addFlags(
                            FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onWorldClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.WORLD
            view.context.startActivity(
                    WorldActivity.getCallingIntent(view.context).addFlags(
                            FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    fun onSettingsClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            saveData()
            gameScreen = GameScreen.SETTINGS
            view.context.startActivity(
                    SettingsActivity.getCallingIntent(view.context).addFlags(
                            FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * For permadeath players, every highlight flag of the slot is cleared. The output is cleared
     * and its stored copy deleted before GameOverActivity takes over the task.
     */
    fun dead(context: Context, deadReasonModel: DeadReasonModel) {
        Sound.playDeadSound(context)
        if (currentPlayer().permadeath) {
            preferencesRepository.clearAllHighlightPreferences(currentPlayer().slotNumber)
        }
        unlockAchievement(context, AchievementEnum.TO_DIE_IS_FUN)
        clearOutput(true)
        context.startActivity(
                GameOverActivity.getCallingIntent(
                        context, currentPlayer().slotNumber, deadReasonModel
                ).addFlags(FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * With NaturalExplorer, exploration widens from the single tile to the 3x3 block around it.
     */
    private fun setCurrentTileExplored() {
        val currentTile = currentTile()
        currentTile.explored = true
        if (currentPlayer().hasSkill(SkillType.NaturalExplorer)) {
            markSurroundingTilesAsExplored(currentTile)
        }
    }

    // Marks the 3x3 block around the tile as explored; positions off the island are skipped.
    private fun markSurroundingTilesAsExplored(currentTile: TileModel) {
        val coordinates = currentTile.coordinates
        val tiles = currentIsland().tiles
        // Each cell has its own try, so an index off the island only skips that cell. At (0, 0),
        // the five cells involving x - 1 or y - 1 are skipped and four are marked.
        try {
            tiles[coordinates.x - 1][coordinates.y - 1].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        try {
            tiles[coordinates.x][coordinates.y - 1].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        try {
            tiles[coordinates.x + 1][coordinates.y - 1].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        try {
            tiles[coordinates.x - 1][coordinates.y].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        try {
            tiles[coordinates.x][coordinates.y].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        try {
            tiles[coordinates.x + 1][coordinates.y].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        try {
            tiles[coordinates.x - 1][coordinates.y + 1].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        try {
            tiles[coordinates.x][coordinates.y + 1].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        try {
            tiles[coordinates.x + 1][coordinates.y + 1].explored = true
        } catch (e: Exception) {
            Timber.v("* Not a valid tile *")
        }
        currentTile.coordinates.x
    }

    /**
     * Index order is [x][y]; the player's coordinates must lie inside the island, or the lookup
     * throws.
     */
    fun currentTile(): TileModel {
        return currentIsland().tiles[currentPlayer().coordinates.x][currentPlayer().coordinates.y]
    }

    /**
     * When IslandVM has no island, the player's island is loaded from persistence. The result is
     * not stored back here, so each such call loads again, and a missing island throws through !!.
     */
    fun currentIsland(): IslandModel {
        return islandVM.currentIsland ?: persistanceManager.getIsland(currentPlayer().currentIslandId,
                currentPlayer().slotNumber)!!
    }

    fun currentPlayer(): PlayerModel = playerVM.player()

    /**
     * Marks the monster as attacking, spends ammunition when the ranged weapon type names a
     * material, computes the damage, and then opens combat with the shot's description as the
     * starting message.
     */
    fun onShootMonsterClick(
        context: Context,
        monster: MonsterModel,
        tileContentModel: TileContentModel
    ) {
        setMonsterIsAttackingPlayer(context, tileContentModel.asMonster())
        // Weapon
        val weapon = currentPlayer().wieldedRangedWeapon
        // Null when no ranged weapon is wielded; then no ammunition or skill step runs, and the
        // multiplier stays 1.
        val weaponType = weapon?.rangedWeaponType

        Sound.playShootSound(context, weaponType)
        // Ammo
        weaponType?.ammunitionMaterialType?.let { currentPlayer().removeMaterialFromInventoryWithAmount(this, it) }
        // Calculate damage according to skill
        var multiplier = 1f
        if (weaponType != null) {
            val skillType = RangedWeaponType.skillFor(weaponType)
            if (currentPlayer().hasSkill(skillType)) {
                currentPlayer().getSkill(skillType)?.let { skill ->
                    // Increase skill experience
                    increaseSkillExperience(skill, context)
                    // Each skill level adds 1 percent, so level 10 gives a multiplier of 1.1.
                    multiplier = 1f + skill.currentLevel * 0.01f
                }
            } else {
                // Did't have skill. Learn from using item.
                learnSkill(context, SkillModel(skillType, 1))
            }
        }
        // Calculate actual damage
        var damage = (currentPlayer().getTotalSpeed() * multiplier - monster.defense).toInt()
        // Example: total speed 20 with multiplier 1.1 gives 22, and against defense 5 that leaves
        // 17. Any result of 0 or less becomes 1, so a shot always does at least 1 damage.
        if (damage <= 0) {
            damage = 1
        }
        // DeliverDamage
        monster.currentHealth -= damage
        // Clamped so that monster health does not go below zero.
        if (monster.currentHealth < 0) monster.currentHealth = 0
        // Description
        val description = context.getString(
            R.string.ranged_weapon_shoot_monster,
            monster.getCompleteName(context),
            currentPlayer().wieldedRangedWeapon?.getCompleteName(context),
            damage
        )
        outputString(description)
        startCombat(
            context,
            tileContentModel,
            monster,
            startingMessage = description
        )
    }

    /**
     * increaseExperience reports whether a level was gained. Only then does a sound play and a
     * toast get attempted, and a failing toast is logged instead of interrupting the shot.
     */
    private fun increaseSkillExperience(skill: SkillModel, context: Context) {
        val atLeastLevelUp = skill.increaseExperience()
        if (atLeastLevelUp) {
            Sound.playLevelUpSound(context)
            try {
                val levelUpSkillDescription = context.getString(R.string.skill_level_up, skill.getSimpleName(context), skill.currentLevel)
                toastAndOutput(context, levelUpSkillDescription)
            } catch (e: Exception) {
                Timber.e(e, "Couldn't show skill level up toast.")
            }
        }
    }

    /**
     * Unlike shooting, no damage is dealt up front, and the player strikes first; cantFlee is
     * passed through to combat.
     */
    fun onAttackMonsterClick(
        context: Context,
        monster: MonsterModel,
        tileContentModel: TileContentModel,
        cantFlee: Boolean = false,
    ) {
        setMonsterIsAttackingPlayer(context, tileContentModel.asMonster())

        startCombat(
            context,
            tileContentModel,
            monster,
            cantFlee = cantFlee,
        )
    }

    /**
     * The output is saved to preferences first, so the combat screen can pick up the current text.
     * The tile content, the monster, the first-strike and flee flags and the message are passed to
     * CombatActivity.getCallingIntent.
     */
    fun startCombat(
        context: Context,
        tileContentModel: TileContentModel,
        monster: MonsterModel,
        monsterAttacksFirst: Boolean = false,
        cantFlee: Boolean = false,
        startingMessage: String? = null
    ) {
        saveGameOutput()
        val intent = CombatActivity.getCallingIntent(
            context,
            tileContentModel,
            monster,
            monsterAttacksFirst,
            cantFlee,
            startingMessage
        )
        context.startActivity(intent)
    }

    /**
     * Runs both kill checks for one killed monster. The single-monster check compares against the
     * player's current tile, so this must be called while the player still stands where the kill
     * happened.
     */
    fun checkCurrentQuests(
        monster: MonsterModel,
        context: Context,
    ) {
        checkKillMonstersQuests(monster, context)
        checkKillSingleMonsterQuests(monster, context)
    }

    private fun checkKillMonstersQuests(
        monster: MonsterModel,
        context: Context
    ) {
        // Every kill quest for the same monster type counts the kill, not only the first one
        // found.
        val killMonsterQuests: List<QuestModel> =
            currentPlayer().questList.filter { it.type == QuestType.KillMonsters }
        killMonsterQuests.forEach { quest ->
            val questModel = quest as KillMonstersQuestModel
            if (questModel.monsterType == monster.monsterType) {
                questModel.addMonsterKilled()
                if (questModel.isCompleted) {
                    val description = questModel.questCompleteDescription(context)
                    Toaster.toast(context, description)
                }
            }
        }
    }

    private fun checkKillSingleMonsterQuests(
        monster: MonsterModel,
        context: Context
    ) {
        val killMonsterQuests: List<QuestModel> =
            currentPlayer().questList.filter { it.type == QuestType.KillSingleMonster }
        killMonsterQuests.forEach { quest ->
            val questModel = quest as KillSingleMonsterQuestModel
            // A match needs both the monster's name and the quest coordinates to equal the current
            // tile's.
            if (questModel.monster.name == monster.name
                && questModel.coordinates == currentTile().coordinates
            ) {
                questModel.monsterKilled = true
                if (questModel.isCompleted) {
                    val description = questModel.questCompleteDescription(context)
                    toastAndOutput(context, description)
                }
            }
        }
    }

    /**
     * Gold is paid and the quest removed before experience is granted. The follow-up tick and the
     * completion message run in the callback, which waits for OK in the level-up dialog when the
     * player levels up.
     */
    fun completeQuest(
        context: Context,
        questModel: QuestModel,
    ) {
        Sound.playCompleteQuestSound(context)
        currentPlayer().questsCompleted++
        // Reward
        currentPlayer().gold += questModel.goldReward
        // Remove from list
        currentPlayer().questList.remove(questModel)
        increasePlayerExperience(context, questModel.getCompleteExperienceGiven()) {
            gameTick(context)
            outputQuestComplete(context, questModel)
        }

    }

    private fun outputQuestComplete(context: Context, it: QuestModel) {
        // Quest complete
        val description = context.getString(
            R.string.quest_completed_quest,
            it.getCompleteName(context)
        )
        toastAndOutput(context, description)
    }

    /**
     * Every monster on the tile, attacking or not, goes through the detection check.
     */
    fun monsterReactToPlayerAction(context: Context) {
        // Monster turn
        if (currentTile().hasContent(TileContentType.Monster)) {
            currentTile().monsters.forEach {
                setMonsterIsAttackingPlayer(context, it.asMonster())
            }
        }
    }

    /**
     * Returns true when the item is stored. Storing is allowed when the stash has free space, or
     * when the item can merge into an existing entry: the same material type for materials, or any
     * entry of the same type for other stackable items. For example, a full stash holding 5 iron
     * ore accepts 3 more iron ore and becomes 8, but refuses a new material.
     */
    fun storeItemStash(item: Item, context: Context): Boolean {
        var couldStore = false
        if (currentPlayer().stash.size < currentPlayer().getStashMax() || (item.type == TileContentType.Material && hasTheSameMaterialInTheStash(item as MaterialModel)) || (item.type != TileContentType.Material && item.stackable && hasTheSameItemTypeInTheStash(item))) {
            Sound.playPickUpSound(context)
            // The item leaves the inventory before it is added, whichever branch follows.
            removeInventoryItem(item)
            if (item.type == TileContentType.Material) {
                item as MaterialModel
                if (hasTheSameMaterialInTheStash(item)) {
                    currentPlayer().stash.filter { it.type == item.type }
                        .firstOrNull { (it as MaterialModel).materialType == item.materialType }
                        ?.let {
                            it.amount += item.amount
                        }
                } else {
                    currentPlayer().stash.add(item)
                }
            } else {
                // Non-material merges add into the first stash entry of the same type.
                if (item.stackable && hasTheSameItemTypeInTheStash(item)) {
                    currentPlayer().stash
                        .firstOrNull { it.type == item.type }
                        ?.let {
                            it.amount += item.amount
                        }
                } else {
                    currentPlayer().stash.add(item)
                }
            }

            // Render and save happen only on success; a refusal just plays the error sound and
            // toasts.
            couldStore = true
            render(context)
            saveData()
        } else {
            Sound.playErrorSound(context)
            Toaster.toast(
                context,
                context.getString(
                    R.string.stash_store_couldnt, item.getCompleteName(context)
                )
            )
        }
        return couldStore
    }

    private fun hasTheSameItemTypeInTheStash(item: Item) =
        currentPlayer().stash.any { it.type == item.type }

    private fun hasTheSameMaterialInTheStash(materialModel: MaterialModel): Boolean =
        getStashItemFor(materialModel) != null

    private fun getStashItemFor(materialModel: MaterialModel): Item? {
        return currentPlayer().stash
                .filter { it.type == TileContentType.Material }.firstOrNull {
                    (it as MaterialModel).materialType == materialModel.materialType
                }
    }

    /**
     * Returns true when the item went into the inventory; otherwise the item is put back on the
     * current tile as tile content. With craftingMultiple, the failure message, the save and the
     * render are skipped, so a batch can do them once.
     */
    fun pickUpItem(
        context: Context,
        item: Item,
        playSound: Boolean = true,
        craftingMultiple: Boolean = false,
    ): Boolean {
        var couldPickUp = false
        if (canAddItem(item)) {
            couldPickUp = true
            if (playSound) Sound.playPickUpSound(context)
            item.itemDropped = false
            val currentStacks = addPlayerItem(context, item)
            // currentStacks comes from addPlayerItem: the new total for a merged material, the
            // added amount for other merged stackables, and 1 otherwise. For example, carrying 4
            // of a material and picking up 2 shows "(6)".
            if (currentStacks > 1) {
                val description = context.getString(R.string.inventory_pickup,
                    item.getCompleteName(context) + " " + context.getString(
                        R.string.inventory_amount_parenthesis,
                        currentStacks
                    ))
                outputString(description)
            } else {
                val description = context.getString(R.string.inventory_pickup,
                    item.getInventoryName(context, gameVM = this))
                outputString(description)
            }
            // Quest items are checked against find-lost-item quests right after they are added.
            if (item.type == TileContentType.QuestItem) {
                FindLostItemQuestModel.checkItemQuest(context, this, item)
            }
        } else {
            if (playSound) Sound.playErrorSound(context)
            currentTile().tileContent.add(TileContentModel.fromItem(item))
            if (!craftingMultiple) {
                try {
                    toastAndOutput(
                        context,
                        context.getString(
                            R.string.inventory_pickup_couldnt,
                            item.getCompleteName(context)
                        )
                    )
                } catch (e: Exception) {
                    // Failing to show the message is ignored.
                }
            }
        }
        if (!craftingMultiple) {
            saveData()
            render(context)
        }
        return couldPickUp
    }

    /**
     * Any one condition allows the item: its type ignores inventory size, the inventory is not
     * overloaded, or the item can merge into an existing inventory entry.
     */
    fun canAddItem(item: Item): Boolean {
        return item.type.ignoreInventorySizeItem
                || !currentPlayer().isInventoryOverloaded()
                || (item.type == TileContentType.Material && hasTheSameMaterialInTheInventory(
            item as MaterialModel
        ))
                || (item.type != TileContentType.Material && item.stackable && hasTheSameItemTypeInTheInventory(
            item
        ))
    }

    /**
     * Records the item in the game collections first, then merges stackables into an existing
     * entry or adds a copy; non-stackable items are added as the same object. Returns the count
     * used by pickUpItem's message.
     */
    fun addPlayerItem(context: Context, item: Item): Int {
        var gainedItemsCount = 1

        addToCollection(item, context)

        // Add item to inventory
        if (item.stackable) {
            when (item.type) {
                TileContentType.Material -> {
                    val materialItem = item as MaterialModel
                    val materialItemInInventory = getPlayerCarryingAMaterialItemOf(materialItem.materialType)
                    if (materialItemInInventory == null) {
                        currentPlayer().inventory.add(item.copy().apply {
                            materialItem.name = null
                            this.amount = item.amount
                        })
                    } else {
                        /* Instead of re-assigning the property with a new value, increment its current one */
                        materialItemInInventory.amount += item.amount
                        // Returns the new total, so 4 carried plus 2 picked up gives 6.
                        gainedItemsCount = materialItemInInventory.amount
                    }
                }
                else -> {
                    val playerCarryingItem = getPlayerCarryingItemOf(item.type)
                    if (playerCarryingItem == null)
                        currentPlayer().inventory.add(item.copy().apply { this.amount = item.amount })
                    else {
                        gainedItemsCount = item.amount
                        // The carried entry grows by the picked-up amount, and the returned count
                        // is that amount rather than the new total.
                        playerCarryingItem.amount += gainedItemsCount
                    }
                }
            }
        } else currentPlayer().inventory.add(item)
        return gainedItemsCount
    }

    ////// Island related functionality
    fun travelToNewIsland(context: Context, islandType: IslandType) {
        // The output is saved before IslandVM moves the player; IslandVM receives this instance to
        // carry out the trip.
        saveGameOutput()
        islandVM.travelToNewIsland(this, context, islandType)
    }

    fun travelToNewIslandThroughInfinityDoor(context: Context, infinityDoorModel: InfinityDoorModel) {
        islandVM.travelToNewIslandThroughInfinityDoor(context, infinityDoorModel)
    }

    fun travelToIslandThroughInfinityDoor(context: Context, islandId: Long) {
        // The id of the island being left is passed alongside the target island id.
        val currentIslandHash = currentIsland().id
        islandVM.travelThroughInfinityToExistingIslandWithId(context, this, currentIslandHash, islandId)
    }

    /**
     * These deprecated members only forward to PlayerModel, passing this instance where the
     * PlayerModel method takes the view model.
     */
    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeItemFromInventoryWithAmount(this, item, amount)"))
    fun removeItemFromInventoryWithAmount(item: Item, amount: Int = 1): Boolean = currentPlayer().removeItemFromInventoryWithAmount(this, item, amount)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeInventoryItem(this, item)"))
    fun removeInventoryItem(item: Item) = currentPlayer().removeInventoryItem(this, item)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeStashItem(item)"))
    fun removeStashItem(item: Item) = currentPlayer().removeStashItem(item)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeInventoryItemByType(tileContentType)"))
    fun removeInventoryItemByType(tileContentType: TileContentType) = currentPlayer().removeInventoryItemByType(tileContentType)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeStashItemByType(tileContentType)"))
    fun removeStashItemByType(tileContentType: TileContentType) = currentPlayer().removeStashItemByType(tileContentType)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().getInventoryMaterialOfMaterialType(materialType)"))
    private fun getPlayerCarryingAMaterialItemOf(materialType: MaterialType) = currentPlayer().getInventoryMaterialOfMaterialType(materialType)

    /**
     * Finds the first inventory entry of the given type, or null.
     */
    private fun getPlayerCarryingItemOf(tileContentType: TileContentType) = currentPlayer()
        .inventory.find {
            it.type == tileContentType
        }

    private fun hasTheSameItemTypeInTheInventory(item: Item) = currentPlayer()
        .inventory.find { it.type == item.type } != null

    private fun hasTheSameMaterialInTheInventory(materialModel: MaterialModel) =
        getPlayerCarryingAMaterialItemOf(materialModel.materialType) != null

    /**
     * Adds the quest, then activates its target on the island: a quest monster, a findable quest
     * item, a marked return villager or a visible rescue target. Afterwards it sets the new-quest
     * highlight, clears the villager's quest, and runs a game tick unless gameTick is false.
     */
    fun addPlayerQuest(context: Context, quest: QuestModel, villager: VillagerModel? = null, gameTick: Boolean = true) {
        Sound.playAddQuestSound(context)
        currentPlayer().addQuest(quest)
        outputString(context.getString(R.string.quest_added_quest, "\"${quest.questDescription(context)}\""))
        when (quest.type) {
            QuestType.KillSingleMonster -> {
                quest as KillSingleMonsterQuestModel
                // Only one monster is activated: the first on the quest tile that is a quest
                // monster, not yet activated, and named like the quest's monster.
                currentIsland().getTileAt(quest.coordinates).monsters.find {
                    (it.content as MonsterModel).questMonster && !it.asMonster().questActivated && it.asMonster().name == quest.monster.name
                }?.asMonster()?.questActivated = true
            }
            QuestType.FindLostItem -> {
                quest as FindLostItemQuestModel
                currentIsland().getTileAt(quest.itemCoordinates.x, quest.itemCoordinates.y)
                    .tileContent.filter { it.tileContentType == TileContentType.QuestItem }.find { it.asQuestItem().id == quest.itemId }
                    ?.asQuestItem()?.canBeFound = true
            }
            QuestType.BringItems -> {
                quest as BringItemsQuestModel
                /*mark the villager only if the player has the minimum of the required items on it's inventory*/
                currentPlayer().inventory.find {
                    if (it.type == TileContentType.Material) {
                        it as MaterialModel

                        if (it.materialType == quest.itemType) {
                            return@find true
                        } else return@find false
                    } else return@find false
                }?.let { item ->
                    if (item.amount >= quest.amount)
                        // Example: a quest asking for 5 of a material marks the villager when the
                        // player already carries 5 or more; with 4, nothing is marked at this
                        // point.
                        currentIsland().getTileAt(quest.returnCoordinates.x, quest.returnCoordinates.y)
                            .tileContent.filter { it.tileContentType == TileContentType.Villager }.find { it.asVillager().name == quest.returnVillagerName }
                            ?.asVillager()?.mark = true
                }
            }
            // The rescue target stays hidden until this flag is set.
            QuestType.RescueSomeone -> {
                quest as RescueSomeoneQuestModel
                currentIsland().getTileAt(quest.rescueCoordinates.x, quest.rescueCoordinates.y)
                    .tileContent.filter { it.tileContentType == TileContentType.RescueSomeone }
                    .find { it.asRescueSomeoneModel().name == quest.rescueName && it.asRescueSomeoneModel().rescueId == quest.rescueId }
                    ?.asRescueSomeoneModel()?.shouldBeDisplayed = true
            }
            else -> {
            }
        }
        preferencesRepository.setShowNewQuest(true, currentPlayer().slotNumber)
        villager?.quest = null
        if (gameTick)
            gameTick(context)
    }

    /**
     * Returns the PlayerModel result; only a successful add sets the crafting highlight and runs a
     * tick.
     */
    fun addPlayerCraftingRecipe(context: Context, recipe: Recipe): Boolean {
        return if (currentPlayer().addCraftingRecipe(recipe)) {
            preferencesRepository.setShowNewCraftingRecipeLearnt(true, currentPlayer().slotNumber)
            gameTick(context)
            true
        } else false
    }

    /**
     * Does nothing unless a rescue quest matches both the person's name and the current tile's
     * coordinates.
     */
    fun rescueSomeone(tileContentModel: TileContentModel, context: Context) {
        //Called when the player is on the RescueSomeoneModel tile
        //Get it's data
        val rescueSomeoneModel = tileContentModel.asRescueSomeoneModel()
        //Now search on the playerQuestList the right quest
        currentPlayer().questList.filter { it.type == QuestType.RescueSomeone }.find {
            it as RescueSomeoneQuestModel
            it.rescueName == rescueSomeoneModel.name && it.rescueCoordinates == currentTile().coordinates
        }?.let {
            Sound.playAddQuestSound(context)
            toastAndOutput(context, context.getString(R.string.quest_rescue_someone_text_output_rescued, rescueSomeoneModel.getCompleteName(context)))

            // mark the person of that quest as found
            val quest = it as RescueSomeoneQuestModel
            quest.found = true

            //remove the RescueSomeoneModel tileContent from the tile
            currentTile().tileContent.remove(tileContentModel)

            // Mark the villager
            currentIsland().getTileAt(quest.returnCoordinates)
                .tileContent.filter {
                    it.tileContentType == TileContentType.Villager
                }.find {
                    it.asVillager().name == quest.returnVillagerName
                }?.asVillager()?.mark = true

            // Set that Model to no be able to talk
            rescueSomeoneModel.allowInteraction = false
            //Add that RescueSomeoneModel to the player stored object
            currentPlayer().rescueSomeoneList.add(rescueSomeoneModel)

            // trigger a gameTick
            gameTick(context)
        }
    }

    /**
     * onClick is the continuation. It runs immediately when there is no level-up, or after OK in
     * the level-up dialog.
     */
    fun increasePlayerExperience(context: Context, experience: Int, onClick: () -> Unit) {
        val startXp = currentPlayer().currentExperienceForNextLevel
        val leveledUp = currentPlayer().increaseExperience(experience)

        // Demo cap: in demo builds, at the demo maximum level with experience at or past what the
        // next level needs, and only when this call raised the experience, the cap message is
        // shown and the method returns without running onClick or the level-up code.
        if (BuildConfig.DEMO && currentPlayer().level == BuildConfig.DEMO_MAX_LEVEL && currentPlayer().currentExperienceForNextLevel >= currentPlayer().experienceNeededForNextLevel) {
            if (startXp < currentPlayer().currentExperienceForNextLevel) {
                toastAndOutput(context, context.getString(R.string.demo_achieved_max_level))
                return
            }
        }

        if (leveledUp) {
            Sound.playLevelUpSound(context)
            val title = context.getString(
                R.string.text_level_up_to, currentPlayer().level
            )
            var levelUpMessage = currentPlayer().getLevelUpStatsMessage(context)
            // Every fifth level also reports the larger inventory and pet limits; level 15 gets
            // both lines, and level 12 gets neither.
            if (currentPlayer().level % 5L == 0L) {
                levelUpMessage += context.getString(
                    R.string.level_up_inventory_increase, currentPlayer().getStatsInventoryMax()
                )
            }
            if (currentPlayer().level % 5L == 0L) {
                levelUpMessage += context.getString(
                    R.string.level_up_pets_increase, currentPlayer().getBaseMaximumPets()
                )
            }
            // Reports 2 skill points for each level-up.
            levelUpMessage += context.getString(
                R.string.level_up_skill_point,
                2
            )
            val onPositive: (DialogInterface, Int) -> Unit = { dialog, _ ->
                dialog.dismiss()
                onClick()
            }
            showDialog(
                context = context,
                title = title,
                message = levelUpMessage,
                positive = context.getString(R.string.button_ok),
                onPositive = onPositive,
                cancelable = false
            )
            unlockAchievement(context, AchievementEnum.THE_FIRST_OF_MANY_TO_COME)
            // Checked with exact equality, so reaching level 10 unlocks STRONGER and reaching
            // level 100 unlocks THE_STRONGEST.
            if (currentPlayer().level == 10) {
                unlockAchievement(context, AchievementEnum.STRONGER)
            } else if (currentPlayer().level == 100) {
                unlockAchievement(context, AchievementEnum.THE_STRONGEST)
            }
            // Non-permadeath players get a checkpoint backup on every level-up.
            if(!currentPlayer().permadeath) {
                Timber.d("# [PERSISTANCE] saveBackup")
                saveBackup(context)
            }
        } else {
            onClick()
        }
    }

    /**
     * All texts go through htmlString. If building or showing the dialog fails with the given
     * context, it retries once with the application context; a second failure is only logged, so
     * no dialog appears and onPositive does not run.
     */
    fun showDialog(
        context: Context, title: String, message: String, positive: String,
        onPositive: (DialogInterface, Int) -> Unit, cancelable: Boolean = false
    ) {
        try {
            AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(title.htmlString())
                .setMessage(message.htmlString())
                .setPositiveButton(positive.htmlString(), onPositive)
                .setCancelable(cancelable)
                .show()
        } catch (throwable: Throwable) {
            // error occurred
            CrashlyticsRAR.logError(
                "THROWABLE TRYING TO showDialog in GameVM. Going to retry with context.applicationContext\u2026 MESSAGE: ${throwable.message} - STACKTRACE ${throwable.stackTrace}"
            )
            try {
                AlertDialog.Builder(context.applicationContext, R.style.AlertDialogTheme)
                    .setTitle(title.htmlString()).setMessage(message.htmlString())
                    .setPositiveButton(positive.htmlString(), onPositive).setCancelable(cancelable)
                    .show()
            } catch (throwable: Throwable) {
                // error occurred
                CrashlyticsRAR.logError(
                    "THROWABLE TRYING TO showDialog in GameVM with ApplicationContext. MESSAGE: ${throwable.message} - STACKTRACE ${throwable.stackTrace}"
                )
            }
        }
    }

    fun showDialogWithNegative(
        context: Context, title: String, message: String, positive: String,
        onPositive: (DialogInterface, Int) -> Unit, negative: String,
        onNegative: (DialogInterface, Int) -> Unit, cancelable: Boolean = false
    ) {
        createDialogWithNegative(
            context, title, message, positive, onPositive, negative, onNegative, cancelable
        )?.show()
    }

    /**
     * Returns a builder that has not been shown, or null when both attempts to build it fail;
     * showDialogWithNegative skips the null through ?.show().
     */
    fun createDialogWithNegative(
        context: Context, title: String, message: String, positive: String,
        onPositive: (DialogInterface, Int) -> Unit, negative: String,
        onNegative: (DialogInterface, Int) -> Unit, cancelable: Boolean
    ): AlertDialog.Builder? {
        try {
            return AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(title.htmlString())
                .setMessage(message.htmlString()).setPositiveButton(
                    positive.htmlString(), onPositive
                ).setNegativeButton(negative.htmlString(), onNegative).setCancelable(cancelable)
        } catch (throwable: Throwable) {
            // error occurred
            CrashlyticsRAR.logError(
                "THROWABLE TRYING TO createDialogWithNegative in GameVM. Going to retry with context.applicationContext\u2026 MESSAGE: ${throwable.message} - STACKTRACE ${throwable.stackTrace}"
            )
            try {
                return AlertDialog.Builder(context.applicationContext, R.style.AlertDialogTheme)
                    .setTitle(title.htmlString()).setMessage(message.htmlString())
                    .setPositiveButton(positive.htmlString(), onPositive)
                    .setNegativeButton(negative.htmlString(), onNegative).setCancelable(cancelable)
            } catch (throwable: Throwable) {
                // error occurred
                CrashlyticsRAR.logError(
                    "THROWABLE TRYING TO createDialogWithNegative in GameVM with ApplicationContext. MESSAGE: ${throwable.message} - STACKTRACE ${throwable.stackTrace}"
                )
            }
        }
        return null
    }

    /**
     * Only a newly unlocked achievement plays the sound and shows its toast. A title tied to the
     * achievement is passed on every call, and the title's own toast is used only when no
     * achievement toast was shown in this call.
     */
    fun unlockAchievement(
        context: Context,
        achievementEnum: AchievementEnum
    ) {
        val achievementModel
                : AchievementModel? =
            if (!achievementsUseCase.isAchievementUnlocked(context, achievementEnum)) {
                achievementsUseCase.unlockAchievement(context, achievementEnum)
            } else null
        var achievementToasted = false
        achievementModel?.let {
            achievementToasted = true

            Sound.playAchievementSound(context)

            Toaster.toastAchievement(context, achievementModel)
        }

        AchievementEnum.getTitleFrom(achievementEnum).takeIf { it != TitleType.NONE }
            ?.let { unlockTitle(context, it, !achievementToasted) }
    }

    /**
     * A null title list is replaced with an empty one first. The title is added only once, and it
     * becomes current only when the player has no current title.
     */
    private fun unlockTitle(context: Context, titleType: TitleType, toast: Boolean) {
        val player = currentPlayer()

        if (player.titleList == null) {
            player.titleList = ArrayList()
        }

        if (doesntHaveTheTitle(player, titleType)) {
            val message = context.getString(
                R.string.title_unlocked, context.getString(
                    TitleType.getTitleResIdFor(titleType, player.sexType), player.name
                )
            )
            if (toast) {
                toastAndOutput(
                    context,
                    message
                )
            } else {
                outputString(message)
            }
            player.titleList?.add(titleType)
            if (player.currentTitle == null) {
                player.currentTitle = titleType
            }
        }
    }

    private fun doesntHaveTheTitle(player: PlayerModel, titleType: TitleType): Boolean =
        player.titleList?.firstOrNull { it == titleType } == null

    /**
     * Runs at the end of every tick, after the turn's changes to gold, kills, quests and
     * equipment.
     */
    private fun tickAchievements(context: Context) {
        checkGoldAchievements(context)
        checkMonstersAchievements(context)
        checkQuestsAchievements(context)
        checkEquipmentAchievements(context)
    }

    /**
     * The gold checks use thresholds, so a total of 100000 satisfies both WEALTHY and FILTHY_RICH;
     * BROKE needs a total of exactly 0.
     */
    private fun checkGoldAchievements(context: Context) {
        if (currentPlayer().totalGold == 0L) {
            unlockAchievement(context, AchievementEnum.BROKE)
        }
        if (currentPlayer().totalGold >= 10000L) {
            unlockAchievement(context, AchievementEnum.WEALTHY)
        }
        if (currentPlayer().totalGold >= 100000L) {
            unlockAchievement(context, AchievementEnum.FILTHY_RICH)
        }
    }

    /**
     * An else-if chain on exact counts, so a tick with exactly 100 kills unlocks ASSASSIN only,
     * and KILLER belongs to a tick with exactly 10.
     */
    private fun checkMonstersAchievements(context: Context) {
        if (currentPlayer().monstersKilled == 10) {
            unlockAchievement(context, AchievementEnum.KILLER)
        } else if (currentPlayer().monstersKilled == 100) {
            unlockAchievement(context, AchievementEnum.ASSASSIN)
        } else if (currentPlayer().monstersKilled == 1000) {
            unlockAchievement(context, AchievementEnum.TERMINATOR)
        }
    }

    /**
     * Same exact-count chain for completed quests at 10, 100 and 1000.
     */
    private fun checkQuestsAchievements(context: Context) {
        if (currentPlayer().questsCompleted == 10) {
            unlockAchievement(context, AchievementEnum.QUESTOR)
        } else if (currentPlayer().questsCompleted == 100) {
            unlockAchievement(context, AchievementEnum.HARD_WORKER)
        } else if (currentPlayer().questsCompleted == 1000) {
            unlockAchievement(context, AchievementEnum.EMPLOYEE_OF_THE_MONTH)
        }
    }

    /**
     * Requires 7 equipped armor pieces plus a wielded weapon and a wielded shield.
     */
    private fun checkEquipmentAchievements(context: Context) {
        if (currentPlayer().equippedArmorList().size == 7 && currentPlayer().wieldedWeapon != null && currentPlayer().wieldedShield != null) {
            unlockAchievement(context, AchievementEnum.FULL_EQUIP)
        }
    }

    /**
     * Only plants, cacti, fish, bugs and merchant's marks are recorded; other items leave the
     * collections untouched.
     */
    private fun addToCollection(item: Item, context: Context) {
        when (item.type) {
            TileContentType.Material -> {
                (item as MaterialModel).let { materialModel ->
                    when (materialModel.materialType) {
                        MaterialType.Plant -> {
                            addToGameCollectionsUseCase.execute(context, GameCollectionType.PLANTS, materialModel.id)
                        }
                        MaterialType.Cactus -> {
                            addToGameCollectionsUseCase.execute(context, GameCollectionType.CACTUS, materialModel.id)
                        }
                        MaterialType.Fish -> {
                            addToGameCollectionsUseCase.execute(context, GameCollectionType.FISHES, materialModel.id)
                        }
                        MaterialType.Bug -> {
                            addToGameCollectionsUseCase.execute(context, GameCollectionType.INSECTS, materialModel.id)
                        }
                        else -> {
                            //nothing
                        }
                    }
                }
            }
            TileContentType.MerchantsMark -> {
                addToGameCollectionsUseCase.execute(context, GameCollectionType.MERCHANTS_MARK, (item as MerchantsMarkModel).id)
                unlockAchievement(context, AchievementEnum.MERCHANT)
                // MERCHANT_MASTER unlocks when every entry in the merchant's mark collection is
                // unlocked.
                gameCollectionsRepository.getGameCollection(context, GameCollectionType.MERCHANTS_MARK)?.let { gameCollection ->
                    if (gameCollection.list.count { it.unlocked } == gameCollection.list.size){
                        unlockAchievement(context, AchievementEnum.MERCHANT_MASTER)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * The key is the IslandType ordinal, so reordering that enum would change which stored entry
     * each island type maps to.
     */
    fun addToCollection(context: Context, islandType: IslandType, islandSoulObtained: Boolean) {
        addToGameCollectionsUseCase.execute(context, GameCollectionType.ISLANDS, islandType.ordinal, islandSoulObtained)
    }

    /**
     * The monster's index is the collection key; captured is passed through to the use case.
     */
    fun addToCollection(context: Context, monster: MonsterModel, captured: Boolean = false) {
        addToGameCollectionsUseCase.execute(context, GameCollectionType.MONSTER, monster.index, captured)
    }

    /**
     * Keyed by the AnimalType ordinal, with the same ordering rule as the island collection.
     */
    fun addToCollection(context: Context, animalModel: AnimalModel) {
        addToGameCollectionsUseCase.execute(context, GameCollectionType.ANIMALS, animalModel.animalType.ordinal)
        //now, the collection must have the new entry, so we can check if the user filled the animal collection (It is a bit of delay)
        Handler().postDelayed({
            // ANIMAL_LOVER unlocks once the unlocked count reaches the size of the whole animal
            // collection.
            gameCollectionsRepository.getGameCollection(context, GameCollectionType.ANIMALS)?.let { gameCollection ->
                if(gameCollection.amountUnlocked() >= gameCollection.list.size){
                    unlockAchievement(context, AchievementEnum.ANIMAL_LOVER)
                }
            }
        }, 200)

    }

    /**
     * SKILLS LOGIC
     */

    fun getOrLearnSkill(context: Context, skillType: SkillType): SkillModel =
        currentPlayer().skillList.firstOrNull { it.skillType == skillType }
            ?: SkillModel(
                skillType
            ).also { addPlayerSkill(context, it) }

    /**
     * Subtracts the skill's skillPointsNeeded from the player's points, then learns the skill,
     * adds it through addPlayerSkill and runs a game tick.
     */
    fun learnSkill(context: Context, skill: SkillModel) {
        currentPlayer().apply {
            skillPoints -= skill.skillPointsNeeded
        }
        skill.learn()
        addPlayerSkill(context, skill)
        gameTick(context)
    }

    /**
     * Appends to the skill list; getOrLearnSkill and learnMagicSkillLogicAndReturnThatSkill look
     * for an existing skill of the type before calling this. SKILL_MASTER follows once the list
     * holds 10 or more skills.
     */
    fun addPlayerSkill(context: Context, newSkill: SkillModel) {
        Sound.playLevelUpSound(context)
        currentPlayer().skillList.add(newSkill)
        toastAndOutput(
            context,
            context.getString(R.string.skills_skill_learnt, newSkill.getSimpleName(context))
        )
        unlockAchievement(context, AchievementEnum.SKILLED)
        if (currentPlayer().skillList.size >= 10) {
            unlockAchievement(context, AchievementEnum.SKILL_MASTER)
        }
    }

    /*
    BLACKSMITH LOGIC
     */
    fun getBlacksmithEquipment(): List<Item> {
        // Keeps unequipped armor, weapons and shields that can level up.
        val player = currentPlayer()

        return player.inventory.filter {
            armorAndLevelsUp(it) ||
                    weaponAndLevelsUp(it) ||
                    shieldAndLevelsUp(it)
        }
    }

    fun getBlacksmithScrappableEquipment(): List<Item> {
        val player = currentPlayer()

        // Equipped armor and wielded weapons, shields or ranged weapons are excluded, and other
        // item types never qualify; the rest must be made of a scrappable material.
        return player.inventory.filter {
            when (it.type) {
                TileContentType.Armor -> {
                    if ((it as ArmorModel).equipped) {
                        return@filter false
                    }
                    return@filter MaterialType.possibleMaterialsForScrappableEquipment.contains((it as Equipment).theMaterialType)
                }
                // This branch catches every type other than the three wieldable ones, since Armor
                // was handled above.
                !in listOf(
                    TileContentType.Weapon,
                    TileContentType.Shield,
                    TileContentType.RangedWeapon
                ) -> {
                    return@filter false
                }
                else -> {
                    // Must be of type equipment
                    if ((it as Wieldable).wielding) {
                        return@filter false
                    }
                    return@filter MaterialType.possibleMaterialsForScrappableEquipment.contains((it as Equipment).theMaterialType)
                }
            }
        }
    }

    fun getBlacksmithOresList(): List<Item> {
        val player = currentPlayer()
        // Keeps materials whose type is one of the five ores.
        return player.inventory.filter {
            it.type == TileContentType.Material && listOf(
                MaterialType.SilverOre,
                MaterialType.GoldOre,
                MaterialType.CopperOre,
                MaterialType.TinOre,
                MaterialType.IronOre
            ).contains((it as MaterialModel).materialType)
        }
    }

    private fun armorAndLevelsUp(item: Item) =
        item.type == TileContentType.Armor && (item as ArmorModel).levelsUp && !item.equipped

    private fun weaponAndLevelsUp(it: Item) =
        it.type == TileContentType.Weapon && (it as WeaponModel).levelsUp && !it.wielding

    private fun shieldAndLevelsUp(it: Item) =
        it.type == TileContentType.Shield && (it as ShieldModel).levelsUp && !it.wielding

    /*
    DIALOGS LOGIC
     */
    fun startIntroductionDialog(context: Context) {
        // The stand-up button runs the first game tick.
        showDialog(
            context,
            context.getString(R.string.main_story_1_dialog_title),
            context.getString(R.string.main_story_1_dialog_message),
            context.getString(R.string.main_story_1_stand_up_button),
            { _, _ -> gameTick(context) }
        )
    }

    /*
    PLAYER ACTION LOGIC
     */
    fun castHealSpell(context: Context, spellModel: SpellModel): Boolean {
        // Returns false and changes nothing when the mana cost, computed from the spell and the
        // player's skill for its magic type, exceeds the current mana.
        val player = currentPlayer()
        val currentPlayerMana = player.currentMana
        val rewardedSkill =
            SkillType.from(spellModel.spellType.magicType)?.let { player.getSkill(it) }

        if (spellModel.getManaCost(rewardedSkill) <= currentPlayerMana) {
            Sound.playSpellSound(context, spellModel.spellType.magicType)
            // Example: a heal percentage of 0.25 with 200 total health requests 50 health.
            val actualHealingAmount =
                (spellModel.getHealPercentage() * player.totalHealth).toInt()
            val manaCost = spellModel.getManaCost(rewardedSkill)
            val currentHealth = player.currentHealth
            player.heal(actualHealingAmount)
            // The message uses the measured change in health, not the requested amount.
            toastAndOutput(
                context,
                context.getString(
                    R.string.combat_player_skill_restored_health,
                    player.currentHealth - currentHealth
                )
            )
            player.consumeMana(manaCost.toInt())
            learnMagicSkillLogicAndReturnThatSkill(spellModel, player, context)
            return true
        }
        return false
    }

    /**
     * Returns the player's skill tied to the spell, or null when the spell has none. A missing
     * skill is added fresh without extra experience, while an existing one gains learningPoints
     * and announces any level-up.
     */
    fun learnMagicSkillLogicAndReturnThatSkill(
        spellModel: SpellModel,
        playerModel: PlayerModel,
        context: Context,
        learningPoints: Int = 1
    ): SkillModel? {
        val rewardedSkill = spellModel.getSkillType()
        if (rewardedSkill != null) {
            var skill = playerModel.skillList.firstOrNull { it.skillType == rewardedSkill }
            if (skill == null) {
                skill = SkillModel(
                    rewardedSkill
                )
                addPlayerSkill(
                    context,
                    skill
                )
            } else {
                playerModel.skillList.firstOrNull { it.skillType == rewardedSkill }?.let {
                    if (it.increaseExperience(learningPoints)) {
                        val message = context.getString(
                            R.string.skill_level_up,
                            it.getSimpleName(context),
                            it.currentLevel
                        )
                        Sound.playLevelUpSound(context)
                        toastAndOutput(
                            context,
                            message
                        )
                    }
                }
            }
            return skill
        }

        return null

    }

    // Special Island Tiles

    fun addShipToStartingTileInIsland() {
        // Places a ship on the island's starting tile only when none is there yet.
        if (!currentIsland().getTileAt(currentIsland().playerStartingCoordinates)
                .hasContent(TileContentType.Ship)
        ) {
            currentIsland()
                .getTileAt(currentIsland().playerStartingCoordinates.copy())
                .tileContent.add(TileContentModel(TileContentType.Ship))
        }
    }

    fun addShipToCurrentTileInIsland() {
        // Adds a ship to the player's tile only when it has none.
        if (!currentTile().hasContent(TileContentType.Ship)) {
            currentTile().tileContent.add(TileContentModel(TileContentType.Ship))
        }
    }

    fun getFeedFoodList(): MutableList<Item> {
        val player = currentPlayer()
        // Keeps food, monster flesh and edible materials.
        return player.inventory.filter {
            when {
                it.type == TileContentType.Food || it.type == TileContentType.MonsterFlesh -> {
                    true
                }
                it.type == TileContentType.Material -> {
                    (it as MaterialModel).materialType.edible
                }
                else -> {
                    false
                }
            }
        }.toMutableList()
    }

    /**
     * All three restores use the same percentage: with 0.2, 150 total health gives 30, 80 mana
     * gives 16 and 100 maximum hunger gives 20. The message shows these computed amounts.
     */
    fun drinkBeer(context: Context, playerModel: PlayerModel, beer: BeerModel) {
        Sound.playQuaffSound(context)
        val restorePercentage = beer.getRestorePercentage()
        val healing = (playerModel.totalHealth * restorePercentage).toInt()
        val manaRecovery = (playerModel.totalMana * restorePercentage).toInt()
        val foodHealing = (playerModel.maxHunger * restorePercentage).toInt()
        playerModel.heal(healing)
        playerModel.eat(foodHealing)
        playerModel.healMana(manaRecovery)

        val message = context.getString(R.string.drink_beer_restored, healing, manaRecovery, foodHealing)
        toastAndOutput(context, message)
    }

    /**
     * Picks x in [0, tiles.size) and y in [0, tiles[0].size), so any tile of the island can be
     * chosen. The following tick is not a move, so monsters act and island completion is not
     * checked.
     */
    fun teleport(context: Context) {
        val random = Random()
        val x = random.nextInt(currentIsland().tiles.size)
        val y = random.nextInt(currentIsland().tiles[0].size)
        currentPlayer().coordinates = Coordinates(x, y)
        val string1 = context.getString(R.string.portal_teleported_to_x_y, x, y)
        outputString(string1)
        gameTick(context)
    }

    /****************
     * DUNGEON LOGIC
     ****************/
    fun enterDungeon(context: Context, dungeon: DungeonModel) {
        // The entrance line is written before navigation, so it is part of the output saved on the
        // way into the dungeon.
        outputString(
            context.getString(
                R.string.dungeon_enter,
                dungeon.getEntranceName(context)
            )
        )
        navigateToDungeon(context, dungeon.getId(), dungeon.getDungeonType())
    }

    fun navigateToDungeon(
        context: Context,
        dungeonId: String,
        dungeonType: DungeonType,
        fleed: Boolean = false
    ) {
        // Switches both state and screen to DUNGEON, and stores the dungeon id and type on the
        // player before saving, so gameTick's dungeon navigation can find them; fleed is passed on
        // to DungeonActivity.
        gameState = GameState.DUNGEON
        gameScreen = GameScreen.DUNGEON
        for (tileContent in currentTile().tileContent) {
            if (tileContent.tileContentType == TileContentType.Dungeon && tileContent.asDungeon().getId() == dungeonId) {
                break
            }
        }
        currentPlayer().currentDungeonId = dungeonId
        currentPlayer().currentDungeonType = dungeonType
        saveData()
        val dungeonIntent =
            DungeonActivity.getCallingIntent(
                context,
                dungeonId,
                fleed
            )
        context.startActivity(dungeonIntent)
    }

    /**
     * BOTTOM MENU LOGIC
     */

    fun onWeatherClick(view: View) {
    }

    fun onTileTitleClick(view: View) {
    }
}
