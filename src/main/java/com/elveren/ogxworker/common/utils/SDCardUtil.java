package com.elveren.ogxworker.common.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's storage folders: a root folder in the app's external files (or internal files when
 * there is no external storage) with a "download" folder for update packages.
 */
public class SDCardUtil {

    private static SDCardUtil instance;
    private final File rootDir;

    private SDCardUtil(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        rootDir = dir;
        new File(rootDir, "download").mkdirs();
    }

    public static synchronized SDCardUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SDCardUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The folder downloads are saved in; it is created if missing.
     */
    public static File getDownloadPath(Context context) {
        File dir = new File(getInstance(context).rootDir, "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static synchronized void destroy() {
        instance = null;
    }
}
