/*
 * Builds one shared Retrofit setup for the driver API: an OkHttp client with 100-second timeouts,
 * connection retry, redirects and the token interceptor, under a Retrofit instance that parses
 * JSON with Gson and returns RxJava 2 types. Callers reach it through getInstance, then call
 * create with a service interface to get its implementation.
 */
package telnezo.yycarofdriver.DriveOkhttp;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import telnezo.yycarofdriver.DriveOkhttp.api.interceptor.TokenInterceptor;

public class RetrofitClient {
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;


    /**
     * Marked volatile so the double-checked lock in getInstance hands other threads a fully built
     * client.
     */
    private static volatile RetrofitClient instance;
    public RetrofitClient() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100,TimeUnit.SECONDS)
                .writeTimeout(100,TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .addInterceptor(new TokenInterceptor())
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("driver.api.url", "http://production.service.example:8802//api/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static RetrofitClient getInstance () {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }
    public <T> T create(Class<T> service){
        return retrofit.create(service);
    }
}
