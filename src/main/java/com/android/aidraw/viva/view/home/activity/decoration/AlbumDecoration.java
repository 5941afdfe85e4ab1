/*
 * Computes per-item offsets for a grid RecyclerView so that each column gets the same total
 * horizontal padding and the gaps between columns equal the spacing, with optional outer borders
 * of the same size. The column is the adapter position modulo spanCount. isFirstRow and isLastRow
 * decide whether an item gets a full, half or zero top and bottom offset.
 */
package com.android.aidraw.viva.view.home.activity.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.util.UIUtils;

public class AlbumDecoration extends RecyclerView.ItemDecoration {

    private int spacing;//间距
    private int spanCount;//列数
    private boolean hasBorder;//是否有边

    public AlbumDecoration(int spanCount, int spacing, boolean hasBorder) {
        this.spanCount = spanCount;
        // The spacing argument is converted through UIUtils.dip2Px once here, and every offset
        // below uses the converted value.
        this.spacing = UIUtils.dip2Px(spacing);
        this.hasBorder = hasBorder;
    }

    /**
     * @param outRect 边界
     * @param view recyclerView的itemView
     * @param parent recyclerView
     * @param state recycler 内部数据管理
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets sideSpacing = totalSpacing / spanCount of horizontal offset, split so
        // that neighbouring columns add up to spacing. For example, with spanCount 3, spacing 10
        // and a border, the total is 40 and each side share is 13. Columns get left/right 10/3,
        // 7/6 and 4/9, so the inner gaps are 3+7 and 6+4, both 10. Integer division can cost a
        // pixel at the outer edge.
        int itemCount = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // item column
        int column = position % spanCount;
        // 总间距
        int totalSpacing = (hasBorder ? spanCount + 1 : spanCount - 1) * spacing;
        // 每项所占间距
        int sideSpacing = totalSpacing / spanCount;
        // 左间距
        int leftSpacing = hasBorder ? spacing * (column + 1) - column * sideSpacing : column * (spacing - sideSpacing);
        // 每项占比 sideSpacing - 左间距
        int rightSpacing =  sideSpacing - leftSpacing;

        int topSpacing;
        int bottomSpacing;
        // Rows meet with spacing/2 on each side, so inner row gaps add up to spacing, and an odd
        // spacing loses one pixel. Outer edges get the full spacing with a border and nothing
        // without one.
        if (hasBorder) {
            topSpacing = isFirstRow(position, spanCount) ? spacing : spacing/2;
            bottomSpacing = isLastRow(position, itemCount, spanCount) ? spacing : spacing/2;
        } else {
            topSpacing = isFirstRow(position, spanCount) ? 0 : spacing/2;
            bottomSpacing = isLastRow(position, itemCount, spanCount) ? 0 : spacing/2;
        }
        outRect.set(leftSpacing, topSpacing, rightSpacing, bottomSpacing);
    }

    /**
     * 是否是最后一行
     * @param position
     * @param  itemCount 总item
     * @param  spanCount 列数
     * @return 布尔值
     */
    private boolean isLastRow(int position, int itemCount, int spanCount) {
        // 判断是否是最后一行
        int remainCount = itemCount % spanCount; // 最后一行余数
        int fullRowCount = itemCount / spanCount; // 完整的行数
        // With no partial row, the last row starts at spanCount*(fullRowCount-1): 6 items in 3
        // columns gives positions 3 and up. With 7 items, the leftover row starts at position 6.
        if (remainCount == 0) {
            return position >= spanCount * (fullRowCount - 1);
        } else {
            return position >= spanCount * fullRowCount;
        }
    }

    /**
     * 是否是第一行
     * @param position
     * @param  spanCount 列数
     * @return 布尔值
     */
    private boolean isFirstRow(int position, int spanCount) {
        // 判断是否是第一行
        return position < spanCount;
    }
}
