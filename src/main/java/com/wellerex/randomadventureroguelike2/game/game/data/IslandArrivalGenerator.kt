/*
 * Builds the arrival text for an island as one string that mixes localized resources with HTML
 * line breaks. generate is the only public entry and hands off to islandArrivalMessage. That
 * method first formats a colored label for the island type. It then prepares two follow-up
 * paragraphs, each embedding that label and the island name. A when over island.islandType picks
 * an opening line for each type and appends one of the paragraphs: ordinary terrain and creature
 * types get the natives paragraph, and the eight types from TYRANT on get the sense-island
 * paragraph. The class keeps no state, so a Context must be supplied on each call.
 */
package com.wellerex.randomadventureroguelike2.game.game.data

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state, so the injector can hand out one shared instance; all resource lookups go
 * through the Context argument rather than a stored one.
 */
@Singleton
class IslandArrivalGenerator @Inject constructor() {

    /**
     * The result depends only on the island's type and name and on how the given Context resolves
     * its string resources.
     */
    fun generate(context: Context, island: IslandModel): String {
        return islandArrivalMessage(context, island)
    }

    private fun islandArrivalMessage(context: Context, island: IslandModel): String {
        // The type name is wrapped in the markup from colorStart for the type's color resource and
        // closed by colorEnd, so the two must stay paired around the name.
        val islandTypeName = context.colorStart(IslandType.colorResId(island.islandType)) +
                context.getString(IslandType.islandTypeNameResId(island.islandType)) +
                colorEnd()
        // Starts with two <br/> tags to set the paragraph apart from the opening line. The colored
        // type label and the island name are passed as the first and second format arguments, in
        // that order, so the string resource must expect them that way.
        val speakingNativesMessage = "<br/><br/>" +
                context.getString(
                    R.string.island_arrival_speaking_natives,
                    islandTypeName,
                    island.name
                )
        // Same layout and argument order as the natives paragraph; the special island types below
        // use it instead.
        val senseIslandMessage = "<br/><br/>" +
                context.getString(
                    R.string.island_arrival_sense_island,
                    islandTypeName,
                    island.name
                )

        // This when is the return expression and has no else branch, so every IslandType value
        // needs a case here, and a new type will not compile until one is added. For example,
        // FOREST yields the forest opening line followed by the natives paragraph.
        return when (island.islandType) {
            IslandType.VALLEY -> context.getString(R.string.island_arrival_type_valley) +
                    speakingNativesMessage

            IslandType.FOREST -> context.getString(R.string.island_arrival_type_forest) +
                    speakingNativesMessage

            IslandType.MOUNTAIN -> context.getString(R.string.island_arrival_type_mountain) +
                    speakingNativesMessage

            IslandType.SWAMP -> context.getString(R.string.island_arrival_type_swamp) +
                    speakingNativesMessage

            IslandType.SAVANNA -> context.getString(R.string.island_arrival_type_savanna) +
                    speakingNativesMessage

            IslandType.JUNGLE -> context.getString(R.string.island_arrival_type_jungle) +
                    speakingNativesMessage

            IslandType.DESERT -> context.getString(R.string.island_arrival_type_desert) +
                    speakingNativesMessage

            IslandType.TUNDRA -> context.getString(R.string.island_arrival_type_tundra) +
                    speakingNativesMessage

            IslandType.TAIGA -> context.getString(R.string.island_arrival_type_taiga) +
                    speakingNativesMessage

            IslandType.MESA -> context.getString(R.string.island_arrival_type_mesa) +
                    speakingNativesMessage

            IslandType.BEACH -> context.getString(R.string.island_arrival_type_beach) +
                    speakingNativesMessage

            IslandType.LAKE -> context.getString(R.string.island_arrival_type_lake) +
                    speakingNativesMessage

            IslandType.BARRENS -> context.getString(R.string.island_arrival_type_barrens) +
                    speakingNativesMessage

            IslandType.VOLCANO -> context.getString(R.string.island_arrival_type_volcano) +
                    speakingNativesMessage

            IslandType.HIGH_MOUNTAINS -> context.getString(R.string.island_arrival_type_high_mountains) +
                    speakingNativesMessage

            IslandType.GIANTS -> context.getString(R.string.island_arrival_type_giants) +
                    speakingNativesMessage

            IslandType.DRAGONS -> context.getString(R.string.island_arrival_type_dragons) +
                    speakingNativesMessage

            IslandType.UNDEAD -> context.getString(R.string.island_arrival_type_undead) +
                    speakingNativesMessage

            IslandType.PLANT -> context.getString(R.string.island_arrival_type_plant) +
                    speakingNativesMessage

            IslandType.FEY -> context.getString(R.string.island_arrival_type_fey) +
                    speakingNativesMessage

            IslandType.BEAST -> context.getString(R.string.island_arrival_type_beast) +
                    speakingNativesMessage

            IslandType.HUMANOID -> context.getString(R.string.island_arrival_type_humanoid) +
                    speakingNativesMessage

            IslandType.CONSTRUCT -> context.getString(R.string.island_arrival_type_construct) +
                    speakingNativesMessage

            IslandType.ELEMENTAL -> context.getString(R.string.island_arrival_type_elemental) +
                    speakingNativesMessage

            IslandType.SWARM -> context.getString(R.string.island_arrival_type_swarm) +
                    speakingNativesMessage

            IslandType.OOZE -> context.getString(R.string.island_arrival_type_ooze) +
                    speakingNativesMessage

            IslandType.ABERRATION -> context.getString(R.string.island_arrival_type_aberration) +
                    speakingNativesMessage

            // From TYRANT through TREASURE_ISLAND, the opening line is followed by the
            // sense-island paragraph instead of the natives one.
            IslandType.TYRANT -> context.getString(R.string.island_arrival_type_tyrant) +
                    senseIslandMessage

            IslandType.HEAVEN -> context.getString(R.string.island_arrival_type_heaven) +
                    senseIslandMessage

            IslandType.HELL -> context.getString(R.string.island_arrival_type_hell) +
                    senseIslandMessage

            IslandType.BLACK_ISLAND -> context.getString(R.string.island_arrival_type_black_island) +
                    senseIslandMessage

            IslandType.WHITE_ISLAND -> context.getString(R.string.island_arrival_type_white_island) +
                    senseIslandMessage

            IslandType.VOID_ISLAND -> context.getString(R.string.island_arrival_type_void_island) +
                    senseIslandMessage

            IslandType.INFINITY_ISLAND -> context.getString(R.string.island_arrival_type_infinity_island) +
                    senseIslandMessage

            IslandType.TREASURE_ISLAND -> context.getString(R.string.island_arrival_type_treasure_island) +
                    senseIslandMessage
        }
    }
}
