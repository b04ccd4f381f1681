/*
 * Read-only contract for a monster's identity, defeat rewards, current and maximum health and
 * mana, combat stats and attacking state.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters

interface IMonster {

    val level: Int

    val name: String

    val experienceGiven: Int

    val goldGiven: Int

    val currentHealth: Int

    val totalHealth: Int

    val currentMana: Int

    val totalMana: Int

    val attack: Int

    val defense: Int

    val intelligence: Int

    val speed: Int

    val isAttackingPlayer: Boolean

}
