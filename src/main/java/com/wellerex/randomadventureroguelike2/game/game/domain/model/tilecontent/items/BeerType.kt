/*
 * Strength levels of a beer, which set its name and restore fraction.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

enum class BeerType {
    Normal, Epic
}
