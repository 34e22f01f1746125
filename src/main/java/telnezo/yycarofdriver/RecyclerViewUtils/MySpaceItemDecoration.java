/*
 * Adds a fixed pixel gap below every item, the last one included. The left, top and right offsets
 * stay unchanged.
 */
package telnezo.yycarofdriver.RecyclerViewUtils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每一项下方留出space像素的间隔
 */
public class MySpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public MySpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
