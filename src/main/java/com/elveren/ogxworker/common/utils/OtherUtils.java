package com.elveren.ogxworker.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.elveren.ogxworker.common.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera file and installed-app helpers.
 */
public class OtherUtils {

    /**
     * Creates an empty "IMG_yyyyMMdd_HHmmss.jpg" for the camera to write into, in the app's
     * external pictures folder (the cache folder when there is no external storage).
     */
    public static File createFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File file = new File(dir, "IMG_" + timeStamp + ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * True when the app with this package name is installed.
     */
    public static boolean isInstallByread(String packageName) {
        try {
            BaseApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
