/*
 * Small shared helpers: turning HTML-like strings into styled text, picking a random list element,
 * and building colored bracketed attribute labels.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.content.Context
import android.os.Build
import android.text.Html

import com.wellerex.randomadventureroguelike2.R

import java.util.Random

@Suppress("DEPRECATION")
fun htmlString(text: String): CharSequence {
    // On API 24 and up the mode-taking overload is used. Older devices get the deprecated
    // one-argument form, which the annotation silences.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(text)
    }
}

fun <E> List<E>.random(): E? {
    // An empty list returns null instead of throwing. A new Random is created on every call.
    return if (this.size > 0) this[Random().nextInt(this.size)] else null
}

/**
 * Each symbol is wrapped in colorWhite and colorEnd, and the attribute is wrapped in colorStart
 * with colorAttribute. With the defaults, the symbols are [ and ].
 */
fun formatAttribute(context: Context, colorAttribute: Int, attribute: String, startSymbol: String = "[", endSymbol: String = "]"): String {
    return openAttribute(context, startSymbol) + colorStart(context, colorAttribute) + attribute + colorEnd() + closeAttribute(context, endSymbol)
}

private fun openAttribute(context: Context, startSymbol: String) = colorWhite(context) + startSymbol + colorEnd()

private fun closeAttribute(context: Context, endSymbol: String) = colorWhite(context) + endSymbol + colorEnd()

fun colorWhite(context: Context) = colorStart(context, R.color.white)
/**
 * The extension would compile to the same JVM signature, static htmlString(String), as the
 * top-level function. The rename avoids that clash.
 */
@JvmName("htmlStringOf") fun String.htmlString() = htmlString(this)
