/*
 * Shows a gallery screen: onCreateView inflates the layout and binds the title and toolbar fields,
 * and onViewCreated then uses them to set up the host activity's action bar. ButterKnife.bind must
 * run before initView, because initView reads the bound toolbar and title. onDestroyView releases
 * those bindings through the saved Unbinder. A fixed list of nine labels and a list adapter field
 * are kept for list content, and onResume logs the stored login flag.
 */
package com.elveren.ogxworker.features.gallery;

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

/**
 *图库相关
 */
public class GallerFragment extends Fragment{
    Intent intent;
    public LendListAdapter adapters;
    private List<String> list1 = new ArrayList<>();
    private CustomDialog mCustomDialog;
    private CustomDialog mCustomDialog2;
    Bundle bundle1;
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;

    public static GallerFragment newInstance() {
        GallerFragment fragment = new GallerFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means this call does not apply the root's layout parameters
        // from the XML. Binding right after fills tvTitle and tbToobar, which initView needs
        // later.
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
        // The host must be an AppCompatActivity, or the cast throws. The toolbar becomes the
        // action bar and its own title is blanked, so only tvTitle shows text. No up arrow is
        // shown.
        AppCompatActivity activity=(AppCompatActivity)getActivity();
        activity.setSupportActionBar(tbToobar);
        ActionBar mActionBar = activity.getSupportActionBar();
        mActionBar.setTitle("");
        tvTitle.setText("图库");
        mActionBar.setDisplayHomeAsUpEnabled(false);
    }

    private void initData() {
        // Appends to list1 rather than replacing it, so each call adds the nine labels again
        // before handing the whole list to the adapter.
        list1.addAll(getData());
        adapters.setNewData(list1);
    }

    private List<String> getData() {
        // Returns a new list of nine category labels in this fixed order on every call.
        List<String> list=new ArrayList<>();
        list.add("短期周转");
        list.add("购房借款");
        list.add("装修借款");
        list.add("个人消费");
        list.add("婚礼筹备");
        list.add("教育培训");
        list.add("汽车消费");
        list.add("供应链信贷");
        list.add("医疗支出");
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder nulls the bound fields. A second unbind on the same object throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the stored login flag at error level on every resume, so it shows each time the
        // screen comes back to the front.
        Log.e("LonResume","//////////"+ SharePreferencesUtils.getSharePreferencesUtils().getUserLogin());
    }
}
