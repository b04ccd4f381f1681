// Stand-in for me.everything.android.ui.overscroll.OverScrollDecoratorHelper (over-scroll bounce effect, not served by any registry): the view keeps its own over-scroll.
package me.everything.android.ui.overscroll;

import android.widget.ScrollView;

public class OverScrollDecoratorHelper {
    /** The bounce is a visual effect only; the scroll view scrolls as before. */
    public static void setUpOverScroll(ScrollView scrollView) {
    }
}
