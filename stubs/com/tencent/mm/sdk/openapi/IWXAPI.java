/*
 * Stand-in for the old WeChat SDK's IWXAPI: the app's handle on WeChat (see WXAPIFactory for what
 * the stand-in does).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * The SDK's IWXAPI also declares unregisterApp, openWXApp, getWXAppSupportAPI and sendResp, which
 * this interface lacks.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
