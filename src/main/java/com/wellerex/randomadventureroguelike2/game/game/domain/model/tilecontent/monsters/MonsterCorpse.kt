/*
 * Represents a monster corpse on a tile that the player can butcher or skin with tools they carry.
 * setupCorpseAsMaterialSource wires two buttons in an item view, and each button is shown only
 * when the current player holds a tool of the matching type. A click runs a timed dialog. When the
 * dialog ends, the skill gains experience and the tool loses a use, being removed from the
 * inventory if it breaks. A roll then decides whether the player gets monster flesh or a skin
 * material and the corpse leaves the tile. Monsters react and the game ticks either way. Parcel
 * writing and reading must keep the same field order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MonsterFleshModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter
import com.wellerex.randomadventureroguelike2.islandengine.generator.MaterialGenerator
import java.util.Random

/**
 * The default turnsToDisappear is 25 plus nextInt(25), which is 0 to 24, so it falls between 25
 * and 49; the parcel creator passes the stored value instead, so it survives parcelling.
 */
class MonsterCorpse(
    val name: String,
    val monsterType: String = "",
    var turnsToDisappear: Int = Random().nextInt(25) + 25
) : Namable, Parcelable {

    /**
     * Builds the localized corpse name around the monster name and prefixes the monster colour
     * through Namable.formatName.
     */
    override fun getCompleteName(context: Context): String =
        Namable.formatName(
            context,
            context.getString(R.string.combat_corpse_name, name),
            context.colorStart(R.color.monster)
        )

    /**
     * The view must contain butcherButton and skinButton. Each tool is looked up once here, and
     * the click listener keeps that same tool instance.
     */
    fun setupCorpseAsMaterialSource(
        view: View,
        adapter: TileContentItemsAdapter,
        tileContentModel: TileContentModel,
        playerVM: PlayerVM,
        gameVM: GameVM
    ){
        setupButcherButton(
            view,
            gameVM,
        ){
            onButcher(view.context, it, adapter, tileContentModel, gameVM)
        }

        // Skinning goes through the generic tool path with MaterialType.Skin, while butchering has
        // its own handler because it yields MonsterFleshModel rather than a generated material.
        setupSkinButton(
            view,
            playerVM,
            gameVM,
        ){
            useToolAndPickUpMaterial(
                view.context,
                it,
                MaterialType.Skin,
                adapter,
                gameVM,
                tileContentModel
            )
        }


    }


    /**
     * GONE rather than INVISIBLE, so a missing cleaver leaves no empty space in the layout.
     */
    private fun setupButcherButton(itemLayout: View, gameVM: GameVM, butcherListener: (toolModel: ToolModel) -> Unit){
        val butcherButton = itemLayout.findViewById<Button>(R.id.butcherButton)
        val tool = gameVM.currentPlayer().getToolOfType(ToolType.MEAT_CLEAVER)
        if (tool != null){
            // setup listener
            butcherButton.visibility = View.VISIBLE
            butcherButton.setOnClickListener {
                // The select sound and the listener both run inside
                // navigateWithMultiClickProtection.
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(itemLayout.context)
                    butcherListener.invoke(tool)
                }
            }
        } else {
            butcherButton.visibility = View.GONE
        }
    }

    private fun onButcher(
        context: Context,
        toolModel: ToolModel,
        adapter: TileContentItemsAdapter,
        tileContentModel: TileContentModel,
        gameVM: GameVM
    ){
        // Unlike skinning, this dialog passes no duration arguments, so the butchering time does
        // not depend on skill level.
        context.showTimedDialog(context.getString(R.string.tool_action_butchering), R.raw.sound_butcher,) {
            // Fetching the skill here learns it on first use, before any experience is added.
            val skillModel = gameVM.getOrLearnSkill(context, toolModel.toolType.skillType)

            // Experience is added before the success roll, so failed attempts still count toward
            // levelling.
            if (skillModel.increaseExperience()){
                Sound.playLevelUpSound(context)
                gameVM.toastAndOutput(context, context.getString(R.string.skill_level_up,
                    skillModel.getSimpleName(context), skillModel.currentLevel))
            }

            // A use is spent whether or not the attempt succeeds. A true result means the tool
            // broke, so it is removed from the inventory and the list adapter is refreshed.
            if (toolModel.decreaseUsesLeft(context ,gameVM)){
                Sound.playDropSound(context)
                gameVM.currentPlayer().inventory.remove(toolModel)
                gameVM.outputString(context.getString(R.string.tool_broke, toolModel.getCompleteName(context)))
                adapter.notifyDataSetChanged()
            } else {
                gameVM.outputString(context.getString(R.string.tools_used_tool, toolModel.getCompleteName(context)))
            }

            // get success level
            if (success(skillModel)){
                // The flesh takes this corpse's name, not monsterType.
                val meatModel = MonsterFleshModel(name)
                gameVM.outputString(context.getString(R.string.tools_butchered_monster_corpse, getCompleteName(context)))
                gameVM.pickUpItem(context, meatModel)
                // The caller's tile entry is removed only on success; after a failure the corpse
                // stays on the tile for another try.
                gameVM.currentTile().tileContent.remove(tileContentModel)
                // timesPerformed counts successes only. Because the checks test equality, each
                // milestone achievement is requested just once, when the count reaches exactly 10
                // or 100.
                skillModel.timesPerformed++
                gameVM.unlockAchievement(context, AchievementEnum.NICE_TO_MEAT_YOU)
                if (skillModel.timesPerformed == 10){
                    gameVM.unlockAchievement(context, AchievementEnum.MEAT_ME_HALF_WAY)
                } else if (skillModel.timesPerformed == 100) {
                    gameVM.unlockAchievement(context, AchievementEnum.BUTCHERER)
                }
            } else {
                Sound.playFailSound(context)
                gameVM.outputString(context.getString(R.string.skill_failed,
                    context.getString(ToolType.toolActionResId(toolModel.toolType))
                ))
            }

            // These run on both success and failure, so every attempt costs a turn.
            gameVM.monsterReactToPlayerAction(context)
            gameVM.gameTick(context)
        }
    }

    private fun setupSkinButton(itemLayout: View, playerVM: PlayerVM, gameVM: GameVM, skinListener: (toolModel: ToolModel) -> Unit){
        val skinButton = itemLayout.findViewById<Button>(R.id.skinButton)
        val tool = gameVM.currentPlayer().getToolOfType(ToolType.SKINNING_KNIFE)
        if (tool != null){
            // setup listener
            skinButton.visibility = View.VISIBLE
            skinButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(itemLayout.context)
                    skinListener.invoke(tool)
                }
            }
        } else {
            skinButton.visibility = View.GONE
        }
    }

    /**
     * The skill is fetched before the dialog because its totalTime sets the dialog arguments; for
     * example, a totalTime of 3000 passes 3000 and 1000.
     */
    private fun useToolAndPickUpMaterial(
        context: Context,
        toolModel: ToolModel,
        materialType: MaterialType,
        adapter: TileContentItemsAdapter,
        gameVM: GameVM,
        tileContentModel: TileContentModel
    ) {
        val skillModel = gameVM.getOrLearnSkill(context, toolModel.toolType.skillType)

        context.showTimedDialog(
            context.getString(ToolType.toolActionResId(toolModel.toolType)),
            ToolType.soundResId(toolModel.toolType),
            skillModel.totalTime,
            skillModel.totalTime / 3
        ) {
            if (skillModel.increaseExperience()){
                Sound.playLevelUpSound(context)
                gameVM.toastAndOutput(context, context.getString(R.string.skill_level_up,
                    skillModel.getSimpleName(context), skillModel.currentLevel))
            }

            if (toolModel.decreaseUsesLeft(context ,gameVM)){
                Sound.playDropSound(context)
                gameVM.currentPlayer().inventory.remove(toolModel)
                gameVM.outputString(context.getString(R.string.tool_broke,
                    toolModel.getCompleteName(context)))
                adapter.notifyDataSetChanged()
            } else {
                gameVM.outputString(context.getString(R.string.tools_used_tool,
                    toolModel.getCompleteName(context)))
            }

            // get success level
            if (success(skillModel)){
                // A fresh material of the requested type is generated for each successful attempt.
                val skinModel = MaterialGenerator(context).generateMaterial(materialType)
                gameVM.pickUpItem(context, skinModel)
                // Same rule as butchering: the corpse is removed only on success.
                gameVM.currentTile().tileContent.remove(tileContentModel)
                skillModel.timesPerformed++
                gameVM.unlockAchievement(context, AchievementEnum.THE_FAST_AND_THE_FURRIOUS)
                if (skillModel.timesPerformed == 10){
                    gameVM.unlockAchievement(context, AchievementEnum.SKINNER)
                } else if (skillModel.timesPerformed == 100) {
                    gameVM.unlockAchievement(context, AchievementEnum.FURRIER)
                }
            } else {
                Sound.playFailSound(context)
                gameVM.outputString(context.getString(R.string.skill_failed,
                    context.getString(ToolType.toolActionResId(toolModel.toolType))
                ))
            }

            gameVM.monsterReactToPlayerAction(context)
            gameVM.gameTick(context)
        }
    }

    /**
     * The roll is nextInt(100), which gives 0 to 99, plus two per skill level, and it must be
     * strictly above 50. At level 0 rolls 51 to 99 pass, a 49% chance. At level 10 the bonus is
     * 20, so raw rolls of 31 or more pass, 69%. At level 26 or above, every roll passes.
     */
    private fun success(skillModel: SkillModel): Boolean{
        val rand = Random().nextInt(100) + (skillModel.currentLevel * 2)
        val difficulty = 50
        return rand > difficulty
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name, monsterType, turnsToDisappear; createFromParcel reads them back in this exact
     * order.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(name)
        parcel.writeString(monsterType)
        parcel.writeInt(turnsToDisappear)
    }

    companion object CREATOR : Parcelable.Creator<MonsterCorpse> {
        /**
         * Both readString calls use !!, so a parcel holding a null string throws here instead of
         * building a corpse.
         */
        override fun createFromParcel(`in`: Parcel): MonsterCorpse {
            return MonsterCorpse(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt()
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the given size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<MonsterCorpse?> {
            return arrayOfNulls(size)
        }
    }
}
