/*
 * Base for request classes. Subclasses build a Retrofit observable from api(), optionally build
 * parameters with query, and pass both to send together with a listener and handlers. send checks
 * the network, runs the call on the IO scheduler and delivers results on the main thread. It reads
 * code and message from any response bean by reflection, so one code path serves every bean type.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import telnezo.yycarofdriver.DriveOkhttp.RetrofitClient;
import telnezo.yycarofdriver.DriveOkhttp.api.service.DriverApiService;
import telnezo.yycarofdriver.DriveOkhttp.api.util.NetworkUtils;
import telnezo.yycarofdriver.DriveOkhttp.api.util.StatusMessages;
import telnezo.yycarofdriver.DriveOkhttp.api.view.BaseView;
import telnezo.yycarofdriver.Utils.SharedPrefs;

/**
 * 所有请求实现的基类, 响应规则只在这里写一次:
 * 1. 没有网络: showNoNetwork() (界面提示无网络), 其它都不调用;
 * 2. 请求开始: onRequestStart() (界面显示进度框);
 * 3. code "1": 成功方法, 参数是界面需要的数据;
 * 4. code "401": SharedPrefs "expire" = "true", 再调用错误方法(消息), 没有错误方法的监听器得到 showError("401");
 * 5. 其它 code: showError(code), 再 showMessage(code, message);
 * 6. 请求本身失败(没有服务器, HTTP 错误, 无法解析): showWarning(请求失败);
 * 7. 3-6 之后总是 onFinish() (界面隐藏进度框)。
 */
public class BaseRequest {

    /** 把成功的响应或登录过期的消息交给监听器 */
    protected interface Handler<T> {
        void handle(T value);
    }

    /**
     * A service proxy is created from the shared RetrofitClient on each call.
     */
    protected DriverApiService api() {
        return RetrofitClient.getInstance().create(DriverApiService.class);
    }

    /** 键值对组成查询参数, 值为 null 的不发送 */
    protected static HashMap<String, String> query(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        // Walks the arguments two at a time, and an odd trailing key is ignored; for example,
        // query("a", "1", "b", null, "c") gives {a=1}.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * @param expired 监听器的错误方法, 没有时传 null
     */
    @SuppressWarnings("unchecked")
    protected <T> void send(Observable<T> call, LifecycleProvider provider, final BaseView listener,
                            final Handler<T> success, final Handler<String> expired) {
        // The network check comes before onRequestStart, so on this path the listener gets neither
        // onRequestStart nor onFinish.
        if (!NetworkUtils.isNetworkAvailable()) {
            listener.showNoNetwork();
            return;
        }
        listener.onRequestStart();
        // subscribeOn puts the HTTP call on the IO pool, and observeOn makes every listener call
        // below run on the main thread.
        call = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (provider != null) {
            // With a provider, the stream ends when the bound component's lifecycle ends; after
            // that neither onNext nor onError runs, and onComplete here does nothing, so onFinish
            // is not called.
            call = call.compose(provider.bindToLifecycle());
        }
        call.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T bean) {
                // Works for any bean with public getCode and getMessage methods, such as
                // DriverBaseData or LoginData, which return "" for missing values.
                String code = read(bean, "getCode");
                String message = read(bean, "getMessage");
                if ("1".equals(code)) {
                    success.handle(bean);
                } else if ("401".equals(code)) {
                    // The expire flag is written before any listener call for this response.
                    SharedPrefs.getInstance().put("expire", "true");
                    if (expired != null) {
                        expired.handle(message);
                    } else {
                        listener.showError(code);
                    }
                } else {
                    listener.showError(code);
                    listener.showMessage(code, message);
                }
                listener.onFinish();
            }

            @Override
            public void onError(Throwable e) {
                // Every transport or parsing failure gets the same text, looked up in
                // StatusMessages under "2"; the throwable itself is not shown.
                listener.showWarning(StatusMessages.getStatusText("2"));
                listener.onFinish();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** 每个响应 bean 都有 getCode() 和 getMessage() */
    private static String read(Object bean, String getter) {
        try {
            // getMethod finds public methods including inherited ones, so RefreshTokenBean is read
            // through LoginData's getters; any reflection failure is rethrown as an
            // IllegalStateException.
            return (String) bean.getClass().getMethod(getter).invoke(bean);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
