/*
 * Plain record of one monster's stats, actions, descriptive tags and movement flags; actions is
 * nullable, so readers must handle null as well as an empty list.
 */
package com.wellerex.randomadventureroguelike2.game.game.data.monster

data class MonsterEntity(
    val index: Int,
    val name: String,
    val challengeRating: Int,
    val health: Int,
    val mana: Int,
    val attack: Int,
    val defense: Int,
    val intelligence: Int,
    val speed: Int,
    val actions: List<MonsterAction>?,
    val alignment: String,
    val size: String,
    val type: String,
    val canSwim: Boolean,
    val canWalk: Boolean,
    val canBurrow: Boolean,
    val canClimb: Boolean,
    val canFly: Boolean
)
