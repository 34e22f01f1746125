/*
 * Offsets the left edge of every item by a fixed number of pixels, which spaces out the items of a
 * horizontal list.
 */
package telnezo.yycarofdriver.RecyclerViewUtils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向列表每一项左边留出space像素的间隔
 */
public class ItemLeftSpaceDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public ItemLeftSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only left is set, so the first item is also offset from the start of the list.
        outRect.left = space;
    }
}
