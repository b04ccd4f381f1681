/*
 * Shows a pet's actions as rows in a bottom sheet list, with one extra row for its normal attack
 * after the named actions. The adapter turns each position into a MonsterAction and passes it to
 * ItemHolder.bind. bind builds a colored label showing damage and mana cost, picks an icon, and
 * sets up two buttons based on the game state and on which pet is active. The use button hands the
 * action to CombatVM during combat. The shortcut button stores the action in the current player's
 * shortcut slot 1 or 2, then refreshes the combat shortcuts and closes the sheet if combat is
 * running.
 */
package com.wellerex.randomadventureroguelike2.game.pets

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
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showAddShortcutDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.data.monster.MonsterAction
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

/**
 * Every holder it creates gets the same pet, gameVM, combatVM and fragment, so all rows describe
 * one pet.
 */
class PetsBottomSheetAdapter(
    var playerVM: PlayerVM,
    var gameVM: GameVM,
    var petsVM: PetsVM,
    var fragment: PetsBottomSheetFragment,
    var pet: MonsterModel,
    var combatVM: CombatVM
) : RecyclerView.Adapter<PetsBottomSheetAdapter.ItemHolder>() {
	
	class ItemHolder(
		private val fragment: PetsBottomSheetFragment,
		private val gameVM: GameVM,
		itemView: View,
		private val combatVM: CombatVM,
		private val pet: MonsterModel
    ) : RecyclerView.ViewHolder(itemView) {
		/**
		 * Holds the action from the latest bind. Holders are recycled, so each bind overwrites it.
		 * The click listeners below capture the bind parameter rather than this field.
		 */
		private var action: MonsterAction? = null
		
		fun bind(action: MonsterAction) {
			this.action = action
			// The normal attack takes its label from a string resource. Named actions show their
			// own name.
			val actionName: String = if (isAttack(action)) {
				itemView.context.getString(R.string.pets_normal_attack)
			} else {
				action.name
			}
			val damage: Int
			val manaCost: Int
			// The normal attack costs no mana and uses getPetAttack. Other actions take damage
			// from getActionDamage and treat action.attack as their mana cost.
			if (isAttack(action)) {
				damage = pet.getPetAttack()
				manaCost = 0
			} else {
				damage = pet.getActionDamage(action)
				manaCost = action.attack
			}
			// For an action named Bite with damage 12 and cost 5, the label reads "Bite [12
			// attack] (-5 mana)", with colored spans that htmlString converts. The mana part is
			// added only when the cost is above zero.
			var actionString = "$actionName [${itemView.context.colorStart(R.color.attack)}$damage attack${colorEnd()}]"
			if (manaCost > 0) actionString += " (-${itemView.context.colorStart(R.color.mana)}$manaCost mana${colorEnd()})"
			itemView.findViewById<TextView>(R.id.actionNameTextView).text = actionString.htmlString()
			// The icon is looked up by the displayed name, so the normal attack row uses the
			// localized attack string.
			itemView.findViewById<ImageView>(R.id.actionImageView).setImageResource(MonsterActionConversor.convertToIconResourceId(actionName))
			// Outside combat the use button is set to GONE, so it takes no space in the row. The
			// listener is set again on each bind because a recycled holder may show a different
			// action.
			if (gameVM.gameState == GameState.COMBAT) {
				itemView.findViewById<Button>(R.id.petActionUseButton).visibility = View.VISIBLE
				itemView.findViewById<Button>(R.id.petActionUseButton).setOnClickListener {
					gameVM.navigateWithMultiClickProtection {
						combatVM.onPetAttackClick(
								itemView.context,
								pet,
								action,
								fragment
						)
					}
				}
			} else {
				itemView.findViewById<Button>(R.id.petActionUseButton).visibility = View.GONE
			}
			// Shortcuts can only be assigned for the active pet
			if (pet.uniqueId == gameVM.currentPlayer().activePet?.uniqueId) {
				itemView.findViewById<Button>(R.id.petActionShortcutButton).visibility = View.VISIBLE
				itemView.findViewById<Button>(R.id.petActionShortcutButton).setOnClickListener {
					gameVM.navigateWithMultiClickProtection {
						Sound.playSelectSound(itemView.context)
						// The dialog callback receives the chosen slot. Slots 1 and 2 store a
						// shortcut, and any other value stores nothing but still reaches the
						// combat check below.
						itemView.context.showAddShortcutDialog(gameVM) { spot ->
							when (spot) {
								1 -> {
									// A normal attack shortcut stores only petAttack = true and
									// the pet id. A named action's shortcut stores the
									// MonsterAction itself.
									if (isAttack(action)) {
										gameVM.currentPlayer().setShortcut1(CombatShortcut(
												CombatShortcutType.PET,
												petId = pet.uniqueId,
												petAttack = true
                                        ))
                                        // The toast names the normal attack with the
                                        // shortcut_pet_attack string, because that action has no
                                        // name of its own.
                                        gameVM.toastAndOutput(
                                            itemView.context,
                                            itemView.context.getString(
                                                R.string.shortcut_toast,
                                                itemView.context.getString(R.string.shortcut_pet_attack),
                                                spot
                                            )
                                        )
									} else {
										gameVM.currentPlayer().setShortcut1(CombatShortcut(
												CombatShortcutType.PET,
												petId = pet.uniqueId,
												petAction = action
                                        ))
                                        gameVM.toastAndOutput(
                                            itemView.context,
                                            itemView.context.getString(
                                                R.string.shortcut_toast,
                                                action.name,
                                                spot
                                            )
                                        )
									}
								}
								// Mirrors slot 1 but writes through setShortcut2.
								2 -> {
									if (isAttack(action)) {
										gameVM.currentPlayer().setShortcut2(CombatShortcut(
												CombatShortcutType.PET,
												petId = pet.uniqueId,
												petAttack = true
                                        ))
                                        gameVM.toastAndOutput(
                                            itemView.context,
                                            itemView.context.getString(
                                                R.string.shortcut_toast,
                                                itemView.context.getString(R.string.shortcut_pet_attack),
                                                spot
                                            )
                                        )
									} else {
										gameVM.currentPlayer().setShortcut2(CombatShortcut(
												CombatShortcutType.PET,
												petId = pet.uniqueId,
												petAction = action
                                        ))
                                        gameVM.toastAndOutput(
                                            itemView.context,
                                            itemView.context.getString(
                                                R.string.shortcut_toast,
                                                action.name,
                                                spot
                                            )
                                        )
									}
								}
							}
							// During combat the shortcut bar is rebuilt so the new assignment
							// shows up, then the sheet closes. Outside combat the sheet stays
							// open.
							if (gameVM.gameState == GameState.COMBAT) {
								combatVM.setupShortcuts(itemView.context)
								fragment.dismiss()
							}
						}
					}
				}
			}
		}
		
		// An action without a name stands for the pet's normal attack
		private fun isAttack(action: MonsterAction): Boolean {
			return action.name.isEmpty()
		}
	}
	
	/**
	 * The item_pet_actions layout is inflated with attachToRoot false, because the RecyclerView
	 * attaches the row itself.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
		return ItemHolder(
				fragment,
				gameVM,
				LayoutInflater.from(parent.context).inflate(R.layout.item_pet_actions, parent, false),
				combatVM,
				pet
        )
	}
	
	// One extra row for the normal attack
	override fun getItemCount(): Int {
		// A null actions list counts as zero, so the attack row is still shown. For example, three
		// actions give four rows.
		return (this.pet.actions?.size ?: 0) + 1
	}
	
	override fun onBindViewHolder(holder: ItemHolder, position: Int) {
		// Positions at or past actions.size become a new MonsterAction built from pet.attack. With
		// three actions, positions 0 to 2 bind actions[0] to actions[2] and position 3 binds the
		// normal attack.
		holder.bind(if (position >= (pet.actions?.size ?: 0)) {
			MonsterAction(pet.attack)
		} else {
			pet.actions!![position]!!
		})
	}
	
	
}
