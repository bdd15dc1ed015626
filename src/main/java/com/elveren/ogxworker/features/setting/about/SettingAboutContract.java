/*
 * Pairs the about screen's view callbacks with the one presenter call that starts an update check.
 */
package com.elveren.ogxworker.features.setting.about;

import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;

/**
 * 关于我们页面Contract接口
 */

public interface SettingAboutContract {
    interface View{
        void showLoading();
        void hideLoading();
        void updateAppInfo();

        void showupdateAppInfo(IsUpdateBean isUpdateBean);

        void updateAppInfoFail();
    }

    interface Presenter{
        void updateAppList();
    }

}
