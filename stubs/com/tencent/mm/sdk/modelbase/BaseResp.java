/*
 * Stand-in for the old WeChat SDK's BaseResp: WeChat's answer to a request, with its error code
 * (ErrCode: 0 done, -1 failed, -2 cancelled by the user).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String errStr;
    public String transaction;

    /**
     * The SDK's ErrCode also defines ERR_SENT_FAILED, ERR_AUTH_DENIED and ERR_UNSUPPORT; only
     * these three exist in this stub.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
