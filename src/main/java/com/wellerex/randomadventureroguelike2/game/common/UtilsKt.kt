/*
 * Tests whether one Char lies in fixed symbol ranges. The Char becomes a one-character string, so
 * the loop runs once.
 */
package com.wellerex.randomadventureroguelike2.game.common

fun Char.isEmoji(): Boolean {
    val charString = this.toString()
    var ch: Char
    for (index in 0 until charString.length) {
        ch = charString[index]
        when {
            // Both pair branches need index + 1 < length, which a single Char never meets, so the
            // else branch decides.
            ch in '\uD800'..'\uDBFF' && index + 1 < charString.length -> {
                val codePoint =
                    (ch - '\uD800') * 0x400 + (charString[index + 1] - '\uDC00') + 0x10000
                if (codePoint in 0x1D000..0x1F77F) return true
            }
            ch.isHighSurrogate() && index + 1 < charString.length -> {
                val nextChar = charString[index + 1]
                if (nextChar == '\u20e3') return true
            }
            else -> {
                when (ch) {
                    in '\u2100'..'\u27FF',
                    in '\u2B05'..'\u2B07',
                    in '\u2934'..'\u2935',
                    in '\u3297'..'\u3299',
                    '\u00A9', '\u00AE', '\u303D', '\u3030', '\u2B55', '\u2B1C',
                    '\u2B1B', '\u2B50' -> return true
                }
            }
        }
    }
    return false
}
