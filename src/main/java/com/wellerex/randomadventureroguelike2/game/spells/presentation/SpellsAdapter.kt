/*
 * Shows the player's spells as a RecyclerView list, one row per SpellModel, and connects each
 * row's buttons to the game view model. setData replaces the whole list and redraws it.
 * onCreateViewHolder inflates item_spell and gives every SpellHolder the same gameVM, and
 * onBindViewHolder passes the spell at that position to bind. bind fills the icon, name,
 * experience, cost and damage text, then sets the info, cast and add-shortcut click handlers, each
 * run inside gameVM.navigateWithMultiClickProtection.
 */
package com.wellerex.randomadventureroguelike2.game.spells.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatShortcut
import com.wellerex.randomadventureroguelike2.game.combat.CombatShortcutType
import com.wellerex.randomadventureroguelike2.game.common.presentation.RARProgressBar
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showAddShortcutDialog
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

/**
 * Implements BindableAdapter so a List of SpellModel can be pushed in through setData.
 */
class SpellsAdapter(
    var playerVM: PlayerVM,
    var gameVM: GameVM
) :
    RecyclerView.Adapter<SpellsAdapter.SpellHolder>(),
    BindableAdapter<List<SpellModel>> {

    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private var spellList: List<SpellModel> = arrayListOf()

    /**
     * Stores the caller's list reference as is, and notifyDataSetChanged redraws every row because
     * no per-item change is computed.
     */
    override fun setData(items: List<SpellModel>) {
        spellList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpellHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_spell, parent, false)
        // The holder receives gameVM so its click handlers can act on the game directly.
        return SpellHolder(itemView, gameVM)
    }

    override fun getItemCount(): Int {
        return spellList.size
    }

    override fun onBindViewHolder(holder: SpellHolder, position: Int) {
        // position indexes spellList directly, which is valid because getItemCount reports that
        // list's size.
        holder.bind(spellList[position])
    }

    class SpellHolder(itemView: View, val gameVM: GameVM) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the last bound spell, while the click handlers below capture the bind parameter
         * itself.
         */
        private var spell: SpellModel? = null

        /**
         * Rows are recycled, so both branches set visibility and text explicitly; otherwise a row
         * reused from a multi-level spell would keep showing its experience views.
         */
        fun bind(spell: SpellModel) {
            this.spell = spell
            with(itemView) {
                val spellImageView: ImageView = itemView.findViewById(com.wellerex.randomadventureroguelike2demo.R.id.spellImageView)
                spellImageView.setImageResource(SpellType.iconResId(spell.spellType))
                // Only spells whose maxLevel is above 1 show experience, e.g. maxLevel 1 hides the
                // layout and text and passes false to getNameForSpellList; the progress bar below
                // is set in either case.
                if (spell.spellType.maxLevel > 1) {
                    val spellNameTextView: TextView = itemView.findViewById(com.wellerex.randomadventureroguelike2demo.R.id.spellNameTextView)
                    spellNameTextView.text = htmlString(spell.getNameForSpellList(this.context, true))
                    val spellExperienceLayout: View = itemView.findViewById(R.id.spellExperienceLayout)
                    spellExperienceLayout.visibility = View.VISIBLE
                    val spellExperienceTextView: TextView = itemView.findViewById(R.id.spellExperienceTextView)
                    spellExperienceTextView.visibility = View.VISIBLE
                    spellExperienceTextView.text = htmlString(spell.getExperienceString(this.context))
                } else {
                    val spellNameTextView: TextView = itemView.findViewById(com.wellerex.randomadventureroguelike2demo.R.id.spellNameTextView)
                    spellNameTextView.text = htmlString(spell.getNameForSpellList(this.context, false))
                    val spellExperienceLayout: View = itemView.findViewById(R.id.spellExperienceLayout)
                    spellExperienceLayout.visibility = View.GONE
                    val spellExperienceTextView: TextView = itemView.findViewById(R.id.spellExperienceTextView)
                    spellExperienceTextView.visibility = View.GONE
                }
                (itemView.findViewById(R.id.spellExperienceProgressBar) as RARProgressBar)
                    .setProgress(spell.getExperiencePercentage())
                val spellInfoButton: Button = itemView.findViewById(R.id.spellInfoButton)
                spellInfoButton.setOnClickListener {
                    // The select sound and the info dialog run only inside the block handed to
                    // navigateWithMultiClickProtection.
                    gameVM.navigateWithMultiClickProtection {
                        Sound.playSelectSound(this.context)
                        showSpellInfo(this.context, spell)
                    }
                }
                val spellCastButton: Button = itemView.findViewById(R.id.spellCastButton)
                // The cast button appears only for LIFE magic, and its handler calls
                // castHealSpell.
                spellCastButton.visibility = if (spell.spellType.magicType == MagicType.LIFE) View.VISIBLE else View.GONE
                spellCastButton.setOnClickListener {
                    gameVM.navigateWithMultiClickProtection {
                        // A true result advances the game by one gameTick; false plays the error
                        // sound and toasts combat_cant_cast_spell instead.
                        if (gameVM.castHealSpell(context, spell)) {
                            gameVM.gameTick(context)
                        } else {
                            Sound.playErrorSound(context)
                            Toaster.toast(context, context.getString(R.string.combat_cant_cast_spell))
                        }
                    }
                }
                // Cost text is built only when the spell has a skill type; find returns null if
                // the player has no matching skill, and that null is passed to getManaCost, whose
                // result is truncated by toInt.
                if (spell.getSkillType() != null) {
                    val skill = gameVM.currentPlayer().skillList.find { it.skillType == spell.getSkillType() }
                    var text = context.getString(R.string.spells_spell_mana_cost, spell.getManaCost(skill).toInt())
                    if (spell.spellType.attackSpell) {
                        // The multiplier is shown as a percentage: Math.nextUp raises the product
                        // by one float step before toInt truncates, so a product one step short of
                        // a whole number still reaches it, e.g. 1.5f gives 150.
                        text += " " + context.getString(R.string.spells_spell_damage, Math.nextUp(spell.getDamageMultiplier() * 100.0f).toInt())
                    }
                    val spellDamageCostTextView: TextView = itemView.findViewById(com.wellerex.randomadventureroguelike2demo.R.id.spellDamageCostTextView)
                    spellDamageCostTextView.text = htmlString(text)
                } else {
                    val spellDamageCostTextView: TextView = itemView.findViewById(com.wellerex.randomadventureroguelike2demo.R.id.spellDamageCostTextView)
                    // Cleared so a recycled row does not keep the previous spell's cost text.
                    spellDamageCostTextView.text = ""
                }
                val spellAddShortcutButton: Button = itemView.findViewById(R.id.spellAddShortcutButton)
                spellAddShortcutButton.visibility = View.VISIBLE
                // Looks up the same spellAddShortcutButton again to attach its listener.
                val spellShortcutBtn: Button = itemView.findViewById(R.id.spellAddShortcutButton)
                spellShortcutBtn.setOnClickListener {
                    gameVM.navigateWithMultiClickProtection {
                        Sound.playSelectSound(context)
                        showAddShortcutDialog(context, gameVM) { shortcutIndex: Int ->
                            val newShortcut = CombatShortcut(CombatShortcutType.SPELL, spell.spellType)
                            // Only indices 1 and 2 assign a shortcut, yet the toast below runs for
                            // any index the dialog returns.
                            if (shortcutIndex == 1) {
                                gameVM.currentPlayer().setShortcut1(newShortcut)
                            } else if (shortcutIndex == 2) {
                                gameVM.currentPlayer().setShortcut2(newShortcut)
                            }
                            gameVM.toastAndOutput(context, context.getString(R.string.shortcut_toast,
                                spell.getSimpleName(this.context), shortcutIndex))
                        }
                    }
                }
            }
        }

        /**
         * The dialog title comes from getName and the body from the string resource chosen by
         * SpellType.spellDescResId.
         */
        private fun showSpellInfo(context: Context, spell: SpellModel) {
            showBasicDialog(context, spell.getName(context), context.getString(SpellType.spellDescResId(spell.spellType)))
        }
    }
}
