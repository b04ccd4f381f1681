/*
 * Builds display strings for named tile contents by wrapping text between the markers returned by
 * colorStart and colorEnd. Implementers supply getCompleteName. formatAttribute frames a colored
 * value between white symbols, and the companion object wraps plain names.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorWhite as utilsColorWhite

interface Namable {
    fun getCompleteName(context: Context): String

    fun formatAttribute(context: Context,
                        colorAttribute: Int,
                        attribute: String,
                        startSymbol: String = "[",
                        endSymbol: String = "]"): String{
        // The result joins a white start symbol, the colored attribute and a white end symbol, and
        // colorEnd closes each colored run. With the defaults and attribute "5", this gives a
        // white "[", a colored "5" and then a white "]".
        return "${openAttribute(context, startSymbol)}${context.colorStart(colorAttribute)}${attribute}${colorEnd()}${closeAttribute(context, endSymbol)}"
    }

    private fun openAttribute(context: Context, startSymbol: String) = "${context.colorWhite()}$startSymbol${colorEnd()}"
    private fun closeAttribute(context: Context, endSymbol: String) = "${context.colorWhite()}$endSymbol${colorEnd()}"

    private fun Context.colorWhite() = this.colorStart(R.color.white)
    companion object{
        fun hexColorFromColorId(context: Context, colorId: Int): String{
            return "#${context.resources.getString(colorId).substring(3)}"
        }
        // The default color comes from the imported colorWhite helper. The one-argument overload
        // below returns the name unchanged, with no markers.
        fun formatName(context: Context, name: String, color: String = utilsColorWhite(context)): String{
            return "$color${name}${colorEnd()}"
        }
        fun formatName(name: String): String{
            return name
        }
    }
}
