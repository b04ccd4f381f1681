/*
 * Describes equipment that can be held: a mutable `wielding` flag, a stats block, and a full name
 * computed with the player in view.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.StatsModel

interface Wieldable : Equipment {
    var wielding: Boolean
    val stats: StatsModel

    override fun getCompleteNameWithPlayer(context: Context, playerModel: PlayerModel): String
}
