/*
 * Receives WeChat SDK callbacks: each incoming intent, whether at creation or on a new intent, is
 * handed to the IWXAPI, which calls back onReq or onResp on this activity. Pay responses forward
 * their error code to the static listener and close the activity.
 */
package com.zx.hengkaishangcheng2015062700001.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zx.hengkaishangcheng2015062700001.application.AppContext;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
	/**
	 * Static, so one listener serves every instance; it must be set before the pay response
	 * arrives, or the result code is dropped.
	 */
	public static PayResultListener listener;
	
	public static void setListener(PayResultListener listener) {
		WXPayEntryActivity.listener = listener;
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (AppContext.getInstance().appConfig.getWeixin_APP_ID()!=null) {
			api = WXAPIFactory.createWXAPI(this, AppContext.getInstance().appConfig.getWeixin_APP_ID());
		}

	    api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored first so that later getIntent calls return the newest intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}
	
	public static interface PayResultListener{
		public void onPayResult(int errCode);
	}

	@Override
	public void onResp(BaseResp resp) {
		// type 5 is the WeChat pay response
		if (resp.getType() == 5) {
			if (listener!=null) {
				listener.onPayResult(resp.errCode);
			}
			finish();
		}
	}
}
