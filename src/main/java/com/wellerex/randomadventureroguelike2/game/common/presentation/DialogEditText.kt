/*
 * Builds a focused, horizontally centred EditText for input dialogs, with coloured text, 50 dp
 * side margins, a chosen input type and a single length filter.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.wellerex.randomadventureroguelike2.R

fun createEditText(
    context: Context,
    limitLength: Int,
    colorResId: Int = R.color.cyan,
    inputType: Int = InputType.TYPE_CLASS_TEXT
): EditText {
    val lp = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Margins are converted with the system density; for example, at density 2.0, 50 dp becomes
    // 100 px.
    lp.setMargins(dpToPx(50), 0, dpToPx(50), 0)
    val editText = EditText(context)
    editText.setTextColor(ContextCompat.getColor(context, colorResId))
    editText.layoutParams = lp
    editText.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
    editText.inputType = inputType
    limitLength(editText, limitLength)
    editText.requestFocus()
    return editText
}

/**
 * The density comes from Resources.getSystem() rather than the passed context, and the product is
 * truncated; for example, 50 dp at density 2.625 gives 131 px.
 */
private fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (dp * density).toInt()
}

/**
 * Replaces the whole filter array with one LengthFilter, so any earlier filters are dropped and
 * input beyond max_length is cut off.
 */
private fun limitLength(et: EditText, max_length: Int) {
    val filterArray = arrayOfNulls<InputFilter>(1)
    filterArray[0] = InputFilter.LengthFilter(max_length)
    et.filters = filterArray
}
/**
 * Also sets maxLines on the result; this form always uses the default text input type.
 */
@JvmName("createEditTextOf") fun Context.createEditText(maxLength: Int, colorId: Int, maxLines: Int) = createEditText(this, maxLength, colorId).also { it.maxLines = maxLines }
