/*
 * Turns one PlayerModel into localized display strings for a cemetery status screen, held in
 * ObservableFields so bound views update when a value is set. Every text starts empty and the four
 * achievement rows start GONE until setModel runs. setModel stores the model, then fills every
 * field in one pass, reading string resources through the given Context. Calling it again with
 * another model overwrites all fields, so one instance can be reused.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import javax.inject.Inject

class CemeteryStatusVM @Inject constructor() : BaseVM() {

    /**
     * Set only by setModel, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerModel: PlayerModel

    /**
     * Holds the asterisk prefix, the formatted full name and the optional race suffix, all joined
     * in setModel.
     */
    var playerName = ObservableField("")
    var playerLevel = ObservableField("")
    var playerExperience = ObservableField("")
    var playerGold = ObservableField("")
    var playerPermadeath = ObservableField("")

    var turnsInGame = ObservableField("")
    var healthText = ObservableField("")
    var manaText = ObservableField("")
    var hungerText = ObservableField("")

    var attackText = ObservableField("")
    var defenseText = ObservableField("")
    var speedText = ObservableField("")
    var intelligenceText = ObservableField("")

    var monstersKilledText = ObservableField("")
    var questsCompletedText = ObservableField("")
    var islandsVisitedCompletedText = ObservableField("")
    var petsCapturedText = ObservableField("")
    var animalsBefriendedText = ObservableField("")
    var craftingRecipesText = ObservableField("")
    var craftedItemsText = ObservableField("")

    var skillsLearntText = ObservableField("")
    var spellsLearntText = ObservableField("")

    var mainStoryCompletedTimesText = ObservableField("")
    var voidMasterKilledTimesText = ObservableField("")
    var ascendedTimesText = ObservableField("")
    var metTheCreatorTimesText = ObservableField("")
    /**
     * These four stay GONE unless the matching counter in setModel is above zero, which hides
     * achievements the player never reached.
     */
    var mainStoryCompletedTimesVisibility = ObservableField(View.GONE)
    var voidMasterKilledTimesVisibility = ObservableField(View.GONE)
    var ascendedTimesVisibility = ObservableField(View.GONE)
    var metTheCreatorVisibility = ObservableField(View.GONE)

    var deathCountText = ObservableField("")

    /**
     * Each field gets its value from a string resource with positional arguments or from a
     * PlayerModel description method, so the wording and format live in resources and the model.
     */
    fun setModel(context: Context, playerModel: PlayerModel) {
        this.playerModel = playerModel

        // With a race set, the suffix is a space plus the race's localized name in brackets,
        // appended after the name; with no race it adds nothing.
        val raceTypeName = if (playerModel.raceType != null) {
            " [${context.getString(RaceType.getNameResIdFor(playerModel.raceType!!))}]"
        } else ""

        val asteriskString = playerModel.getAsterisksString(context)

        // The asterisk string is placed straight before the formatted name, with no separator.
        if (asteriskString.isNotEmpty()) {
            playerName.set(
                "${asteriskString}${
                    context.getString(
                        R.string.status_player_name,
                        playerModel.getCompleteName(context)
                    )
                }$raceTypeName"
            )
        } else {
            playerName.set(
                "${
                    context.getString(
                        R.string.status_player_name,
                        playerModel.getCompleteName(context)
                    )
                }$raceTypeName"
            )
        }

        playerLevel.set(context.getString(R.string.status_player_level, playerModel.level))
        playerExperience.set(
            context.getString(
                R.string.status_player_experience_needed,
                playerModel.currentExperienceForNextLevel,
                playerModel.experienceNeededForNextLevel
            )
        )
        // The arguments are passed in the order total, carried, banked, so the resource's
        // placeholders must follow that order.
        playerGold.set(
            context.getString(
                R.string.status_player_gold,
                playerModel.totalGold,
                playerModel.gold,
                playerModel.goldInBank
            )
        )
        // Picks one of two fixed strings, with no arguments, from the permadeath flag.
        playerPermadeath.set(
            context.getString(if (playerModel.permadeath) R.string.status_permadeath else R.string.status_no_permadeath)
        )

        turnsInGame.set(context.getString(R.string.status_turns_in_game, playerModel.turns))
        healthText.set(playerModel.healthAsDescription(context))
        manaText.set(playerModel.manaAsDescription(context))
        hungerText.set(playerModel.hungerAsDescription(context))

        attackText.set(playerModel.attackAsDescription(context))
        defenseText.set(playerModel.defenseAsDescription(context))
        speedText.set(playerModel.speedAsDescription(context))
        intelligenceText.set(playerModel.intelligenceAsDescription(context))

        monstersKilledText.set(
            context.getString(
                R.string.status_monsters_killed,
                playerModel.monstersKilled
            )
        )
        questsCompletedText.set(
            context.getString(
                R.string.status_quests_completed,
                playerModel.questsCompleted
            )
        )
        // Passes three counts: all islands, islands at exactly 100 percent explored, and islands
        // whose purifiedIsland is true. For example, 5 islands, 2 fully explored and 1 purified
        // give the arguments 5, 2, 1.
        islandsVisitedCompletedText.set(
            context.getString(
                R.string.status_islands_visited_completed,
                playerModel.islandList.size,
                playerModel.islandList.filter { it.percentageExplored == 100 }.size,
                playerModel.islandList.filter { it.purifiedIsland == true }.size
            )
        )
        // The pet, recipe, skill and spell rows show list sizes, while the other counters are read
        // straight from the model.
        petsCapturedText.set(
            context.getString(
                R.string.status_pets_captured,
                playerModel.petList.size
            )
        )
        animalsBefriendedText.set(
            context.getString(
                R.string.status_animals_befriended,
                playerModel.animalsBefriended
            )
        )
        craftingRecipesText.set(
            context.getString(
                R.string.status_crafting_recipes,
                playerModel.craftingRecipeList.size
            )
        )
        craftedItemsText.set(
            context.getString(
                R.string.status_crafted_items,
                playerModel.craftedItemsCount
            )
        )

        skillsLearntText.set(
            context.getString(
                R.string.status_skills_learnt,
                playerModel.skillList.size
            )
        )
        spellsLearntText.set(
            context.getString(
                R.string.status_spells_learnt,
                playerModel.spellList.size
            )
        )

        mainStoryCompletedTimesText.set(
            context.getString(
                R.string.status_main_story_times,
                playerModel.mainStoryCompletedTimes
            )
        )
        // A count of 0 keeps the row GONE, and a count of 3 shows it. The text is set either way,
        // so only its visibility changes.
        mainStoryCompletedTimesVisibility.set(if (playerModel.mainStoryCompletedTimes > 0) View.VISIBLE else View.GONE)
        voidMasterKilledTimesText.set(
            context.getString(
                R.string.status_void_master_times,
                playerModel.voidMasterKilledTimes
            )
        )
        voidMasterKilledTimesVisibility.set(if (playerModel.voidMasterKilledTimes > 0) View.VISIBLE else View.GONE)
        ascendedTimesText.set(
            context.getString(
                R.string.status_ascended_times,
                playerModel.ascendedTimes
            )
        )
        ascendedTimesVisibility.set(if (playerModel.ascendedTimes > 0) View.VISIBLE else View.GONE)
        metTheCreatorTimesText.set(
            context.getString(
                R.string.status_met_the_creator_times,
                playerModel.metTheCreatorTimes
            )
        )
        metTheCreatorVisibility.set(if (playerModel.metTheCreatorTimes > 0) View.VISIBLE else View.GONE)

        // Displays getDeathTimes() plus one, so a model reporting 2 shows 3.
        deathCountText.set(context.getString(R.string.status_deaths, playerModel.getDeathTimes() + 1))
    }
}
