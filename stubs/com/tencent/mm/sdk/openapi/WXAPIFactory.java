/*
 * Stand-in for the old WeChat SDK's WXAPIFactory and the IWXAPI it makes: no WeChat and no
 * payment. WeChat counts as installed (and supporting the API) only when a package
 * "com.tencent.mm" is installed on the device. sendReq records the request (sentRequestsForTest)
 * and never reports success. handleIntent hands the handler a PayResp whose errCode is
 * ERR_USER_CANCEL (-2, cancelled): never a paid answer, unless a test called
 * answerNextPaymentAsPaidForTest() before, which makes only the next answer ERR_OK (0).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static final List<BaseReq> sSentRequests = new ArrayList<BaseReq>();
    private static boolean sNextAnswerPaid;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context, appId);
    }

    /**
     * For tests only: the next handleIntent answers ERR_OK instead of ERR_USER_CANCEL.
     */
    public static void answerNextPaymentAsPaidForTest() {
        sNextAnswerPaid = true;
    }

    /**
     * For tests only: the requests given to sendReq so far, oldest first.
     */
    public static List<BaseReq> sentRequestsForTest() {
        synchronized (sSentRequests) {
            return Collections.unmodifiableList(new ArrayList<BaseReq>(sSentRequests));
        }
    }

    private static final class StandInWXAPI implements IWXAPI {

        private final Context mContext;
        private String mAppId;

        StandInWXAPI(Context context, String appId) {
            mContext = context.getApplicationContext();
            mAppId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            mAppId = appId;
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                mContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return isWXAppInstalled();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null) {
                return false;
            }
            synchronized (sSentRequests) {
                sSentRequests.add(req);
            }
            // Nothing reaches WeChat, yet true comes back whenever the package is installed; the
            // SDK's sendReq reports whether the request was handed to WeChat.
            return isWXAppInstalled();
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null) {
                return false;
            }
            // Any non-null intent gets a PayResp without being read, whereas the SDK's
            // handleIntent parses WeChat's extras and returns false for other intents.
            PayResp resp = new PayResp();
            if (sNextAnswerPaid) {
                sNextAnswerPaid = false;
                resp.errCode = BaseResp.ErrCode.ERR_OK;
            } else {
                resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            }
            handler.onResp(resp);
            return true;
        }
    }
}
