/*
 * Wraps one private SharedPreferences file in a single process-wide instance.
 * initSharePreferencesUtils builds that instance from the application context and
 * getSharePreferencesUtils returns it; each getter or setter then reads or writes one key. Every
 * setter calls commit, which writes synchronously, so the value is on disk when the call returns.
 * Missing keys fall back to defaults: false for login and guide status, true for type status, and
 * an empty string for the text keys.
 */
package com.elveren.ogxworker.common.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Login state and small user settings kept in the "ogx_user" SharedPreferences file.
 * initSharePreferencesUtils must run once (BaseApplication.onCreate) before
 * getSharePreferencesUtils is used.
 */
public class SharePreferencesUtils {

    private static final String FILE_NAME = "ogx_user";

    private static final String KEY_USER_LOGIN = "userLogin";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_PSD = "userPsd";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_GUIDE_STATUS = "guideStatus";
    private static final String KEY_TYPE_STATUS = "typeStatus";
    private static final String KEY_CITYS = "citys";
    private static final String KEY_JINGWEIDU = "jingweidu";

    /**
     * Null until initSharePreferencesUtils runs. Calling getSharePreferencesUtils() before that
     * returns null, and the next method call on it throws NullPointerException. A second init
     * replaces the instance.
     */
    private static SharePreferencesUtils sharePreferencesUtils;
    private final SharedPreferences sp;

    private SharePreferencesUtils(Context context) {
        // Uses the application context, so keeping sp inside a static instance does not hold on to
        // an Activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void initSharePreferencesUtils(Context context) {
        sharePreferencesUtils = new SharePreferencesUtils(context);
    }

    public static SharePreferencesUtils getSharePreferencesUtils() {
        return sharePreferencesUtils;
    }

    //是否登录
    public boolean getUserLogin() {
        return sp.getBoolean(KEY_USER_LOGIN, false);
    }

    public void setUserLogin(boolean userLogin) {
        // commit() blocks the calling thread until the write finishes, so calling it on the main
        // thread can stall the UI on slow storage.
        sp.edit().putBoolean(KEY_USER_LOGIN, userLogin).commit();
    }

    //用户名(手机号)
    public String getUserName() {
        return sp.getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        sp.edit().putString(KEY_USER_NAME, userName).commit();
    }

    // Password is not persisted; any previously saved value is cleared.
    public void setUserPSD(String userPsd) {
        sp.edit().remove(KEY_USER_PSD).commit();
    }

    //登录token
    public String getToken() {
        return sp.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        sp.edit().putString(KEY_TOKEN, token).commit();
    }

    //是否看过引导页
    public boolean getGuideStatus() {
        return sp.getBoolean(KEY_GUIDE_STATUS, false);
    }

    public void setGuideStatus(boolean guideStatus) {
        sp.edit().putBoolean(KEY_GUIDE_STATUS, guideStatus).commit();
    }

    /**
     * Defaults to true, unlike the other booleans. This class has no setter for it, so it reads
     * true unless the key was written some other way.
     */
    public boolean getTypeStatus() {
        return sp.getBoolean(KEY_TYPE_STATUS, true);
    }

    //定位城市
    public String getCitys() {
        return sp.getString(KEY_CITYS, "");
    }

    public void setCitys(String citys) {
        sp.edit().putString(KEY_CITYS, citys).commit();
    }

    //经纬度 "lat,lng"
    public String getJingweidu() {
        // Returns an empty string when no location was saved, so a caller splitting on the comma
        // must handle that case.
        return sp.getString(KEY_JINGWEIDU, "");
    }

    public void setJingweidu(String jingweidu) {
        sp.edit().putString(KEY_JINGWEIDU, jingweidu).commit();
    }
}
