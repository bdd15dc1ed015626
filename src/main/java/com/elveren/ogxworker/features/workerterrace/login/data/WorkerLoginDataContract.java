/*
 * Pairs the profile screen with its presenter: the view gets loading, tag-list and profile-result
 * callbacks, and the presenter loads the tag list or submits the profile.
 */
package com.elveren.ogxworker.features.workerterrace.login.data;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerTagListBean;

public interface WorkerLoginDataContract {

    interface View {

        void hideLoading();

        void showLoading();

        void showtagListInfo(WorkerTagListBean bean);

        void tagListInfoFail();

        void tagListInfo();

        void myselfInfo();

        void showmyselfInfo(WechatBean bean);

        void myselfInfoFail();

    }

    interface Presenter {

        void tagListInfo();

        /**
         * The activity passes phone, work type and joined skill numbers in that order.
         */
        void myselfInfo(String s, String s1, String s2);

    }
}
