/*
 * Pager adapter for full-size image viewing that reuses the guide adapter unchanged: one page per
 * supplied View, nothing added.
 */
package com.elveren.ogxworker.features.workerterrace.showimage;

import android.content.Context;
import android.view.View;

import com.elveren.ogxworker.features.guide.GuideViewPagerAdapter;

import java.util.List;

/**
 * 看大图ViewPager的适配器，每页就是传入的一个View（与引导页相同）。
 */
public class ShowImageGuideViewPagerAdapter extends GuideViewPagerAdapter {

    public ShowImageGuideViewPagerAdapter(Context context, List<View> viewList) {
        super(context, viewList);
    }
}
