/*
 * Fragment counterpart of ContextPresenter: it keeps a Fragment, returns it as the
 * LifecycleProvider when it implements one, and forgets it on detach.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Presenter基类，持有Fragment，并在其为LifecycleProvider时提供生命周期
 */

public class FragmentPresenter {
    /**
     * getProvider reads this on each call, so it is null after detach.
     */
    protected Fragment fragment;

    public FragmentPresenter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fragment实现了LifecycleProvider时返回它，否则返回null
     * @return
     */
    protected LifecycleProvider getProvider() {
        if (fragment != null && fragment instanceof LifecycleProvider) {
            return (LifecycleProvider) fragment;
        }
        return null;
    }

    /**
     * 释放Fragment，设置为空。
     */
    public void detach() {
        fragment = null;
    }

}
