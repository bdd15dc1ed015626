/*
 * Connects OkHttp's cookie hooks to a PersistentCookieStore. Cookies from each response are added
 * one at a time, and each request gets the store's matching unexpired cookies.
 */
package com.elveren.ogxworker.common.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp CookieJar backed by a PersistentCookieStore.
 */
public class CookieJarImpl implements CookieJar {

    private final PersistentCookieStore cookieStore;

    public CookieJarImpl(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            // Each add keys the cookie by host, name, domain and path, so a cookie with the same
            // key replaces the earlier one.
            cookieStore.add(url, cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }
}
