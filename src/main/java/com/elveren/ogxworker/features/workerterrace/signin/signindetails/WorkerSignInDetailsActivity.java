/*
 * Screen showing a worker's coin reward details. onCreate binds the views, sets up the toolbar and
 * starts one request through ApiManager. The result arrives on the main thread and fills the total
 * and the three per-task rewards. The subscription is kept so onDestroy can dispose it and stop a
 * late response from reaching the finished screen.
 */
package com.elveren.ogxworker.features.workerterrace.signin.signindetails;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.bean.ogx.XiangCoinDetailBean;
import com.elveren.ogxworker.common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 象币奖励明细：象币总数和单人任务、拼单任务、五星好评各自可得的象币。
 */
public class WorkerSignInDetailsActivity extends AppCompatActivity {

    private Toolbar tbToobar;
    private TextView tvTitle;
    private TextView tvTotal;
    private TextView tvDanren;
    private TextView tvPindan;
    private TextView tvWuxing;
    /**
     * Set in onSubscribe; stays null if the request never subscribed, hence the null check in
     * onDestroy.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_signin_details);
        tbToobar = (Toolbar) findViewById(R.id.tb_toobar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTotal = (TextView) findViewById(R.id.tv_signindetails_total);
        tvDanren = (TextView) findViewById(R.id.tv_signindetails_danren);
        tvPindan = (TextView) findViewById(R.id.tv_signindetails_pindan);
        tvWuxing = (TextView) findViewById(R.id.tv_signindetails_wuxing);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("象币明细");
        getXiangCoinDetailInfo();
    }

    private void getXiangCoinDetailInfo() {
        ApiManager.getInstence().getPosService().getXiangCoinDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiangCoinDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(XiangCoinDetailBean bean) {
                        // Code 0 fills the four labels, -1 asks the worker to log in again, and
                        // any other code leaves the labels unchanged with no message.
                        if (bean.getCode() == 0) {
                            // The concatenation produces a String, so setText receives text rather
                            // than a number.
                            tvTotal.setText("" + bean.getCoinTotle());
                            // The three rewards are shown with a leading plus sign; for example, a
                            // value of 5 reads "+5".
                            tvDanren.setText("+" + bean.getPipei());
                            tvPindan.setText("+" + bean.getPindan());
                            tvWuxing.setText("+" + bean.getWuxing());
                        } else if (bean.getCode() == -1) {
                            ToastUtil.showMessage("登录失效,请重新登录!", WorkerSignInDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a message; the labels keep their
                        // layout defaults.
                        ToastUtil.showMessage("获取象币明细失败!", WorkerSignInDetailsActivity.this);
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
            // Disposing drops the pending response so onNext never touches views of a destroyed
            // activity.
            disposable.dispose();
        }
    }
}
