/*
 * Stand-in for the WeChat SDK: the served SDK lives in another package and accepts only intents
 * that the WeChat app has signed, and WeChat Pay is a billing service. Only what the app calls.
 */
package com.tencent.mm.sdk.modelbase;

/** A response from WeChat: its type (5 for a payment) and its error code (0 for success). */
public class BaseResp {

    public int errCode;

    private final int type;

    /**
     * The SDK's BaseResp is abstract, with each response subclass giving its own type; here the
     * type is fixed by this constructor.
     */
    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() {
        return type;
    }
}
