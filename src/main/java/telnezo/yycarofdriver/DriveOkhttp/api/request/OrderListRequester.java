package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import telnezo.yycarofdriver.DriveOkhttp.api.view.CarPicUpdateCallback;

public interface OrderListRequester {
    void fetchOrders(ConcurrentHashMap<Integer, String> statusMap,
                    boolean oneKey,
                    boolean accurateMatch,
                    boolean authToken,
                    List<String> status,
                    List<String> payloadTypes,
                    String startDate,
                    String endDate,
                    LifecycleProvider provider,
                    CarPicUpdateCallback callback);
}
