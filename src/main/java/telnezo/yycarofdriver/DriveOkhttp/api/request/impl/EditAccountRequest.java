/*
 * Adds or updates the driver's withdrawal account. A flag kept in shared preferences picks one of
 * two API calls, and both calls carry the same AddAccountBean built from the account and type
 * code.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AddAccountBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.EditAccountRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.EditAccountListener;
import telnezo.yycarofdriver.Utils.SharedPrefs;

/**
 * 绑定提现账户: 已绑定(SharedPrefs "IsEdit")时 PUT user/finance/update, 否则 POST user/finance/add
 */
public class EditAccountRequest extends BaseRequest implements EditAccountRequester {

    @Override
    public void editAccount(String account, String typeCode, LifecycleProvider provider, final EditAccountListener listener) {
        AddAccountBean bean = new AddAccountBean(account, typeCode);
        // "IsEdit" defaults to false, so the add call is used when nothing is stored. The cast
        // expects the stored value to be a Boolean.
        send((Boolean) SharedPrefs.getInstance().get("IsEdit", false) ? api().updateFinance(bean) : api().addFinance(bean),
                provider, listener, listener::onSuccess, listener::onError);
    }
}
