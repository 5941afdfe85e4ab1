/*
 * Adds equal column gaps and a bottom gap under each item of a grid RecyclerView, and gives the
 * first headerCount adapter positions no offsets at all.
 */
package com.android.aidraw.viva.view.home.activity.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.util.UIUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;                                //间距
    private int spanCount;                              //列数
    /**
     * Number of leading adapter positions treated as headers; columns are counted from the first
     * position after them.
     */
    private int headerCount;

    public GridItemDecoration(int spanCount, float spacing, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = UIUtils.dip2Px(spacing);
        this.headerCount = headerCount;
    }

    /**
     * @param outRect 边界
     * @param view recyclerView的itemView
     * @param parent recyclerView
     * @param state recycler 内部数据管理
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //RecyclerView中项目的位置。
        int position = parent.getChildAdapterPosition(view);
        //由于头部布局不需要间距
        if (position < headerCount) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            // Subtracting headerCount puts the first grid item in column 0. With spanCount 3 and
            // spacing 12, the columns get left/right 0/8, 4/4 and 8/0, so every item gives up 8
            // pixels and adjacent gaps add up to 12.
            int column = (position - headerCount) % spanCount;              //当前的列数
            outRect.left = column * spacing / spanCount;                                            //左间距
            outRect.right = spacing - (column + 1) * spacing / spanCount;                          //右间距
            outRect.top = 0;                                                                        //默认上间距为0
            // Every non-header row, the last one included, gets spacing below it and none above.
            outRect.bottom = spacing;
        }
    }
}
