/*
 * AppCompatActivity subclass whose onCreate and setContentView only delegate to the superclass.
 * mContext, tintManager and fragmentManager start as null and nothing here assigns them, so a
 * subclass must set them before reading them.
 */
package com.elveren.ogxworker.common.base.mvp;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.elveren.ogxworker.common.utils.SystemBarTintManager;

public class BaseActivity extends AppCompatActivity {
    protected BaseActivity mContext;
    //状态栏
    private SystemBarTintManager tintManager;
    //FragmentManager
    protected FragmentManager fragmentManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }
}
