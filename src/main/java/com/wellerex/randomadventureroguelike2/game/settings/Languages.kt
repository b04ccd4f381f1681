/*
 * Defines the fixed set of supported languages as LanguageModel constants, with English as the
 * default.
 */
package com.wellerex.randomadventureroguelike2.game.settings

class Languages {
    companion object {
        const val LANGUAGE_ENGLISH = "English"
        const val LANGUAGE_SPANISH = "Español"
        const val LANGUAGE_RUSSIAN = "русский (Бета)"
        const val LANGUAGE_FRENCH = "Français (bêta)"
        /**
         * The locale field holds a two-letter code such as en or es.
         */
        val DEFAULT_LANGUAGE = LanguageModel(LANGUAGE_ENGLISH, "Alex Doe", "en")
        val SPANISH_LANGUAGE = LanguageModel(LANGUAGE_SPANISH, "Sam Roe", "es")
        val RUSSIAN_LANGUAGE = LanguageModel(LANGUAGE_RUSSIAN, "nick101, NickTwo", "ru")
        val FRENCH_LANGUAGE = LanguageModel(LANGUAGE_FRENCH, "Kim_moe", "fr")
        /**
         * Order of the language list; French comes before Russian here, unlike the declaration
         * order above.
         */
        val LIST = listOf(DEFAULT_LANGUAGE, SPANISH_LANGUAGE, FRENCH_LANGUAGE, RUSSIAN_LANGUAGE)
    }
}
