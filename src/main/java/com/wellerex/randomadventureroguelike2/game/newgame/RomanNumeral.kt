/*
 * Converts an integer to a Roman numeral greedily, taking the largest keys of numberNumeral first.
 */
package com.wellerex.randomadventureroguelike2.game.newgame

object RomanNumeral {

    /**
     * Keys 1 to 9 let a remainder of 4 to 9 match one whole token. Key 0 maps to an empty string
     * for the final divisor-1 lookup.
     */
    val numberNumeral = mapOf(
        0 to "",
        1 to "I",
        2 to "II",
        3 to "III",
        4 to "IV",
        5 to "V",
        6 to "VI",
        7 to "VII",
        8 to "VIII",
        9 to "IX",
        10 to "X",
        40 to "XL",
        50 to "L",
        90 to "XC",
        100 to "C",
        400 to "CD",
        500 to "D",
        900 to "CM",
        1000 to "M"
    )

    /**
     * Utility func to convert decimal numbers to Roman numerals.
     */
    fun value(input: Int): String {
        // Folds over the nonzero keys from largest to smallest, carrying (amount covered so far,
        // numeral so far). For 1994 this picks M, CM, XC and then IV at key 4, giving MCMXCIV.
        return numberNumeral.keys
            .filter { it != 0 }
            .sortedDescending()
            .fold(0 to ""
            ) { a, b ->
                convert(input, a, b)
            }
            .second
    }


    /**
     * Appends as many copies of the divisor's numeral as fit into the rest of input. The divisor 1
     * instead looks its count up directly; by then the remainder is 0 or 1.
     */
    private fun convert(input: Int, previous: Pair<Int, String>, divisor: Int): Pair<Int, String> {
        require(divisor != 0)
        var result = previous.second

        val count = (input - previous.first) / divisor

        result = when {
            divisor == 1 -> result + numberNumeral[count]
            1 <= count -> (1..count).fold(result) { r, _ -> r + numberNumeral[divisor] }
            else -> result
        }

        return previous.first + count * divisor to result

    }

}
