/*
 * Enumerates the advantage kinds, RANDOM among them, that Advantages.LIST describes.
 */
package com.wellerex.randomadventureroguelike2.game.newgame

enum class AdvantageType {
    RANDOM, WARRIOR, RANGER, WIZARD, CLERIC, PET_MASTER, WORKER, ALCHEMIST, BLACKSMITH, NOBLE, LIBRARIAN
}
