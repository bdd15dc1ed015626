/*
 * Home-screen contract between a passive View and a Presenter. Presenter methods return nothing
 * and take only the id or text a request needs; outcomes come back through View callbacks. For
 * most operations the View has a trigger, a show method that receives the parsed result bean, and
 * a Fail method with no data. showLoading and hideLoading take no arguments and are shared by all
 * operations.
 */
package com.elveren.ogxworker.features.workerterrace.home;

import com.elveren.ogxworker.common.bean.ogx.IsRemindSignBean;
import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkTaskListBean;
import com.elveren.ogxworker.common.bean.ogx.XiangCoinDetailBean;

public interface WorkerHomeContract {
    /**
     * Implemented by the screen. Each show method receives a result bean, and the matching Fail
     * method carries no error detail.
     */
    interface View {
        public void getSignInfo(); //签到
        public void showSignInfo(WechatBean result); //签到（早签成功/晚签成功，上班保存业务逻辑成功/下班保存业务逻辑成功）
        public void getSignInfoFail(); //签到（早签失败/晚签失败）
        public void isRemindSignInfo(); //是否提醒签到
        /**
         * Unlike most callbacks here, this receives IsRemindSignBean rather than WechatBean.
         */
        public void showisRemindSignInfo(IsRemindSignBean result); //是否提醒签到
        public void isRemindSignInfoFail(); //是否提醒签到（失败）
        public void prepareStartInfo(); //准备开工
        public void showprepareStartInfo(WechatBean result); //准备开工成功/失败
        public void prepareStartInfoFail(); //准备开工（成功/失败）
        public void stopTaskInfo(); //停止任务
        public void showstopTaskInfo(WechatBean result); //停止任务成功/失败
        public void stopTaskInfoFail(); //停止任务（成功/失败）
        public void updateAppInfo(); //更新APP
        /**
         * Answers the presenter's updateAppList, which is named differently from this callback.
         */
        public void showupdateAppInfo(IsUpdateBean result); // 更新APP
        public void updateAppInfoFail(); //更新APP（失败）
        public void getXiangCoinDetailInfo(); //获取乡豆信息
        /**
         * Receives XiangCoinDetailBean, not the WechatBean shared by the task callbacks.
         */
        public void showXiangCoinDetailInfo(XiangCoinDetailBean result);
        public void getXiangCoinDetailInfoFail(); //获取乡豆信息（失败）
        public void acceptTaskInfo(); //点击接受
        public void showacceptTaskInfo(WechatBean result); //点击接受任务成功/失败
        public void acceptTaskInfoFail(); //点击接受（成功/失败）
        public void cancalTaskInfo(); //忽略任务
        public void showcancalTaskInfo(WechatBean result); //忽略任务成功/失败
        public void cancalTaskInfoFail(); //忽略任务（成功/失败）
        public void rejectTaskInfo(); //拒绝任务
        public void showrejectTaskInfo(WechatBean result); //拒绝任务成功/失败
        public void rejectTaskInfoFail(); //拒绝任务（成功/失败）
        /**
         * Two triggers report through the single show and Fail pair below, so an implementer must
         * itself track which request a result belongs to.
         */
        public void getOrderWeiwanchengInfo();
        public void getOrderWeiwanchengMoreInfo();
        public void showgetOrderWeiwanchengInfo(WorkTaskListBean result);
        public void getOrderWeiwanchengInfoFail(); //获取未完成订单（失败）
        public void startDoTaskInfo(); //开工准备
        public void showstartDoTaskInfo(WechatBean result); //开工成功/失败
        public void startDoTaskInfoFail(); //开工准备（成功/失败）
        public void startTaskInfo(); //开工消息返回
        public void showstartTaskInfo(WechatBean result); //开工消息返回 成功/失败
        public void startTaskInfoFail(); //开工消息返回（成功/失败）
        public void showLoading();
        public void hideLoading();
    }

    /**
     * All requests are void, so results can only reach the screen through the View callbacks.
     */
    interface Presenter {
        public void getSignInfo(); //签到（上班保存业务逻辑/下班保存业务逻辑）
        public void isRemindSignInfo();//是否签到提醒
        /**
         * The start address is passed as a plain String.
         */
        public void prepareStartInfo(String startAddress); //准备开工
        public void stopTaskInfo(); //停止任务
        public void updateAppList(); //更新APP
        public void getXiangCoinDetailInfo(); //获取乡豆信息
        public void acceptTaskInfo(String taskId);//点击接受任务
        /**
         * Spelled cancleTaskInfo here, while the View's callbacks for the same operation use
         * cancal.
         */
        public void cancleTaskInfo(String taskId); //点击忽略任务
        public void rejectTaskInfo(String taskId); //点击拒绝任务
        /**
         * requestrows is passed as a String, not a number.
         */
        public void getOrderWeiwanchengInfo(String requestrows);
        public void startDoTaskInfo(String msgId); //开工准备
        public void startTaskInfo(String ormId); //开工消息返回
    }
}
