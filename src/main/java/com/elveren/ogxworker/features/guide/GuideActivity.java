/*
 * Runs the intro screen: a ViewPager with one full-screen image per page and a row of dot
 * indicators under it. Swiping highlights the matching dot, shows the start button only on the
 * last page, and shows the skip button on the others. Both buttons record that the guide has been
 * seen, then open the main screen if the stored login flag is set or the login chooser if not, and
 * close this activity. initViewPager must run before initPoint, because the number of dots comes
 * from viewList.
 */
package com.elveren.ogxworker.features.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *引导页
 */
public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener{
    private ViewPager vp;
    /**
     * Drawable IDs for the pages. Its length also bounds the loop in onPageSelected, so it must
     * match the number of dots.
     */
    private int[] imageIdArray;
    private List<View> viewList;
    private ViewGroup vg;
    /**
     * One dot per page, indexed by page position, so onPageSelected can restyle dots directly by
     * position.
     */
    private ImageView[] ivPointArray;
    private Button ib_start;
    private Button ib_skip;
    private ImageView iv_point;
    private boolean isType=true;
    private boolean isLogin=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide);
        // Both flags are read once here. The click handlers use these cached values, so a login
        // change while this screen is open does not change where the buttons lead.
        isType= SharePreferencesUtils.getSharePreferencesUtils().getTypeStatus();
        isLogin= SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
        ib_start=findViewById(R.id.guidestart);
        ib_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the guide as seen before leaving, so the stored flag is already set when
                // the next screen starts.
                SharePreferencesUtils.getSharePreferencesUtils().setGuideStatus(true);
                if (isLogin){
                    startActivity(new Intent(GuideActivity.this, MainWorkerActivity.class));
                }else {
                        startActivity(new Intent(GuideActivity.this, WorkerLoginChooseActivity.class));
                }
                // Finishing removes the guide from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            }
        });

        ib_skip=findViewById(R.id.guideskip);
        // Same routing as the start button. Only the page shown decides which of the two buttons
        // is visible.
        ib_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferencesUtils.getSharePreferencesUtils().setGuideStatus(true);
                if (isLogin){
                    startActivity(new Intent(GuideActivity.this, MainWorkerActivity.class));
                }else {
                    startActivity(new Intent(GuideActivity.this, WorkerLoginChooseActivity.class));
                }
                finish();
            }
        });

        initViewPager();
        initPoint();
    }

    /**
     * Builds one 25×25 pixel dot per page with 50 pixels of horizontal padding. With three pages
     * this gives three dots, where dot 0 starts with icon_oval_1 (current) and dots 1 and 2 with
     * icon_oval_2.
     */
    private void initPoint() {
        vg = (ViewGroup) findViewById(R.id.viewGroup);
        ivPointArray = new ImageView[viewList.size()];
        for (int i=0;i<viewList.size();i++){
            iv_point=new ImageView(this);
            iv_point.setLayoutParams(new ViewGroup.LayoutParams(25, 25));
            iv_point.setPadding(50, 0, 50, 0);
            ivPointArray[i] = iv_point;
            if (i==0){
                iv_point.setBackgroundResource(R.mipmap.icon_oval_1);
            }else {
                iv_point.setBackgroundResource(R.mipmap.icon_oval_2);
            }
            vg.addView(ivPointArray[i]);
        }
    }

    private void initViewPager() {
        vp=(ViewPager) findViewById(R.id.guidePages);
        imageIdArray = new int[]{R.mipmap.gride_worker1, R.mipmap.gride_worker2, R.mipmap.gride_worker3};
        viewList = new ArrayList<>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Each image goes on the ImageView background with MATCH_PARENT size, so it stretches to
        // fill the page.
        for (int id : imageIdArray) {
             ImageView imageView = new ImageView(this);
             imageView.setLayoutParams(mParams);
             imageView.setBackgroundResource(id);
             viewList.add(imageView);
        }
        GuideViewPagerAdapter imagePageAdapter=new GuideViewPagerAdapter(this,viewList);
        vp.setAdapter(imagePageAdapter);
        // This activity handles page changes itself; only onPageSelected does any work.
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each pass marks the selected dot and dims every other one. For position 1 of 3, dot 1
        // ends with icon_oval_1 and dots 0 and 2 with icon_oval_2.
        for (int i = 0; i < imageIdArray.length; i++) {
            ivPointArray[position].setBackgroundResource(R.mipmap.icon_oval_1);
            if (position != i) {
                ivPointArray[i].setBackgroundResource(R.mipmap.icon_oval_2);
            }
        }
        // With three pages, only position 2 reaches this branch, which swaps skip for start;
        // earlier pages restore skip.
        if (position == imageIdArray.length - 1) {
            ib_start.setVisibility(View.VISIBLE);
            ib_skip.setVisibility(View.GONE);
        } else {
            ib_start.setVisibility(View.GONE);
            ib_skip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
