/*
 * Maps each of the six professional kinds to the data the game needs for it: a skill name string,
 * an icon, the tool it uses, the item it asks the player to bring, and its quest dialog and
 * description strings. Each lookup is a stateless companion function built on an exhaustive
 * `when`, so adding a new constant fails to compile until every function handles it. The item type
 * and material functions work as a pair: only Butcher asks for monster flesh and has no material,
 * while every other kind asks for a Material and names which one.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

enum class ProfessionalType {
    Butcher,
    Furrier,
    Woodcutter,
    Miner,
    Fisherman,
    Bughunter;

    companion object {
        /**
         * Returns a string resource id, meant to be resolved through a Context, not shown text.
         */
        fun nameResId(professionalType: ProfessionalType): Int = when (professionalType) {
            Butcher -> R.string.skill_butcher
            Furrier -> R.string.skill_furrier
            Woodcutter -> R.string.skill_woodcutter
            Miner -> R.string.skill_miner
            Fisherman -> R.string.skill_fisherman
            Bughunter -> R.string.skill_bughunter
        }

        /**
         * Returns a drawable resource id; each icon shows the goods the professional deals in
         * rather than the tool.
         */
        fun iconFor(professionalType: ProfessionalType): Int = when (professionalType) {
            Butcher -> R.drawable.icon_meat
            Furrier -> R.drawable.icon_skin
            Woodcutter -> R.drawable.icon_wood
            Miner -> R.drawable.icon_stone
            Fisherman -> R.drawable.icon_fish
            Bughunter -> R.drawable.icon_bug
        }

        /**
         * Gives the tool enum constant for the kind; the tool's display name comes from the
         * separate toolNameResId, and the two must be kept in step by hand.
         */
        fun toolTypeFor(professionalType: ProfessionalType): ToolType =
            when (professionalType) {
                Butcher -> ToolType.MEAT_CLEAVER
                Furrier -> ToolType.SKINNING_KNIFE
                Woodcutter -> ToolType.CHOPPING_AXE
                Miner -> ToolType.PICKAXE
                Fisherman -> ToolType.FISHING_ROD
                Bughunter -> ToolType.NET
            }

        fun toolNameResId(professionalType: ProfessionalType): Int = when (professionalType) {
            Butcher -> R.string.tool_meat_cleaver
            Furrier -> R.string.tool_skinning_knife
            Woodcutter -> R.string.tool_chopping_axe
            Miner -> R.string.tool_pickaxe
            Fisherman -> R.string.tool_fishing_rod
            Bughunter -> R.string.tool_net
        }

        /**
         * Picks the broad content category the professional's quest collects; read it together
         * with bringMaterialTypeFor to know the exact item.
         */
        fun bringItemTypeFor(professionalType: ProfessionalType): TileContentType {
            return when (professionalType) {
                Butcher -> TileContentType.MonsterFlesh
                // Every kind except Butcher shares this branch, so each of them must have a
                // non-null result in bringMaterialTypeFor.
                Furrier,
                Woodcutter,
                Miner,
                Fisherman,
                Bughunter,
                    -> TileContentType.Material
            }
        }

        /**
         * Null only for Butcher, whose item is fully described by TileContentType.MonsterFlesh;
         * callers must handle that null before using the material.
         */
        fun bringMaterialTypeFor(professionalType: ProfessionalType): MaterialType? {
            return when (professionalType) {
                Butcher -> null
                Furrier -> MaterialType.Skin
                Woodcutter -> MaterialType.Wood
                Miner -> MaterialType.Stone
                Fisherman -> MaterialType.Fish
                Bughunter -> MaterialType.Bug
            }
        }

        /**
         * Both quest functions point at the same quest-3 string family, the dialog here and the
         * description below, chosen by kind.
         */
        fun questGivingResIdFor(professionalType: ProfessionalType): Int {
            return when (professionalType) {
                Butcher -> R.string.professional_quest_giving_quest_3_dialog_butcher
                Furrier -> R.string.professional_quest_giving_quest_3_dialog_furrier
                Woodcutter -> R.string.professional_quest_giving_quest_3_dialog_woodcutter
                Miner -> R.string.professional_quest_giving_quest_3_dialog_miner
                Fisherman -> R.string.professional_quest_giving_quest_3_dialog_fisherman
                Bughunter -> R.string.professional_quest_giving_quest_3_dialog_bughunter
            }
        }

        fun questDescResIdFor(professionalType: ProfessionalType): Int {
            return when (professionalType) {
                Butcher -> R.string.professional_quest_giving_quest_3_desc_butcher
                Furrier -> R.string.professional_quest_giving_quest_3_desc_furrier
                Woodcutter -> R.string.professional_quest_giving_quest_3_desc_woodcutter
                Miner -> R.string.professional_quest_giving_quest_3_desc_miner
                Fisherman -> R.string.professional_quest_giving_quest_3_desc_fisherman
                Bughunter -> R.string.professional_quest_giving_quest_3_desc_bughunter
            }
        }
    }
}
