/*
 * Contract for submitting a car's photos for an order and status. It takes a concurrent map of
 * photo URLs keyed by integer, damage, precious and retry flags, separate damage and precious URL
 * lists, a lifecycle provider and a result listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import telnezo.yycarofdriver.DriveOkhttp.api.view.CarPicsListener;

public interface CarPicsRequester {
    void submitCarPics(ConcurrentHashMap<Integer, String> carUrls,
                    boolean damage,
                    boolean precious,
                    boolean retry,
                    List<String> damageUrls,
                    List<String> preciousUrls,
                    String orderNo,
                    String status,
                    LifecycleProvider provider,
                    CarPicsListener callback);
}
