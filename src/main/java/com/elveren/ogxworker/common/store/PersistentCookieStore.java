package com.elveren.ogxworker.common.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * OkHttp cookies kept in memory and in the "CookiePrefsFile" SharedPreferences, so they survive a
 * restart. A cookie is stored under "host|name|domain|path" as its Set-Cookie text and read back
 * with Cookie.parse against its host.
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static final String KEY_SEPARATOR = "|";

    private final SharedPreferences cookiePrefs;
    private final Map<String, Cookie> cookies = new ConcurrentHashMap<>();

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            String key = entry.getKey();
            String host = key.substring(0, key.indexOf(KEY_SEPARATOR));
            Cookie cookie = Cookie.parse(HttpUrl.get("http://" + host + "/"), String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.put(key, cookie);
            }
        }
    }

    private static String cookieKey(HttpUrl url, Cookie cookie) {
        return url.host() + KEY_SEPARATOR + cookie.name() + KEY_SEPARATOR + cookie.domain() + KEY_SEPARATOR + cookie.path();
    }

    /**
     * Saves a cookie the server set for url. An expired cookie deletes the stored one instead.
     */
    public void add(HttpUrl url, Cookie cookie) {
        String key = cookieKey(url, cookie);
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            cookies.remove(key);
            cookiePrefs.edit().remove(key).apply();
        } else {
            cookies.put(key, cookie);
            cookiePrefs.edit().putString(key, cookie.toString()).apply();
        }
    }

    /**
     * The unexpired cookies that match url.
     */
    public List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : getCookies()) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * Every stored unexpired cookie.
     */
    public List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies.values()) {
            if (cookie.expiresAt() >= now) {
                result.add(cookie);
            }
        }
        return result;
    }

    public boolean removeAll() {
        cookies.clear();
        cookiePrefs.edit().clear().apply();
        return true;
    }
}
