package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.View
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftActivity
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadReasonModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity
import com.wellerex.randomadventureroguelike2.game.quests.QuestsActivity
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsActivity
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsActivity
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusActivity
import com.wellerex.randomadventureroguelike2.game.world.WorldActivity
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton, so gameScreen and islandVM persist across each activity this class launches, and the
 * screen last opened is still known after the previous task is cleared.
 */
@Singleton
class GameVM constructor(
        private val preferencesRepository: PreferencesRepository,
        private val persistanceManager: PersistanceManager
) : BaseVM() {

    /**
     * The screen last navigated to. onJourneyClick uses it to tell whether a restart of the
     * journey activity is needed.
     */
    var gameScreen: GameScreen? = GameScreen.JOURNEY

    private lateinit var islandVM: IslandVM

    enum class ScrollPosition {
        NONE,
        RIGHT,
        LEFT
    }

    companion object

    fun onOtherClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            // postValue hands the update to the main thread later, unlike the direct value
            // assignment used by the arrow handlers.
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

    fun onInventoryClick(view: View) {
        navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            // Progress is saved before the launch. NEW_TASK with CLEAR_TASK finishes every
            // activity in the current task, so unsaved in-memory changes would not be written.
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

    fun onJourneyClick(view: View) {
        // Tapping Journey while already on it only plays the sound. The activity is not
        // relaunched.
        if (gameScreen != GameScreen.JOURNEY) {
            navigateToJourney(view.context)
        } else {
            Sound.playSelectSound(view.context)
        }
    }

    fun navigateToJourney(context: Context){
        navigateWithMultiClickProtection {
            Sound.playSelectSound(context)
            saveData()
            gameScreen = GameScreen.JOURNEY
            // Both the screen and the game state are reset to JOURNEY, so a later check of
            // gameState does not see the previous mode.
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
     * Handles player death: plays the sound, records the achievement, clears output and replaces
     * the whole task with the game-over screen for this slot.
     */
    fun dead(context: Context, deadReasonModel: DeadReasonModel) {
        Sound.playDeadSound(context)
        // On a permadeath character, highlight preferences for this slot are cleared. A
        // non-permadeath character keeps them.
        if (currentPlayer().permadeath) {
            preferencesRepository.clearAllHighlightPreferences(currentPlayer().slotNumber)
        }
        unlockAchievement(context, AchievementEnum.TO_DIE_IS_FUN)
        // Output is cleared before the game-over screen starts, so its contents do not carry into
        // the next session.
        clearOutput(true)
        context.startActivity(
                GameOverActivity.getCallingIntent(
                        context, currentPlayer().slotNumber, deadReasonModel
                ).addFlags(FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    private fun setCurrentTileExplored() {
        val currentTile = currentTile()
        currentTile.explored = true
        // The current tile is always marked. Its neighbours are marked only with the
        // NaturalExplorer skill.
        if (currentPlayer().hasSkill(SkillType.NaturalExplorer)) {
            markSurroundingTilesAsExplored(currentTile)
        }
    }

    // Marks the 3x3 block around the tile as explored; positions off the island are skipped.
    private fun markSurroundingTilesAsExplored(currentTile: TileModel) {
        val coordinates = currentTile.coordinates
        val tiles = currentIsland().tiles
        // A tile on the island edge has neighbours at x-1 or y-1 below zero, or one past the last
        // index. Each write gets its own catch so one missing neighbour does not stop the rest
        // being marked.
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
            // The centre tile is also covered by the 3x3 loop. It is already marked explored by
            // setCurrentTileExplored.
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

    fun currentTile(): TileModel {
        // Tiles are indexed [x][y], outer array by x. An out-of-range player position throws here.
        return currentIsland().tiles[currentPlayer().coordinates.x][currentPlayer().coordinates.y]
    }

    fun currentIsland(): IslandModel {
        // Falls back to the stored island for the player's current island and slot when islandVM
        // holds none. The !! throws if nothing is stored. Reading islandVM before it is assigned
        // throws UninitializedPropertyAccessException.
        return islandVM.currentIsland ?: persistanceManager.getIsland(currentPlayer().currentIslandId,
                currentPlayer().slotNumber)!!
    }

}
