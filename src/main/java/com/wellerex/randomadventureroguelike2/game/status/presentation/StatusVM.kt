/*
 * Builds the text shown on the player status screen from the current game state. StatusVM holds
 * observable strings and visibility flags for a data-bound layout to read. setModel reads each
 * value from the current player and island through the injected GameVM, formats it with string
 * resources, and writes it into those fields. The fields stay blank or hidden until setModel runs
 * with a Context, and nothing refreshes them on its own, so it must be called again whenever the
 * player's data should be shown anew. onExitClick passes navigation back to GameVM.
 */
package com.wellerex.randomadventureroguelike2.game.status.presentation

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so the fields keep the values from the last setModel call between visits to
 * the screen.
 */
@Singleton
class StatusVM @Inject constructor(
    private val gameVM: GameVM
) : BaseVM() {

    companion object {
        const val RC_SHARE_STATUS = 12341
    }

    /**
     * Every text field starts as an empty string, so the bound layout shows blank text until
     * setModel fills it in.
     */
    var statusGeneral: ObservableField<String> = ObservableField("")
    var statusStats: ObservableField<String> = ObservableField("")
    var statusData: ObservableField<String> = ObservableField("")
    var playerName: ObservableField<String> = ObservableField("")
    var playerLevel: ObservableField<String> = ObservableField("")
    var playerExperience: ObservableField<String> = ObservableField("")
    var playerGold: ObservableField<String> = ObservableField("")
    var playerPermadeath: ObservableField<String> = ObservableField("")
    var turnsInGame: ObservableField<String> = ObservableField("")
    var currentlyAt: ObservableField<String> = ObservableField("")

    var healthText: ObservableField<String> = ObservableField("")
    var manaText: ObservableField<String> = ObservableField("")
    var hungerText: ObservableField<String> = ObservableField("")
    var attackText: ObservableField<String> = ObservableField("")
    var defenseText: ObservableField<String> = ObservableField("")
    var speedText: ObservableField<String> = ObservableField("")
    var intelligenceText: ObservableField<String> = ObservableField("")
    var monstersKilledText: ObservableField<String> = ObservableField("")
    var questsCompletedText: ObservableField<String> = ObservableField("")
    var islandsVisitedCompletedText: ObservableField<String> = ObservableField("")
    var petsCapturedText: ObservableField<String> = ObservableField("")
    var animalsBefriendedText: ObservableField<String> = ObservableField("")
    var craftingRecipesText: ObservableField<String> = ObservableField("")
    var craftedItemsText: ObservableField<String> = ObservableField("")
    var skillsLearntText: ObservableField<String> = ObservableField("")
    var spellsLearntText: ObservableField<String> = ObservableField("")
    var mainStoryCompletedTimesText: ObservableField<String> = ObservableField("")
    var voidMasterKilledTimesText: ObservableField<String> = ObservableField("")
    var ascendedTimesText: ObservableField<String> = ObservableField("")
    var metTheCreatorTimesText: ObservableField<String> = ObservableField("")

    /**
     * These hold View visibility constants rather than text. Starting at GONE keeps the four
     * rare-achievement rows hidden unless setModel finds a positive count.
     */
    var mainStoryCompletedTimesVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var voidMasterKilledTimesVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var ascendedTimesVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var metTheCreatorVisibility: ObservableField<Int> = ObservableField(View.GONE)


    var deathCountText: ObservableField<String> = ObservableField("")


    /**
     * Each value is read from gameVM.currentPlayer() at the moment it is formatted. The Context
     * supplies both the string resources and the player's own description helpers.
     */
    fun setModel(context: Context) {

        // The section titles also come from resources, so they follow the device locale like every
        // other field.
        statusGeneral.set(context.getString(R.string.status_general))
        statusStats.set(context.getString(R.string.status_caps))
        statusData.set(context.getString(R.string.status_data))

        //Set Player data

        (gameVM.currentPlayer().getAsterisksString(context)).let { asteriskStars ->
            if (asteriskStars.isNotEmpty()) {
                // A non-empty asterisk string is prefixed to the formatted name, and in this
                // branch the race suffix is left out entirely.
                playerName.set(
                    asteriskStars + context.getString(
                        R.string.status_player_name,
                        gameVM.currentPlayer().getCompleteName(context)
                    )
                )
            } else {
                // The race suffix is added only when raceType is set. It is joined to the name
                // before formatting, so the template receives both as one argument, giving "Name
                // [<race>]", or just "Name" when there is no race.
                val afterName = if (gameVM.currentPlayer().raceType != null) {
                    " [" + context.getString(RaceType.getNameResIdFor(gameVM.currentPlayer().raceType!!)) + ']'
                } else {
                    ""
                }
                playerName.set(
                    context.getString(
                        R.string.status_player_name, gameVM.currentPlayer().getCompleteName(context) +
                                afterName
                    )
                )
            }
        }

        playerLevel.set(
            context.getString(
                R.string.status_player_level,
                gameVM.currentPlayer().level
            )
        )
        // The template takes the progress toward the next level first and the amount needed
        // second, both read from the player.
        playerExperience.set(
            context.getString(
                R.string.status_player_experience_needed,
                gameVM.currentPlayer().currentExperienceForNextLevel,
                gameVM.currentPlayer().experienceNeededForNextLevel
            )
        )
        // The three arguments go in this order: total gold, carried gold, banked gold. The
        // template's placeholders must match that order.
        playerGold.set(
            context.getString(
                R.string.status_player_gold,
                gameVM.currentPlayer().totalGold,
                gameVM.currentPlayer().gold,
                gameVM.currentPlayer().goldInBank
            )
        )
        // The permadeath flag selects one of two whole strings instead of passing the flag into a
        // template.
        playerPermadeath.set(
            context.getString(
                if (gameVM.currentPlayer().permadeath) R.string.status_permadeath
                else R.string.status_no_permadeath
            )
        )
        turnsInGame.set(
            context.getString(
                R.string.status_turns_in_game,
                gameVM.currentPlayer().turns
            )
        )
        // The position is given as the player's x and y coordinates plus the name of the island
        // GameVM reports as current.
        currentlyAt.set(
            context.getString(
                R.string.status_currently_at,
                gameVM.currentPlayer().coordinates.x,
                gameVM.currentPlayer().coordinates.y,
                gameVM.currentIsland().name
            )
        )

        //Set Player stats (health, etc)
        healthText.set(gameVM.currentPlayer().healthAsDescription(context))
        // Stat texts come from the player's own description helpers, so their wording is decided
        // there and not in this class.
        manaText.set(gameVM.currentPlayer().manaAsDescription(context))
        hungerText.set(gameVM.currentPlayer().hungerAsDescription(context))
        attackText.set(gameVM.currentPlayer().attackAsDescription(context))
        defenseText.set(gameVM.currentPlayer().defenseAsDescription(context))
        speedText.set(gameVM.currentPlayer().speedAsDescription(context))
        intelligenceText.set(gameVM.currentPlayer().intelligenceAsDescription(context))
        monstersKilledText.set(
            context.getString(
                R.string.status_monsters_killed,
                gameVM.currentPlayer().monstersKilled
            )
        )
        questsCompletedText.set(
            context.getString(
                R.string.status_quests_completed,
                gameVM.currentPlayer().questsCompleted
            )
        )
        // All three counts come from the same islandList. Visited is the list size, explored
        // counts islands at exactly 100 percent, and purified counts those where isPurified() is
        // true. With 5 islands, 2 fully explored and 1 purified, the arguments are 5, 2 and 1. An
        // island can count in both of the last two.
        islandsVisitedCompletedText.set(
            context.getString(
                R.string.status_islands_visited_completed,
                gameVM.currentPlayer().islandList.size,
                gameVM.currentPlayer().islandList.count {
                    // This is an exact equality test, so an island at 99 percent is not counted as
                    // explored.
                    it.percentageExplored == 100
                },
                gameVM.currentPlayer().islandList.count {
                    it.isPurified()
                }
            )
        )
        // Pets, recipes, skills and spells are counted by list size. Animals befriended and
        // crafted items come from stored counters instead.
        petsCapturedText.set(
            context.getString(
                R.string.status_pets_captured,
                gameVM.currentPlayer().petList.size
            )
        )

        animalsBefriendedText.set(
            context.getString(
                R.string.status_animals_befriended,
                gameVM.currentPlayer().animalsBefriended
            )
        )
        craftingRecipesText.set(
            context.getString(
                R.string.status_crafting_recipes,
                gameVM.currentPlayer().craftingRecipeList.size
            )
        )
        craftedItemsText.set(
            context.getString(
                R.string.status_crafted_items,
                gameVM.currentPlayer().craftedItemsCount
            )
        )
        skillsLearntText.set(
            context.getString(
                R.string.status_skills_learnt,
                gameVM.currentPlayer().skillList.size
            )
        )
        spellsLearntText.set(
            context.getString(
                R.string.status_spells_learnt,
                gameVM.currentPlayer().spellList.size
            )
        )
        mainStoryCompletedTimesText.set(
            context.getString(
                R.string.status_main_story_times,
                gameVM.currentPlayer().mainStoryCompletedTimes
            )
        )
        // Each of the four rare counters is always formatted, but its row is shown only when the
        // count is above zero. For example, 0 gives GONE, which removes the row from the layout,
        // and 3 gives VISIBLE. The same pattern repeats for the void master, ascended and
        // met-the-creator counters.
        mainStoryCompletedTimesVisibility.set(
            if (gameVM.currentPlayer().mainStoryCompletedTimes > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        voidMasterKilledTimesText.set(
            context.getString(
                R.string.status_void_master_times,
                gameVM.currentPlayer().voidMasterKilledTimes
            )
        )
        voidMasterKilledTimesVisibility.set(
            if (gameVM.currentPlayer().voidMasterKilledTimes > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        ascendedTimesText.set(
            context.getString(
                R.string.status_ascended_times,
                gameVM.currentPlayer().ascendedTimes
            )
        )
        ascendedTimesVisibility.set(
            if (gameVM.currentPlayer().ascendedTimes > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        metTheCreatorTimesText.set(
            context.getString(
                R.string.status_met_the_creator_times,
                gameVM.currentPlayer().metTheCreatorTimes
            )
        )
        metTheCreatorVisibility.set(
            if (gameVM.currentPlayer().metTheCreatorTimes > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )


        // The death count comes from getDeathTimes() rather than a field. It has no visibility
        // flag, so it is shown even when the count is zero.
        deathCountText.set(
            context.getString(
                R.string.status_deaths,
                gameVM.currentPlayer().getDeathTimes()
            )
        )
    }


    //And now for the navigation
    fun onExitClick(context: Context) {
        // Navigation is delegated to GameVM. The fields are not cleared here, so they keep their
        // values until the next setModel call.
        gameVM.navigateToJourney(context)
    }

}
