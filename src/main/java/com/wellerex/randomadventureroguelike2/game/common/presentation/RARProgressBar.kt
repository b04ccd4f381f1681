package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The game's bars (health, mana, hunger, experience). Declared horizontal in the layouts.
 */
class RARProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
