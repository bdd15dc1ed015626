/*
 * Main worker screen with four bottom tabs, each backed by a lazily created Fragment. selectTab
 * hides every other existing fragment, then either adds the chosen one under its tag or shows it
 * again, and colours the tab labels. onCreate first recovers fragments by tag and reads the saved
 * tab index, so a recreated activity reuses them. The static mLauncherUI and the application's
 * mainInstance both point at the live instance.
 */
package com.elveren.ogxworker.features.workerterrace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.features.workerterrace.discover.WorkerDiscoverFragment;
import com.elveren.ogxworker.features.workerterrace.home.WorkerHomeFragment;
import com.elveren.ogxworker.features.workerterrace.shareorder.WorkerShareOrderFragment;
import com.elveren.ogxworker.features.workerterrace.usercenter.WorkerUserCenterFragment;

/**
 * 师傅端主界面：底部四个标签（工作台、我要拼单、发现、我的），每个标签一个Fragment，
 * 切换时显示当前的、隐藏其余的。各Fragment自己设置Toolbar，所以这里没有标题栏。
 */
public class MainWorkerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * 当前的主界面，退出登录或被挤下线时由其他界面关闭。
     */
    public static MainWorkerActivity mLauncherUI;

    /**
     * Fragment tags by tab index: selectTab adds each fragment under its tag and onCreate looks
     * them up by the same tag, so this order must match tabs and newFragment.
     */
    private static final String[] TAGS = {"tab_home", "tab_shareorder", "tab_discover", "tab_usercenter"};

    private TextView[] tabs = new TextView[4];
    private Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab shown yet, so the first selectTab call always runs, including after
     * recreation, where this field starts over at -1.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_worker);
        mLauncherUI = this;
        BaseApplication.getInstance().mainInstance = this;
        tabs[0] = (TextView) findViewById(R.id.tv_main_tab_home);
        tabs[1] = (TextView) findViewById(R.id.tv_main_tab_shareorder);
        tabs[2] = (TextView) findViewById(R.id.tv_main_tab_discover);
        tabs[3] = (TextView) findViewById(R.id.tv_main_tab_usercenter);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // 重建时找回系统恢复的Fragment，避免重复添加
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
        }
        int tab = 0;
        if (savedInstanceState != null) {
            // A saved index restores the last tab; without saved state the home tab at 0 opens.
            tab = savedInstanceState.getInt("currentTab", 0);
        }
        selectTab(tab);
    }

    /**
     * Index 0 and any index not listed fall through to the home fragment.
     */
    private Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return WorkerShareOrderFragment.newInstance();
            case 2:
                return WorkerDiscoverFragment.newInstance();
            case 3:
                return WorkerUserCenterFragment.newInstance();
            default:
                return WorkerHomeFragment.newInstance();
        }
    }

    private void selectTab(int index) {
        // Tapping the tab that is already shown does nothing.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            ft.add(R.id.fl_main_content, fragments[index], TAGS[index]);
        } else {
            ft.show(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after the state was saved, at
        // the cost of losing it if the activity is then restored.
        ft.commitAllowingStateLoss();
        currentTab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The selected tab gets the first colour, the other three the second.
            tabs[i].setTextColor(i == index ? 0xFF29B473 : 0xFF999999);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_main_tab_home:
                selectTab(0);
                break;
            case R.id.tv_main_tab_shareorder:
                selectTab(1);
                break;
            case R.id.tv_main_tab_discover:
                selectTab(2);
                break;
            case R.id.tv_main_tab_usercenter:
                selectTab(3);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here and read back in onCreate.
        outState.putInt("currentTab", currentTab);
    }

    /**
     * 分享等第三方回调回到Activity，转给各个Fragment处理。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fragment自己发起的请求(高16位非0)已由super转给发起者
        if ((requestCode & 0xffff0000) != 0) {
            return;
        }
        // Results of requests started by the activity itself go to every existing fragment, hidden
        // ones included; each fragment decides by requestCode whether it handles the result.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points at this instance, so a newer main screen created before
        // this one is destroyed keeps its reference.
        if (mLauncherUI == this) {
            mLauncherUI = null;
        }
    }
}
