/*
 * Base for presenters that hold an Android Context, lend it as an RxLifecycle LifecycleProvider
 * when it implements one, and release it on detach.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Presenter基类，持有Context，并在其为LifecycleProvider时提供生命周期
 */

public class ContextPresenter {
    /**
     * This is the only state; getProvider reads it on each call, so it is null after detach.
     */
    protected Context context;

    public ContextPresenter(Context context) {
        this.context = context;
    }

    /**
     * Context实现了LifecycleProvider时返回它，否则返回null
     * @return
     */
    protected LifecycleProvider getProvider() {
        if (context != null && context instanceof LifecycleProvider) {
            return (LifecycleProvider) context;
        }
        return null;
    }

    /**
     * 释放Context，设置为空。
     */
    public void detach() {
        context = null;
    }

}
