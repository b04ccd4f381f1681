/*
 * A quest in which a villager asks the player to bring a given animal type back to given
 * coordinates on an island. When the quest is handed out, the villager is marked. Later,
 * showShowAnimalDialog checks the player's active animal: a match completes the quest and clears
 * the mark, while a mismatch plays an error sound and shows a refusal. All texts come from string
 * resources, with the villager name and the coordinates wrapped in colour markers. The gold reward
 * is fixed once, from the level, before the superclass is built.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import java.util.Random

class BringAnimalQuestModel(
    level: Int,
    island: Island,
    val animal: AnimalType,
    val returnCoordinates: Coordinates,
    val returnVillagerName: String,
) : QuestModel(level, QuestType.BringAnimal, calculateGoldReward(level), QuestType.iconResId(QuestType.BringAnimal, animalType = animal)) {

    /**
     * Only the island's id and name are kept. The Island itself is a constructor parameter and is
     * not stored, so later texts and equality use these copies.
     */
    val islandId = island.id
    val islandName: String = island.name

    override fun showGiveQuestDialog(context: Context, gameVM: GameVM, villagerModel: VillagerModel) {
        super.showGiveQuestDialog(context, gameVM, villagerModel)
        // Set after the base dialog runs. The mark is cleared only on successful completion in
        // showShowAnimalDialog.
        villagerModel.mark = true // for bringing animal quest
    }

    /**
     * The complete name is the same text as questDescription.
     */
    override fun getCompleteName(context: Context): String = questDescription(context)

    override fun questGivingDescription(context: Context): String =
        context.getString(R.string.quest_bring_animal_text_giving, getAnimalName(context))

    override fun questsScreenDescription(context: Context): String =
        "${questDescription(context)}${questIsland(context, islandName)}${questScreenGoldReward(context)}"

    /**
     * Format arguments in order are the animal name, the villager name in villager colour, and the
     * x and y coordinates in cyan.
     */
    override fun questDescription(context: Context): String =
        context.getString(
            R.string.quest_bring_animal_text_desc,
            getAnimalName(context),
            "${colorStart(context, R.color.villager)}$returnVillagerName${colorEnd()}",
            "${colorStart(context, R.color.cyan)}${returnCoordinates.x}${colorEnd()}",
            "${colorStart(context, R.color.cyan)}${returnCoordinates.y}${colorEnd()}",
        )

    override fun questCompleteDescription(context: Context): String =
        context.getString(R.string.quest_bring_animal_text_complete_desc)

    /**
     * A yes/no dialog titled with the villager's name. Choosing no only plays a select sound and
     * leaves the quest open.
     */
    fun showShowAnimalDialog(context: Context, gameVM: GameVM, villager: VillagerModel) {
        gameVM.showDialogWithNegative(
            context = context,
            title = Namable.formatName(context, returnVillagerName, colorStart(context, R.color.villager)),
            message = context.getString(R.string.quest_bring_animal_text_bring, getAnimalName(context)),
            positive = context.getString(R.string.button_yes),
            onPositive = { _, _ ->
                val activeAnimal = gameVM.currentPlayer().activeAnimal?.animalType
                if (animal == activeAnimal) {
                    // Completion comes first, then the unmark, so the saved data and the redraw
                    // both reflect the finished quest. The thanks dialog opens last.
                    gameVM.completeQuest(context, this)
                    villager.mark = false
                    gameVM.saveData()
                    gameVM.render(context)
                    showThanksDialog(context, gameVM)
                } else {
                    // This branch also covers a player with no active animal, since the null type
                    // never equals the non-null animal.
                    Sound.playErrorSound(context)
                    showNotHavingDialog(context, gameVM)
                }
            },
            negative = context.getString(R.string.button_no),
            onNegative = { _, _ -> Sound.playSelectSound(context) }
        )
    }

    private fun showThanksDialog(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context = context,
            title = Namable.formatName(context, returnVillagerName, colorStart(context, R.color.villager)),
            message = context.getString(R.string.quest_bring_animal_text_complete_desc),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    private fun showNotHavingDialog(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context = context,
            title = Namable.formatName(context, returnVillagerName, colorStart(context, R.color.villager)),
            message = context.getString(R.string.quest_bring_animal_text_negative, getAnimalName(context)),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Resolves the animal's display name through the resource id that AnimalType maps it to.
     */
    private fun getAnimalName(context: Context) =
        context.getString(AnimalType.animalTypeNameResId(animal))

    // Equality ignores the quest level and reward; only the quest target and island count
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BringAnimalQuestModel

        if (animal != other.animal) return false
        if (returnCoordinates != other.returnCoordinates) return false
        if (returnVillagerName != other.returnVillagerName) return false
        if (islandId != other.islandId) return false
        if (islandName != other.islandName) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, so equal quests get equal hashes.
     */
    override fun hashCode(): Int {
        var result = animal.hashCode()
        result = 31 * result + returnCoordinates.hashCode()
        result = 31 * result + returnVillagerName.hashCode()
        result = 31 * result + islandId.hashCode()
        result = 31 * result + islandName.hashCode()
        return result
    }

    companion object {
        /**
         * The reward is 100 plus ten per level plus a random bonus in [0, level·6). For example,
         * level 5 gives 150 plus 0 to 29, so 150 to 179. The level must be at least 1, because
         * nextInt throws on a bound of zero or less.
         */
        fun calculateGoldReward(level: Int) =
            100 + (level * 10) + Random().nextInt(level * 6)
    }
}
