/*
 * Enumerates the thirteen game screens, from JOURNEY through DUNGEON, in declaration order.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

enum class GameScreen { JOURNEY, INVENTORY, EQUIPMENT, STATUS, SKILLS, SPELLS, PETS, CRAFTING, QUESTS, MAP, WORLD, SETTINGS, DUNGEON }
