/*
 * Sets the contract every equipment item meets: it can be initialised, given a rarity and levelled
 * up. It exposes its stats model and material type, and it builds a display name that also depends
 * on the player.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.StatsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

interface Equipment {
    fun initialise()
    fun setupRarity(randomRarity: Rarity)
    fun increaseLevel()
    val theStatsModel: StatsModel
    fun getCompleteNameWithPlayer(context: Context, playerModel: PlayerModel): String
    /**
     * An alternative to initialise() that also receives a skill model, a Context and the game view
     * model.
     */
    fun initialiseWithBlacksmithBonus(skillModel: SkillModel, context: Context, gameVM: GameVM)
    val theMaterialType: MaterialType
}
