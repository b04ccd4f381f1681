/*
 * A shortcut click action that starts casting a spell: it hands the combat view model the spell
 * together with the current player's skill matching the spell's magic type.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context

import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

import kotlin.jvm.internal.Ref

private class SpellShortcutClick(
    private val spell: SpellModel,
    private val combatVM: CombatVM,
    private val color: Ref.IntRef,
    private val context: Context,
    private val text: Ref.ObjectRef<String>,
    private val function: Ref.ObjectRef<() -> Unit>,
    private val gameVM: GameVM,
    private val textField: ObservableField<*>,
    private val shortcutNumber: Int
) : () -> Unit {
    override fun invoke() {
        // SkillType.from can yield null for a magic type with no matching skill; then null is
        // passed as the skill and getSkill is never called.
        combatVM.onPreCast(
            context,
            spell,
            SkillType.from(spell.spellType.magicType)?.let { gameVM.currentPlayer().getSkill(it) }
        )
    }
}
