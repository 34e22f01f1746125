/*
 * Offsets every photo's right and bottom edges by space pixels. This leaves gaps between cells,
 * also after the last column and row.
 */
package telnezo.yycarofdriver.RecyclerViewUtils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 照片列表（网格或横向）每张照片右边和下方留出space像素的间隔
 */
public class MyTakePicDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public MyTakePicDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
