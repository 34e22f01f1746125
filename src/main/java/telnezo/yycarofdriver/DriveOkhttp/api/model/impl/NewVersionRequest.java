/*
 * Fetches the newest version list without a lifecycle binding and passes only its first entry to
 * onSuccess, so when the code is "1" the list must hold at least one entry.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import telnezo.yycarofdriver.DriveOkhttp.api.request.NewVersionRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.NewVersionListener;

/**
 * 最新版本: GET account/version/newest, 取列表第一项
 */
public class NewVersionRequest extends BaseRequest implements NewVersionRequester {

    @Override
    public void fetchNewVersion(final NewVersionListener listener) {
        send(api().newestVersion(), null, listener, bean -> listener.onSuccess(bean.getData().get(0)), listener::onError);
    }
}
