/*
 * Completes an order and submits its handover photos. The photo URLs, keyed by slot, are sorted by
 * key, numbered from 1 and sent with the order number in a DrivePicBean.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualCompleteBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrivePicBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.request.OrderStatusRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderStatusListener;

/**
 * 完成订单并提交交车照片(type "LEAVE", site 按顺序 1, 2): POST order/driver/complete
 */
public class UploadOrderPicturesRequest extends BaseRequest implements OrderStatusRequester {

    @Override
    public void updateOrder(QueryOrderInfo.OrderInfo info, ConcurrentHashMap<Integer, String> photoUrls,
                            LifecycleProvider provider, final OrderStatusListener listener) {
        List<AnnualCompleteBean.AnnualCompletePic> pics = new ArrayList<>();
        // The TreeMap copy orders the URLs by ascending key, and the keys themselves are dropped.
        // For example, keys 3 and 7 become sites "1" and "2".
        for (String url : new TreeMap<>(photoUrls).values()) {
            pics.add(new AnnualCompleteBean.AnnualCompletePic("", String.valueOf(pics.size() + 1), "LEAVE", url));
        }
        // Only the order number is taken from info; no other field of the order object is sent.
        send(api().completeOrder(new DrivePicBean(info.getOrderNo(), pics)), provider, listener,
                listener::onSuccess, listener::onError);
    }
}
