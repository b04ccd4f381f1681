/*
 * Turns a current/total stat pair into a display color, and builds font tags that color HTML text.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.content.Context
import android.graphics.Color
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable

fun getHealthColor(currentHealth: Long, totalHealth: Long): Int {
    // Green follows current health and red follows missing health, so 50 of 100 gives rgb(127,
    // 127, 0).
    val r = (255 * currentHealth / totalHealth).toInt()
    val g = (255 * (totalHealth - currentHealth) / totalHealth).toInt()
    return Color.rgb(g, r, 0)
}

fun getHungerColor(currentHunger: Long, totalHunger: Long): Int {
    // Red runs from 155 when empty to 255 when full, so 50 of 100 gives 205.
    val r = (155 + 100 * currentHunger / totalHunger).toInt()
    return Color.rgb(r, 0, 0)
}

fun getManaColor(currentMana: Long, totalMana: Long): Int {
    // Doubling makes blue reach 255 at half mana, so 25 of 100 gives 127.
    val b = (2 * 255 * currentMana / totalMana).coerceAtMost(255).toInt()
    return Color.rgb(50, 50, b)
}

fun colorStart(context: Context, colorId: Int) = "<font color=\"${Namable.hexColorFromColorId(context, colorId)}\">"
fun colorEnd() = "</font>"
/**
 * The JVM name differs because this compiles to the same signature as colorStart(Context, Int).
 */
@JvmName("colorStartOf") fun Context.colorStart(colorId: Int) = colorStart(this, colorId)
@JvmName("colorEndOf") fun Context.colorEnd(): String = com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd()
