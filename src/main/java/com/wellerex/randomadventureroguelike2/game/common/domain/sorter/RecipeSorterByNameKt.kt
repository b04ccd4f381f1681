/*
 * Lets any two CharSequences be compared lexicographically by their String forms.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

internal fun CharSequence.compareTo(charSequence: CharSequence): Int {
    return this.toString()
        .compareTo(charSequence.toString())
}
