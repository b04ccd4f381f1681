/*
 * Stateless context callback whose invoke accepts the context and returns with no effect.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context

internal object TickMonstersCallback : (Context) -> Unit {
    override fun invoke(ctx: Context) {
    }
}
