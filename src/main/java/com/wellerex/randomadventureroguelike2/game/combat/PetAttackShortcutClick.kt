/*
 * A shortcut click action that makes the given pet attack through the combat view model, using a
 * monster action built from the pet's base attack.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context

import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.game.game.data.monster.MonsterAction
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

import kotlin.jvm.internal.Ref

private class PetAttackShortcutClick(
    private val pet: MonsterModel,
    private val combatVM: CombatVM,
    private val shortcut: CombatShortcut,
    private val color: Ref.IntRef,
    private val context: Context,
    private val text: Ref.ObjectRef<String>,
    private val function: Ref.ObjectRef<() -> Unit>,
    private val textField: ObservableField<*>,
    private val shortcutNumber: Int
) : () -> Unit {
    override fun invoke() {
        // The action is built from pet.attack alone, whereas the shortcut update passes both the
        // stored pet action's attack and its name.
        combatVM.petAttack(
            pet,
            MonsterAction(
                pet.attack
            ),
            context
        )
    }
}
