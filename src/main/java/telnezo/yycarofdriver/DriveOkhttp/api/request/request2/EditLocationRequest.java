/*
 * Updates a saved address by packing the two address lines, the coordinates, the name and the
 * numeric id into one EditLocationBean, which goes through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.EditLocationBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.EditLocationRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.EditLocationListener;

/**
 * 编辑常用地点: PUT account/address/receive/edit
 */
public class EditLocationRequest extends BaseRequest implements EditLocationRequester {

    @Override
    public void editLocation(String address, String address2, double lat, double lng, String name, int id,
                          LifecycleProvider provider, final EditLocationListener listener) {
        // The arguments reach the bean constructor in the same order the method takes them.
        // Swapping lat and lng, or the two address strings, would not be caught by the compiler.
        send(api().editReceiveAddress(new EditLocationBean(address, address2, lat, lng, name, id)), provider, listener,
                listener::onSuccess, listener::onError);
    }
}
