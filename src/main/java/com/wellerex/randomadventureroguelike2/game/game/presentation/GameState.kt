/*
 * Enumerates six game states; JOURNEY, CRAFTING, DUNGEON and QUESTS share names with GameScreen
 * values.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

enum class GameState { JOURNEY, SHOP, COMBAT, CRAFTING, DUNGEON, QUESTS }
