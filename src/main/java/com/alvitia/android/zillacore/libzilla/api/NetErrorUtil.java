/*
 * Maps a RetrofitError's kind to one of the fixed messages and shows it through Util.toastMsg;
 * exactly one toast is shown for every error.
 */
package com.alvitia.android.zillacore.libzilla.api;

import com.alvitia.android.zillacore.libzilla.util.Util;

import java.net.SocketTimeoutException;

import retrofit.RetrofitError;

/**
 * Tells the user, by a toast, why a web service call failed.
 */
public class NetErrorUtil {

    public static final String MSG_TIMEOUT = "网络连接超时，请稍后重试";
    public static final String MSG_NETWORK = "网络连接失败，请检查网络设置";
    public static final String MSG_HTTP = "服务器繁忙，请稍后重试";
    public static final String MSG_CONVERSION = "数据解析失败";
    public static final String MSG_UNEXPECTED = "请求失败，请稍后重试";

    private NetErrorUtil() {
    }

    /**
     * Toasts one message by the error's kind: network (a timeout has its own), HTTP status (with
     * the code, e.g. "服务器繁忙，请稍后重试(500)"), an answer that could not be read, or any other
     * failure.
     */
    public static void tostError(RetrofitError error) {
        RetrofitError.Kind kind = error.getKind();
        if (kind == RetrofitError.Kind.NETWORK) {
            // A timeout is told apart from other network failures only by the type of the cause.
            if (error.getCause() instanceof SocketTimeoutException) {
                Util.toastMsg(MSG_TIMEOUT);
            } else {
                Util.toastMsg(MSG_NETWORK);
            }
        } else if (kind == RetrofitError.Kind.HTTP) {
            // An HTTP error with no response shows status 0, for example "服务器繁忙，请稍后重试(0)".
            int status = error.getResponse() == null ? 0 : error.getResponse().getStatus();
            Util.toastMsg(MSG_HTTP + "(" + status + ")");
        } else if (kind == RetrofitError.Kind.CONVERSION) {
            Util.toastMsg(MSG_CONVERSION);
        } else {
            // Covers UNEXPECTED and any kind not matched above.
            Util.toastMsg(MSG_UNEXPECTED);
        }
    }
}
