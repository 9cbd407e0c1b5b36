/*
 * Stand-in for the old WeChat SDK's BaseReq: a request the app sends to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

/**
 * Unlike the SDK's BaseReq, no getType, checkArgs or bundle methods are declared, so nothing
 * checks a request here.
 */
public abstract class BaseReq {

    public String transaction;
}
