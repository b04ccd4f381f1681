/*
 * RecyclerView decoration that paints a horizontal divider drawable beneath each attached row
 * except the last, drawn over the items after they are rendered.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellerex.randomadventureroguelike2.R;

/**
 * Simple divider
 * Draws the line_divider drawable below each item
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context) {
        // The drawable is loaded once here and reused for every row; its bounds are reset before
        // each draw.
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The divider spans the list's width inside its left and right padding; for example,
        // padding of 16 and 24 on a 400 px wide list gives a line from 16 to 376.
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height; only currently attached children are visited, so offscreen rows
            // get no divider.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            if (i < childCount - 1) // no divider after the last element
                mDivider.draw(c);
        }
    }
}
