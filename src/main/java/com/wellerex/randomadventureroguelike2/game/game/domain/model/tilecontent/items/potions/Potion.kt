/*
 * Declares the two actions every potion supports: a reroll with an alchemist skill bonus, and
 * drinking to apply its effect.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

interface Potion {

    fun addAlchemistBonus(skillModel: SkillModel, context: Context, gameVM: GameVM)
    fun quaff(context: Context, gameVM: GameVM)
}
