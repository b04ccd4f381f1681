/*
 * Refreshes one combat shortcut slot for a pet. If the slot still refers to this pet and holds a
 * pet action, it writes colour, label and click handler into the shared Ref holders and pushes
 * them to the combat view model; otherwise it clears the slot. The holders are shared with the
 * caller, so their new values stay visible after this runs.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.data.monster.MonsterAction
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

import kotlin.jvm.internal.Ref

private class PetShortcutUpdate(
    private val pet: MonsterModel,
    private val combatVM: CombatVM,
    private val shortcut: CombatShortcut,
    private val color: Ref.IntRef,
    private val context: Context,
    private val text: Ref.ObjectRef<String>,
    private val function: Ref.ObjectRef<() -> Unit>,
    private val textField: ObservableField<String>,
    private val shortcutNumber: Int
) : () -> Unit {
    override fun invoke() {
        // The shortcut only stays bound while it still points at the current pet
        if (pet.uniqueId == shortcut.petId) {
            val petAction = shortcut.petAction
            // When the shortcut names this pet but has no stored action, nothing changes: the slot
            // is neither filled nor cleared.
            if (petAction != null) {
                color.element = ContextCompat.getColor(context, R.color.pet)
                text.element = petAction.name
                // The lambda captures pet and the local petAction, so a later tap attacks with
                // this action's attack and name even if the shortcut's action is replaced
                // afterwards.
                function.element = {
                    combatVM.petAttack(
                        pet,
                        MonsterAction(
                            petAction.attack,
                            petAction.name
                        ),
                        context
                    )
                }
                // Passes the values just written into the holders, so the view model and the
                // holders agree.
                combatVM.setShortcutFields(
                    textField,
                    text.element,
                    shortcutNumber,
                    color.element,
                    function.element
                )
            }
        } else {
            // A petId that differs from the pet's uniqueId empties this slot number instead of
            // keeping a binding to another pet.
            combatVM.setShortcutEmpty(context, shortcutNumber)
        }
    }
}
