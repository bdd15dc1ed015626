/*
 * Shows a loan screen with a toolbar, a fixed list of nine labels in a RecyclerView, and a login
 * overlay. The overlay's visibility follows the stored login flag each time the fragment resumes.
 * Tapping a row may open one of two dialogs, chosen from flags in Constants. The fragment itself
 * is the click listener for the overlay's two buttons and for every dialog button, so onClick
 * routes all of them by view id.
 */
package com.elveren.ogxworker.features.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Constants;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.certification.CertificationActivity;
import com.elveren.ogxworker.features.register.RegisterActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;

import java.util.ArrayList;
import java.util.List;

public class LendFragment extends Fragment implements View.OnClickListener,BaseQuickAdapter.OnItemClickListener {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tb_toobar)
  Toolbar tbToobar;
  @BindView(R.id.rv_lend)
  RecyclerView mRecyclerView;
  @BindView(R.id.bt_dilog_denglu)
  Button btDilogDenglu;
  @BindView(R.id.bt_dilog_zhuce)
  Button btDilogZhuce;
  @BindView(R.id.ic_login)
  View ic_Login;
  @BindView(R.id.fl_recycle)
  FrameLayout flRecycle;
  /**
   * Returned by ButterKnife.bind in onCreateView. onDestroyView uses it to release the bound
   * views.
   */
  Unbinder unbinder;
  public LendListAdapter adapters;
  Intent intent;
  Bundle bundle1;
  private List<String> list1 = new ArrayList<>();
  private CustomDialog mCustomDialog;
  private CustomDialog mCustomDialog2;
  public LendFragment() {
  }


  public static LendFragment newInstance() {
    return new LendFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without a parent, so the root's layout params are not resolved against the
    // container.
    View view = View.inflate(getContext(), R.layout.frag_lend, null);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initView must run before initData, because initData fills the adapter that initView creates.
    initView(view);
    initData();

  }

  private void initView(View view) {
    ((AppCompatActivity) getActivity()).setSupportActionBar(tbToobar);
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    actionBar.setTitle("");
    tvTitle.setText("借款");
    actionBar.setDisplayHomeAsUpEnabled(false);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // Starts empty; the rows arrive from initData.
    adapters = new LendListAdapter(new ArrayList<String>(0));
    mRecyclerView.setAdapter(adapters);
    adapters.setOnItemClickListener(this);
  }


  private void initData() {
    // Clearing first means a repeated call still leaves nine labels, not eighteen.
    list1.clear();
    list1.addAll(getData());
    adapters.setNewData(list1);
  }

  private List<String> getData() {
    List<String> list = new ArrayList<>();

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
    unbinder.unbind();

  }

  @Override
  public void onResume() {
    super.onResume();
    // Read on every resume, so coming back from login or registration updates the overlay. A
    // logged-in user has ic_Login hidden; otherwise it is shown.
    final boolean userLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
    Log.e("LonResume", "//////////" + userLogin);
    if (userLogin) {
      ic_Login.setVisibility(View.GONE);
    } else {
      ic_Login.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Each position from 0 to 8 passes its own index to setPost. Any other position does nothing.
    switch (position) {
      case 0:
        setPost(0);
        break;
      case 1:
        setPost(1);
        break;
      case 2:
        setPost(2);
        break;
      case 3:
        setPost(3);
        break;
      case 4:
        setPost(4);
        break;
      case 5:
        setPost(5);
        break;
      case 6:
        setPost(6);
        break;
        case 7:
            setPost(7);
            break;
        case 8:
            setPost(8);
            break;
    }
  }
  private void setPost(int i) {
    // Three outcomes. With isCunguan false, the dialog_cunguan dialog is shown. With isCunguan
    // true and isBankCards false, the bank card dialog is shown. With both true, nothing is shown.
    if (Constants.isCunguan) {
      if (!Constants.isBankCards){
        initPayPwdDialog();
        mCustomDialog2.show();
      }
    } else {
      initCunguanDialog();
      mCustomDialog.show();
    }
  }

    private void initPayPwdDialog() {
        // A new dialog is built on every tap, replacing the previous reference. The size, layout
        // and style are handed to CustomDialog as given.
        mCustomDialog2 = new CustomDialog(getActivity(), 200,
                200, R.layout.dialog_exitlogin, R.style.Theme_dialog, Gravity.CENTER);

        // Touches outside do not close it, so it can only be dismissed through its two buttons.
        mCustomDialog2.setCanceledOnTouchOutside(false);
        TextView tv_dialog_title = (TextView) mCustomDialog2.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("暂未绑定银行卡,\n是否前往绑定?");

        // Both buttons call back into this fragment's onClick.
        mCustomDialog2.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);

    }
  private void initCunguanDialog() {
    mCustomDialog = new CustomDialog(getActivity(), 200,
            200, R.layout.dialog_cunguan, R.style.Theme_dialog, Gravity.CENTER);

    // Likewise modal. Its two buttons either open certification or just close the dialog.
    mCustomDialog.setCanceledOnTouchOutside(false);

    mCustomDialog.findViewById(R.id.bt_dilog_cunguan_kaitong).setOnClickListener(this);
    mCustomDialog.findViewById(R.id.bt_dilog_cunguan_nokaitong).setOnClickListener(this);

  }

  @OnClick({R.id.bt_dilog_denglu, R.id.bt_dilog_zhuce})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.bt_dilog_denglu:
        startActivity(new Intent(getActivity(), WorkerLoginChooseActivity.class));
        break;
      case R.id.bt_dilog_zhuce:
        startActivity(new Intent(getActivity(), RegisterActivity.class));
        break;
      // The dialog cases use mCustomDialog or mCustomDialog2. Those are always built first,
      // because these buttons exist only inside the dialogs.
      case R.id.bt_dilog_cunguan_kaitong:
        startActivity(new Intent(getActivity(), CertificationActivity.class));
        mCustomDialog.dismiss();
        break;
      case R.id.bt_dilog_cunguan_nokaitong:
        mCustomDialog.dismiss();
        break;
        case R.id.tv_exit_cancel:
            mCustomDialog2.dismiss();
            break;
        // Confirm, like cancel, only dismisses the bank card dialog.
        case R.id.tv_exit_confirm:

            mCustomDialog2.dismiss();
            break;
    }
  }
}
