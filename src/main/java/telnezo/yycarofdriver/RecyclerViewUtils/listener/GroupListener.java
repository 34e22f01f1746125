/*
 * Supplies the group name and header view for each adapter position to
 * MyStickyDecoration.Builder.init.
 */
package telnezo.yycarofdriver.RecyclerViewUtils.listener;

import android.view.View;

/**
 * 分组标题装饰（MyStickyDecoration）取某项所在组的组名和标题View；组名为null表示该项不属于任何组
 */
public interface GroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
