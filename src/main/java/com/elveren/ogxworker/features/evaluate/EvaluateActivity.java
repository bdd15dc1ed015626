/*
 * Shows a star rating, a text box and ten checkable options for a task, and sends the chosen
 * options as an evaluation through EvaluatePresenter. The taskId comes from the launching intent.
 * initData and the rating listener set level and ask the presenter for that level's options, and
 * the reply arrives in showAllEvaluateOptionByLevel, which fills list1 and the checkbox labels. A
 * submit click reads list1 by checkbox position to build optionId, then postTaskEvaluate passes
 * taskId, level, optionId and desc to the presenter, whose outcome arrives in showTaskEvaluate or
 * postTaskEvaluateFail. The presenter is disposed in onDestroy.
 */
package com.elveren.ogxworker.features.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.EvaluateBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.view.RatingBar;
import com.elveren.ogxworker.features.evaluate.succeed.EvaluateSucceedActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends AppCompatActivity implements EvaluateContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_evaluate_tijiao)
    Button btAppealTijiao;
    @BindView(R.id.rb_star)
    RatingBar rbStar;
    @BindView(R.id.tv_ratingbar_title)
    TextView tvRatingbarTitle;
    @BindView(R.id.bt_evaluate_desc)
    EditText btEvaluateDesc;
    @BindView(R.id.cb_check_data_1)
    CheckBox cbCheckData1;
    @BindView(R.id.cb_check_data_2)
    CheckBox cbCheckData2;
    @BindView(R.id.cb_check_data_3)
    CheckBox cbCheckData3;
    @BindView(R.id.cb_check_data_4)
    CheckBox cbCheckData4;
    @BindView(R.id.cb_check_data_5)
    CheckBox cbCheckData5;
    @BindView(R.id.cb_check_data_6)
    CheckBox cbCheckData6;
    @BindView(R.id.cb_check_data_7)
    CheckBox cbCheckData7;
    @BindView(R.id.cb_check_data_8)
    CheckBox cbCheckData8;
    @BindView(R.id.cb_check_data_9)
    CheckBox cbCheckData9;
    @BindView(R.id.cb_check_data_10)
    CheckBox cbCheckData10;
    /**
     * Created in initView before the first request; showLoading and hideLoading show and dismiss
     * it.
     */
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Star level sent with both requests, as a string from "1" to "5"; set by initData and the
     * rating listener, and left as it was for a rating value that is not a whole number from 1 to
     * 5.
     */
    private String level;
    /**
     * Both desc and optionId are filled only by the submit click, just before postTaskEvaluate
     * reads them.
     */
    private String desc;
    private String optionId;
    /**
     * Read from the intent extras; it stays null when the intent carries no extras.
     */
    private String taskId;
    private String taskID;

    /**
     * Built at field initialisation with this activity as its view, so it exists before onCreate
     * runs.
     */
    private EvaluatePresenter mPresenter = new EvaluatePresenter(this);
    /**
     * Options for the current level, where index i belongs to checkbox i+1; the submit click reads
     * ids from it by that same index.
     */
    private List<EvaluateBean.ListBean> list1=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Binding must come before initView, which uses the bound toolbar, star bar and text
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar supportActionBar = getSupportActionBar();
        // The empty action bar title leaves the heading to tvTitle; the up arrow enabled here is
        // handled in onOptionsItemSelected.
        supportActionBar.setTitle("");
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("立即评价");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("taskId");
        }

        rbStar.setClickable(true);
        // Starting at five stars matches the level "5" that initData loads first.
        rbStar.setStar(5.0f);
        rbStar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                if (RatingCount == 1.0f) {
                    level = "1";
                    getAllEvaluateOptionByLevel();
                    tvRatingbarTitle.setText("非常不满意，各方面都很差");
                } else if (RatingCount == 2.0f) {
                    level = "2";
                    getAllEvaluateOptionByLevel();
                    tvRatingbarTitle.setText("不满意，比较差");
                } else if (RatingCount == 3.0f) {
                    level = "3";
                    getAllEvaluateOptionByLevel();
                    tvRatingbarTitle.setText("一般还需改善");
                } else if (RatingCount == 4.0f) {
                    level = "4";
                    getAllEvaluateOptionByLevel();
                    tvRatingbarTitle.setText("比较满意，仍需改善");
                } else if (RatingCount == 5.0f) {
                    level = "5";
                    getAllEvaluateOptionByLevel();
                    tvRatingbarTitle.setText("非常满意，无可挑剔");
                }
            }
        });
        // The dialog must exist before initData starts the first request, so that the loading
        // callbacks can find it.
        mDataLoadingDialog=new DataLoadingDialog(this);

        initData();
    }

    private void initData() {
        // The first option load uses level 5, matching the star value set above.
        level="5";
        getAllEvaluateOptionByLevel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen; the event is still passed on to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dispose();
    }



    @Override
    public void getAllEvaluateOptionByLevel() {
        // The level field is read when this is called, so callers assign level first, as initData
        // and the rating listener do.
        mPresenter.getAllEvaluateOptionByLevel(level);
    }

    @Override
    public void showAllEvaluateOptionByLevel(EvaluateBean data) {
        // Clearing first means a reply with a non-zero code leaves list1 empty, and the submit
        // click then reloads the options instead of sending ids from an earlier level.
        if (list1 != null) {
            list1.clear();
        }
        if (data.getCode() == 0) {
            // Positions 0 to 9 label the ten checkboxes in order, so the reply must hold at least
            // ten options. Checked states and text colours stay as they were.
            list1.addAll(data.getList());
            cbCheckData1.setText(list1.get(0).getOptionDesc());
            cbCheckData2.setText(list1.get(1).getOptionDesc());
            cbCheckData3.setText(list1.get(2).getOptionDesc());
            cbCheckData4.setText(list1.get(3).getOptionDesc());
            cbCheckData5.setText(list1.get(4).getOptionDesc());
            cbCheckData6.setText(list1.get(5).getOptionDesc());
            cbCheckData7.setText(list1.get(6).getOptionDesc());
            cbCheckData8.setText(list1.get(7).getOptionDesc());
            cbCheckData9.setText(list1.get(8).getOptionDesc());
            cbCheckData10.setText(list1.get(9).getOptionDesc());
        }
    }

    @Override
    public void getAllEvaluateOptionByLevelFail() {

    }

    @Override
    public void postTaskEvaluate() {
        // Sends the fields as they were last set: level from the rating, and optionId and desc
        // from the submit click.
        mPresenter.postTaskEvaluate(taskId, level, optionId, desc);
    }

    @Override
    public void showTaskEvaluate(WechatBean data) {
        // The success screen opens only for code 0. The server message is toasted in either case,
        // and this screen stays open beneath the new one.
        if (data.getCode() == 0) {
            Intent intent = new Intent(EvaluateActivity.this, EvaluateSucceedActivity.class);
            startActivity(intent);
        }
        ToastUtil.showMessage(data.getMsg(), EvaluateActivity.this);
    }

    @Override
    public void postTaskEvaluateFail() {
        ToastUtil.showMessage("评价提交失败!", EvaluateActivity.this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @OnClick({R.id.bt_evaluate_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_evaluate_tijiao:
                // The description is trimmed before it is sent; it may be empty.
                desc = btEvaluateDesc.getText().toString().trim();
                boolean isCheck1 = cbCheckData1.isChecked();
                boolean isCheck2 = cbCheckData2.isChecked();
                boolean isCheck3 = cbCheckData3.isChecked();
                boolean isCheck4 = cbCheckData4.isChecked();
                boolean isCheck5 = cbCheckData5.isChecked();
                boolean isCheck6 = cbCheckData6.isChecked();
                boolean isCheck7 = cbCheckData7.isChecked();
                boolean isCheck8 = cbCheckData8.isChecked();
                boolean isCheck9 = cbCheckData9.isChecked();
                boolean isCheck10 = cbCheckData10.isChecked();
                // At least one box must be checked; otherwise a toast asks for a choice and
                // nothing is sent.
                if (isCheck1 || isCheck2 || isCheck3 || isCheck4 || isCheck5 || isCheck6 || isCheck7 || isCheck8 || isCheck9 || isCheck10) {
                    // Without a network connection the user is told to turn it on, and no request
                    // is made.
                    if (!NetWorkUtil.isNetWorkAvailable(this)) {
                        ToastUtil.showMessage("请开启移动网络!", this);
                        return;
                    }
                    // An empty list1 means the last option load returned no options. The options
                    // are then requested again instead of posting, and the user has to submit once
                    // more.
                    if (list1.isEmpty()) {
                        getAllEvaluateOptionByLevel();
                        return;
                    }
                    // Each checked box appends the id at its own position plus a comma. For
                    // example, if boxes 2 and 5 are checked and their ids are 7 and 12, the buffer
                    // holds "7,12," before the cut below.
                    StringBuffer stringBuffer=new StringBuffer();
                    if (isCheck1) {
                        stringBuffer.append(list1.get(0).getId()+",");
                    }
                    if (isCheck2) {
                        stringBuffer.append(list1.get(1).getId()+",");
                    }
                    if (isCheck3) {
                        stringBuffer.append(list1.get(2).getId()+",");
                    }
                    if (isCheck4) {
                        stringBuffer.append(list1.get(3).getId()+",");
                    }
                    if (isCheck5) {
                        stringBuffer.append(list1.get(4).getId()+",");
                    }
                    if (isCheck6) {
                        stringBuffer.append(list1.get(5).getId()+",");
                    }
                    if (isCheck7) {
                        stringBuffer.append(list1.get(6).getId()+",");
                    }
                    if (isCheck8) {
                        stringBuffer.append(list1.get(7).getId()+",");
                    }
                    if (isCheck9) {
                        stringBuffer.append(list1.get(8).getId()+",");
                    }
                    if (isCheck10) {
                        stringBuffer.append(list1.get(9).getId()+",");
                    }
                    // comma-separated ids of the checked options, without the trailing comma
                    optionId = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
                    // postTaskEvaluate reads its values from the fields, which is why desc and
                    // optionId are assigned above first.
                    postTaskEvaluate();
                } else {
                    ToastUtil.showMessage("请选择一个评价!", this);
                }
                break;
        }
    }


    /**
     * Bound to all ten checkboxes. Green text marks a checked option and the other colour an
     * unchecked one; this is display only, since the submit click reads isChecked directly.
     */
    @OnClick({R.id.cb_check_data_1, R.id.cb_check_data_10, R.id.cb_check_data_2, R.id.cb_check_data_3, R.id.cb_check_data_4, R.id.cb_check_data_5, R.id.cb_check_data_6, R.id.cb_check_data_7, R.id.cb_check_data_8, R.id.cb_check_data_9})
    public void onViewClicked(View view) {
        // A CheckBox toggles itself before its click listener runs, so only the colour follows here.
        switch (view.getId()) {
            case R.id.cb_check_data_1:
                if (cbCheckData1.isChecked()) {
                    cbCheckData1.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData1.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_10:
                if (cbCheckData10.isChecked()) {
                    cbCheckData10.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData10.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_2:
                if (cbCheckData2.isChecked()) {
                    cbCheckData2.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData2.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_3:
                if (cbCheckData3.isChecked()) {
                    cbCheckData3.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData3.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_4:
                if (cbCheckData4.isChecked()) {
                    cbCheckData4.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData4.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_5:
                if (cbCheckData5.isChecked()) {
                    cbCheckData5.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData5.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_6:
                if (cbCheckData6.isChecked()) {
                    cbCheckData6.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData6.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_7:
                if (cbCheckData7.isChecked()) {
                    cbCheckData7.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData7.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_8:
                if (cbCheckData8.isChecked()) {
                    cbCheckData8.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData8.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_9:
                if (cbCheckData9.isChecked()) {
                    cbCheckData9.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData9.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
        }
    }


}
