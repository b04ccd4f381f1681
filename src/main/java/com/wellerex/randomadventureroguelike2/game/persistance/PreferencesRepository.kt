/*
 * Stores the game's settings, one-time flags, per-slot highlight flags and per-slot adventure
 * output text as key–value pairs in one private SharedPreferences file. Each property and method
 * opens that file by name on every call and keeps no copy of its own, so the file is the only
 * shared state. Reads fall back to a per-key default when the key is absent. Writes go through
 * apply(), which updates the in-memory values at once and saves to disk in the background, so a
 * read right after a write already sees the new value. Per-slot values either put the slot number
 * in front of a base key or pick one of three fixed keys.
 */
package com.wellerex.randomadventureroguelike2.game.persistance

import android.content.Context
import androidx.core.content.edit
import com.wellerex.randomadventureroguelike2.game.settings.Languages
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a single instance; the Context is used only to open the preferences file.
 */
@Singleton
class PreferencesRepository @Inject constructor(
    private val context: Context
) {

    /**
     * Defaults to false, so on a fresh install this reads as not yet done until something sets it
     * to true.
     */
    var isFixedDuplicatedRecipes: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_FIXED_DUPLICATED_RECIPES, false)
        set(value) {
            // with(...edit()) builds one editor, and apply() queues its single change; without
            // apply() the put would be discarded.
            with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
                putBoolean(KEY_FIXED_DUPLICATED_RECIPES, value)
                apply()
            }
        }

    /**
     * Defaults to true, so sound is on until the player turns it off; music and vibration below
     * use the same default.
     */
    var isSoundEnabled: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_SOUND_ENABLED, true)
        set(enabled) {
            // The androidx edit { } helper applies the editor when the block ends, so it behaves
            // like the with(...) { apply() } form used elsewhere in this class.
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_SOUND_ENABLED, enabled)
            }
        }

    var isMusicEnabled: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_MUSIC_ENABLED, true)
        set(enabled) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_MUSIC_ENABLED, enabled)
            }
        }

    var isVibrationEnabled: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_VIBRATION_ENABLED, true)
        set(enabled) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_VIBRATION_ENABLED, enabled)
            }
        }

    /**
     * Defaults to false, so a fresh install reports the collections as not yet set up.
     */
    var isGameCollectionsInitialised: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_COLLECTIONS_INITIALISED, false)
        set(initialised) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_COLLECTIONS_INITIALISED, initialised)
            }
        }

    /**
     * Defaults to true, so main stats show until hidden.
     */
    var isShowMainStats: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_SHOW_MAIN_STATS, true)
        set(show) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_SHOW_MAIN_STATS, show)
            }
        }


    /**
     * Returns MINIMAP_DEFAULT_SIZE (11) until a size is stored; the setter stores any Int as
     * given, with no range check here.
     */
    var minimapSize: Int
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getInt(KEY_MINIMAP_SIZE, MINIMAP_DEFAULT_SIZE)
        set(size) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putInt(KEY_MINIMAP_SIZE, size)
            }
        }

    /**
     * This flag and the two below take their defaults from named companion constants, all three
     * true, instead of inline literals.
     */
    var outputStringVisibility: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_OUTPUT_STRING_VISIBILITY, DEFAULT_ADVENTURE_OUTPUT_VISIBLE)
        set(visible) {
            with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
                putBoolean(KEY_OUTPUT_STRING_VISIBILITY, visible)
                apply()
            }
        }

    var minimapButtonsVisible: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_MINIMAP_BUTTONS_VISIBILITY, DEFAULT_MINIMAP_BUTTONS_VISIBILITY)
        set(visible) {
            with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
                putBoolean(KEY_MINIMAP_BUTTONS_VISIBILITY, visible)
                apply()
            }
        }

    var showOutputStringButtonVisible: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_SHOW_OUTPUT_BUTTON_VISIBILITY, DEFAULT_SHOW_OUTPUT_STRING_BUTTON_VISIBILITY)
        set(visible) {
            with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
                putBoolean(KEY_SHOW_OUTPUT_BUTTON_VISIBILITY, visible)
                apply()
            }
        }

    /**
     * Defaults to true, so crafting toasts show until disabled.
     */
    var isCraftingToastEnabled: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_CRAFTING_TOAST_ENABLED, true)
        set(enabled) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_CRAFTING_TOAST_ENABLED, enabled)
            }
        }

    /**
     * Defaults to true, meaning the navigation buttons start on the left.
     */
    var isNavigationButtonsLeft: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_NAVIGATION_BUTTONS_POSITION_LEFT, true)
        set(left) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_NAVIGATION_BUTTONS_POSITION_LEFT, left)
            }
        }

    /**
     * Falls back to Languages.DEFAULT_LANGUAGE.locale when no locale was saved; because that
     * default is non-null, an absent key never reaches the !! as null.
     */
    var savedLocale: String
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_SAVED_LOCALE, Languages.DEFAULT_LANGUAGE.locale)!!
        set(locale) {
            with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
                putString(KEY_SAVED_LOCALE, locale)
                apply()
            }
        }

    /**
     * Reads "" until a version has been stored, so an empty result means no previous version is
     * recorded.
     */
    var previousAppVersion: String
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_PREVIOUS_APP_VERSION, "")!!
        set(currentVersion) {
            with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
                putString(KEY_PREVIOUS_APP_VERSION, currentVersion)
                apply()
            }
        }

    /**
     * Reads "" until a player name has been stored.
     */
    var previousPlayerName: String
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_PREVIOUS_PLAYER_NAME, "")!!
        set(playerName) {
            with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
                putString(KEY_PREVIOUS_PLAYER_NAME, playerName)
                apply()
            }
        }

    /**
     * Read-only property; writes go through setCurrentPlayerNumber, which uses the same key. Reads
     * 1 when nothing is stored.
     */
    val currentPlayerNameNumber: Int
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getInt(KEY_CURRENT_PLAYER_ROMAN_NUMBER, 1)

    /**
     * Stores any Int as given; nothing here keeps it at 1 or above.
     */
    fun setCurrentPlayerNumber(playerNumber: Int) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putInt(KEY_CURRENT_PLAYER_ROMAN_NUMBER, playerNumber)
            apply()
        }
    }

    /**
     * Method to indicate if a new crafting recipe was learnt on slot [slotNumber]
     */
    fun isShowNewCraftingRecipeLearnt(slotNumber: Int = 1): Boolean {
        // The key is the slot number written directly before the base key, so slot 2 reads
        // "2KEY_NOTIFICATION_CRAFTING". Any Int is accepted, and a slot that was never written
        // reads false.
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("$slotNumber$KEY_NOTIFICATION_CRAFTING", false)
    }

    /**
     * Method to indicate if a new crafting recipe was learnt on slot [slotNumber]
     */
    fun setShowNewCraftingRecipeLearnt(show: Boolean, slotNumber: Int = 1) {
        // Writes under the same slot-prefixed key that the getter reads, so both calls must pass
        // the same slotNumber; both default to slot 1.
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean("$slotNumber$KEY_NOTIFICATION_CRAFTING", show)
            apply()
        }
    }

    /**
     * Method to indicate if a new pet should be highlighted on slot [slotNumber]
     */
    fun isShowNewPet(slotNumber: Int = 1): Boolean {
        // The pet, skill, quest, spell, item, inventory-full and equipment flags follow the same
        // pattern: the slot number before a base key, with a default of false.
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("$slotNumber$KEY_NOTIFICATION_PETS", false)
    }

    /**
     * Method to indicate if a new pet should be highlighted on slot [slotNumber]
     */
    fun setShowNewPet(show: Boolean, slotNumber: Int = 1) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean("$slotNumber$KEY_NOTIFICATION_PETS", show)
            apply()
        }
    }

    /**
     * Method to indicate if a new skill should be highlighted on slot [slotNumber]
     */
    fun isShowNewSkill(slotNumber: Int = 1): Boolean {
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("$slotNumber$KEY_NOTIFICATION_SKILLS", false)
    }

    /**
     * Method to indicate if a new skill should be highlighted on slot [slotNumber]
     */
    fun setShowNewSkill(show: Boolean, slotNumber: Int = 1) {
        // Like every highlight setter, this stores one key per call; setting slot 2 leaves slots 1
        // and 3 unchanged.
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean("$slotNumber$KEY_NOTIFICATION_SKILLS", show)
            apply()
        }
    }

    /**
     * Method to indicate if a new quest should be highlighted on slot [slotNumber]
     */
    fun isShowNewQuest(slotNumber: Int = 1): Boolean {
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("$slotNumber$KEY_NOTIFICATION_QUEST", false)
    }

    /**
     * Method to indicate if a new quest should be highlighted on slot [slotNumber]
     */
    fun setShowNewQuest(show: Boolean, slotNumber: Int = 1) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean("$slotNumber$KEY_NOTIFICATION_QUEST", show)
            apply()
        }
    }

    /**
     * Method to indicate if a new spell should be highlighted on slot [slotNumber]
     */
    fun isShowNewSpell(slotNumber: Int = 1): Boolean {
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("$slotNumber$KEY_NOTIFICATION_SPELL", false)
    }

    /**
     * Method to indicate if a new spell should be highlighted on slot [slotNumber]
     */
    fun setShowNewSpell(show: Boolean, slotNumber: Int = 1) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean("$slotNumber$KEY_NOTIFICATION_SPELL", show)
            apply()
        }
    }

    /**
     * Method to indicate if a new item should be highlighted on slot [slotNumber]
     */
    fun isShowNewItem(slotNumber: Int = 1): Boolean {
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("$slotNumber$KEY_NOTIFICATION_ITEM", false)
    }

    /**
     * Method to indicate if a new item should be highlighted on slot [slotNumber]
     */
    fun setShowNewItem(show: Boolean, slotNumber: Int = 1) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean("$slotNumber$KEY_NOTIFICATION_ITEM", show)
            apply()
        }
    }

    /**
     * Method to indicate if the inventory is full on slot [slotNumber]
     */
    fun isShowInventoryFull(slotNumber: Int = 1): Boolean {
        // A slot with no stored value reads false, so a newly used slot starts with the
        // inventory-full highlight off.
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("$slotNumber$KEY_NOTIFICATION_INVENTORY_FULL", false)
    }

    /**
     * Method to indicate if the inventory is full on slot [slotNumber]
     */
    fun setShowInventoryFull(show: Boolean, slotNumber: Int = 1) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean("$slotNumber$KEY_NOTIFICATION_INVENTORY_FULL", show)
            apply()
        }
    }

    /**
     * Method to indicate if a new equipment should be highlighted on slot [slotNumber]
     */
    fun isShowNewEquipment(slotNumber: Int = 1): Boolean {
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("$slotNumber$KEY_NOTIFICATION_EQUIPMENT", false)
    }

    /**
     * Method to indicate if a new equipment should be highlighted on slot [slotNumber]
     */
    fun setShowNewEquipment(show: Boolean, slotNumber: Int = 1) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean("$slotNumber$KEY_NOTIFICATION_EQUIPMENT", show)
            apply()
        }
    }

    /**
     * Method to clear all the highlights states on slot [slotNumber]
     */
    fun clearAllHighlightPreferences(slotNumber: Int = 1){
        // Each setter opens and applies its own editor, so these are eight separate writes rather
        // than one batched change, and a reader on another thread can see some flags cleared and
        // others not yet. The output reset at the end only has an effect for slots 1 to 3, because
        // saveGameOutputString ignores other numbers.
        setShowNewPet(false, slotNumber)
        setShowNewCraftingRecipeLearnt(false, slotNumber)
        setShowNewSkill(false, slotNumber)
        setShowNewQuest(false, slotNumber)
        setShowNewSpell(false, slotNumber)
        setShowNewItem(false, slotNumber)
        setShowInventoryFull(false, slotNumber)
        setShowNewEquipment(false, slotNumber)
        //Also clear the stored game output of this slot
        saveGameOutputString("", slotNumber)
    }

    /**
     * Uses ?: "" instead of !!, so a null result maps to an empty id; an empty id means none is
     * recorded yet.
     */
    var lastWelcomeMessageId: String
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LAST_WELCOME_MESSAGE_ID, "") ?: ""
        set(id) {
            with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
                putString(KEY_LAST_WELCOME_MESSAGE_ID, id)
                apply()
            }
        }

    /**
     * Slot 1 writes the unsuffixed key "KEY_GAME_OUTPUT", while slots 2 and 3 use suffixed keys.
     * The when has no else branch, so any other slot number writes nothing and the editor is
     * dropped without being applied.
     */
    fun saveGameOutputString(output: String, slotNumber: Int) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            // apply() is chained inside each branch, so a change is queued only when a branch
            // matches.
            when (slotNumber) {
                1 -> putString(KEY_GAME_OUTPUT_1, output).apply()
                2 -> putString(KEY_GAME_OUTPUT_2, output).apply()
                3 -> putString(KEY_GAME_OUTPUT_3, output).apply()
            }
        }
    }

    /**
     * Mirrors saveGameOutputString with the backup keys: slots 1 to 3 are written and other
     * numbers are ignored.
     */
    fun saveBackupGameOutputString(output: String, slotNumber: Int) {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            when (slotNumber) {
                1 -> putString(KEY_BACKUP_GAME_OUTPUT_1, output).apply()
                2 -> putString(KEY_BACKUP_GAME_OUTPUT_2, output).apply()
                3 -> putString(KEY_BACKUP_GAME_OUTPUT_3, output).apply()
            }
        }
    }


    /**
     * Unlike the save path, an unknown slot number falls back to slot 1's key.
     * getGameOutputString(4) therefore returns slot 1's text, while saveGameOutputString(text, 4)
     * stores nothing. An absent key yields "".
     */
    fun getGameOutputString(slotNumber: Int): String {
        val outputs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // The single !! after the when covers all four branches; each branch passes "" as the
        // default, so an absent key does not reach it as null.
        return when (slotNumber) {
            1 -> outputs.getString(KEY_GAME_OUTPUT_1, "")
            2 -> outputs.getString(KEY_GAME_OUTPUT_2, "")
            3 -> outputs.getString(KEY_GAME_OUTPUT_3, "")
            else -> outputs.getString(KEY_GAME_OUTPUT_1, "")
        }!!
    }

    /**
     * Uses the same slot mapping and fallback to slot 1 as getGameOutputString but reads the
     * backup keys, with !! applied in each branch.
     */
    fun getBackupGameOutputString(slotNumber: Int): String {
        val outputs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return when (slotNumber) {
            1 -> outputs.getString(KEY_BACKUP_GAME_OUTPUT_1, "")!!
            2 -> outputs.getString(KEY_BACKUP_GAME_OUTPUT_2, "")!!
            3 -> outputs.getString(KEY_BACKUP_GAME_OUTPUT_3, "")!!
            else -> outputs.getString(KEY_BACKUP_GAME_OUTPUT_1, "")!!
        }
    }

    /**
     * The key comes from getShowCraftingRecipesMigrationAlertForSlotKey, so this setter and
     * isShowCraftingRecipesMigrationAlertForSlot use the same key for a slot. The parameter order
     * here is slot first, then flag, which is the reverse of the highlight setters.
     */
    fun setShowCraftingRecipesMigrationAlertForSlot(slotNumber: Int, show: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
            putBoolean(getShowCraftingRecipesMigrationAlertForSlotKey(slotNumber), show)
        }
    }

    /**
     * Defaults to false, so a slot shows no alert unless it was set to true.
     */
    fun isShowCraftingRecipesMigrationAlertForSlot(slotNumber: Int): Boolean {
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(getShowCraftingRecipesMigrationAlertForSlotKey(slotNumber), false)
    }

    /**
     * Defaults to true, so the player title shows until hidden.
     */
    var isShowPlayerTitle: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_IS_SHOW_PLAYER_TITLE, true)
        set(show) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_IS_SHOW_PLAYER_TITLE, show)
            }
        }

    /**
     * Defaults to true, so combat shortcuts are visible until hidden.
     */
    var isCombatShortcutsVisible: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_IS_COMBAT_SHORTCUTS_VISIBLE, true)
        set(visible) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_IS_COMBAT_SHORTCUTS_VISIBLE, visible)
            }
        }

    /**
     * Builds the same slot-prefixed shape as the highlight keys; slot 3 gives
     * "3KEY_SHOW_CRAFTING_ALERT_RECIPES_MIGRATION".
     */
    private fun getShowCraftingRecipesMigrationAlertForSlotKey(slotNumber: Int): String =
        "$slotNumber$KEY_SHOW_CRAFTING_ALERT_RECIPES_MIGRATION"

    /**
     * Defaults to true, so the tutorial shows until something sets it to false.
     */
    var isShowDungeonTutorial: Boolean
        get() = context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_SHOW_DUNGEON_TUTORIAL, true)
        set(show) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit {
                putBoolean(KEY_SHOW_DUNGEON_TUTORIAL, show)
            }
        }

    /**
     * Reads false until setDemoMessageShown has been called.
     */
    fun isDemoMessageShown(): Boolean {
        return context
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_DEMO_SHOWN, false)
    }

    /**
     * Only ever writes true; nothing in this class sets this flag back to false.
     */
    fun setDemoMessageShown() {
        with(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()) {
            putBoolean(KEY_DEMO_SHOWN, true)
            apply()
        }
    }

    /**
     * The string values are the identifiers stored in the preferences file, so changing a value
     * leaves data saved under the old string unreadable, while the constant names can be changed
     * freely.
     */
    companion object {
        const val PREFERENCES = "RAR2_PREFERENCES"
        /**
         * Slot 1's output and backup keys have no "_1" suffix, unlike slots 2 and 3, so for these
         * the constant name and the stored string differ.
         */
        const val KEY_GAME_OUTPUT_1 = "KEY_GAME_OUTPUT"
        const val KEY_GAME_OUTPUT_2 = "KEY_GAME_OUTPUT_2"
        const val KEY_GAME_OUTPUT_3 = "KEY_GAME_OUTPUT_3"
        const val KEY_BACKUP_GAME_OUTPUT_1 = "KEY_BACKUP_GAME_OUTPUT"
        const val KEY_BACKUP_GAME_OUTPUT_2 = "KEY_BACKUP_GAME_OUTPUT_2"
        const val KEY_BACKUP_GAME_OUTPUT_3 = "KEY_BACKUP_GAME_OUTPUT_3"
        const val KEY_MINIMAP_SIZE = "KEY_MINIMAP_SIZE"
        /**
         * Minimap size returned when none is stored.
         */
        const val MINIMAP_DEFAULT_SIZE = 11
        const val KEY_OUTPUT_STRING_VISIBILITY = "KEY_OUTPUT_STRING_VISIBILITY"
        const val DEFAULT_ADVENTURE_OUTPUT_VISIBLE = true
        const val KEY_MINIMAP_BUTTONS_VISIBILITY = "KEY_MINIMAP_BUTTONS_VISIBILITY"
        const val DEFAULT_MINIMAP_BUTTONS_VISIBILITY = true
        const val KEY_SHOW_OUTPUT_BUTTON_VISIBILITY = "KEY_SHOW_OUTPUT_BUTTON_VISIBILITY"
        const val DEFAULT_SHOW_OUTPUT_STRING_BUTTON_VISIBILITY = true
        const val KEY_CRAFTING_TOAST_ENABLED = "KEY_CRAFTING_TOAST_ENABLED"
        const val KEY_SAVED_LOCALE = "KEY_SAVED_LOCALE"
        const val KEY_PREVIOUS_APP_VERSION = "KEY_PREVIOUS_APP_VERSION"
        const val KEY_PREVIOUS_PLAYER_NAME = "KEY_PREVIOUS_PLAYER_NAME"
        /**
         * Shared by currentPlayerNameNumber and setCurrentPlayerNumber.
         */
        const val KEY_CURRENT_PLAYER_ROMAN_NUMBER = "KEY_CURRENT_PLAYER_ROMAN_NUMBER"
        const val KEY_FIXED_DUPLICATED_RECIPES = "KEY_FIXED_DUPLICATED_RECIPES"
        const val KEY_FIXED_SPECIFIC_ISSUE = "KEY_FIXED_SPECIFIC_ISSUE"
        const val KEY_SOUND_ENABLED = "KEY_SOUND_ENABLED"
        const val KEY_MUSIC_ENABLED = "KEY_MUSIC_ENABLED"
        const val KEY_VIBRATION_ENABLED = "KEY_VIBRATION_ENABLED"
        const val KEY_NAVIGATION_BUTTONS_POSITION_LEFT =
            "KEY_NAVIGATION_BUTTONS_POSITION_LEFT"

        const val KEY_COLLECTIONS_INITIALISED = "KEY_COLLECTIONS_INITIALISED"

        /**
         * Base keys for the per-slot highlight flags; the stored key is the slot number followed
         * by one of these strings.
         */
        const val KEY_NOTIFICATION_CRAFTING = "KEY_NOTIFICATION_CRAFTING"
        const val KEY_NOTIFICATION_PETS = "KEY_NOTIFICATION_PETS"
        const val KEY_NOTIFICATION_SKILLS = "KEY_NOTIFICATION_SKILLS"
        const val KEY_NOTIFICATION_QUEST = "KEY_NOTIFICATION_QUEST"
        const val KEY_NOTIFICATION_SPELL = "KEY_NOTIFICATION_SPELL"
        const val KEY_NOTIFICATION_ITEM = "KEY_NOTIFICATION_ITEM"
        const val KEY_NOTIFICATION_INVENTORY_FULL = "KEY_NOTIFICATION_INVENTORY_FULL"
        const val KEY_NOTIFICATION_EQUIPMENT = "KEY_NOTIFICATION_EQUIPMENT"
        const val KEY_LAST_WELCOME_MESSAGE_ID = "KEY_LAST_WELCOME_MESSAGE_ID"

        /**
         * Base key for the per-slot migration alert, combined with the slot number in
         * getShowCraftingRecipesMigrationAlertForSlotKey.
         */
        const val KEY_SHOW_CRAFTING_ALERT_RECIPES_MIGRATION =
            "KEY_SHOW_CRAFTING_ALERT_RECIPES_MIGRATION"

        const val KEY_SHOW_MAIN_STATS = "KEY_SHOW_MAIN_STATS"

        const val KEY_IS_SHOW_PLAYER_TITLE = "KEY_IS_SHOW_PLAYER_TITLE"

        const val KEY_IS_COMBAT_SHORTCUTS_VISIBLE = "KEY_IS_COMBAT_SHORTCUTS_VISIBLE"

        const val KEY_SHOW_DUNGEON_TUTORIAL = "KEY_SHOW_DUNGEON_TUTORIAL"

        const val KEY_DEMO_SHOWN = "KEY_DEMO_SHOWN"

    }

}
