package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderListener;

public interface OrderRequester {
    void createOrder(String startDate,
                    String throughOrderId,
                    String address,
                    List<String> arrangeOrderTypes,
                    LifecycleProvider provider,
                    OrderListener listener);
}
