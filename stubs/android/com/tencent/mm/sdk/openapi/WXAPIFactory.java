/*
 * Stand-in for the WeChat SDK: the served SDK lives in another package and accepts only intents
 * that the WeChat app has signed, and WeChat Pay is a billing service. Only what the app calls.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {

    /** The extras of an intent that carries a response: its type and its error code. */
    public static final String EXTRA_RESP_TYPE = "wx_resp_type";
    public static final String EXTRA_RESP_ERR_CODE = "wx_resp_err_code";

    /** The error code of a response that carries none: not paid. */
    public static final int ERR_NOT_PAID = -1;

    /**
     * Context and appId are ignored here, while the SDK's createWXAPI builds an API bound to that
     * app id.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_RESP_TYPE)) {
                    return false;
                }
                handler.onResp(new BaseResp(intent.getIntExtra(EXTRA_RESP_TYPE, 0),
                        intent.getIntExtra(EXTRA_RESP_ERR_CODE, ERR_NOT_PAID)));
                return true;
            }
        };
    }
}
