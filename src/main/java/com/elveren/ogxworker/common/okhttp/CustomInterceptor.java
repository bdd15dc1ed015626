/*
 * Reads the stored token on each request. When the token is not empty, it sends a copy of the
 * request with a token header; otherwise the request goes through unchanged.
 */
package com.elveren.ogxworker.common.okhttp;

import android.text.TextUtils;

import com.elveren.ogxworker.common.db.SharePreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login token as header "token" to every request while one is stored.
 */
public class CustomInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Depends on SharePreferencesUtils having been initialised; before that, the getter
        // returns null and this line throws.
        String token = SharePreferencesUtils.getSharePreferencesUtils().getToken();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any token header already on the request rather than adding a second
        // one.
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
