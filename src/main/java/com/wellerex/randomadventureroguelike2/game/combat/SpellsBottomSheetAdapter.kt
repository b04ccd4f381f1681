/*
 * Shows the player's spells as a list in a combat bottom sheet, one row per SpellModel in the list
 * passed in. The adapter hands each row holder the same player, game and combat view models and
 * the hosting fragment. Binding a row fills in the spell's icon, name and cost text, then wires
 * its info, cast and add-shortcut buttons. Each button's action runs inside GameVM's multi-click
 * guard. Casting and shortcut changes go to CombatVM, and assigning a shortcut also closes the
 * fragment.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showAddShortcutDialog
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

import kotlin.math.nextUp

import timber.log.Timber

/**
 * Keeps the list it was built with, so a new spell list needs a new adapter or an explicit update
 * to spellList plus a change notification.
 */
class SpellsBottomSheetAdapter(
    var playerVM: PlayerVM,
    var gameVM: GameVM,
    var fragment: SpellsBottomSheetFragment,
    var spellList: List<SpellModel>,
    var combatVM: CombatVM
) :
    RecyclerView.Adapter<SpellsBottomSheetAdapter.ItemHolder>() {

    /**
     * Each holder gets the shared view models and fragment, which all rows use for their button
     * actions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ItemHolder(
            fragment,
            playerVM,
            layoutInflater.inflate(R.layout.item_spell_list, parent, false),
            combatVM,
            gameVM
        )
    }

    override fun getItemCount(): Int = spellList.size

    /**
     * Row positions map one to one onto spellList indexes.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(spellList[position])
    }

    class ItemHolder(
        val fragment: SpellsBottomSheetFragment,
        private val playerVM: PlayerVM,
        itemView: View,
        val combatVM: CombatVM,
        val gameVM: GameVM
    ) : RecyclerView.ViewHolder(itemView) {

        private var spellModel: SpellModel? = null

        /**
         * All of a row's text and listeners come from the given model, so a recycled view shows
         * only the latest bound spell.
         */
        fun bind(spellModel: SpellModel) {

            this.spellModel = spellModel

            itemView.apply {
                val context = context

                findViewById<ImageView>(R.id.spellImageView).setImageResource(
                    SpellType.iconResId(spellModel.spellType)
                )
                findViewById<TextView>(R.id.spellNameTextView).apply {
                    text = spellModel.getSimpleName(context).htmlString()
                }
                // The skill is null when SkillType.from finds no match for the spell's magic type,
                // and that null is then passed both to the mana cost and to onPreCast.
                val magicType = SkillType.from(spellModel.spellType.magicType)
                val skill = magicType?.let { gameVM.currentPlayer().getSkill(it) }
                var info = context.getString(
                    R.string.spells_spell_mana_cost,
                    spellModel.getManaCost(skill)
                )
                // Attack spells show their multiplier as a whole percent: multiplier times 100,
                // nudged up one unit in the last place, then truncated. A product one step under
                // 150 therefore prints 150, not 149, while 1.5 gives 150 directly.
                if (spellModel.spellType.attackSpell) {
                    info += " ${context.getString(R.string.spells_spell_damage,
                        spellModel.getDamageMultiplier().times(100).nextUp().toInt())}"
                }
                findViewById<TextView>(R.id.spellDamageCostTextView).apply {
                    text = info.htmlString()
                }

                // Visibility is set on every bind, so a recycled row never keeps a hidden state.
                findViewById<Button>(R.id.spellInfoButton).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        gameVM.navigateWithMultiClickProtection {
                            Sound.playSelectSound(context)
                            showBasicDialog(
                                context,
                                spellModel.getSimpleName(context),
                                context.getString(SpellType.spellDescResId(spellModel.spellType))
                            )
                        }
                    }
                }

                // onPreCast receives the fragment so the cast flow can act on the open sheet.
                findViewById<Button>(R.id.spellCastButton).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        gameVM.navigateWithMultiClickProtection {
                            combatVM.onPreCast(context, spellModel, skill, fragment)
                        }
                    }
                }

                findViewById<Button>(R.id.spellAddShortcutButton).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        gameVM.navigateWithMultiClickProtection {
                            Sound.playSelectSound(context)
                            // The callback gets the slot chosen in the dialog. Slots 1 and 2
                            // replace that slot's shortcut with this spell; any other number
                            // changes nothing but still falls through to the refresh, toast and
                            // dismiss below.
                            showAddShortcutDialog(context, gameVM) { num ->
                                when (num) {
                                    1 -> {
                                        gameVM.currentPlayer().apply {
                                            setShortcut1(CombatShortcut(
                                                CombatShortcutType.SPELL,
                                                spellModel.spellType
                                            ))
                                        }
                                    }
                                    2 -> {
                                        gameVM.currentPlayer().apply {
                                            setShortcut2(CombatShortcut(
                                                CombatShortcutType.SPELL,
                                                spellModel.spellType
                                            ))
                                        }
                                    }
                                }
                                // If refreshing the shortcuts or the toast throws, the error is
                                // only logged, and the shortcut already set on the player stays.
                                try {
                                    combatVM.setupShortcuts(context)
                                    gameVM.toastAndOutput(
                                        context,
                                        context.getString(
                                            R.string.shortcut_toast,
                                            spellModel.getSimpleName(context),
                                            num
                                        )
                                    )
                                } catch (e: Exception) {
                                    Timber.e(e, "Exception refreshing combat shortcuts!")
                                }
                                // Runs whether or not the refresh failed, closing the sheet after
                                // every slot choice.
                                fragment.dismiss()
                            }
                        }
                    }
                }
            }

        }

    }

}
