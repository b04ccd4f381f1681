/*
 * Makes a spell book holding one random spell: first a random magic type other than NONE, then a
 * random spell of that type whose magicLevel is at most the cap, 5 by default.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.SpellBook

class SpellBookGenerator {

    fun generateSpellBook(maxMagicLevel: Int = 5): SpellBook {
        val spell = randomSpellType(maxMagicLevel)
        return SpellBook(spellType = spell)
    }

    private fun randomSpellType(magicLevel: Int): SpellType {
        val magicType = MagicType.values().toMutableList().apply { remove(MagicType.NONE) }.random()
        // If the chosen type has no spell at or under the cap, random() throws.
        return SpellType.values().filter { it.magicType == magicType }.filter { it.magicLevel <= magicLevel }.random()
    }

}
