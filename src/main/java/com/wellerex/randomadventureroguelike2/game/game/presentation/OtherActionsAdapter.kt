/*
 * Shows the player's skill actions as buttons in a RecyclerView inside
 * OtherActionsBottomSheetFragment, with a Search action added first, and runs the chosen action
 * against the game state held in GameVM. The adapter owns the skill list and creates ViewHolders.
 * Each holder sets a button's text and click listener for the skill it is bound to. On a click,
 * Search and the sensing skills show a timed dialog and finish inside its callback. Meditator,
 * ManaEater and Teleport check a resource, apply their costs and then reach a shared dismiss and
 * game tick; for other skill types the handler returns with no effect of its own.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import timber.log.Timber

/**
 * playerVM is only passed on to each ViewHolder. gameVM and fragment are shared by every holder,
 * so all buttons act on the same game and dismiss the same sheet.
 */
class OtherActionsAdapter(
    var playerVM: PlayerVM,
    var gameVM: GameVM,
    var fragment: OtherActionsBottomSheetFragment,
        skills: MutableList<SkillModel>,
) : RecyclerView.Adapter<OtherActionsAdapter.ViewHolder>() {

    // Search is always offered as the first action
    var skills = skills.apply {
        // apply runs on the list that was passed in and returns that same list, so the caller's
        // list also gains the Search entry. Passing one list to two adapters would therefore
        // insert Search twice. Inserting at index 0 moves every given skill down one position.
        add(
            0,
            SkillModel(
                SkillType.Search,
                0,
                0,
                0,
                0
            )
        )
    }

    /**
     * Every holder gets the adapter, the fragment and both view models. The row is inflated with
     * attachToRoot false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            this,
            fragment,
            playerVM,
            gameVM,
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_other_actions,
                parent,
                false
            )
        )

    /**
     * Includes the inserted Search entry, so the result is the number of given skills plus one and
     * is never zero.
     */
    override fun getItemCount(): Int = skills.size

    /**
     * Positions index straight into skills, so position 0 always binds Search.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(skills[position])

    /**
     * Keeps its own references to the fragment and the view models, so the click listener can run
     * a whole action without going back through the adapter.
     */
    class ViewHolder(
        private val adapter: OtherActionsAdapter,
        private val fragment: OtherActionsBottomSheetFragment,
        private val playerVM: PlayerVM,
        private val gameVM: GameVM,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {


        // Set on each bind to the skill this holder currently shows.
        private var skill: SkillModel? = null

        // Runs every time the holder is reused and replaces the button text and click listener. A
        // recycled holder therefore acts on the skill from its latest bind, which the listener
        // captures from this call's parameter.
        fun bind(skill: SkillModel) {
            val context = itemView.context
            itemView.apply {
                this@ViewHolder.skill = skill
                findViewById<Button>(R.id.actionButton).apply {
                    text = skill.getSkillActionName(context).htmlString()
                    setOnClickListener {
                        // All click work runs inside this lambda. Each
                        // return@navigateWithMultiClickProtection below leaves it early and skips
                        // the shared dismiss and gameTick at its end.
                        gameVM.navigateWithMultiClickProtection {
                            // Shared amount of 20: Meditator needs room for this much hunger and
                            // adds it, and ManaEater needs this much mana and spends it.
                            val hungerCost = 20
                            when (skill.skillType) {
                                SkillType.Search -> {
                                    // The trailing block performs the search, dismisses the sheet
                                    // and ticks the game, which is why this branch returns instead
                                    // of reaching the shared steps at the end.
                                    context.showTimedDialog(context.getString(R.string.action_searching), R.raw.sound_skin) {
                                        // Quest items take priority: ordinary tile content is
                                        // searched only when no findable quest item was revealed.
                                        if (!searchQuestItem(context)) {
                                            searchOtherItem(context)
                                        }
                                        // Only this branch guards dismiss. If it throws, the error
                                        // is logged and gameTick still runs, so the search still
                                        // costs a turn.
                                        try {
                                            fragment.dismiss()
                                        } catch (e: Exception) {
                                            Timber.e(e,"Exception trying to dismiss fragmant.")
                                        }
                                        gameVM.gameTick(context)
                                    }
                                    // in this case, we don't dimiss the fragment or execute gameTick
                                    return@navigateWithMultiClickProtection
                                }
                                // The sensing skills all follow one pattern: a timed dialog, a
                                // completion sound, one island query and a result dialog, then
                                // dismiss and tick inside the dialog block.
                                SkillType.Hunter -> {
                                    context.showTimedDialog(context.getString(R.string.action_hunter_action_description), R.raw.sound_skin) {
                                        Sound.playCompleteQuestSound(context)
                                        // senseBosses calls its callback at once with the island's
                                        // boss count, so the result dialog is requested before the
                                        // sheet is dismissed and the game ticks below.
                                        senseBosses(gameVM) { count ->
                                            gameVM.showDialog(
                                                context,
                                                context.getString(R.string.action_hunter),
                                                when (count) {
                                                    // The count picks the message: 0 gives the negative
                                                    // text, 1 the singular text, and anything else, such
                                                    // as 3, the plural text with the count formatted in.
                                                    0 -> context.getString(
                                                        R.string.action_hunter_action_description_negative
                                                    )
                                                    1 -> context.getString(
                                                        R.string.action_hunter_action_description_positive_singular,
                                                        count
                                                    )
                                                    else -> context.getString(
                                                        R.string.action_hunter_action_description_positive_plural,
                                                        count
                                                    )
                                                },
                                                context.getString(R.string.button_ok),
                                                { _, _ -> Sound.playSelectSound(context) }
                                            )
                                        }
                                        fragment.dismiss()
                                        gameVM.gameTick(context)
                                    }
                                    // in this case, we don't dimiss the fragment or execute gameTick
                                    return@navigateWithMultiClickProtection
                                }
                                SkillType.TreasureHunter -> {
                                    context.showTimedDialog(context.getString(R.string.action_treasure_hunter), R.raw.sound_skin) {
                                        Sound.playCompleteQuestSound(context)
                                        // Same flow as Hunter, but the island's treasure count
                                        // chooses among the negative, singular and plural texts.
                                        senseTreasures(gameVM) { count ->
                                            gameVM.showDialog(
                                                context,
                                                context.getString(R.string.action_treasure_hunter),
                                                when (count) {
                                                    0 -> context.getString(
                                                        R.string.action_treasure_hunter_action_description_negative
                                                    )
                                                    1 -> context.getString(
                                                        R.string.action_treasure_hunter_action_description_positive_singular,
                                                        count
                                                    )
                                                    else -> context.getString(
                                                        R.string.action_treasure_hunter_action_description_positive_plural,
                                                        count
                                                    )
                                                },
                                                context.getString(R.string.button_ok),
                                                { _, _ -> Sound.playSelectSound(context) }
                                            )
                                        }
                                        fragment.dismiss()
                                        gameVM.gameTick(context)
                                    }
                                    // in this case, we don't dimiss the fragment or execute gameTick
                                    return@navigateWithMultiClickProtection
                                }
                                SkillType.Explorer -> {
                                    context.showTimedDialog(context.getString(R.string.action_explorer), R.raw.sound_skin) {
                                        Sound.playCompleteQuestSound(context)
                                        // senseInns yields Coordinates or null. Null shows the
                                        // negative text; otherwise the x and y values are
                                        // formatted into the positive message.
                                        senseInns(gameVM) { innCoordinates ->
                                            gameVM.showDialog(
                                                context,
                                                context.getString(R.string.action_explorer),
                                                when (innCoordinates) {
                                                    null -> context.getString(
                                                        R.string.action_explorer_action_description_negative
                                                    )
                                                    else -> context.getString(
                                                        R.string.action_explorer_action_description_positive,
                                                        innCoordinates.x,
                                                        innCoordinates.y,
                                                    )
                                                },
                                                context.getString(R.string.button_ok),
                                                { _, _ -> Sound.playSelectSound(context) }
                                            )
                                        }
                                        fragment.dismiss()
                                        gameVM.gameTick(context)
                                    }
                                    // in this case, we don't dimiss the fragment or execute gameTick
                                    return@navigateWithMultiClickProtection
                                }
                                SkillType.Trader -> {
                                    context.showTimedDialog(context.getString(R.string.action_trader), R.raw.sound_skin) {
                                        Sound.playCompleteQuestSound(context)
                                        // Same flow, counting merchants. Unlike Hunter, the text
                                        // for an amount of 1 takes no format argument, and only
                                        // amounts of 2 or more pass the number.
                                        senseMerchants(gameVM) { amount ->
                                            gameVM.showDialog(
                                                context,
                                                context.getString(R.string.action_trader),
                                                when (amount) {
                                                    0 -> context.getString(
                                                        R.string.action_trader_no_merchants_pending
                                                    )
                                                    1 -> context.getString(
                                                        R.string.action_trader_merchants_pending_amount_1
                                                    )
                                                    else -> context.getString(
                                                        R.string.action_trader_merchants_pending_amount,
                                                        amount
                                                    )
                                                },
                                                context.getString(R.string.button_ok),
                                                { _, _ -> Sound.playSelectSound(context) }
                                            )
                                        }
                                        fragment.dismiss()
                                        gameVM.gameTick(context)
                                    }
                                    // in this case, we don't dimiss the fragment or execute gameTick
                                    return@navigateWithMultiClickProtection
                                }
                                SkillType.Contractor -> {
                                    context.showTimedDialog(context.getString(R.string.action_contractor), R.raw.sound_skin) {
                                        Sound.playCompleteQuestSound(context)
                                        // Mirrors Trader using the island's quest count: 0, 1 and
                                        // anything higher each choose their own text.
                                        senseQuests(gameVM) { amount ->
                                            gameVM.showDialog(
                                                context,
                                                context.getString(R.string.action_contractor),
                                                when (amount) {
                                                    0 -> context.getString(R.string.action_contractor_no_quests)
                                                    1 -> context.getString(
                                                        R.string.action_contractor_pending_amount_1
                                                    )
                                                    else -> context.getString(
                                                        R.string.action_contractor_pending_amount,
                                                        amount
                                                    )
                                                },
                                                context.getString(R.string.button_ok),
                                                { _, _ -> Sound.playSelectSound(context) }
                                            )
                                        }
                                        fragment.dismiss()
                                        gameVM.gameTick(context)
                                    }
                                    // in this case, we don't dimiss the fragment or execute gameTick
                                    return@navigateWithMultiClickProtection
                                }
                                // Trades hunger for mana with no timed dialog. On success or
                                // failure, control continues to the shared dismiss and gameTick,
                                // so a failed attempt still ends the turn.
                                SkillType.Meditator -> {
                                    val player = gameVM.currentPlayer()
                                    // Requires room for the full 20 hunger below maxHunger. With
                                    // maxHunger 100, currentHunger 80 passes (difference 20) but
                                    // 81 fails (difference 19).
                                    if (player.maxHunger - player.currentHunger >= hungerCost) {
                                        Sound.playHealSound(context)
                                        // The mana restored equals TELEPORT_MANA_COST, 10, so one
                                        // meditation covers the mana check of one teleport.
                                        player.healMana(TELEPORT_MANA_COST)
                                        player.increaseHungerBy(hungerCost)
                                        gameVM.outputString(skill.getSkillActionDesc(context))
                                    } else {
                                        Sound.playFailSound(context)
                                        gameVM.outputString(skill.getSkillActionFailedDesc(context))
                                    }
                                }
                                // The reverse trade of Meditator: it spends mana to feed the
                                // player, also with no timed dialog.
                                SkillType.ManaEater -> {
                                    val player = gameVM.currentPlayer()
                                    // Mana is compared against hungerCost, so 20 mana is required:
                                    // 20 passes and 19 fails.
                                    if (player.currentMana >= hungerCost) {
                                        Sound.playEatSound(context)
                                        // The amount eaten is TELEPORT_MANA_COST, 10, while the
                                        // mana spent on the next line is hungerCost, 20.
                                        player.eat(TELEPORT_MANA_COST)
                                        player.consumeMana(hungerCost)
                                        gameVM.outputString(skill.getSkillActionDesc(context))
                                    } else {
                                        Sound.playFailSound(context)
                                        gameVM.outputString(skill.getSkillActionFailedDesc(context))
                                    }
                                }
                                SkillType.Teleport -> {
                                    val player = gameVM.currentPlayer()
                                    // Needs at least 10 mana: 10 passes and 9 fails. The teleport
                                    // runs before the mana is consumed, and mana is taken only on
                                    // the success path.
                                    if (player.currentMana >= TELEPORT_MANA_COST) {
                                        Sound.playTeleportSound(context)
                                        gameVM.teleport(context)
                                        player
                                            .consumeMana(TELEPORT_MANA_COST)
                                        gameVM.outputString(skill.getSkillActionDesc(context))
                                    } else {
                                        Sound.playFailSound(context)
                                        gameVM.outputString(skill.getSkillActionFailedDesc(context))
                                    }
                                }
                                else -> return@navigateWithMultiClickProtection
                            }
                            // Reached only by Meditator, ManaEater and Teleport, after either
                            // success or failure; every other branch has already returned.
                            fragment.dismiss()
                            gameVM.gameTick(context)
                        }
                    }
                }
            }
        }

        // Each sense helper reads one value from the current island and passes it unchanged to
        // onSensed within the same call, so bind can build the result dialog inline.
        private fun senseBosses(gameVM: GameVM, onSensed: (Int) -> Unit) =
            onSensed(gameVM.currentIsland().calculateBosses())

        private fun senseTreasures(gameVM: GameVM, onSensed: (Int) -> Unit) =
            onSensed(gameVM.currentIsland().senseTreasures())

        private fun senseInns(gameVM: GameVM, onSensed: (Coordinates?) -> Unit) =
            onSensed(gameVM.currentIsland().senseInns())

        private fun senseMerchants(gameVM: GameVM, onSensed: (Int) -> Unit) =
            onSensed(gameVM.currentIsland().senseMerchants())

        private fun senseQuests(gameVM: GameVM, onSensed: (Int) -> Unit) =
            onSensed(gameVM.currentIsland().senseQuests())

        // Reveals quest items on the current tile that can be found and are not yet found, and
        // returns whether there were any. The caller falls back to searchOtherItem when this
        // returns false.
        private fun searchQuestItem(context: Context): Boolean {
            // filter builds a separate list first, so marking items found in the loop below does
            // not change which items get processed.
            val found = gameVM.currentTile().tileContent.filter { it.tileContentType == TileContentType.QuestItem &&
                    it.asQuestItem().canBeFound && !it.asQuestItem().found }
            // The sound plays once for the whole search, however many items are revealed.
            if (found.isNotEmpty()) Sound.playCompleteQuestSound(context)
            found.forEach {
                it.asQuestItem().found = true
                gameVM.toastAndOutput(context, context.getString(R.string.quest_item_found, it.getCompleteName(context)))
            }
            return found.isNotEmpty()
        }

        // Reveals every tile content entry not yet marked found, of any type, and reports each one
        // with the same quest_item_found message. When nothing is left, it outputs the
        // found-nothing text instead.
        private fun searchOtherItem(context: Context) {
            val content = gameVM.currentTile().tileContent
            // Entries revealed by an earlier search are skipped.
            val found = content.filter { !it.found }
            if (found.isNotEmpty()) Sound.playCompleteQuestSound(context)
            else gameVM.toastAndOutput(context, context.getString(R.string.skill_search_found_nothing))
            // Each revealed entry gets its own toast and output line; with an empty list, this
            // loop does nothing.
            found.forEach {
                it.found = true
                gameVM.toastAndOutput(context, context.getString(R.string.quest_item_found, it.getCompleteName(context)))
            }
        }
    }

    companion object {
        /**
         * The mana cost of Teleport. It is also reused as the mana Meditator restores and the
         * amount ManaEater eats.
         */
        const val TELEPORT_MANA_COST = 10
    }
}
