package com.tordavex.sdk.server.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Patch-server helpers: the app version patches are made for, where version info is kept, and
 * number parsing for the stored values.
 */
public class ConfigUtil {

    /**
     * versionName and versionCode of the installed app, e.g. "1.0_1"; "" if unknown.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + "_" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The "tinker_server" folder in the app's files folder.
     */
    public static File getVersionDirectory(Context context) {
        return new File(context.getFilesDir(), "tinker_server");
    }

    /**
     * The number in text, or null when text is null or not a whole number.
     */
    public static Integer parseInteger(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
