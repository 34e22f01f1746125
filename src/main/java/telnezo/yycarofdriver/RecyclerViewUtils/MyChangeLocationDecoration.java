/*
 * Adds bottomSpacing below each row of a vertical list except the last; horizontal lists get no
 * offset.
 */
package telnezo.yycarofdriver.RecyclerViewUtils;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MyChangeLocationDecoration extends RecyclerView.ItemDecoration {
    private  int bottomSpacing;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a LinearLayoutManager or a subclass; other managers make it throw. With
        // five items, positions 0 to 3 get the spacing and 4 does not.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // vertical lists get spacing below every item except the last one
        if(linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL && parent.getChildAdapterPosition(view) != linearLayoutManager.getItemCount()-1){
            outRect.bottom = bottomSpacing;
        }
    }
}
