/*
 * Shows the splash layout for a fixed delay, then sends the user to the guide, the worker login
 * chooser or the main worker screen. The choice depends on two flags read from shared preferences
 * in onCreate. The routing lives in start(), which the delay timer calls. The update-check
 * callbacks also call start() when the server reports no update, returns a nonzero code, or fails.
 * The timer subscription and the presenter are both disposed in onDestroy.
 */
package com.elveren.ogxworker.features;

import android.content.Intent;
import android.os.Bundle;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.mvp.BaseActivity;
import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.guide.GuideActivity;
import com.elveren.ogxworker.features.splash.SplashContract;
import com.elveren.ogxworker.features.splash.SplashPresenter;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    private boolean isLogin = false;
    private boolean isGuide = false;
    private boolean isType = true;
    private SplashPresenter mPresenter = new SplashPresenter(this);

    private static final long SHOW_TIME = 2000;
    /**
     * Holds the SHOW_TIME delay before start(); onDestroy disposes it so the timer cannot launch
     * another screen after this activity is gone.
     */
    private Disposable mDelayDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        //判断是否登录过
        isLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();

        isGuide = SharePreferencesUtils.getSharePreferencesUtils().getGuideStatus();

        mDelayDisposable = Observable.just(new Object()).delay(SHOW_TIME, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                start();
            }
        });

    }

    private void start() {
        // Routing: guide not yet seen goes to GuideActivity; guide seen and logged in goes to
        // MainWorkerActivity; guide seen but not logged in goes to WorkerLoginChooseActivity.
        // Every branch finishes this activity, so Back does not return to the splash.
        if(isGuide) {
            if(isLogin){
                startActivity(new Intent(this, MainWorkerActivity.class));
            } else {
                startActivity(new Intent(this, WorkerLoginChooseActivity.class));
            }
            finish();

        }
        else {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDelayDisposable != null) {
            mDelayDisposable.dispose();
        }
        mPresenter.dispose();
    }

    @Override
    public void getAppDataInfo() {
        // Asks the presenter for app info with the argument "1"; the answer comes back through
        // showGetAppDataInfo or getAppDataInfoFail.
        mPresenter.getAppDataInfo("1");
    }

    private boolean isUpdate = false;
    private String updateAppUrl;
    private String updateContent;
    private String updateVersion;

    @Override
    public void showGetAppDataInfo(IsUpdateBean bean) {
        // Code 0 means the bean carries version data: the update fields are stored, and start()
        // runs here only when no update is flagged. With isupdate true, this method does not call
        // start(). Any other code goes straight to start().
        if (bean.getCode() == 0) {
            updateAppUrl = bean.getVa().getUrl();
            updateContent = bean.getVa().getContent();
            updateVersion = bean.getVa().getVersionNo();
            isUpdate = bean.getVa().isIsupdate();
            if(!isUpdate) {
                start();
            }

        } else {

            start();
        }

    }

    @Override
    public void getAppDataInfoFail() {
        start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
