/*
 * Holds the HTML line break that MapCreator puts between map rows.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.other.strings

object HtmlStrings {
    const val SEPARATOR = "<br/>"
}
