package com.elveren.ogxworker.common.utils;

import android.content.Context;
import android.content.Intent;

import com.elveren.ogxworker.common.base.BaseApplication;

/**
 * Navigation helpers that need no caller context.
 */
public class SkipUtils {

    /**
     * Opens a web page screen with extras "URL" and "TITLE".
     */
    public static void toWeb(String url, String title, Class<?> activity) {
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(context, activity);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
