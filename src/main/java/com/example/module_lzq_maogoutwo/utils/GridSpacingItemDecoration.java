/*
 * RecyclerView decoration that spaces grid items by adapter position, assuming positions fill rows
 * left to right with spanCount items per row. It splits spacing between neighbouring cells so that
 * each gap between columns adds up to spacing. The three-argument constructor chooses whether the
 * outer edges also get spacing. The four-argument one turns on a mode with no outer side spacing
 * and a separate bottom margin on the last row only.
 */
package com.example.module_lzq_maogoutwo.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean isSpecMode = false;
    private int bottomMargin;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, int bottomMargin, boolean spec) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.isSpecMode = spec;
        this.bottomMargin = bottomMargin;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Column and row are derived from position alone, so the layout holds only while every
        // item takes one cell.
        int column = position % spanCount;
        int row = position / spanCount;
        if (isSpecMode) {
            // 不包括边上间距，最后一行使用底部边距
            int itemCount = parent.getAdapter().getItemCount();
            // Index of the last row; for 7 items in 3 columns it is 6 / 3 = 2, so position 6 gets
            // the bottom margin.
            int endRow = (itemCount - 1) / spanCount;

            // With spanCount 3 and spacing 30, the columns get left/right offsets of 0/20, 10/10
            // and 20/0, so each inner gap is 20 + 10 = 30 and the outer edges stay 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }

            if (row == endRow) {
                outRect.bottom = bottomMargin;
            } else {
                outRect.bottom = 0;
            }

        } else {
            if (includeEdge) {
                // 包括边上边距
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                // Only the first row gets top spacing, and every row gets bottom spacing, so rows
                // end up one spacing apart.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // 不包括边上间距
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }

            }
        }
    }
}
