/*
 * Maps each tool kind to the skill it serves and to the Android resource ids for its icon, sound,
 * name, action text and info text. Each lookup is an exhaustive when over the constants, so adding
 * a tool will not compile until every lookup returns a resource for it.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType

// ToolType defines the different types of tools in the game
enum class ToolType(val skillType: SkillType) {
    /**
     * Each constant passes one SkillType to the constructor, and no two constants here share a
     * skill.
     */
    CHOPPING_AXE(SkillType.Woodcutter),
    PICKAXE(SkillType.Miner),
    FISHING_ROD(SkillType.Fisherman),
    NET(SkillType.BugHunter),
    SKINNING_KNIFE(SkillType.Furrier),
    MEAT_CLEAVER(SkillType.Butcher);

    /**
     * The lookups sit in the companion and take the tool as an argument, so callers write
     * ToolType.soundResId(tool) rather than calling a method on the constant.
     */
    companion object {
        fun iconResId(toolType: ToolType): Int {
            return when (toolType) {
                CHOPPING_AXE -> R.drawable.icon_chopping_axe
                PICKAXE -> R.drawable.icon_pickaxe
                FISHING_ROD -> R.drawable.icon_fishing_rod
                NET -> R.drawable.icon_empty
                SKINNING_KNIFE -> R.drawable.icon_skinning_knife
                MEAT_CLEAVER -> R.drawable.icon_meat_cleaver
            }
        }

        /**
         * Fishing rod and net share one branch, so both play the same sound clip, while every
         * other tool has its own.
         */
        fun soundResId(toolType: ToolType): Int {
            return when (toolType) {
                CHOPPING_AXE -> R.raw.sound_chop_tree
                PICKAXE -> R.raw.sound_mine
                FISHING_ROD, NET -> R.raw.sound_fish
                SKINNING_KNIFE -> R.raw.sound_skin
                MEAT_CLEAVER -> R.raw.sound_butcher
            }
        }

        fun toolNameResId(toolType: ToolType): Int {
            return when (toolType) {
                CHOPPING_AXE -> R.string.tool_chopping_axe
                PICKAXE -> R.string.tool_pickaxe
                FISHING_ROD -> R.string.tool_fishing_rod
                NET -> R.string.tool_net
                SKINNING_KNIFE -> R.string.tool_skinning_knife
                MEAT_CLEAVER -> R.string.tool_meat_cleaver
            }
        }

        /**
         * Gives the text for the activity in progress, kept apart from the tool's name returned by
         * toolNameResId.
         */
        fun toolActionResId(toolType: ToolType): Int {
            return when (toolType) {
                CHOPPING_AXE -> R.string.tool_action_chopping
                PICKAXE -> R.string.tool_action_mining
                FISHING_ROD -> R.string.tool_action_fishing
                NET -> R.string.tool_action_catching_bug
                SKINNING_KNIFE -> R.string.tool_action_skinning
                MEAT_CLEAVER -> R.string.tool_action_butchering
            }
        }

        fun toolInfoResId(toolType: ToolType): Int {
            return when (toolType) {
                CHOPPING_AXE -> R.string.item_info_tool_chopping_axe
                PICKAXE -> R.string.item_info_tool_pickaxe
                FISHING_ROD -> R.string.item_info_tool_fishing_rod
                NET -> R.string.item_info_tool_net
                SKINNING_KNIFE -> R.string.item_info_tool_skinning_knife
                MEAT_CLEAVER -> R.string.item_info_tool_meat_cleaver
            }
        }
    }
}
