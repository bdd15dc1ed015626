/*
 * Shows the discovery tab. onCreateView inflates the layout and binds the title and toolbar fields
 * through ButterKnife, keeping the Unbinder. onViewCreated then makes that toolbar the host
 * activity's support action bar and puts the screen title into the bound text view. onDestroyView
 * releases the bindings, and onResume logs the stored login value. The list of nine fixed category
 * labels is built in getData and given to the adapter by initData.
 */
package com.elveren.ogxworker.features.workerterrace.discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.features.more.LendListAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkerDiscoverFragment extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView, so binding has to happen before any unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;//标题栏
    private CustomDialog mCustomDialog;
    private CustomDialog mCustomDialog2;
    private List<String> list1 = new ArrayList<>();
    Intent intent;
    Bundle bundle1;
    public LendListAdapter adapters;

    public static WorkerDiscoverFragment newInstance() {
        WorkerDiscoverFragment workerDiscoverFragment = new WorkerDiscoverFragment();
        return workerDiscoverFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent and the container is ignored, so it is not attached
        // here. The fragment manager attaches the returned view.
        View view = View.inflate(getContext(), R.layout.frag_galler, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity appCompatActivity =  ((AppCompatActivity) this.getActivity());
        appCompatActivity.setSupportActionBar(tbToobar);
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        // The action bar's own title is blanked, so the only visible title is the text set on
        // tvTitle below.
        actionBar.setTitle("");
        tvTitle.setText("发现");
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**初始化数据*/
    private void initData() {
        // 假数据
        list1.addAll(getData());
        // list1 is appended to, not replaced, so each call adds another copy of the nine labels
        // before passing the list to the adapter.
        adapters.setNewData(list1);
    }

    private List<String> getData() {
        // A new list is built on every call and holds text labels, not pictures.
        List<String> picList = new ArrayList<>();
        picList.add("短期周转");
        picList.add("购房借款");
        picList.add("装修借款");
        picList.add("个人消费");
        picList.add("婚礼筹备");
        picList.add("教育培训");
        picList.add("汽车消费");
        picList.add("供应链信贷");
        picList.add("医疗支出");
        return picList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears tvTitle and tbToobar through the generated binding. A second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged at error level on every resume, reading the login value through the
        // shared-preferences helper.
        Log.e("LonResume","//////////"+ SharePreferencesUtils.getSharePreferencesUtils().getUserLogin());
    }

}
