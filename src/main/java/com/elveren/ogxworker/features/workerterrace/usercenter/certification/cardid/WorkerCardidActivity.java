/*
 * Screen showing the worker's real-name and skill certification. onCreate sets up the toolbar and
 * requests the worker's own profile. On the main thread the result either fills the name, a masked
 * ID card number and a skill label, or shows the server's message. The subscription is stored and
 * disposed in onDestroy.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.certification.cardid;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 证件与技能认证：显示师傅的实名身份证和技能工种。
 */
public class WorkerCardidActivity extends AppCompatActivity {

    private Toolbar tbToobar;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvIdCard;
    private TextView tvSkill;
    /**
     * Assigned in onSubscribe; the null check in onDestroy covers the case where no subscription
     * was made.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_cardid);
        tbToobar = (Toolbar) findViewById(R.id.tb_toobar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvName = (TextView) findViewById(R.id.tv_cardid_name);
        tvIdCard = (TextView) findViewById(R.id.tv_cardid_idcard);
        tvSkill = (TextView) findViewById(R.id.tv_cardid_skill);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("证件认证");
        getMyselfInfo();
    }

    private void getMyselfInfo() {
        ApiManager.getInstence().getPosService().getMyselfInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerPersonalInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(WorkerPersonalInfoBean bean) {
                        // Both a zero code and a present worker object are needed; otherwise the
                        // server message is shown and the labels are left as they are.
                        if (bean.getCode() == 0 && bean.getWorker() != null) {
                            tvName.setText(bean.getWorker().getName());
                            String idcard = bean.getWorker().getIdCard();
                            // An empty ID card number is shown as not certified rather than
                            // masked.
                            if (TextUtils.isEmpty(idcard)) {
                                tvIdCard.setText("未认证");
                            } else {
                                // The number goes through StringReplaceUtil's masking before
                                // display.
                                tvIdCard.setText(StringReplaceUtil.idCardReplaceWithStar(idcard));
                            }
                            // typeOfWork 0 selects the light-box installer label; every other
                            // value, not only 1, selects the crane high-altitude label.
                            if (bean.getWorker().getTypeOfWork() == 0) {
                                tvSkill.setText("灯箱安装师傅");
                            } else {
                                tvSkill.setText("吊机高空师傅");
                            }
                        } else {
                            ToastUtil.showMessage(bean.getMsg(), WorkerCardidActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show a fixed message and leave the labels
                        // untouched.
                        ToastUtil.showMessage("获取证件信息失败!", WorkerCardidActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Stops a late response from writing into views of a destroyed screen.
            disposable.dispose();
        }
    }
}
