/*
 * Stand-in for the WeChat SDK: the served SDK lives in another package and accepts only intents
 * that the WeChat app has signed, and WeChat Pay is a billing service. Only what the app calls.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {

    /** Hands the response that the intent carries to the handler; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
