/*
 * Stand-in for RongCloud's RongIMClient: only the connect callback and its error codes, which the
 * stand-in RongIM.connect answers.
 */
package io.rong.imlib;

public class RongIMClient {

    private RongIMClient() {
    }

    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        /**
         * Only one code here; RongCloud's ErrorCode lists many.
         */
        UNKNOWN
    }
}
