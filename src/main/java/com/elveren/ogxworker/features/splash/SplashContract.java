/*
 * Pairs the splash screen's view callbacks with a presenter that fetches update information for a
 * given version string.
 */
package com.elveren.ogxworker.features.splash;

import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;

public interface SplashContract {

    interface View {
        void showLoading();

        void hideLoading();

        void getAppDataInfo();

        void getAppDataInfoFail();

        void showGetAppDataInfo(IsUpdateBean appInfo);
    }

    interface Presenter {
        void getAppDataInfo(String v);
    }
}
