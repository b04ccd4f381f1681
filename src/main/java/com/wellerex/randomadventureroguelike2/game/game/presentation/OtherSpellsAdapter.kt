/*
 * Fills the spell list of the bottom sheet with one button per SpellModel, labelled with the
 * spell's localized name. A click is routed through gameVM.navigateWithMultiClickProtection. Only
 * the three healing spell types do anything when clicked. A successful heal closes the sheet and
 * advances the game by one tick. A failed cast plays an error sound and shows a toast instead.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType

class OtherSpellsAdapter(
    var playerVM: PlayerVM,
    var gameVM: GameVM,
    var fragment: OtherActionsBottomSheetFragment,
    var spells: List<SpellModel>,
) : RecyclerView.Adapter<OtherSpellsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_other_actions, parent, false)
        // Each holder gets the fragment and both view models, so a click can cast the spell and
        // close the sheet without going back through the adapter.
        return ViewHolder(this, fragment, playerVM, gameVM, view)
    }

    /**
     * The row count always matches the spells list given at construction.
     */
    override fun getItemCount() = spells.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(spells[position])
    }

    class ViewHolder(
        private val adapter: OtherSpellsAdapter,
        private val fragment: OtherActionsBottomSheetFragment,
        private val playerVM: PlayerVM,
        private val gameVM: GameVM,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        private lateinit var spell: SpellModel

        /**
         * A recycled holder is bound again with a new spell. Rebinding replaces both the button
         * text and the click listener, so a click always acts on the spell last bound to that row.
         */
        fun bind(spell: SpellModel) {
            val context = itemView.context
            this.spell = spell
            itemView.findViewById<Button>(R.id.actionButton).also {
                // The name resource is looked up from spellType. Its text is passed through
                // htmlString, so any markup in the string is rendered.
                val spellNameResId = SpellType.spellNameResId(spell.spellType)
                it.text = htmlString(context.getString(spellNameResId))
                it.setOnClickListener { _ ->
                    gameVM.navigateWithMultiClickProtection {
                        // Only PureLight, HealingLight and HealingTouch are handled. A click on
                        // any other spell type goes to the empty else branch and has no effect.
                        when (spell.spellType) {
                            SpellType.PureLight,
                            SpellType.HealingLight,
                            SpellType.HealingTouch,
                            -> {
                                // castHealSpell returns true when the cast went through. On
                                // success the sheet is dismissed first and gameTick runs after.
                                // Dismissing also resets the activity's othersShowing flag through
                                // onDismiss.
                                if (gameVM.castHealSpell(context, spell)) {
                                    fragment.dismiss()
                                    gameVM.gameTick(context)
                                } else {
                                    // On failure the sheet stays open, so the player can choose a
                                    // different action.
                                    Sound.playErrorSound(context)
                                    Toaster.toast(
                                        context,
                                        context.getString(R.string.combat_cant_cast_spell)
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }

    }
}
