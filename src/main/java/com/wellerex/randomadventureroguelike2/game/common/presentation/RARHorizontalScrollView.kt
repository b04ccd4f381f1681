/*
 * Keeps one horizontal scroll offset in a companion field shared by every instance and by every
 * layout pass. It saves the offset on each scroll and reapplies it after each layout.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class RARHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * This is a single value for the whole process. A newly laid-out view of this class jumps
         * to wherever the last one was scrolled.
         */
        var prevScrollX = 0
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        scrollTo(prevScrollX, 0)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        prevScrollX = l
    }
}
