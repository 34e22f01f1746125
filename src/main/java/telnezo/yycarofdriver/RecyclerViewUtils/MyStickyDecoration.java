/*
 * Group headers come from an ItemProvider: getItemText decides how items are grouped, and
 * getItemView supplies the view that is painted. getItemOffsets reserves room above each group
 * start, and onDrawOver paints the headers over the items. onDrawOver also records each header's
 * rectangle in headers, keyed by the item's position. A gesture detector, attached on the first
 * draw, matches taps against those rectangles. Instances come only from Builder, which also adapts
 * GroupListener and OnGroupClickListener to the provider and click interfaces.
 */
package telnezo.yycarofdriver.RecyclerViewUtils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import telnezo.yycarofdriver.RecyclerViewUtils.adapter.ItemClickListener;
import telnezo.yycarofdriver.RecyclerViewUtils.adapter.ItemProvider;
import telnezo.yycarofdriver.RecyclerViewUtils.listener.GroupListener;
import telnezo.yycarofdriver.RecyclerViewUtils.listener.OnGroupClickListener;

/**
 * 分组标题：每组第一项上方留出height画该组的标题View（组名与前一项不同即为新组）。
 * sticky时当前组的标题固定在列表顶部，下一组的标题到来时把它顶上去；点击标题回调所属项的位置。
 */
public class MyStickyDecoration extends RecyclerView.ItemDecoration {
    private ItemProvider provider;
    private int height;
    private boolean sticky;
    private ItemClickListener clickListener;
    // 本次绘制出的标题区域，按所属项的位置存放，点击时据此判断
    private SparseArray<Rect> headers = new SparseArray<>();
    /**
     * Keeps the touch listener to a single registration, although onDrawOver runs on every frame.
     */
    private boolean touchAdded;

    private MyStickyDecoration(ItemProvider provider, int height) {
        this.provider = provider;
        this.height = height;
    }

    /**
     * Null text means no group, so such an item never starts one; position 0 with text always
     * does. For example, the texts A, A, null, B give group starts at 0 and 3.
     */
    private boolean isGroupStart(int position) {
        String name = provider.getItemText(position);
        return name != null && (position == 0 || !name.equals(provider.getItemText(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no current adapter position gets no offset.
        if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
            outRect.top = height;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draw time is the first point where the decoration holds its RecyclerView, so the click
        // detector is attached here.
        addTouchListener(parent);
        // The previous frame's rectangles are dropped, so a tap can only match headers that are
        // drawn now.
        headers.clear();
        // Each header spans the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || provider.getItemText(position) == null) continue;
            // Only the first visible child can carry the pinned header. It carries it even in the
            // middle of a group, showing the header for its own position.
            boolean stick = sticky && i == 0;
            if (!stick && !isGroupStart(position)) continue;
            // The pinned header's bottom is never less than height, so the header stays fully
            // visible at the top. With height 40, a child top of -30 gives a bottom of 40, while a
            // top of 60 gives 60, placing the header right above the item.
            int bottom = stick ? Math.max(height, child.getTop()) : child.getTop();
            // 下一项是新组时，固定的标题随本项底边一起被顶上去
            if (stick && isGroupStart(position + 1) && child.getBottom() < bottom) {
                // With height 40 and the child's bottom at 20, the header is drawn from -20 to 20,
                // half of it scrolled out.
                bottom = child.getBottom();
            }
            View header = provider.getItemView(position);
            // A null view draws nothing and records no click rectangle for this position.
            if (header == null) continue;
            // The header is measured and laid out to exactly this width and height at its own
            // origin. The canvas is then shifted, because draw paints from the view's origin.
            header.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, right - left, height);
            // save and restore keep the shift from leaking into the next header or other drawing.
            c.save();
            c.translate(left, bottom - height);
            header.draw(c);
            c.restore();
            // The rectangle is in list coordinates, the same ones the MotionEvent uses, and
            // onSingleTapUp hands its key, the item position, to the click listener.
            headers.put(position, new Rect(left, bottom - height, right, bottom));
        }
    }

    private void addTouchListener(RecyclerView parent) {
        // With no click listener nothing is attached, and touchAdded stays false.
        if (touchAdded || clickListener == null) return;
        touchAdded = true;
        final GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < headers.size(); i++) {
                    if (headers.valueAt(i).contains((int) e.getX(), (int) e.getY())) {
                        clickListener.onItemClick(headers.keyAt(i));
                        return true;
                    }
                }
                return false;
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The detector returns true only when a single tap lands on a recorded header. The
                // RecyclerView then intercepts the gesture, so the item under the header does not
                // also get the tap. Other touches pass through to scrolling and item clicks.
                return detector.onTouchEvent(e);
            }
        });
    }

    /**
     * Holds one decoration from init onward, and each setter writes into it directly.
     */
    public static class Builder {
        private MyStickyDecoration decoration;

        private Builder(ItemProvider provider, int height) {
            decoration = new MyStickyDecoration(provider, height);
        }

        public static Builder init(ItemProvider provider, int height) {
            return new Builder(provider, height);
        }

        /**
         * Forwards name and view calls unchanged, so a null group name still means no group.
         */
        public static Builder init(final GroupListener listener, int height) {
            return new Builder(new ItemProvider() {
                @Override
                public String getItemText(int position) {
                    return listener.getGroupName(position);
                }

                @Override
                public View getItemView(int position) {
                    return listener.getGroupView(position);
                }
            }, height);
        }

        public Builder setSticky(boolean sticky) {
            decoration.sticky = sticky;
            return this;
        }

        public Builder setOnGroupClickListener(ItemClickListener listener) {
            decoration.clickListener = listener;
            return this;
        }

        /**
         * Wraps the group callback so the decoration calls it with the header item's position.
         */
        public Builder setOnGroupClickListener(final OnGroupClickListener listener) {
            return setOnGroupClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    listener.onClick(position);
                }
            });
        }

        /**
         * Returns the same instance on every call, so setters used after build still change a
         * decoration already added to a list.
         */
        public MyStickyDecoration build() {
            return decoration;
        }
    }
}
