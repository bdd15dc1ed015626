package com.elveren.ogxworker.common.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.okhttp.CustomInterceptor;
import com.elveren.ogxworker.common.store.PersistentCookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @describe api
 */
public class RetrofitManager {

    private MallRequest mPosApi;
    private static OkHttpClient mClient;
    private static RetrofitManager sApiManager;
    // 存储cookie
    private static PersistentCookieStore persistentCookieStore;

    private RetrofitManager() {
    }

    /**
     * The instance is created only once, but the client is rebuilt on every call.
     */
    public static RetrofitManager getInstence() {

        if (sApiManager == null) {
            synchronized (ApiManager.class) {
                if (sApiManager == null) {
                    sApiManager = new RetrofitManager();
                }
            }
        }
        // A short-timeout client: 5 s to connect, 10 s to read, and a CustomInterceptor on every
        // call.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(new CustomInterceptor())
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        return sApiManager;
    }

    /**
     * Same rule as ApiManager: the given level in debuggable builds, NONE otherwise or when the
     * context is still null.
     */
    private static HttpLoggingInterceptor.Level logLevel(HttpLoggingInterceptor.Level level) {
        Context context = BaseApplication.getContext();
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? level : HttpLoggingInterceptor.Level.NONE;
    }

    public MallRequest getPosService() {
        // Created lazily on first use. Later calls return the same proxy even after getInstence
        // rebuilds the client.
        if (mPosApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Config.POS_PAY_API_URL1)
                    .client(mClient.newBuilder()
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(logLevel(HttpLoggingInterceptor.Level.BODY)))
                            .build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mPosApi = retrofit.create(MallRequest.class);
        }
        return mPosApi;
    }


}
