/*
 * WeChat pay result page. The WeChat app answers a PayReq by starting
 * "<applicationId>.wxapi.WXPayEntryActivity"; the application id is BuildConfig.APPLICATION_ID
 * (com.weltenor.xxapp.boxue), hence this package. The answer is broadcast with the action
 * String.valueOf(errCode) ("0" paid, "-1" failed, "-2" cancelled), which the WeixinResult of the
 * paying screen receives, and the page closes. Without the WeChat app nothing starts it.
 */
package com.weltenor.xxapp.boxue.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendBroadcast(new Intent(String.valueOf(resp.errCode)));
        }
        finish();
    }
}
