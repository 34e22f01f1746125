/*
 * Adds headers to every outgoing OkHttp request: a client header set to DRIVER, plus a Bearer
 * Authorization header when a token is stored.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import telnezo.yycarofdriver.Utils.SharedPrefs;

public class TokenInterceptor implements Interceptor {

    public static Context context;

    /**
     * 添加请求头
     * */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read from SharedPrefs on each request, so a token saved or cleared later
        // applies to the next call without rebuilding the client.
        String token = (String) SharedPrefs.getInstance().get("token", "");
        Request request=chain.request();
        Request fixedRequest=null;
        if("".equals(token)){
             fixedRequest=request.newBuilder()
                    .addHeader("client","DRIVER")
                    .build();
        }else{
             fixedRequest=request.newBuilder()
                    .addHeader("client","DRIVER")
                    .addHeader("Authorization","Bearer "+token)
                    .build();
        }
             return chain.proceed(fixedRequest);
    }


}
