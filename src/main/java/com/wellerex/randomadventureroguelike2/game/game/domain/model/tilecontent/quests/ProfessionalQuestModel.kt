/*
 * Runs a professional NPC's two-stage quest as a numbered chain of dialogs: the player first
 * brings the profession's tool, then AMOUNT_OF_ITEMS of a required item, and receives a tool as
 * the reward. The mutable step field is the only record of progress. showDialog dispatches on it,
 * each show method writes its own step, and button callbacks advance it and chain into the next
 * dialog. The quest is handed to addPlayerQuest once at the tool stage and again at the item
 * stage, and the first matching ProfessionalQuest is completed when each check passes. Every
 * description override renders from step, so the text changes as the chain advances.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalFoundModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * step defaults to 0, so a new instance starts at the quest offer, while a passed-in value resumes
 * the chain at that dialog. goldReward and the icon derived from professionalType go to
 * QuestModel, and islandName, when not null, is appended to the descriptions through questIsland.
 */
class ProfessionalQuestModel(level: Int,
                             val coordinates: Coordinates,
                             val islandId: Long,
                             goldReward: Int = 0,
                             val professionalType: ProfessionalType,
                             var step: Int = 0,
                             var islandName: String? = null
) : QuestModel(level,
    QuestType.ProfessionalQuest,
    goldReward,
    ProfessionalType.iconFor(professionalType)
) {

    /**
     * Set in showStep3BDialog, or in showStep4Dialog when still unset, and only when the item to
     * bring is a Material. It stays uninitialised for every other item type.
     */
    private lateinit var materialTypeToBring : MaterialType

    /**
     * This field is set in showStep3BDialog, or in showStep4Dialog when still unset. itemName is
     * set only in showStep3BDialog and the step 4 description reads it, so that description needs
     * step 3B to have run on this same instance, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tileContentTypeToBring : TileContentType

    /**
     * Holds the localised name of the item to bring. It comes from MaterialType.nameResId for a
     * Material and from TileContentType.nameResId for any other type.
     */
    private lateinit var itemName : String

    /**
     * Returns null instead of throwing when materialTypeToBring was never set. That is the case
     * before step 3B or 4 has run on this instance, and whenever the item to bring is not a
     * Material.
     */
    fun getCuratedMaterialTypeToBring() : MaterialType? {
        return if (::materialTypeToBring.isInitialized)
            materialTypeToBring else null
    }

    fun getName(context: Context) = context.getString(ProfessionalType.nameResId(professionalType))

    fun showDialog(context: Context, gameVM: GameVM, professionalModel: ProfessionalModel) {
        // Steps 0 to 5 each reopen their own dialog. Any other value, such as 6 after the reward,
        // matches no branch and shows nothing.
        when(step) {
            0 -> showStep0Dialog(context, gameVM, professionalModel)
            1 -> showStep1Dialog(context, gameVM, professionalModel)
            2 -> showStep2Dialog(context, gameVM)
            3 -> showStep3Dialog(context, gameVM)
            4 -> showStep4Dialog(context, gameVM, professionalModel)
            5 -> showStep5Dialog(context, gameVM)
        }
    }

    /**
     * Only steps 2 and 4 describe an active task: step 2 names the tool to fetch, and step 4 names
     * the count and item. Both get the island suffix when islandName is not null, and every other
     * step yields the no-quest message.
     */
    override fun questsScreenDescription(context: Context) =
        when (step) {
            2 -> "${context.getString(R.string.professional_quest_giving_quest_1_description,
                context.getString(ProfessionalType.nameResId(professionalType)),
                coordinates.x, coordinates.y,
                context.getString(ProfessionalType.toolNameResId(professionalType))
            )}${islandName?.let { questIsland(context, it) } ?: ""}"
            4 -> "${context.getString(ProfessionalType.questDescResIdFor(professionalType),
                context.getString(ProfessionalType.nameResId(professionalType)),
                coordinates.x,
                coordinates.y,
                AMOUNT_OF_ITEMS, itemName
            )}${islandName?.let { questIsland(context, it) } ?: ""}"
            else -> context.getString(R.string.professional_no_quest_message)
        }

    /**
     * questDescription, questCompleteDescription and getCompleteName all return this same
     * step-driven text.
     */
    override fun questDescription(context: Context) = questsScreenDescription(context)

    override fun questCompleteDescription(context: Context) = questsScreenDescription(context)

    override fun getCompleteName(context: Context) = questsScreenDescription(context)

    // Step 0: offer the quest
    private fun showStep0Dialog(context: Context, gameVM: GameVM, professionalModel: ProfessionalModel) {
        // The step is written here for the case where the offer is reached directly. The Yes
        // callback then moves straight into step 1 without going back through showDialog.
        step = 0
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_0,
                context.getString(ProfessionalType.nameResId(professionalType))
            ),
            context.getString(R.string.button_yes)
        , { _, _ ->
            Sound.playSelectSound(context)
            showStep1Dialog(context, gameVM, professionalModel)
        })
    }

    // Step 1: tell him a tool to bring
    private fun showStep1Dialog(context: Context, gameVM: GameVM, professionalModel: ProfessionalModel) {
        step = 1
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_1_dialog,
                context.getString(ProfessionalType.toolNameResId(professionalType))),
            context.getString(R.string.button_ok)
        , { _, _ ->
            Sound.playSelectSound(context)
            // step moves to 2 before addPlayerQuest receives this instance, so the registered
            // quest already renders the tool-fetching description.
            step = 2
            // Records this professional, by type and id, as found on the current player.
            gameVM.currentPlayer().professionalTypesFound.add(ProfessionalFoundModel(professionalType, professionalModel.id))
            gameVM.addPlayerQuest(context, this)
        })
    }

    // Step 2: ask if he has the tool
    private fun showStep2Dialog(context: Context, gameVM: GameVM) {
        step = 2
        gameVM.showDialogWithNegative(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_1_check_if_have_tool_dialog,
            context.getString(ProfessionalType.toolNameResId(professionalType))
            ),
            context.getString(R.string.button_yes),
            { _, _ ->
                Sound.playSelectSound(context)
                // The check only asks whether getToolOfType returns a tool of the profession's
                // tool type. The tool is not removed from the player here.
                if (gameVM.currentPlayer().getToolOfType(ProfessionalType.toolTypeFor(professionalType)) != null)
                    showStep2PositiveHaveDialog(context, gameVM)
                else
                    showStep2PositiveDontHaveDialog(context, gameVM)
            },
            context.getString(R.string.button_no)
        , {_, _ ->
            showStep2NegativeDialog(context, gameVM)
        })
    }

    /**
     * Declining leaves step at 2, so the next showDialog asks about the tool again.
     */
    private fun showStep2NegativeDialog(context: Context, gameVM: GameVM) {
        Sound.playSelectSound(context)
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_1_negative),
            context.getString(R.string.button_ok)
        , { _, _ -> Sound.playSelectSound(context) })
    }

    /**
     * A missing tool also leaves step at 2. The error sound plays before the dialog opens.
     */
    private fun showStep2PositiveDontHaveDialog(context: Context, gameVM: GameVM) {
        Sound.playErrorSound(context)
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_1_positive_dont_have),
            context.getString(R.string.button_ok)
        , { _, _ -> Sound.playSelectSound(context) })
    }

    private fun showStep2PositiveHaveDialog(context: Context, gameVM: GameVM) {
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_1_positive_have),
            context.getString(R.string.button_ok)
        , { _, _ ->
            Sound.playSelectSound(context)
            // Completes the first ProfessionalQuest in questList with the same professionalType,
            // which may be this very instance. If none matches, nothing is completed and the chain
            // still moves on to step 3.
            gameVM.currentPlayer().questList
                .filter { it.type == QuestType.ProfessionalQuest && (it as ProfessionalQuestModel).professionalType == professionalType }
                .firstOrNull()
                ?.let { gameVM.completeQuest(context, it) }

            showStep3Dialog(context, gameVM)
        })
    }

    // Step 3: tell him items to bring
    private fun showStep3Dialog(context: Context, gameVM: GameVM) {
        // step stays 3 through both this dialog and 3B. Leaving before OK in 3B therefore resumes
        // at this dialog, and 3B then recomputes the item fields.
        step = 3
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_2_dialog,
                context.getString(ProfessionalType.nameResId(professionalType)),
                context.getString(ProfessionalType.toolNameResId(professionalType)),
            ),
            context.getString(R.string.button_ok)
        , { _, _ ->
            Sound.playSelectSound(context)
            showStep3BDialog(context, gameVM)
        })
    }

    private fun showStep3BDialog(context: Context, gameVM: GameVM) {
        step = 3
        // The item type comes from the profession. For a Material, bringMaterialTypeFor must
        // return a value, because the !! throws a NullPointerException on null.
        tileContentTypeToBring = ProfessionalType.bringItemTypeFor(professionalType)
        itemName = if (tileContentTypeToBring == TileContentType.Material) {
            materialTypeToBring = ProfessionalType.bringMaterialTypeFor(professionalType)!!
            context.getString(MaterialType.nameResId(materialTypeToBring))
        } else {
            context.getString(TileContentType.nameResId(tileContentTypeToBring))
        }

        gameVM.showDialog(context,
            getName(context),
            context.getString(ProfessionalType.questGivingResIdFor(professionalType),
                context.getString(ProfessionalType.toolNameResId(professionalType)),
                AMOUNT_OF_ITEMS, itemName
            ),
            context.getString(R.string.button_ok)
        , { _, _ ->
            Sound.playSelectSound(context)
            // The item-stage quest is registered with step already at 4, so its description names
            // AMOUNT_OF_ITEMS of itemName.
            step = 4
            gameVM.addPlayerQuest(context, this)
        })
    }

    // Step 4: ask if he has the items
    private fun showStep4Dialog(context: Context, gameVM: GameVM, professionalModel: ProfessionalModel) {
        step = 4
        // Covers an instance that reaches step 4 without running 3B on itself, such as one
        // constructed with step = 4. Both types are rebuilt from professionalType, but itemName is
        // not.
        if (!::tileContentTypeToBring.isInitialized) {
            tileContentTypeToBring = ProfessionalType.bringItemTypeFor(professionalType)
            if (tileContentTypeToBring == TileContentType.Material)
                materialTypeToBring = ProfessionalType.bringMaterialTypeFor(professionalType)!!
        }
        gameVM.showDialogWithNegative(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_4_check_if_have_materials
            ),
            context.getString(R.string.button_yes),
            { _, _ ->
                Sound.playSelectSound(context)

                // For a Material, only the first inventory entry of the required material counts:
                // one stack of 7 gives true, while stacks of 3 and 4 give false. Other types count
                // inventory entries rather than amounts, so five entries of the type give true.
                // Nothing is removed from the inventory here.
                val haveEnough = when (tileContentTypeToBring)  {
                    TileContentType.Material -> { gameVM.currentPlayer().inventory
                        .filter { it.type == tileContentTypeToBring }
                        .firstOrNull { (it as MaterialModel).materialType == materialTypeToBring }?.let {
                            it.amount >= AMOUNT_OF_ITEMS
                        } ?: false
                    }
                    else -> gameVM.currentPlayer().inventory.filter { it.type == tileContentTypeToBring }.size >= AMOUNT_OF_ITEMS
                }

                if (haveEnough)
                    showStep4PositiveHaveDialog(context, gameVM, professionalModel)
                else
                    showStep4PositiveDontHaveDialog(context, gameVM)
            },
            context.getString(R.string.button_no)
        , {_, _ -> showStep4NegativeDialog(context, gameVM) })
    }

    /**
     * Declining leaves step at 4, so the next showDialog asks about the items again.
     */
    private fun showStep4NegativeDialog(context: Context, gameVM: GameVM) {
        Sound.playSelectSound(context)
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_4_negative),
            context.getString(R.string.button_ok)
        , { _, _ -> Sound.playSelectSound(context) })
    }

    /**
     * A shortfall also leaves step at 4. The error sound plays before the dialog opens.
     */
    private fun showStep4PositiveDontHaveDialog(context: Context, gameVM: GameVM) {
        Sound.playErrorSound(context)
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_4_positive_dont_have),
            context.getString(R.string.button_ok)
        , { _, _ -> Sound.playSelectSound(context) })
    }

    private fun showStep4PositiveHaveDialog(context: Context, gameVM: GameVM, professionalModel: ProfessionalModel) {
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_quest_giving_quest_4_positive_have),
            context.getString(R.string.button_ok)
        , { _, _ ->
            Sound.playSelectSound(context)
            // Uses the same first-match rule as at step 2, matching by quest type and
            // professionalType only.
            gameVM.currentPlayer().questList
                .filter { it.type == QuestType.ProfessionalQuest && (it as ProfessionalQuestModel).professionalType == professionalType }
                .firstOrNull()
                ?.let { gameVM.completeQuest(context, it) }

            // Clears the professional's quest reference once the items are accepted. This instance
            // still runs steps 5 and 6 through the callbacks that follow.
            professionalModel.quest = null

            showStep5Dialog(context, gameVM)
        })
    }

    // Step 5: quest done
    private fun showStep5Dialog(context: Context, gameVM: GameVM) {
        step = 5
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_step_5),
            context.getString(R.string.button_ok)
        , { _, _ ->
            Sound.playSelectSound(context)
            // The 6 written here lasts only until showStep6Dialog sets step back to 5. Until
            // Thanks is pressed, showDialog therefore replays the step-5 dialog.
            step = 6
            showStep6Dialog(context, gameVM)
        })
    }

    // Step 6: reward
    private fun showStep6Dialog(context: Context, gameVM: GameVM) {
        step = 5
        gameVM.showDialog(context,
            getName(context),
            context.getString(R.string.professional_step_6,
                context.getString(ProfessionalType.toolNameResId(professionalType))
            ),
            context.getString(R.string.button_thanks)
        , { _, _ ->
            Sound.playSelectSound(context)
            // Once step is 6, showDialog matches no branch, so the reward dialog cannot be
            // reopened. The tool's level is the current island's level converted with toInt.
            step = 6
            gameVM.pickUpItem(context, ToolModel(gameVM.currentIsland().level.toInt(), ProfessionalType.toolTypeFor(professionalType)))
        })
    }

    /**
     * The islandId parameter shadows the property, hence this.islandId. Both the island id and the
     * coordinates must match for the tile to be marked.
     */
    fun shouldTileBeMarked(tile: TileModel, islandId: Long): Boolean {
        return this.islandId == islandId && this.coordinates == tile.coordinates
    }

    companion object {
        /**
         * The required count for the item stage. It is an amount threshold for a Material stack
         * and an entry count for other types, and it is also shown in the step-3B dialog and the
         * step-4 description.
         */
        const val AMOUNT_OF_ITEMS = 5
    }
}
