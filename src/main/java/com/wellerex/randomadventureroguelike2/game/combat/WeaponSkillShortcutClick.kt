/*
 * A shortcut click action for a weapon skill: it asks the combat view model whether the skill can
 * be used now, and either uses it or shows a toast saying it cannot be cast.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context

import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.WeaponSkill

import kotlin.jvm.internal.Ref

private class WeaponSkillShortcutClick(
    private val weaponSkill: WeaponSkill,
    private val combatVM: CombatVM,
    private val color: Ref.IntRef,
    private val context: Context,
    private val text: Ref.ObjectRef<String>,
    private val function: Ref.ObjectRef<() -> Unit>,
    private val textField: ObservableField<*>,
    private val shortcutNumber: Int
) : () -> Unit {
    override fun invoke() {
        if (combatVM.canCast(weaponSkill)) {
            combatVM.onSkillUsed(context, weaponSkill)
        } else {
            // A refusal changes no state; the player only sees the localized message.
            Toaster.toast(context, context.getString(R.string.combat_cant_cast_skill))
        }
    }
}
