/*
 * Version-check service that parses the response JSON into VersionBean with Gson and compares its
 * versionCode with the installed app's version code. A newer server version produces a toast
 * naming it. Otherwise the "already latest" toast appears only when the starting intent asked for
 * it through the "showLast" extra.
 */
package com.elveren.ogxworker.features.version;

import android.content.Intent;

import com.allenliu.versionchecklib.AVersionService;
import com.elveren.ogxworker.common.utils.StrUtils;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.google.gson.Gson;

/**
 * 版本检查服务：读取版本信息json（VersionBean），有新版本时提示，
 * 否则按"showLast"提示已是最新版本。
 */
public class CheckVersionService extends AVersionService {

    private boolean showLast;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent, showLast keeps its current value.
        if (intent != null) {
            showLast = intent.getBooleanExtra("showLast", false);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onResponses(AVersionService service, String response) {
        VersionBean bean = new Gson().fromJson(response, VersionBean.class);
        if (bean != null && bean.versionCode > StrUtils.getAppVersionCode(this)) {
            ToastUtil.showMessage("发现新版本V" + bean.versionName);
        } else if (showLast) {
            ToastUtil.showMessage("已经是最新版本");
        }
    }
}
