/*
 * Spaces grid items so that each row has equal outer margins and a fixed gap between columns,
 * worked out from the parent's width and the two span counts.
 */
package com.melsavo.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TestItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private int spanSize;

    public TestItemDecoration(int spanCount, int spanSize, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.spanSize = spanSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount; // item column
        int parentWidth = parent.getWidth();
        int spaceSize = parentWidth / spanSize;
        // Outer margin left over at each edge of the row
        int leftRight = (parentWidth - spacing * (spanCount - 1) - (spaceSize - spacing) * spanCount) / 2;

        if (spanCount == 1) {
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else if (column == 0) {
            outRect.left = leftRight;
            outRect.right = spacing / 2;
        } else if (column == spanCount - 1) {
            outRect.left = spacing / 2;
            outRect.right = leftRight;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }
        // Rows after the first get half the spacing on top; the first row and all bottom edges get
        // none.
        if (position >= spanCount) {
            // 不是第一行
            outRect.top = spacing / 2;
        }
    }

}
