/*
 * Holds one selectable language: its display name, translator credit and locale code.
 */
package com.wellerex.randomadventureroguelike2.game.settings

data class LanguageModel(val name: String, val translator: String, val locale: String)
