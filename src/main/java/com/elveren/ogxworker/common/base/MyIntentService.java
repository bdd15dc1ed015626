/*
 * Runs one-time app setup off the main thread. init() sends this IntentService an explicit Intent
 * that carries a fixed action. onHandleIntent runs on the service's worker thread and calls
 * performInit only for that action. performInit sets up an SD-card helper, then TalkingData with
 * debug logging and crash reporting, then JPush. Because startService returns at once, the setup
 * may not have finished when init() returns.
 */
package com.elveren.ogxworker.common.base;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.elveren.ogxworker.common.config.Constants;
import com.elveren.ogxworker.common.utils.SDCardUtil;
import com.tendcloud.tenddata.TCAgent;

import io.rong.imageloader.core.DisplayImageOptions;

public class MyIntentService extends IntentService {
    //用于判断执行的是否是初始化任务
    private static final String ACTION_INIT_WHEN_APP_CREATE = "com.elveren.ogxworker";
    private static DisplayImageOptions options;

    public MyIntentService() {
        super("MyIntentService");
    }

    public static void init(Context context) {
        //启动IntentService
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
        context.startService(intent);
        Log.e("MyIntentService","MyIntentService！开始启动");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //判断是否是需要执行任务
        if (intent != null && ACTION_INIT_WHEN_APP_CREATE.equals(intent.getAction())) {
            performInit();
            Log.e("MyIntentService","MyIntentService！执行成功");
        }
    }

    //这里做一些初始化的工作
    private void performInit() {
        SDCardUtil.getInstance(this);
        initTalkingDataManager();
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    /**
     * 初始化TalkingData
     */
    private void initTalkingDataManager() {

        TCAgent.LOG_ON = true;                             // 打开调试日志
        // Channel ID: 记录App的发布渠道
        TCAgent.init(this, Constants.TALKDATA_APPID, "xiangtuworker");
        TCAgent.setReportUncaughtExceptions(true);         // 捕获程序异常信息
    }

}
