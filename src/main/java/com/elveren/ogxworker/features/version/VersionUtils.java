/*
 * Starts CheckVersionService to check the installed app against version information fetched as
 * JSON from a fixed address, without ever forcing the update. The caller chooses whether the user
 * is told that no newer version exists.
 */
package com.elveren.ogxworker.features.version;

import android.content.Context;
import android.content.Intent;

import com.allenliu.versionchecklib.VersionParams;

public class VersionUtils {

    /**
     * 检查软件版本，不显示最新版本提示
     *
     * @param context
     */
    public static void check(Context context) {
        check(context, false);
    }

    /**
     * 检查软件版本
     *
     * @param context
     * @param showLast 是否显示已经是最新版本了
     */
    public static void check(Context context, boolean showLast) {
        VersionParams versionParams = new VersionParams()
                .setIsForceUpdate(false)// 是否强制更新
                .setRequestUrl("https://update.example/version.json")// 版本信息json的地址
                .setVersionServiceName(CheckVersionService.class.getName());// 下载服务

        Intent intent = new Intent(context, CheckVersionService.class);
        intent.putExtra("versionField", versionParams);
        intent.putExtra("showLast", showLast);// 是否显示已经是最新版本了
        // startService returns at once, and fetching, prompting and downloading all happen inside
        // the service.
        context.startService(intent);
    }
}
