/*
 * Stand-in for the WeChat SDK: the served SDK lives in another package and accepts only intents
 * that the WeChat app has signed, and WeChat Pay is a billing service. Only what the app calls.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
