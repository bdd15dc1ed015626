/*
 * Receives the intents that come back from the WeChat SDK and hands them to IWXAPI, with this
 * activity as the handler. The handler's onResp posts the code of a successful authorization as
 * WeiXin(1, code) on the default EventBus. The activity finishes right after it handles each
 * intent, whether the intent is the first one or a later one.
 */
package com.elveren.ogxworker.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elveren.ogxworker.common.bean.ogx.WeiXin;
import com.elveren.ogxworker.common.config.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信授权登录成功后，把授权码通过EventBus发出WeiXin(1, code)，然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APPID, false);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback when the running instance
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an authorization response with ERR_OK is forwarded. Cancelled or denied logins, and
        // any other response type, post nothing, so listeners get no event for them.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WeiXin(1, ((SendAuth.Resp) baseResp).code));
        }
    }
}
