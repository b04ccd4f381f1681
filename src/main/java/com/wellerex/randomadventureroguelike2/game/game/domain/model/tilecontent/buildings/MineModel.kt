/*
 * Models a mine tile whose ore type stays hidden until the player digs up that ore. mine() looks
 * for a pickaxe, gets its skill and opens a timed dialog. The dialog's trailing block does all the
 * work: experience gain, tool wear, a success roll based on skill level, a material drawn from
 * MineType, type discovery, achievements, and then a monster reaction and a game tick. The mutable
 * discoveredType flag is the only state the model changes.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import kotlinx.android.parcel.Parcelize
import java.util.Random

@Parcelize
class MineModel(
    val level: Long = 1L,
    val mineType: MineType,
    var discoveredType: Boolean = false
) : Parcelable, Namable {

    /**
     * The real mine name appears only after a matching ore find has set discoveredType; until then
     * every mine shows the same undiscovered label.
     */
    override fun getCompleteName(context: Context): String {
        return if (discoveredType) {
            context.getString(MineType.mineNameResId(mineType))
        } else {
            context.getString(R.string.mine_undiscovered)
        }
    }

    /**
     * The dwarf message is shown to any dwarf player, even one with no pickaxe who mines nothing;
     * a null race skips it.
     */
    fun mine(context: Context, gameVM: GameVM) {
        useToolAndPickUpMaterial(context, gameVM)
        gameVM.currentPlayer().raceType?.let { raceType ->
            if (raceType == RaceType.DWARF) {
                gameVM.toastAndOutput(context, context.getString(R.string.easter_egg_dwarf_mine))
            }
        }
    }

    private fun useToolAndPickUpMaterial(context: Context, gameVM: GameVM) {
        // Without a pickaxe the let block is skipped, so the action does nothing and shows no
        // message; getOrLearnSkill supplies the pickaxe's skill, learning it first if needed.
        gameVM.currentPlayer().getToolOfType(ToolType.PICKAXE)?.let { tool ->
            val skill = gameVM.getOrLearnSkill(context, tool.toolType.skillType)

            // The dialog runs for the skill's total time and gets a third of that as its second
            // timing argument.
            showTimedDialog(
                context,
                context.getString(ToolType.toolActionResId(tool.toolType)),
                ToolType.soundResId(tool.toolType),
                skill.totalTime,
                skill.totalTime / 3
            ) {
                // Experience is gained on every attempt, whether the dig succeeds or fails.
                if (skill.increaseExperience()) {
                    Sound.playLevelUpSound(context)
                    gameVM.toastAndOutput(context,
                        context.getString(R.string.skill_level_up, skill.getSimpleName(context), skill.currentLevel))
                }
                // A true result is treated as the tool breaking, so the tool is removed from the
                // inventory; this attempt still rolls for success with the same tool object.
                if (tool.decreaseUsesLeft(context = context, gameVM = gameVM)) {
                    Sound.playErrorSound(context)
                    gameVM.currentPlayer().inventory.remove(tool)
                    gameVM.outputString(context.getString(R.string.tool_broke, tool.getCompleteName(context)))
                } else {
                    gameVM.outputString(
                        context.getString(
                            R.string.tools_used_tool,
                            tool.getCompleteName(context)
                        )
                    )
                }

                if (success(skill) || (gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart3) && tool.toolType == ToolType.CHOPPING_AXE)) {
                    val material = MineType.generateMaterialFor(mineType)
                    // Only a draw of this mine's own ore reveals the type, so a stone draw never
                    // does; once discoveredType is true this branch is not entered again.
                    if (!discoveredType && material.materialType == MineType.specificMineType(mineType)) {
                        Sound.playAddQuestSound(context)
                        discoveredType = true
                        gameVM.toastAndOutput(
                            context, context.getString(R.string.mine_discovered_type, getCompleteName(context))
                        )
                        gameVM.unlockAchievement(context, AchievementEnum.ITS_MINE)
                    } else if (material.materialType == MaterialType.Diamond || material.materialType == MaterialType.Obsidian) {
                        Sound.playCompleteQuestSound(context)
                        gameVM.toastAndOutput(
                            context,
                            context.getString(
                                R.string.mine_found_special_ore,
                                context.getString(MaterialType.nameResId(material.materialType))
                            )
                        )
                    }
                    gameVM.pickUpItem(context, material)
                    // timesPerformed rises by one only on a successful dig, so each exact match at
                    // 10 and 100 below is hit once.
                    skill.timesPerformed += 1
                    when (skill.skillType) {
                        SkillType.Miner -> {
                            gameVM.unlockAchievement(context, AchievementEnum.IS_THIS_MINE)
                            when (skill.timesPerformed) {
                                10 -> gameVM.unlockAchievement(context, AchievementEnum.HAULIER)
                                100 -> gameVM.unlockAchievement(context, AchievementEnum.MINER)
                            }
                        }
                        else -> {}
                    }
                } else {
                    Sound.playFailSound(context)
                    gameVM.outputString(context.getString(R.string.skill_failed, context.getString(ToolType.toolActionResId(tool.toolType))))
                }
                // Runs after every attempt, successful or not, so monsters react to each dig
                // before gameTick is called.
                gameVM.monsterReactToPlayerAction(context)
                gameVM.gameTick(context)
            }
        }
    }

    // Chance of success grows with the skill level
    private fun success(skill: SkillModel): Boolean {
        // nextInt(100) yields 0 to 99; at level 0 a roll of 51 or more wins, 49 in 100; at level 5
        // the bonus is 10, so 41 or more wins, 59 in 100; from level 26 even a roll of 0 reaches
        // 52 and always wins.
        return (Random().nextInt(100) + (skill.currentLevel * 2)) > 50
    }

}
