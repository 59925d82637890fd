/*
 * Stand-in for the WeChat SDK: the served SDK lives in another package and accepts only intents
 * that the WeChat app has signed, and WeChat Pay is a billing service. Only what the app calls.
 */
package com.tencent.mm.sdk.modelbase;

/** A request from WeChat; this stand-in never receives one. */
public abstract class BaseReq {
}
