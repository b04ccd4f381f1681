/*
 * Shows a list of weapon skill items in a RecyclerView, with one row for each item. The adapter
 * gives every holder the same view models and fragment, and binds each row by its position in
 * weaponSkillList. A known skill shows its name and icon, an info button and an add-shortcut
 * button, plus a use button during combat. An unknown skill shows question marks and hides all
 * three buttons. Assigning a shortcut stores it on the current player's slot 1 or 2, refreshes
 * combat shortcuts when in combat, reports the result through gameVM and then dismisses the
 * fragment.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatShortcut
import com.wellerex.randomadventureroguelike2.game.combat.CombatShortcutType
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showAddShortcutDialog
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.WeaponSkill
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

import kotlinx.android.synthetic.main.item_weapon_skills_list.view.*

import timber.log.Timber

/**
 * Each count and bind reads weaponSkillList directly, so after the list is replaced the
 * RecyclerView only shows the change once one of its notify methods is called.
 */
class SkillsBottomSheetAdapter(
    var playerVM: PlayerVM,
    var gameVM: GameVM,
    var skillsVM: SkillsVM,
    var fragment: SkillsBottomSheetFragment,
    var weaponSkillList: List<WeaponSkillItem>,
    var combatVM: CombatVM
) : RecyclerView.Adapter<SkillsBottomSheetAdapter.ItemHolder>() {

    /**
     * Every row inflates the same layout whatever the viewType; attachToRoot is false because the
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(
            this,
            fragment,
            playerVM,
            gameVM,
            skillsVM,
            inflater.inflate(R.layout.item_weapon_skills_list, parent, false),
            combatVM
        )
    }

    /**
     * An empty list produces zero rows.
     */
    override fun getItemCount(): Int = weaponSkillList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(weaponSkillList[position])
    }

    /**
     * Holds the view models and the fragment so the click listeners set up in bind can reach them.
     */
    class ItemHolder(private val adapter: SkillsBottomSheetAdapter,
                     internal val fragment: SkillsBottomSheetFragment,
                     private val playerVM: PlayerVM,
                     internal val gameVM: GameVM,
                     private val skillsVM: SkillsVM,
                     itemView: View,
                     internal val combatVM: CombatVM
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Assigned by bind before any listener is installed, so the listeners never read it
         * uninitialised.
         */
        private lateinit var weaponSkillItem: WeaponSkillItem

        fun bind(weaponSkillItem: WeaponSkillItem) {
            this.weaponSkillItem = weaponSkillItem
            itemView.apply {

                val ctx = context
                // In this branch weaponSkill is dereferenced with !!, so an item marked known with
                // a null weaponSkill throws here.
                if (weaponSkillItem.known) {
                    skillNameTextView.text = weaponSkillItem.weaponSkill!!.getCompleteName(ctx).htmlString()
                    skillImageView.setImageResource(WeaponSkill.iconResId(weaponSkillItem.weaponSkill))

                    skillInfoButton.visibility = View.VISIBLE
                    skillInfoButton.setOnClickListener {
                        Sound.playSelectSound(ctx)
                        // The dialog body joins the description and the stats text with an HTML
                        // line break.
                        ctx.showBasicDialog(
                            weaponSkillItem.weaponSkill!!.getSimpleName(ctx),
                            weaponSkillItem.weaponSkill!!.getDescription(ctx) + "<br/>" + weaponSkillItem.weaponSkill!!.getStatsDescription(ctx)
                        )
                    }

                    // The use button is shown and given a listener only while the game state is
                    // COMBAT.
                    if (gameVM.gameState == GameState.COMBAT) {
                        skillUseButton.visibility = View.VISIBLE
                        skillUseButton.setOnClickListener {
                            Sound.playSelectSound(ctx)
                            // Casting is refused through a toast, rather than silently, when
                            // canCast returns false.
                            if (combatVM.canCast(weaponSkillItem.weaponSkill)) {
                                combatVM.onSkillUsed(ctx, weaponSkillItem.weaponSkill, fragment)
                            } else {
                                Toaster.toast(ctx, ctx.getString(R.string.combat_cant_cast_skill))
                            }
                        }
                    }
                    skillAddShortcutButton.visibility = View.VISIBLE
                    skillAddShortcutButton.setOnClickListener {gameVM.navigateWithMultiClickProtection {
                        Sound.playSelectSound(ctx)
                        // The callback receives the chosen slot. Only 1 and 2 store a shortcut;
                        // any other number skips the store but still toasts and dismisses.
                        ctx.showAddShortcutDialog(gameVM) { shortcutNumber ->
                            when (shortcutNumber) {
                                1 -> gameVM.currentPlayer().setShortcut1(CombatShortcut(CombatShortcutType.WEAPON_SKILL, weaponSkill = weaponSkillItem.weaponSkill))
                                2 -> gameVM.currentPlayer().setShortcut2(CombatShortcut(CombatShortcutType.WEAPON_SKILL, weaponSkill = weaponSkillItem.weaponSkill))
                            }
                            if (gameVM.gameState == GameState.COMBAT) {
                                // A failing refresh is only logged, so the toast and the dismiss
                                // below still run.
                                try {
                                    combatVM.setupShortcuts(ctx)
                                } catch (e: Exception) {
                                    Timber.e(e, "Exception refreshing combat shortcuts!")
                                }
                            }
                            // The format arguments are the skill's simple name and the slot
                            // number, for example a skill placed in slot 2.
                            gameVM.toastAndOutput(context, context.getString(R.string.shortcut_toast, weaponSkillItem.weaponSkill!!.getSimpleName(ctx), shortcutNumber))

                            // Closes the sheet once the shortcut is assigned.
                            fragment.dismiss()
                        }
                    }}

                } else {
                    skillNameTextView.text = ctx.getString(R.string.collection_question_marks)
                    skillImageView.setImageResource(R.drawable.icon_question_mark)

                    // All three buttons are hidden, so a recycled row that last showed a known
                    // skill leaves no listener reachable.
                    skillInfoButton.visibility = View.GONE
                    skillUseButton.visibility = View.GONE
                    skillAddShortcutButton.visibility = View.GONE
                }
            }
        }
    }
}
