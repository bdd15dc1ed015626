/*
 * Pairs the evaluation screen's view callbacks with its presenter calls. The presenter loads
 * options for a star level and posts a task evaluation, and the results return through the show
 * and fail methods.
 */
package com.elveren.ogxworker.features.evaluate;

import com.elveren.ogxworker.common.bean.ogx.EvaluateBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

/**
 * 任务评价
 * */
public interface EvaluateContract {
    interface View {
        void showLoading();

        void hideLoading();

        /**
         * 获取评价
         * */
        void showAllEvaluateOptionByLevel(EvaluateBean data);

        void getAllEvaluateOptionByLevelFail();

        /**
         * 立即评价
         */
        void showTaskEvaluate(WechatBean data);

        void postTaskEvaluateFail();

        void getAllEvaluateOptionByLevel();

        void postTaskEvaluate();

    }

    interface Presenter {

        void getAllEvaluateOptionByLevel(String level);

        /**
         * optionId is the comma-separated list of the checked option ids.
         */
        void postTaskEvaluate(String taskId, String level, String optionId,String desc);

    }
}
