/*
 * Builds one random potion for a given level, choosing the kind by a single weighted roll.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ExperiencePotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.HealPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ManaPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType

import java.util.Random

class PotionGenerator {
    companion object {
        fun generateRandomPotion(level: Long): Item {
            var newItem: Item
            // The roll falls in 0..999. 0–599 gives heal (60%), 600–799 gives mana (20%), 800–974
            // gives temporary (17.5%) and 975–999 gives experience (2.5%).
            val randomPotion = Random().nextInt(1000)
            newItem = when {
                randomPotion < 600 -> {
                    // `toInt()` truncates the Long level, so values outside the Int range wrap.
                    HealPotionModel(level = level.toInt())
                }
                randomPotion < 800 -> {
                    ManaPotionModel(level = level.toInt())
                }
                randomPotion < 975 -> {
                    // The temporary effect type is picked uniformly from all `TemporaryPotionType`
                    // values.
                    TemporaryPotionModel(level = level.toInt(), potionType = TemporaryPotionType.values().random())
                }
                else -> ExperiencePotionModel(level = level.toInt())
            }
            return newItem
        }
    }
}
