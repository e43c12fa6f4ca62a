package com.example.module_lzq_maogouthree.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距装饰类<p>
 * 用于为RecyclerView的网格布局添加间距，同时支持特殊模式<p>
 * 支持两种使用模式：1. 普通模式，用于简单的间距设置；2. 特殊模式，可为最后一行设置底部边距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /** 网格的列数 */
    private int spanCount;
    /** 项目之间的基础间距 */
    private int spacing;
    /** 是否在普通模式下包含边缘间距 */
    private boolean includeEdge;
    /** 是否启用特殊间距模式 */
    private boolean isSpecMode=false;
    /** 底部边距（仅在特殊模式下使用） */
    private int bottomMargin;

    /**
     * 构造函数 - 普通模式设置<p>
     * 用于简单的网格间距设置
     * 
     * @param spanCount 网格的列数
     * @param spacing 项目之间的基础间距
     * @param includeEdge 是否包含边缘间距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        // isSpecMode keeps its default false, so this constructor always uses the normal branch.
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * 构造函数 - 特殊模式设置<p>
     * 支持精确的间距控制和底部边距设置
     * 
     * @param spanCount 网格的列数
     * @param spacing 项目之间的基础间距
     * @param isSpecMode 是否启用特殊间距模式
     * @param bottomMargin 最后一行项目的底部边距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, int bottomMargin,boolean isSpecMode) {
        // includeEdge stays false, but the special branch never reads it.
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.isSpecMode=isSpecMode;
        this.bottomMargin=bottomMargin;

    }

    /**
     * 设置项目的间距偏移量<p>
     * 该方法会在RecyclerView布局每个项目时被调用，用于计算并设置项目周围的间距
     * 
     * @param outRect 输出参数，用于设置项目的边距矩形
     * @param view 被装饰的项目视图
     * @param parent 父RecyclerView
     * @param state RecyclerView的状态信息
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取项目在适配器中的位置
        int position = parent.getChildAdapterPosition(view);
        // 计算项目在网格中的列位置
        int column = position % spanCount;
        // 计算项目在网格中的行位置
        int row = position / spanCount;
        // The special branch ignores includeEdge and never adds an outer left, right or top edge.
        if (isSpecMode){
            // 获取总项目数和最后一行的行号
            int itemCount = parent.getAdapter().getItemCount();
            // Zero-based index of the last row. With 7 items and 3 columns: (7 - 1) / 3 = 2, so
            // rows 0 to 2 exist.
            int lastRow = (itemCount - 1) / spanCount;

            // 计算左右间距（特殊处理边缘间距）
            outRect.left = spacing * column / spanCount;
            // Widths sum to spacing between neighbours. With spacing 30 and 3 columns: column 0
            // gets 0/20, column 1 gets 10/10, column 2 gets 20/0, giving 30 per gap.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            
            // 如果不是第一行，添加顶部间距
            if (position >= spanCount) {
                outRect.top = spacing;
            }
            
            // 如果是最后一行，添加特殊的底部边距
            if (row == lastRow) {
                outRect.bottom = bottomMargin;
            } else {
                // Set explicitly, so rows above the last get no bottom space; rows are separated
                // only by the top offset.
                outRect.bottom = 0;  // 其他项目不添加底部间距
            }
        }else{
            // 普通模式的间距处理
            if (includeEdge) {
                // 如果包含边缘间距，为所有项目添加基础间距
                outRect.left = spacing - column * spacing / spanCount;
                // With spacing 30 and 3 columns: column 0 gets 30/10, column 1 gets 20/20, column
                // 2 gets 10/30. Both outer edges get 30 and every inner gap gets 30.
                outRect.right = (column + 1) * spacing / spanCount;
                
                // 如果是第一行，添加顶部间距
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                // Together with the first-row top offset, every row boundary and the bottom edge
                // get the full spacing.
                outRect.bottom = spacing;  // 所有项目都添加底部间距
            } else {
                // 如果不包含边缘间距，按列位置设置不同的间距
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                
                // 如果不是第一行，添加顶部间距
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
        

    }
}
