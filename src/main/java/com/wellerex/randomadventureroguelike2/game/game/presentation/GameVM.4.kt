package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.MapCreator
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.MapSquare
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GameVM @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val persistanceManager: PersistanceManager
) : BaseVM() {

    var outputString = ObservableField<String>()
    private var weatherText = ObservableField<String>()
    private var tileTitle = ObservableField<String>()

    var tileContentEmptyVisibility = ObservableField<Int>(View.VISIBLE)

    var backgroundColor = ObservableField<Int>()
    private var weatherColor = ObservableField<Int>()
    private var dangerColor = ObservableField<Int>()

    lateinit var tileContentList: MutableList<TileContentModel>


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
        // Danger is shown in the attack colour only while a monster on this tile attacks the
        // player, and is white otherwise.
        if (currentTile().containsMonsterAttackingPlayer()) {
            dangerColor.set(ContextCompat.getColor(context, R.color.attack))
        } else {
            dangerColor.set(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun renderBackgroundColor(context: Context) {

        if (currentPlayer().isStarving()) {
            backgroundColor.set(
                ContextCompat.getColor(
                    context,
                    R.color.backgroundStarving
                )
            )
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. The starving colour shows for 250 ms and then reverts. When not starving,
            // the colour is left unchanged.
            Handler().postDelayed(
                { backgroundColor.set(ContextCompat.getColor(context, R.color.backgroundColor)) },
                250
            )
        }
    }

    private fun renderTileContent() {
        tileContentList = filterTileContent(currentTile().tileContent)
        // The empty placeholder shows only when nothing survives the filter.
        if (tileContentList.isEmpty()) tileContentEmptyVisibility.set(View.VISIBLE)
        else tileContentEmptyVisibility.set(View.GONE)
    }

    private fun filterTileContent(tileContentList: MutableList<TileContentModel>): MutableList<TileContentModel> {
        // filter builds a new list, so the tile's own content is not modified. Monsters are kept
        // only when shouldBeDisplayed, and all other content always stays.
        return tileContentList.filter {
            when (it.tileContentType) {
                TileContentType.Monster -> it.asMonster().shouldBeDisplayed()
                else -> true
            }
        }.toMutableList()
    }

    private fun renderTileTitle(context: Context) {
        val t = tileName(context)
        val sym = currentTileSymbol(context)
        val race = raceName(context)
        val coords = playerCoordinates(context)

        // raceName supplies its own surrounding spaces, so none are added around race here.
        tileTitle.set("$sym $t$race$coords")
    }

    /**
     * This builds "(x, y)" with the numbers in cyan and the punctuation in white. For x = 3 and y
     * = 7 the visible text is "(3, 7)".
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

    private fun raceName(context: Context): String {
        val race = currentTile().raceType
        return if (race != null) {
            // The race name appears only on safe locations. Otherwise, or with no race, a single
            // space keeps the title spacing.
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

    private fun tileName(context: Context): String {
        // The name is wrapped in an HTML font tag using the tile type's colorHex.
        return "<font color=\"${currentTile().type.colorHex}\">" +
                context.getString(currentTile().type.nameResourceId) +
                "</font>"
    }
    /* #################    PERSISTANCE    ################ */

    fun saveDataCompletable(): Completable {
        Timber.d("# [PERSISTANCE] saveDataCompletable")
        saveGameOutput()
        // saveGameOutput runs when this Completable is built, not when it is subscribed. The
        // output string is written even if the returned Completable is never subscribed.
        return persistanceManager.saveData(
            currentPlayer(),
            currentIsland(),
            currentPlayer().slotNumber
        )
    }

    internal fun saveData(): Disposable {
        Timber.d("# [PERSISTANCE] saveData")
        val start = System.currentTimeMillis()
        saveGameOutput()
        // The caller owns the returned Disposable. Errors are only logged and never rethrown.
        return saveDataCompletable().subscribe(
            Action { Timber.d("# [PERSISTANCE] Saved data in ${System.currentTimeMillis() - start} ms") },
            Consumer<Throwable> { Timber.e(it, "# [PERSISTANCE] Error saving data!") }
        )
    }

    internal fun saveBackup(context: Context): Disposable {
        Timber.d("# [PERSISTANCE] saveBackup")

        return persistanceManager.saveBackupData(
            currentPlayer(),
            currentIsland(),
            currentPlayer().slotNumber
        ).subscribe(Action {
            // The backup output is written only after the backup data succeeds. The checkpoint
            // message is emitted before saveBackupGameOutput runs.
            Timber.d("# [PERSISTANCE] Saved backup data!")
            outputString(context.getString(R.string.saved_checkpoint))
            saveBackupGameOutput()
        }, Consumer<Throwable> { Timber.e(it, "# [PERSISTANCE] Error saving data!") })
    }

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

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)

            // The preference is flipped before render so the new visibility is drawn at once.
            preferencesRepository.outputStringVisibility = !preferencesRepository.outputStringVisibility
            render(view.context)
        }

    }

    fun onMinusClick(view: View) {

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)

            // Any shrink step re-enables plus, even when the size did not change.
            plusButtonEnabled.set(true)

            // The minimap size steps by 2 between 3 and 13. Reaching 3 disables minus, and any
            // other stored value leaves the size unchanged.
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

    fun onPlusClick(view: View) {

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)

            minusButtonEnabled.set(true)
            // Reaching 13 disables plus. Values outside 3..11 leave the size as it is.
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

    fun onMapClick(view: View) {

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            // gameScreen is set before leaving. CLEAR_TASK with NEW_TASK finishes the current
            // task, so back does not return here.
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

    private fun tryToMoveNorth(context: Context) {
        // North is bounded by the number of rows in tiles, so valid y runs from 0 to tiles.size -
        // 1. With 10 rows, a player at y = 9 is refused because 10 < 10 is false.
        when (currentPlayer().coordinates.y + 1 < currentIsland().tiles.size) {
            true -> moveNorth(context)
            false -> {
                Sound.playErrorSound(context)
                outputString(context.getString(R.string.text_cant_swim_in_deep_ocean))
            }
        }
    }

    private fun moveNorth(context: Context) {
        // The coordinate changes before gameTick and playStepSound, so both run after the move and
        // the step sound is picked from the tile reached.
        currentPlayer().coordinates.y = currentPlayer().coordinates.y + 1
        gameTick(context, true)
        outputString(outputPlayerMovedDirectionString(context, R.string.button_north))
        playStepSound(context)
    }

    fun onEastClick(view: View) {
        navigateWithMultiClickProtection { tryToMoveEast(view.context) }

    }

    private fun tryToMoveEast(context: Context) {
        when (
        currentPlayer().coordinates.x + 1 < currentIsland().tiles[0].size) {
            true -> moveEast(context)
            false -> {
                Sound.playErrorSound(context)
                outputString(context.getString(R.string.text_cant_swim_in_deep_ocean))
            }
        }
    }

    private fun moveEast(context: Context) {
        currentPlayer().coordinates.x = currentPlayer().coordinates.x + 1
        gameTick(context, true)
        outputString(outputPlayerMovedDirectionString(context, R.string.button_east))
        playStepSound(context)
    }

    fun onSouthClick(view: View) {
        navigateWithMultiClickProtection { tryToMoveSouth(view.context) }

    }

    private fun tryToMoveSouth(context: Context) {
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

    private fun tryToMoveWest(context: Context) {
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

    private fun playStepSound(context: Context) {
        // Water tiles play the water step sound and all others play the normal step.
        when (currentTile().type.waterType) {
            true -> Sound.playStepWaterSound(context)
            false -> Sound.playStepNormalSound(context)
        }
    }

    fun onWaitClick(view: View) {

        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)

            // When tickMonsters returns true, the normal tick and the wait message are skipped.
            // monsterReactToPlayerAction runs in both cases.
            if (!tickMonsters(view.context)) {
                gameTick(view.context)
                outputString(view.context.getString(R.string.player_waits))
            }
            monsterReactToPlayerAction(view.context)
        }

    }

}
