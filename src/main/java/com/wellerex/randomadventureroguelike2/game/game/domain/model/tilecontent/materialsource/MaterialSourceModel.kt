/*
 * Models one harvestable source on a tile (rock, fish, tree, insect or palm tree), with its
 * remaining uses and a countdown for regenerating a secondary use. setupMaterialSource shows only
 * the action button whose tool the player carries, and wires it to useToolAndPickUpMaterial. That
 * method runs a timed dialog whose closing block applies skill experience, tool wear, a success
 * roll, material pickup, exhaustion with respawn scheduling and achievements, then lets monsters
 * react and advances the game tick. tick() drives the countdown that setToRegenerate starts. The
 * Parcelable writer and CREATOR must keep the same field order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter
import com.wellerex.randomadventureroguelike2.islandengine.generator.MaterialGenerator
import java.util.Random

/**
 * usesLeft passed to the constructor does not survive construction, because init calls setup,
 * which replaces it with the per-type count; code restoring a saved count must assign usesLeft
 * afterwards. turnsLeftToRegenerateSecondaryUse uses -1 for "not regenerating", a positive value
 * for turns remaining, and null is turned into -1 by tick.
 */
class MaterialSourceModel(
        val materialSourceType: MaterialSourceType,
        var secondaryUseUsed: Boolean = false,
        var usesLeft: Int = 1,
        var turnsLeftToRegenerateSecondaryUse: Int? = -1
) : Parcelable {

    init {
        setup()
    }

    fun setup() {
        usesLeft = MaterialSourceType.getUsesFor(materialSourceType)
    }

    /**
     * Counts a running regeneration down by one per call. For example, after setToRegenerate sets
     * 100, the 100th call reaches 0, clears secondaryUseUsed and parks the counter at -1 again.
     * Values of 0 or below are left untouched.
     */
    fun tick() {
        turnsLeftToRegenerateSecondaryUse?.let {
            if (it > 0) {
                turnsLeftToRegenerateSecondaryUse = it - 1
                if (turnsLeftToRegenerateSecondaryUse == 0) {
                    secondaryUseUsed = false
                    turnsLeftToRegenerateSecondaryUse = -1
                }
            }
        } ?: run {
            // No countdown stored: mark as not regenerating
            turnsLeftToRegenerateSecondaryUse = -1
        }
    }

    /**
     * Only starts the countdown; secondaryUseUsed is not changed here.
     */
    fun setToRegenerate() {
        turnsLeftToRegenerateSecondaryUse = TURNS_TO_REGENERATE_SECONDARY_USE
    }

    fun setupMaterialSource(view: View, adapter: TileContentItemsAdapter, tileContentModel: TileContentModel, gameVM: GameVM) {

        // The switch reads the type from tileContentModel rather than from this instance. TREE and
        // PALM_TREE share the chop button and both yield Wood. For ROCK the material type is
        // rolled inside the lambda, so each click rolls afresh.
        when (tileContentModel.asMaterialSource().materialSourceType) {
            MaterialSourceType.ROCK -> setupMineButton(view, gameVM, { tool ->
                useToolAndPickUpMaterial(view.context, tool, generateRockMaterialType(), adapter, gameVM, tileContentModel)
            })
            MaterialSourceType.FISH -> setupFishButton(view, gameVM, { tool ->
                useToolAndPickUpMaterial(view.context, tool, MaterialType.Fish, adapter, gameVM, tileContentModel)
            })
            MaterialSourceType.TREE -> setupChopTreeButton(view, gameVM, { tool ->
                useToolAndPickUpMaterial(view.context, tool, MaterialType.Wood, adapter, gameVM, tileContentModel)
            })
            MaterialSourceType.INSECT -> setupCatchBugButton(view, gameVM, { tool ->
                useToolAndPickUpMaterial(view.context, tool, MaterialType.Bug, adapter, gameVM, tileContentModel)
            })
            MaterialSourceType.PALM_TREE -> setupChopTreeButton(view, gameVM, { tool ->
                useToolAndPickUpMaterial(view.context, tool, MaterialType.Wood, adapter, gameVM, tileContentModel)
            })
        }
    }

    private fun useToolAndPickUpMaterial(context: Context, tool: ToolModel, materialType: MaterialType, adapter: TileContentItemsAdapter, gameVM: GameVM, tcm: TileContentModel) {

        // The skill is chosen by the tool's skill type, so the same tool always trains the same
        // skill.
        val skill = gameVM.getOrLearnSkill(context, tool.toolType.skillType)

        // Everything below sits in the block handed to showTimedDialog, so it runs when that
        // helper invokes it, not at click time. The dialog gets skill.totalTime and a third of it
        // as timings.
        showTimedDialog(context, context.getString(ToolType.toolActionResId(tool.toolType)),
                ToolType.soundResId(tool.toolType), skill.totalTime, skill.totalTime / 3) {

                // Experience is gained on every attempt, whether or not the harvest succeeds. The
                // toast is wrapped so that a failing toast is logged and the rest of the outcome
                // still runs.
                if (skill.increaseExperience()) {
                    Sound.playLevelUpSound(context)
                    try {
                        gameVM.toastAndOutput(context, context.getString(R.string.skill_level_up, skill.getSimpleName(context), skill.currentLevel))
                    } catch (t: Throwable) {
                        CrashlyticsRAR.logError("!!!!! THROWABLE trying to show toast - message: ${t.message} - stacktrace: ${t.stackTrace}")
                    }
                }

                // A true result is treated as the tool breaking. The tool is then taken out of the
                // inventory, and the adapter is refreshed because its list changed. Wear applies
                // whether or not the harvest succeeds.
                if (tool.decreaseUsesLeft(context, gameVM)) {
                    Sound.playErrorSound(context)
                    gameVM.currentPlayer().inventory.remove(tool)
                    gameVM.outputString(context.getString(R.string.tool_broke, tool.getCompleteName(context)))
                    adapter.notifyDataSetChanged()
                } else {
                    gameVM.outputString(context.getString(R.string.tools_used_tool, tool.getCompleteName(context)))
                }

                // Success comes from the random roll, or is guaranteed while the player holds
                // MainQuestPart3 and uses a chopping axe.
                if (success(skill) || (gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart3) && tool.toolType == ToolType.CHOPPING_AXE)) {

                    // The use that exhausts the source still yields its material below. On
                    // exhaustion this tile content is removed from the current tile. This same
                    // instance is queued for respawn after 25 to 49 turns, since nextInt(25) gives
                    // 0..24.
                    usesLeft--

                    if (usesLeft <= 0) {
                        gameVM.outputString(context.getString(R.string.materialsource_exhausted, context.getString(MaterialSourceType.materialSourceTypeNameResId(materialSourceType))))
                        gameVM.currentTile().tileContent.remove(tcm)
                        gameVM.currentTile().tileContentToRespawnList.add(
                                TileContentToRespawn(this, Random().nextInt(25) + 25)
                        )
                    }

                    // A fresh generator is built for each pickup. The material type comes from the
                    // button's lambda, so a rock may give a non-stone material.
                    val newMaterial = MaterialGenerator(context).generateMaterial(materialType)
                    gameVM.pickUpItem(context, newMaterial)

                    // A bug caught with a net is announced by name when it has one. A pickaxe that
                    // produced something other than Stone adds a bonus Stone. For example, a rock
                    // roll of ore gives the ore plus one stone.
                    if (tool.toolType == ToolType.NET && materialType == MaterialType.Bug && newMaterial.name != null) {
                        try {
                            gameVM.toastAndOutput(context, context.getString(R.string.bug_was_a, newMaterial.name))
                        } catch (t: Throwable) {
                            CrashlyticsRAR.logError("!!!!! THROWABLE trying to show toast - message: ${t.message} - stacktrace: ${t.stackTrace}")
                        }
                    } else if (tool.toolType == ToolType.PICKAXE && materialType != MaterialType.Stone) {
                        val bonusStone = MaterialGenerator(context).generateMaterial(MaterialType.Stone)
                        gameVM.pickUpItem(context, bonusStone)
                    }

                    // timesPerformed grows only on success. The 10 and 100 milestones use exact
                    // equality, so each is triggered only on the success that reaches that count.
                    // The first achievement of each skill is requested on every success.
                    skill.timesPerformed++

                    when (skill.skillType) {
                        SkillType.Fisherman -> {
                            gameVM.unlockAchievement(context, AchievementEnum.BETTER_FISH_TO_FRY)
                            when (skill.timesPerformed) {
                                10 -> gameVM.unlockAchievement(context, AchievementEnum.SEEMS_A_BIT_FISHY_TO_ME)
                                100 -> gameVM.unlockAchievement(context, AchievementEnum.FISHERMAN)
                            }
                        }
                        SkillType.BugHunter -> {
                            gameVM.unlockAchievement(context, AchievementEnum.DOES_IT_BUG_YOU)
                            when (skill.timesPerformed) {
                                10 -> gameVM.unlockAchievement(context, AchievementEnum.BUG_HUNTER)
                                100 -> gameVM.unlockAchievement(context, AchievementEnum.ENTOMOLOGIST)
                            }
                        }
                        SkillType.Woodcutter -> {
                            gameVM.unlockAchievement(context, AchievementEnum.GOOD_THINGS_COME_IN_TREES)
                            when (skill.timesPerformed) {
                                10 -> gameVM.unlockAchievement(context, AchievementEnum.WOODCUTTER)
                                100 -> gameVM.unlockAchievement(context, AchievementEnum.LUMBERJACK)
                            }
                        }
                        SkillType.Miner -> {
                            gameVM.unlockAchievement(context, AchievementEnum.IS_THIS_MINE)
                            when (skill.timesPerformed) {
                                10 -> gameVM.unlockAchievement(context, AchievementEnum.HAULIER)
                                100 -> gameVM.unlockAchievement(context, AchievementEnum.MINER)
                            }
                        }
                        SkillType.Furrier -> {
                            gameVM.unlockAchievement(context, AchievementEnum.THE_FAST_AND_THE_FURRIOUS)
                            when (skill.timesPerformed) {
                                10 -> gameVM.unlockAchievement(context, AchievementEnum.SKINNER)
                                100 -> gameVM.unlockAchievement(context, AchievementEnum.FURRIER)
                            }
                        }
                        else -> {}
                    }

                } else {
                    // On failure no use is consumed and no material is given, but experience and
                    // tool wear already applied above.
                    Sound.playFailSound(context)
                    gameVM.outputString(context.getString(R.string.skill_failed,
                            context.getString(ToolType.toolActionResId(tool.toolType))))
                }

                // Both branches end here: monsters react first, then the game clock advances one
                // tick.
                gameVM.monsterReactToPlayerAction(context)
                gameVM.gameTick(context)
            }
    }

    private fun success(skill: SkillModel): Boolean {
        // Succeeds when a 0..99 roll plus twice the level exceeds 50. At level 0 that needs
        // 51..99, 49 of 100 outcomes. At level 10 it needs 31..99, 69 of 100. From level 26 on,
        // every roll succeeds.
        return (Random().nextInt(100) + skill.currentLevel * 2) > 50
    }

    private fun generateRockMaterialType(): MaterialType {
        // A new Random is created on each call.
        return MaterialType.randomMaterialFromRock(Random())
    }

//region BUTTONS
    private fun setupMineButton(v: View, gameVM: GameVM, mineListener: (ToolModel) -> Unit) {
        // The button appears only when the player holds a pickaxe, and is hidden otherwise. The
        // tool found now is the one passed on click, so a tool removed later is not looked up
        // again.
        val mineButton = v.findViewById<Button>(R.id.mineButton)
        gameVM.currentPlayer().getToolOfType(ToolType.PICKAXE)?.let { tool ->
            mineButton.visibility = View.VISIBLE
            mineButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(v.context)
                    mineListener.invoke(tool)
                }
            }
        } ?: run {
            mineButton.visibility = View.GONE
        }
    }

    private fun setupChopTreeButton(v: View, gameVM: GameVM, chopTreeListener: (ToolModel) -> Unit) {
        // Same pattern with the chopping axe; TREE and PALM_TREE both reach this button.
        val chopTreeButton = v.findViewById<Button>(R.id.chopTreeButton)
        gameVM.currentPlayer().getToolOfType(ToolType.CHOPPING_AXE)?.let { tool ->
            chopTreeButton.visibility = View.VISIBLE
            chopTreeButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(v.context)
                    chopTreeListener.invoke(tool)
                }
            }
        } ?: run {
            chopTreeButton.visibility = View.GONE
        }
    }

    private fun setupFishButton(v: View, gameVM: GameVM, fishListener: (ToolModel) -> Unit) {
        // Shown only with a fishing rod in the inventory.
        val fishButton = v.findViewById<Button>(R.id.fishButton)
        gameVM.currentPlayer().getToolOfType(ToolType.FISHING_ROD)?.let { tool ->
            fishButton.visibility = View.VISIBLE
            fishButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(v.context)
                    fishListener.invoke(tool)
                }
            }
        } ?: run {
            fishButton.visibility = View.GONE
        }
    }

    private fun setupCatchBugButton(v: View, gameVM: GameVM, catchBugListener: (ToolModel) -> Unit) {
        // Shown only with a net; the net is what makes the bug name announcement possible.
        val catchBugButton = v.findViewById<Button>(R.id.catchBugButton)
        gameVM.currentPlayer().getToolOfType(ToolType.NET)?.let { tool ->
            catchBugButton.visibility = View.VISIBLE
            catchBugButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(v.context)
                    catchBugListener.invoke(tool)
                }
            }
        } ?: run {
            catchBugButton.visibility = View.GONE
        }
    }
//endregion

//region PARCELABLE
    override fun describeContents(): Int {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is the enum name, the boolean as 1 or 0, usesLeft, then a presence flag
        // followed by the countdown only when it is non-null. createFromParcel reads in this exact
        // order.
        parcel.writeString(materialSourceType.name)
        parcel.writeInt(if (secondaryUseUsed) 1 else 0)
        parcel.writeInt(usesLeft)
        turnsLeftToRegenerateSecondaryUse?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            // Null marker only, no value follows
            parcel.writeInt(0)
        }

    }

    companion object {
        /**
         * Length of the countdown that setToRegenerate starts, in tick() calls.
         */
        const val TURNS_TO_REGENERATE_SECONDARY_USE = 100
        @JvmField val CREATOR = object : Parcelable.Creator<MaterialSourceModel> {
            override fun createFromParcel(parcel: Parcel): MaterialSourceModel {
                // The string must match an enum constant name, as written by writeToParcel.
                val type = MaterialSourceType.valueOf(parcel.readString())
                val secondaryUseUsed = parcel.readInt() != 0
                val uses = parcel.readInt()
                // Reads the presence flag first and only then the value, mirroring the writer; a 0
                // flag restores null.
                val turns = if (parcel.readInt() != 0) parcel.readInt() else null
                // usesLeft is assigned again because init has already replaced the constructor
                // argument with the per-type default.
                return MaterialSourceModel(type, secondaryUseUsed, uses, turns).apply { usesLeft = uses }
            }

            override fun newArray(size: Int): Array<MaterialSourceModel?> {
                // Creates an array of empty slots of the requested size.
                return arrayOfNulls(size)
            }
        }
    }
//endregion
}
