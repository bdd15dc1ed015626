/*
 * Sends the account settings requests and reports their outcome to the view. changePhoneCode uses
 * an RxJava stream from ApiManager's service, with a loading indicator and a registered
 * subscription. payTest and qianYue instead use Retrofit Calls from RetrofitManager's service,
 * with no loading indicator and no addDisposable. Those two share one callback that extracts JSON
 * from the text body and parses it with Gson. All results reach the view on the main thread, so it
 * may update widgets directly.
 */
package com.elveren.ogxworker.features.usersetting;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.api.MallRequest;
import com.elveren.ogxworker.common.api.RetrofitManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.common.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSetPresenter extends BasePresenter implements UserSetContract.Presenter {

    private com.elveren.ogxworker.features.usersetting.UserSetContract.View mActivity;
    /**
     * Reassigned on every payTest or qianYue call, so it holds whichever service RetrofitManager
     * returned last.
     */
    private MallRequest mMallRequest;

    public UserSetPresenter(com.elveren.ogxworker.features.usersetting.UserSetContract.View mActivity) {
        this.mActivity = mActivity;
    }


    @Override
    public void changePhoneCode(String phones) {
        // Shown before subscribing; each terminal path below hides it again.
        mActivity.showLoading();
        ApiManager.getInstence()//-----------验证码------------
                .getPosService()
                .getCode("1", "send_register_code", phones)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with BasePresenter so the activity's dispose call reaches
                        // this request.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SmsBean baseResponse) {
                        mActivity.showCodeInfo(baseResponse);
                        // onComplete follows onNext and hides the loading again, so hideLoading
                        // runs twice on success.
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.codeInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void payTest(String SXFAppid, String SXFAppSecret, String msgContent, String AFCAppid, String AFCAppkey, String BCAppid) {
        // Fetches the service and enqueues the call asynchronously; the result goes to
        // signContracCallback and not through the loading methods.
        mMallRequest = RetrofitManager.getInstence()
                .getPosService();
        mMallRequest.payTest1(SXFAppid, SXFAppSecret, msgContent, AFCAppid, AFCAppkey, BCAppid)
                .enqueue(signContracCallback());


    }

    @Override
    public void qianYue(String SXFAppid, String SXFAppSecret, String msgContent, String AFCAppid, String AFCAppkey, String BCAppid) {
        mMallRequest = RetrofitManager.getInstence()
                .getPosService();
        // Takes the same six arguments in the same order as payTest; only the service method
        // differs.
        mMallRequest.getQianyue(SXFAppid, SXFAppSecret, msgContent, AFCAppid, AFCAppkey, BCAppid)
                .enqueue(signContracCallback());


    }

    /**
     * Shared by payTest and qianYue: the signing reply goes to showPayTestInfo, and an empty body,
     * malformed JSON or a transport failure to payTestInfoFail.
     */
    private Callback<String> signContracCallback() {
        return new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The body is null for a non-successful HTTP response. isEmpty covers null
                // and "", and in that case the view is told the request failed.
                String code = response.body();
                LogUtil.e("****" + response.body());
                if (!TextUtils.isEmpty(code)) {

                    String json;
                    // Takes the text from the first "{" to the last "}" inclusive. For
                    // example, resData={"orderNo":"7"}&x=1 gives {"orderNo":"7"}. A nested
                    // object is kept whole.
                    if (code.contains("resData=")) {
                        int start = code.indexOf("{");
                        int end = code.lastIndexOf("}");
                        json = start >= 0 && end > start ? code.substring(start, end + 1) : code;
                        LogUtil.e("1json****" + json);
                    } else {
                        // Without the resData= marker, the whole body is handed to Gson as it is.
                        json = code.toString();
                        LogUtil.e("2resDate****" + json);
                    }

                    // A new Gson with default settings, which maps JSON keys onto SignContracBean
                    // fields by name.
                    Gson gson = new Gson();
                    // Gson throws JsonSyntaxException on malformed text, and the view is
                    // then told the request failed.
                    SignContracBean bean;
                    try {
                        bean = gson.fromJson(json, SignContracBean.class);
                    } catch (JsonSyntaxException e) {
                        mActivity.payTestInfoFail();
                        return;
                    }
                    mActivity.showPayTestInfo(bean);
                } else {
                    mActivity.payTestInfoFail();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The view is told first; the call and the throwable are only logged.
                mActivity.payTestInfoFail();
                LogUtil.e("****22222" + call.toString());
                LogUtil.e("****33333" + t);
            }
        };
    }

}
