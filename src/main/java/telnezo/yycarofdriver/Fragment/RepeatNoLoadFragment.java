/*
 * Base fragment that records whether it is visible to the user and calls an overridable lazyLoad
 * hook on every visibility change. It also keeps at most one loading dialog open at a time and can
 * put an empty-list footer under an order adapter. Subclasses combine userVisible with their own
 * readiness flags inside lazyLoad to decide whether to fetch.
 */
package telnezo.yycarofdriver.Fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxFragment;

import telnezo.yycarofdriver.Adapter.DriveReceiveOrderAdapter;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.LoadingView;
import telnezo.yycarofdriver.Utils.ToastUtils;

public class RepeatNoLoadFragment extends RxFragment {
    protected boolean userVisible = false;
    private LoadingView loadingView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set before lazyLoad runs, so the hook always sees the visibility it was just given.
        userVisible = isVisibleToUser;
        lazyLoad();
    }

    // 部分子类重写此方法，实现仅加载一次
    public void lazyLoad() {
    }

    protected void setEmptyView(DriveReceiveOrderAdapter adapter, Context context,
                                RecyclerView todayRecyclerView) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cz, todayRecyclerView, false);
        adapter.setFooterView(view);
    }

    protected void showLoading(String text) {
        // Dismissing the old dialog first means the field never drops its reference to a dialog
        // that is still showing.
        hideLoading();
        loadingView = new LoadingView(getContext(), text);
        loadingView.show();
    }

    protected void hideLoading() {
        // The null check makes repeated calls harmless, and clearing the field lets the next
        // showLoading start fresh.
        if (loadingView != null) {
            loadingView.dismissLoading();
            loadingView = null;
        }
    }

    @Override
    public void onPause() {
        ToastUtils.cancelToast();
        super.onPause();
    }

}
