/*
 * Order management screen with four tabs over a ViewPager of four fragments. The tab labels are
 * always updated through the pager: tapping a label moves the pager, and the pager's
 * onPageSelected recolours the labels, so swipes and taps both end in selectTab. The
 * "ordermanager" extra picks the starting page, 0 when absent.
 */
package com.elveren.ogxworker.features.workerterrace.myordermanager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerAllFragement;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerNotPaidFragement;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerPaymentFragement;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerUnderWayFragement;

/**
 * 订单管理：待接单、待开始、进行中、全部四个标签，由"ordermanager"决定打开哪一个
 * （0 待接单，2 进行中，3 全部）。
 */
public class WorkerMyOrderManagerActivity extends AppCompatActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {

    private Toolbar tbToobar;
    private TextView tvTitle;
    private ViewPager vpOrderManager;
    /**
     * Tab labels in pager order; index i here matches page i of the adapter.
     */
    private TextView[] tabs = new TextView[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_myordermanager);
        tbToobar = (Toolbar) findViewById(R.id.tb_toobar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        vpOrderManager = (ViewPager) findViewById(R.id.vp_ordermanager);
        tabs[0] = (TextView) findViewById(R.id.tv_ordermanager_payment);
        tabs[1] = (TextView) findViewById(R.id.tv_ordermanager_notpaid);
        tabs[2] = (TextView) findViewById(R.id.tv_ordermanager_underway);
        tabs[3] = (TextView) findViewById(R.id.tv_ordermanager_all);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("订单管理");
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // FragmentPagerAdapter calls getItem only when the page's fragment is not already held by
        // the fragment manager, so newInstance does not rerun for pages it still has.
        vpOrderManager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return WorkerMyOrderManagerPaymentFragement.newInstance();
                    case 1:
                        return WorkerMyOrderManagerNotPaidFragement.newInstance();
                    case 2:
                        return WorkerMyOrderManagerUnderWayFragement.newInstance();
                    // Position 3 and anything outside 0 to 2 give the all-orders fragment.
                    default:
                        return WorkerMyOrderManagerAllFragement.newInstance();
                }
            }

            @Override
            public int getCount() {
                // Fixed at four pages to match the four labels.
                return 4;
            }
        });
        vpOrderManager.addOnPageChangeListener(this);
        int index = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // For example, 2 opens the in-progress page.
            index = extras.getInt("ordermanager", 0);
        }
        // Jumping without animation avoids scrolling through the pages in between on open.
        vpOrderManager.setCurrentItem(index, false);
        // Called directly because onPageSelected is not delivered when the pager is already on the
        // requested page, which happens for index 0.
        selectTab(index);
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // Colours the chosen label with the first colour and the rest with the second.
            tabs[i].setTextColor(i == index ? 0xFF29B473 : 0xFF666666);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ordermanager_payment:
                // Moving the pager triggers onPageSelected, which updates the labels.
                vpOrderManager.setCurrentItem(0);
                break;
            case R.id.tv_ordermanager_notpaid:
                vpOrderManager.setCurrentItem(1);
                break;
            case R.id.tv_ordermanager_underway:
                vpOrderManager.setCurrentItem(2);
                break;
            case R.id.tv_ordermanager_all:
                vpOrderManager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow closes the screen.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
