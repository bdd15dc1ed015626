package com.elveren.ogxworker.common.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.dumpapp.DumperPlugin;
import com.facebook.stetho.inspector.database.DefaultDatabaseConnectionProvider;
import com.facebook.stetho.inspector.protocol.ChromeDevtoolsDomain;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.api.Repertories;
import com.elveren.ogxworker.common.baidu.LocationService;
import com.elveren.ogxworker.common.config.Constants;
import com.elveren.ogxworker.common.store.PersistentCookieStore;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.SDCardUtil;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.rongcloud.im.SealAppContext;
import com.rongcloud.im.SealUserInfoManager;
import com.rongcloud.im.message.TestMessage;
import com.rongcloud.im.message.provider.ContactNotificationMessageProvider;
import com.rongcloud.im.message.provider.TestMessageProvider;
import com.rongcloud.im.server.utils.NLog;
import com.rongcloud.im.stetho.RongDatabaseDriver;
import com.rongcloud.im.stetho.RongDatabaseFilesProvider;
import com.rongcloud.im.stetho.RongDbFilesDumperPlugin;
import com.rongcloud.im.utils.SharedPreferencesContext;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.display.FadeInBitmapDisplayer;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.push.RongPushClient;
import io.rong.push.common.RongException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Application entry point. It starts the SDKs, logging, storage and the IM client, and gives
 * static access to the context and the repository.
 */
public class BaseApplication extends  MultiDexApplication{

    private static BaseApplication instance;
    private static Context context;
    private static Repertories repertories;
    private PersistentCookieStore myCookieStore;
    private List<Activity> activityList = new LinkedList<Activity>();
    public LocationService locationService;
    public Vibrator mVibrator;
    private ApplicationLike tinkerApplicationLike;
    public MainWorkerActivity mainInstance;
    private boolean isInit = false;

    @Override
    public void onCreate() {
        // attachBaseContext already installs MultiDex before any secondary-dex class can load.
        // This call repeats it.
        MultiDex.install(this);
        super.onCreate();
        instance = this;
        initX5WebView();
        // The static context is set here. Until then getContext() returns null, which the API
        // managers treat as a non-debuggable build.
        context = getApplicationContext();

        initLogger();
        // The repository cache lives under the app cache directory, so the system may clear it at
        // any time.
        repertories = new Repertories(context.getCacheDir());

        SharePreferencesUtils.initSharePreferencesUtils(instance);
        initRongCloud();
        UMShareAPI.get(this);
        // This Config is the share SDK's, imported from com.umeng.socialize, not the app's own
        // config class.
        Config.DEBUG = false;
        UmengManager();
        /***
         * 初始化定位sdk，建议在Application中创建
         */
        locationService = new LocationService(context);
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        SDKInitializer.initialize(context);

        MyIntentService.init(getApplicationContext());
    }
    /**初始化融云IM
     */
    private void initRongCloud() {

        // Stetho is set up in every process. The IM setup after it runs only where the process
        // name equals the package name, i.e. the main process.
        Stetho.initialize(
                new Stetho.Initializer(this) {
                    @Override
                    protected Iterable<DumperPlugin> getDumperPlugins() {
                        return new Stetho.DefaultDumperPluginsBuilder(BaseApplication.this)
                                .provide(new RongDbFilesDumperPlugin(BaseApplication.this, new RongDatabaseFilesProvider(BaseApplication.this)))
                                .finish();
                    }

                    @Override
                    protected Iterable<ChromeDevtoolsDomain> getInspectorModules() {
                        Stetho.DefaultInspectorModulesBuilder builder = new Stetho.DefaultInspectorModulesBuilder(BaseApplication.this);
                        builder.provideDatabaseDriver(new RongDatabaseDriver(BaseApplication.this, new RongDatabaseFilesProvider(BaseApplication.this), new DefaultDatabaseConnectionProvider()));
                        return builder.finish();
                    }
                });

        /**
         * IMKit SDK调用第一步 初始化
         */
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            //注册华为推送
            RongPushClient.registerHWPush(this);
            //注册小米推送
            RongPushClient.registerMiPush(this, Constants.MI_APPKEY, Constants.MI_SECRET);

            // A failed FCM registration is only logged, so the rest of IM setup still runs.
            try {
                //注册FCM
                RongPushClient.registerFCM(this);
            } catch (RongException e) {
                e.printStackTrace();
            }
            // Set ahead of RongIM.init so the client starts against these hosts.
            RongIM.setServerInfo("nav.cn.ronghub.com", "up.qbox.me");
            RongIM.init(this);
            NLog.setDebug(true);
            SealAppContext.init(this);
            SharedPreferencesContext.init(this);
            // All registrations share one try block: an exception in one skips the ones after it,
            // but startup carries on.
            try {
                RongIM.registerMessageTemplate(new ContactNotificationMessageProvider());
                RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
                //注册自定义消息
                RongIM.registerMessageType(TestMessage.class);
                RongIM.registerMessageTemplate(new TestMessageProvider());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Opens the user-info database only when a login token is already cached.
            openSealDBIfHasCachedToken();

            // options is built only in the main process. Elsewhere getOptions() returns null.
            options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.de_default_portrait)//uri为空的时候显示
                .showImageOnFail(R.drawable.de_default_portrait)//加载失败的时候显示
                .showImageOnLoading(R.drawable.de_default_portrait)//加载时显示
                .displayer(new FadeInBitmapDisplayer(300))//设置图片的显示方式-渐现
                .cacheInMemory(true)//设置缓存(内存)
                .cacheOnDisk(true)//设置缓存（硬盘）
                .build();
        }
    }

    private void initTalkingDataManager() {
        TCAgent.LOG_ON = true;
        TCAgent.init(this, Constants.TALKDATA_APPID, "xiangtuworker");
        TCAgent.setReportUncaughtExceptions(true);
    }
    private static DisplayImageOptions options;

    public static DisplayImageOptions getOptions() {
        return options;
    }
    //友盟三方登陆
    private void UmengManager() {
        PlatformConfig.setWeixin(Constants.WECHAT_APPID,Constants.WECHAT_SECRET);
        PlatformConfig.setQQZone(Constants.QQ_APPID, Constants.QQ_SECRET);
    }
    private void initX5WebView(){
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.e("app" + "X5" + "浏览器内核", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                Log.e("app" + "X5" + "浏览器内核", "*******************完成加载回调***********************");
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }
    private String getAppName(int pID) {
        // Returns null when no running process matches pID.
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }
  public static BaseApplication getInstance() {
      // Called before onCreate, this logs a warning and still returns null.
      if (instance == null) {
          LogUtil.w("[ECApplication] instance is null.");
      }
      return instance;
  }
    private void initLogger() {
        // Logger prints only in debuggable builds.
        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            Logger.init();
        } else {
            Logger.init().logLevel(LogLevel.NONE);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Repertories getRepertories() {
        return repertories;
    }

    @Override
    public  void  attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed here so classes in secondary dex files are loadable before onCreate runs.
        MultiDex.install(context);

    }
    private void initLeakCanary() {
    }
    /**
     * 打开数据库
     */
    private void openSealDBIfHasCachedToken(){
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        // A missing or empty "loginToken" in the "config" preferences means no earlier login, and
        // the database stays closed.
        String cachedToken = sp.getString("loginToken", "");
        if(!TextUtils.isEmpty(cachedToken)){
         String current = getCurProcessName(this);
         String mainProcessName = getPackageName();
         // The database is opened only from the main process.
         if(mainProcessName.equals(current)){
          SealUserInfoManager.getInstance().openDB();
         }
        }
       }
    /**
     * 获取当前运行的进程名
     */
    public static String getCurProcessName(Context context){
         // Returns null when no running process has this pid.
         int pid = android.os.Process.myPid();
         ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
         for(ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()){
          if(appProcess.pid == pid){
           return appProcess.processName;
          }
         }
         return null;
    }
    // 关闭activity
    public void exit() {
        // mainInstance must be set beforehand, or finish() throws before the process exits.
        System.out.println("执行了退出");
        clearActivity();
        mainInstance.finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
    public void exits() {
        try {
            // Errors from SDCardUtil.destroy are ignored so shutdown still goes ahead.
            SDCardUtil.destroy();
        } catch (Exception e) {
        }
        try {
            clearActivity();
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    // 清除Activity
    public void clearActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
    }
    /**
     * 获取一个 MyCookieStore
     *
     * @return
     */
    public PersistentCookieStore getMyCookieStore() {
        // Created lazily on first request and reused afterwards.
        if (myCookieStore == null) {
            myCookieStore = new PersistentCookieStore(this);
        }
        return myCookieStore;
    }
    /**
     * 清除cookie
     *
     * @param context
     */
    public void clearCookies(Context context) {
        // The given context is used only when no store exists yet. Clearing also blanks the saved
        // token.
        if (myCookieStore == null) {
            myCookieStore = new PersistentCookieStore(context);
        }
        myCookieStore.removeAll();
        SharePreferencesUtils.getSharePreferencesUtils().setToken("");
    }

    /**
     * 获取刷卡器ID
     */
    public static String getSunmiIMEI() {
        return "";
    }
}
