/*
 * A RecyclerView with only the layout-inflation constructor. It is declared in XML and otherwise
 * behaves unchanged.
 */
package telnezo.yycarofdriver.RecyclerViewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 布局里用的列表控件（接单列表、提现列表），行为同RecyclerView
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
