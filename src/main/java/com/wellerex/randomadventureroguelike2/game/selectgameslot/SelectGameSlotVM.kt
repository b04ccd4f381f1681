/*
 * Turns the three saved game slots into button labels and colors, and sends slot clicks to
 * continue, new game or erase. Each slot keeps its own private cached fields: name, level, race,
 * permadeath and a backup flag. initialise clears them, then fills each slot from its main save,
 * or from its backup save when no main save exists. The click handlers decide only from these
 * cached values, where a level above zero means the slot holds a game. Erasing deletes the slot's
 * stored data and runs initialise again, so the cache and the bound button text follow storage.
 * Because the class is a singleton, the cached values survive between visits until initialise runs
 * again.
 */
package com.wellerex.randomadventureroguelike2.game.selectgameslot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.BuildConfig
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.AnalyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * The constructor context is used only to resolve the starting white background colors. Every
 * later color and string lookup uses the context passed to each method.
 */
@Singleton
class SelectGameSlotVM @Inject constructor(
    context: Context,
    private val persistanceManager: PersistanceManager
) : BaseVM() {

    //region ========================================================================= Companion

    companion object {
        /**
         * Key for every analytics bundle this class logs. The value names the action, such as
         * "SLOT_2_CLICK" or "BACK_CLICK".
         */
        const val SELECT_GAME_SLOT = "SELECT_GAME_SLOT_SCREEN"
    }

    //endregion

    //region ========================================================================= Properties

    private var slot1PlayerRace: String = ""
    /**
     * The level also serves as the empty-slot marker: 0 means no saved or backup player was found.
     * Both the click handlers and the long-click handlers branch on it.
     */
    private var slot1PlayerLevel: Int = 0
    private var slot1PlayerPermadeath: Boolean = false
    /**
     * True only when the slot's data came from the backup save. It is passed through to
     * GameActivity when the game is continued.
     */
    private var slot1BackupPlayer: Boolean = false
    /**
     * Holds the result of getCompleteName. It is formatted into the continue label together with
     * the level.
     */
    private var slot1PlayerName: String = ""

    /**
     * Slot 2 mirrors slot 1's fields. The race is either empty or a bracketed localized race name.
     */
    private var slot2PlayerRace: String = ""
    private var slot2PlayerLevel: Int = 0
    private var slot2PlayerPermadeath: Boolean = false
    private var slot2BackupPlayer: Boolean = false
    private var slot2PlayerName: String = ""

    /**
     * Slot 3 fields, with the same meaning as slot 1's.
     */
    private var slot3PlayerRace: String = ""
    private var slot3PlayerLevel: Int = 0
    private var slot3PlayerPermadeath: Boolean = false
    private var slot3BackupPlayer: Boolean = false
    private var slot3PlayerName: String = ""

    /**
     * Bound to the slot 1 button. Each initSlot1 run overwrites it with either a continue label or
     * a new-game label.
     */
    var slot1ButtonText = ObservableField("")

    /**
     * The color tells the slot state: permadeath color, green for a normal save, white for an
     * empty slot.
     */
    var slot1BackgroundColor = ObservableField(ContextCompat.getColor(context, R.color.white))

    var slot2ButtonText = ObservableField("")

    var slot2BackgroundColor = ObservableField(ContextCompat.getColor(context, R.color.white))

    var slot3ButtonText = ObservableField("")

    var slot3BackgroundColor = ObservableField(ContextCompat.getColor(context, R.color.white))

    /**
     * Cleared by onBackClick while leaving the screen. The slot click and long-click handlers do
     * nothing when it is false. onBackClick itself does not check it.
     */
    var navigable: Boolean = true

    //endregion

    //region ========================================================================= Initialization

    fun initialise(context: Context) {
        // Resetting must come first. initSlotN writes fields only when a player is found, and
        // setupSlotN writes the race only when raceType is non-null. Without the reset, a slot
        // emptied since the last call would keep its old level and label.
        resetFields(context)
        initSlot1(persistanceManager, context)
        initSlot2(persistanceManager, context)
        initSlot3(persistanceManager, context)
    }

    private fun resetFields(context: Context) {
        slot1ButtonText.set("")
        slot1BackgroundColor.set(ContextCompat.getColor(context, R.color.white))
        slot1PlayerName = ""
        slot1PlayerRace = ""
        slot1PlayerLevel = 0
        slot1PlayerPermadeath = false
        slot1BackupPlayer = false

        slot2ButtonText.set("")
        slot2BackgroundColor.set(ContextCompat.getColor(context, R.color.white))
        slot2PlayerName = ""
        slot2PlayerRace = ""
        slot2PlayerLevel = 0
        slot2PlayerPermadeath = false
        slot2BackupPlayer = false

        slot3ButtonText.set("")
        slot3BackgroundColor.set(ContextCompat.getColor(context, R.color.white))
        slot3PlayerName = ""
        slot3PlayerRace = ""
        slot3PlayerLevel = 0
        slot3PlayerPermadeath = false
        slot3BackupPlayer = false
    }

    /**
     * Tries the main save first and reads the backup save only when the main save is null. For
     * example, no main save plus a backup at level 4 without permadeath gives a green button,
     * slot1BackupPlayer true, and a click that continues from the backup.
     */
    private fun initSlot1(persistanceManager: PersistanceManager, context: Context) {
        Timber.d("[PERSISTANCE] getPlayer in SLOT 1")
        var asterisksString = ""
        val player = persistanceManager.getPlayer(1)
        if (player != null) {
            setupSlot1PlayerFields(context, player)
            asterisksString = player.getAsterisksString(context)
            // Set explicitly on the main-save path, because the value may be true from an earlier
            // run.
            slot1BackupPlayer = false
        } else {
            Timber.d("[PERSISTANCE] isBackupPlayer in SLOT 1")
            val backup = persistanceManager.getBackupPlayer(1)
            if (backup != null) {
                setupSlot1PlayerFields(context, backup)
                asterisksString = backup.getAsterisksString(context)
                slot1BackupPlayer = true
            }
        }
        // The background color is set as a side effect while the label argument is evaluated. The
        // label is the continue string built from name and level, then a text_br separator and the
        // race if the race is non-empty, then the asterisks line if it is non-empty.
        slot1ButtonText.set(
            if (slot1PlayerLevel > 0) {
                if (slot1PlayerPermadeath) {
                    slot1BackgroundColor.set(ContextCompat.getColor(context, R.color.permadeath))
                } else {
                    slot1BackgroundColor.set(ContextCompat.getColor(context, R.color.green))
                }
                context.getString(R.string.menu_continue_button, slot1PlayerName, slot1PlayerLevel)
                    .let { if (slot1PlayerRace.isNotEmpty()) "$it${context.getString(R.string.text_br)}$slot1PlayerRace" else it }
                    .let { if (asterisksString.isNotEmpty()) "$it${asterisksString(context, asterisksString)}" else it }
            } else {
                // Empty slot: white background and the slot-specific new-game string, since the
                // level stayed 0 after the reset.
                slot1BackgroundColor.set(ContextCompat.getColor(context, R.color.white))
                context.getString(R.string.menu_new_game_slot_1)
            }
        )
    }

    /**
     * Same flow as initSlot1 for slot 2: main save, then backup, then the label and color built
     * from the cached slot 2 fields.
     */
    private fun initSlot2(persistanceManager: PersistanceManager, context: Context) {
        Timber.d("[PERSISTANCE] getPlayer in SLOT 2")
        var asterisksString = ""
        val player = persistanceManager.getPlayer(2)
        if (player != null) {
            setupSlot2PlayerFields(context, player)
            asterisksString = player.getAsterisksString(context)
            slot2BackupPlayer = false
        } else {
            Timber.d("[PERSISTANCE] isBackupPlayer in SLOT 2")
            val backup = persistanceManager.getBackupPlayer(2)
            if (backup != null) {
                setupSlot2PlayerFields(context, backup)
                asterisksString = backup.getAsterisksString(context)
                slot2BackupPlayer = true
            }
        }
        slot2ButtonText.set(
                if (slot2PlayerLevel > 0) {
                    if (slot2PlayerPermadeath) {
                        slot2BackgroundColor.set(ContextCompat.getColor(context, R.color.permadeath))
                    } else {
                        slot2BackgroundColor.set(ContextCompat.getColor(context, R.color.green))
                    }
                    context.getString(R.string.menu_continue_button, slot2PlayerName, slot2PlayerLevel)
                        .let { if (slot2PlayerRace.isNotEmpty()) "$it${context.getString(R.string.text_br)}$slot2PlayerRace" else it }
                        .let { if (asterisksString.isNotEmpty()) "$it${asterisksString(context, asterisksString)}" else it }
                } else {
                    slot2BackgroundColor.set(ContextCompat.getColor(context, R.color.white))
                    context.getString(R.string.menu_new_game_slot_2)
                }
        )
    }

    /**
     * Same flow as initSlot1 for slot 3, using slot 3's fields and its new-game string.
     */
    private fun initSlot3(persistanceManager: PersistanceManager, context: Context) {
        Timber.d("[PERSISTANCE] getPlayer in SLOT 3")
        var asterisksString = ""
        val player = persistanceManager.getPlayer(3)
        if (player != null) {
            setupSlot3PlayerFields(context, player)
            asterisksString = player.getAsterisksString(context)
            slot3BackupPlayer = false
        } else {
            Timber.d("[PERSISTANCE] isBackupPlayer in SLOT 3")
            val backup = persistanceManager.getBackupPlayer(3)
            if (backup != null) {
                setupSlot3PlayerFields(context, backup)
                asterisksString = backup.getAsterisksString(context)
                slot3BackupPlayer = true
            }
        }
        slot3ButtonText.set(
                if (slot3PlayerLevel > 0) {
                    if (slot3PlayerPermadeath) {
                        slot3BackgroundColor.set(ContextCompat.getColor(context, R.color.permadeath))
                    } else {
                        slot3BackgroundColor.set(ContextCompat.getColor(context, R.color.green))
                    }
                    context.getString(R.string.menu_continue_button, slot3PlayerName, slot3PlayerLevel)
                        .let { if (slot3PlayerRace.isNotEmpty()) "$it${context.getString(R.string.text_br)}$slot3PlayerRace" else it }
                        .let { if (asterisksString.isNotEmpty()) "$it${asterisksString(context, asterisksString)}" else it }
                } else {
                    slot3BackgroundColor.set(ContextCompat.getColor(context, R.color.white))
                    context.getString(R.string.menu_new_game_slot_3)
                }
        )
    }

    /**
     * Copies display data from either a main or a backup player. A null raceType leaves the race
     * as it was, which resetFields has already emptied.
     */
    private fun setupSlot1PlayerFields(context: Context, player: PlayerModel) {
        slot1PlayerName = player.getCompleteName(context)
        slot1PlayerLevel = player.level
        slot1PlayerPermadeath = player.permadeath
        player.raceType?.let {
            slot1PlayerRace = "[${context.getString(RaceType.getNameResIdFor(it))}]"
        }
    }

    private fun setupSlot2PlayerFields(context: Context, player: PlayerModel) {
        slot2PlayerName = player.getCompleteName(context)
        slot2PlayerLevel = player.level
        slot2PlayerPermadeath = player.permadeath
        player.raceType?.let {
            slot2PlayerRace = "[${context.getString(RaceType.getNameResIdFor(it))}]"
        }
    }

    private fun setupSlot3PlayerFields(context: Context, player: PlayerModel) {
        slot3PlayerName = player.getCompleteName(context)
        slot3PlayerLevel = player.level
        slot3PlayerPermadeath = player.permadeath
        player.raceType?.let {
            slot3PlayerRace = "[${context.getString(RaceType.getNameResIdFor(it))}]"
        }
    }

    //endregion

    //region ========================================================================= Click listeners

    fun onSlot1Click(view: View) {
        // The whole handler runs inside BaseVM's navigateWithMultiClickProtection. Slot 1 has no
        // demo check, so demo builds can use it.
        navigateWithMultiClickProtection {
            if (navigable) {
                Sound.playSelectSound(view.context)
                AnalyticsRAR.logEvent(view.context, Bundle().apply { putString(SELECT_GAME_SLOT, "SLOT_1_CLICK") })
                // A stored level above zero continues that slot's game and passes along whether
                // the data came from backup. Otherwise the new-game screen opens for slot 1.
                if (slot1PlayerLevel > 0) {
                    navigateToContinueGame(view, slot1BackupPlayer, 1)
                } else {
                    navigateToNewGame(view, 1)
                }
            }
        }
    }

    /**
     * Like onSlot1Click, but on a BuildConfig.DEMO build it only shows a toast. No sound is played
     * and no analytics event is logged in that case.
     */
    fun onSlot2Click(view: View) {
        navigateWithMultiClickProtection {
            if (navigable) {
                if (!BuildConfig.DEMO) {
                    Sound.playSelectSound(view.context)
                    AnalyticsRAR.logEvent(view.context, Bundle().apply { putString(SELECT_GAME_SLOT, "SLOT_2_CLICK") })
                    if (slot2PlayerLevel > 0) {
                        navigateToContinueGame(view, slot2BackupPlayer, 2)
                    } else {
                        navigateToNewGame(view, 2)
                    }
                } else {
                    toastFeatureNotAvailable(view)
                }
            }
        }
    }

    /**
     * Slot 3 follows the same demo gate and routing as slot 2.
     */
    fun onSlot3Click(view: View) {
        navigateWithMultiClickProtection {
            if (navigable) {
                if (!BuildConfig.DEMO) {
                    Sound.playSelectSound(view.context)
                    AnalyticsRAR.logEvent(view.context, Bundle().apply { putString(SELECT_GAME_SLOT, "SLOT_3_CLICK") })
                    if (slot3PlayerLevel > 0) {
                        navigateToContinueGame(view, slot3BackupPlayer, 3)
                    } else {
                        navigateToNewGame(view, 3)
                    }
                } else {
                    toastFeatureNotAvailable(view)
                }
            }
        }
    }

    /**
     * Returning true marks the long click as consumed in every case, even when nothing happens.
     * Unlike the click handlers, it is not wrapped in the multi-click protection, and it is not
     * demo-gated. The erase dialog appears only when the slot holds a game.
     */
    fun onSlot1LongClick(view: View): Boolean {
        if (navigable) {
            Sound.playSelectSound(view.context)
            AnalyticsRAR.logEvent(view.context, Bundle().apply { putString(SELECT_GAME_SLOT, "SLOT_1_LONG_CLICK") })
            if (slot1PlayerLevel > 0) {
                showConfirmDialogToEraseSlot(view.context, 1)
            }
        }
        return true
    }

    /**
     * Long-click erase entry for slot 2, following the same rules as slot 1.
     */
    fun onSlot2LongClick(view: View): Boolean {
        if (navigable) {
            Sound.playSelectSound(view.context)
            AnalyticsRAR.logEvent(view.context, Bundle().apply { putString(SELECT_GAME_SLOT, "SLOT_2_LONG_CLICK") })
            if (slot2PlayerLevel > 0) {
                showConfirmDialogToEraseSlot(view.context, 2)
            }
        }
        return true
    }

    /**
     * Long-click erase entry for slot 3, following the same rules as slot 1.
     */
    fun onSlot3LongClick(view: View): Boolean {
        if (navigable) {
            Sound.playSelectSound(view.context)
            AnalyticsRAR.logEvent(view.context, Bundle().apply { putString(SELECT_GAME_SLOT, "SLOT_3_LONG_CLICK") })
            if (slot3PlayerLevel > 0) {
                showConfirmDialogToEraseSlot(view.context, 3)
            }
        }
        return true
    }

    fun onBackClick(view: View) {
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(view.context, Bundle().apply { putString(SELECT_GAME_SLOT, "BACK_CLICK") })
            // Cleared before starting the activity, so slot input on this instance is ignored from
            // here on.
            navigable = false
            Sound.playSelectSound(view.context)
            // NEW_TASK combined with CLEAR_TASK starts the main menu as the root of a fresh task
            // and finishes the activities already in that task.
            view.context.startActivity(
                Intent(view.context, MainMenuActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    //endregion

    //region ========================================================================= Erase game

    private fun showConfirmDialogToEraseSlot(context: Context, slotNumber: Int) {
        // The dialog shows the erase title and an empty second text, with yes and no buttons. Only
        // yes erases; no runs an empty lambda.
        val message = context.getString(R.string.select_game_slot_erase_game_title)
        showBasicDialog(
            context,
            message,
            "",
            R.string.button_yes,
            true,
            R.string.button_no,
            {
                eraseGameIn(context, slotNumber)
            },
            {}
        )
    }

    /**
     * Removes the slot's main save, backup save and game output. It then rebuilds all three slots,
     * so the erased slot returns to the white new-game label.
     */
    private fun eraseGameIn(context: Context, slotNumber: Int) {
        Sound.playAddQuestSound(context)
        persistanceManager.deletePlayer(slotNumber)
        persistanceManager.deleteBackupPlayer(slotNumber)
        persistanceManager.deleteGameOutput(slotNumber)
        // Slot numbers other than 1 to 3 change no cached level. initialise then rereads every
        // slot from storage in any case.
        when (slotNumber) {
            1 -> slot1PlayerLevel = 0
            2 -> slot2PlayerLevel = 0
            3 -> slot3PlayerLevel = 0
        }
        initialise(context)
    }

    //endregion

    //region ========================================================================= Navigation

    private fun navigateToContinueGame(view: View, backUpPlayer: Boolean, savedSlot: Int) {
        // The music is stopped only when continuing a game. The new-game path starts its activity
        // without stopping it.
        Music.stop()
        view.context.startActivity(
            GameActivity.getContinueCallingIntent(
                view.context,
                backUpPlayer,
                savedSlot
            )
        )
    }

    /**
     * Opens the new-game screen for the chosen slot number. It is reached only when that slot's
     * cached level is 0.
     */
    private fun navigateToNewGame(view: View, savedSlot: Int) {
        view.context.startActivity(
            NewGameActivity.getCallingIntent(
                view.context,
                savedSlot
            )
        )
    }

    //endregion

    //region ========================================================================= Private Helpers

    private fun asterisksString(context: Context, asterisksString: String): String {
        // Adds the text_br separator before the asterisks line, so it comes after the name and
        // race parts of the label.
        return "${context.getString(R.string.text_br)}$asterisksString"
    }

    /**
     * Used only by the demo branch of slots 2 and 3 to explain that those slots are unavailable.
     */
    private fun toastFeatureNotAvailable(view: View) {
        Toaster.toast(
            view.context,
            view.context.getString(R.string.demo_extra_slots_not_available)
        )
    }

    //endregion
}
