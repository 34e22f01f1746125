/*
 * Runs OrderInfoPresenter against the stub server with a callback built as a dynamic proxy. The
 * proxy records every invocation as a string, and each test compares the whole recorded sequence.
 * The cases are a request before login, a success, a server error code, an unreachable server and
 * a device with no network.
 */
package telnezo.yycarofdriver;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.QueryOrderInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.OrderInfoPresenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The network layer's one response rule, through a presenter and its callback. */
public class ResponseRuleTest extends AppTest {

    /** The callback calls, in order, for the order asked for. */
    private List<String> request(String orderNo) throws Exception {
        List<String> calls = new ArrayList<>();
        // The proxy implements every QueryOrderInfoCallback method at once and logs each call as
        // its method name plus its arguments. For example, onSuccess with a QueryOrderInfo logs
        // "onSuccess C3001", and onError(9) logs "onError [9]".
        QueryOrderInfoCallback callback = (QueryOrderInfoCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{QueryOrderInfoCallback.class}, (proxy, method, args) -> {
                    // args is null for methods with no parameters, which then log their bare name,
                    // as "onRequestStart" does.
                    Object arg = args == null ? "" : args[0] instanceof QueryOrderInfo
                            ? " " + ((QueryOrderInfo) args[0]).getData().getOrderNo() : " " + Arrays.asList(args);
                    calls.add(method.getName() + arg);
                    return null;
                });
        new OrderInfoPresenter(RuntimeEnvironment.getApplication(), callback).loadOrderInfo(orderNo);
        // The request is done when the last call is onRequestEnd, or when the first is
        // onNoNetwork. The no-network path records only that one call.
        await(() -> calls.get(calls.size() - 1).startsWith("onRequestEnd") || calls.get(0).startsWith("onNoNetwork"));
        return calls;
    }

    @Test
    public void answersReachTheCallbackAsTheRuleSays() throws Exception {
        // no token yet: login expired
        assertEquals("[onRequestStart, onFailure [登录已过期, 请重新登录], onRequestEnd]", request("C3001").toString());
        // After login the same order succeeds. The unknown order X9 gets error code 9, with the
        // message "订单不存在" passed to onErrorDetail.
        login();
        assertEquals("[onRequestStart, onSuccess C3001, onRequestEnd]", request("C3001").toString());
        assertEquals("[onRequestStart, onError [9], onErrorDetail [9, 订单不存在], onRequestEnd]", request("X9").toString());
    }

    @Test
    public void failedRequestsAreReported() throws Exception {
        login();
        System.setProperty("driver.api.url", deadUrl() + "/api/v1/");   // the client is built on it (AppTest resets it)
        assertEquals("[onRequestStart, onMessage [请求失败], onRequestEnd]", request("C3001").toString());
        // With no active network, the presenter reports only onNoNetwork, without onRequestStart
        // or onRequestEnd.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("[onNoNetwork]", request("C3001").toString());
    }
}
