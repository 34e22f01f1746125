/*
 * Fragment base with RxLifecycle support that keeps at most one loading dialog open: showLoading
 * closes any current one before showing a new one with the given text.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import com.trello.rxlifecycle2.components.support.RxFragment;

import telnezo.yycarofdriver.ShowView.LoadingView;

public class BaseFragment extends RxFragment {

	private LoadingView loadingView;

	protected void showLoading(String result) {
		dismissLoading();
		loadingView = new LoadingView(getActivity(), result);
		loadingView.show();
	}

	protected void dismissLoading() {
		if (null != loadingView) {
			loadingView.dismissLoading();
			loadingView = null;
		}
	}


}
