/*
 * A LinearLayout that stacks its children vertically from construction on.
 */
package telnezo.yycarofdriver.ShowView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ProccessView extends LinearLayout {
    private List<Object> items = new ArrayList<>();

    public ProccessView(Context context) {
        this(context, null);
    }

    /**
     * Every constructor funnels into the three-argument one, with null attributes and style 0 when
     * built in code, so initView runs once on every creation path.
     */
    public ProccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProccessView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
    }
}
