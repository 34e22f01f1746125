/*
 * At process start, hands the Application instance to each helper that keeps a static context, so
 * those helpers can work without a context being passed in.
 */
package telnezo.yycarofdriver;

import android.app.Application;

import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;
import telnezo.yycarofdriver.DriveOkhttp.api.interceptor.TokenInterceptor;
import telnezo.yycarofdriver.DriveOkhttp.api.util.PushRegistration;
import telnezo.yycarofdriver.DriveOkhttp.api.util.StatusMessages;
import telnezo.yycarofdriver.Utils.AppVersion;
import telnezo.yycarofdriver.Utils.SharedPrefs;

/**
 * 启动时设置各处静态使用的应用 Context
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        // The framework calls Application.onCreate before any Activity is created, so every helper
        // is set before screen code uses it.
        super.onCreate();
        ContentSpStore.init(this);
        SharedPrefs.init(this);
        AppVersion.init(this);
        StatusMessages.context = this;
        TokenInterceptor.context = this;
        PushRegistration.context = this;
    }
}
