package com.elveren.ogxworker.common.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.okhttp.CustomInterceptor;
import com.elveren.ogxworker.common.store.CookieJarImpl;
import com.elveren.ogxworker.common.store.PersistentCookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @describe api
 */
public class ApiManager {

    private PosApi mPosApi;
    private static OkHttpClient okHttpClient;
    private static ApiManager sApiManager;
    // 存储cookie
    private static PersistentCookieStore persistentCookieStore;

    private ApiManager() {
    }

    /**
     * Every call builds a new ApiManager and a new static OkHttpClient. A PosApi already obtained
     * keeps the client it was built with.
     */
    public static ApiManager getInstence() {

        sApiManager = new ApiManager();
        persistentCookieStore = new PersistentCookieStore(BaseApplication.getContext());
        CookieJarImpl cookieJar1 = new CookieJarImpl(persistentCookieStore);
        okHttpClient = new OkHttpClient.Builder()
                        .cookieJar(cookieJar1)
                        .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(logLevel(HttpLoggingInterceptor.Level.HEADERS)))
                        .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(logLevel(HttpLoggingInterceptor.Level.BODY)))
                        .addInterceptor(new CustomInterceptor())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
        return sApiManager;
    }

    /**
     * Returns the requested level only for a debuggable build. A null context, as before the
     * application's onCreate sets it, also gives NONE.
     */
    private static HttpLoggingInterceptor.Level logLevel(HttpLoggingInterceptor.Level level) {
        Context context = BaseApplication.getContext();
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? level : HttpLoggingInterceptor.Level.NONE;
    }

    public PosApi getPosService() {
        // The proxy is created once per ApiManager and bound to whatever client is current at that
        // moment.
        if (mPosApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Config.POS_API_URL)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mPosApi = retrofit.create(PosApi.class);
        }
        return mPosApi;
    }

}
