package com.wellerex.randomadventureroguelike2.islandengine.generator

import java.util.Random

/**
 * Builds pronounceable names from random syllables, e.g. "Taruvo" or "Skelmar".
 */
class IslandNameGenerator {

    /**
     * The name has at most maxSize letters (but always at least one syllable) and starts with a
     * capital letter.
     */
    fun generateName(kotlinRandom: Random, maxSize: Int): String {
        val name = StringBuilder()
        do {
            val syllable = syllable(kotlinRandom, name.isEmpty())
            if (name.isNotEmpty() && name.length + syllable.length > maxSize) break
            name.append(syllable)
        } while (name.length < maxSize)
        return name.toString().replaceFirstChar { it.uppercaseChar() }
    }

    /**
     * A syllable is an optional onset, a vowel and, now and then, a closing consonant.
     */
    private fun syllable(random: Random, first: Boolean): String {
        val onsetChance = if (first) 4 else 5
        val onset = if (random.nextInt(onsetChance) == 0) "" else pick(random, ONSETS)
        val coda = if (random.nextInt(4) == 0) pick(random, CODAS) else ""
        return onset + pick(random, VOWELS) + coda
    }

    private fun pick(random: Random, options: Array<String>) = options[random.nextInt(options.size)]

    companion object {
        private val ONSETS = arrayOf(
            "b", "c", "d", "f", "g", "h", "k", "l", "m", "n", "p", "r", "s", "t", "v", "z",
            "br", "dr", "gr", "kr", "tr", "th", "sh", "st", "sk", "ch", "gl", "fl"
        )
        private val VOWELS = arrayOf("a", "e", "i", "o", "u", "a", "o", "ae", "ia", "ou", "y")
        private val CODAS = arrayOf("n", "r", "l", "s", "m", "th", "nd", "rk", "x")
    }
}
