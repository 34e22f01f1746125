/*
 * Declares updateOrder, which takes a QueryOrderInfo.OrderInfo together with photo URLs keyed by
 * integer in a ConcurrentHashMap, a map type that allows updates from several threads.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.ConcurrentHashMap;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderStatusListener;

public interface OrderStatusRequester {
    void updateOrder(QueryOrderInfo.OrderInfo info, ConcurrentHashMap<Integer, String> photoUrls,
                    LifecycleProvider provider, OrderStatusListener listener);
}
