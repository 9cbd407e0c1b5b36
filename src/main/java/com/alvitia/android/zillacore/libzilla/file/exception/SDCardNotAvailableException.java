/*
 * Checked exception for an SD card that cannot be used; the no-argument constructor implicitly
 * calls super(), and the other three hand their message and cause to Exception.
 */
package com.alvitia.android.zillacore.libzilla.file.exception;

/**
 * SD卡不可用异常
 */
public class SDCardNotAvailableException extends Exception {
    public SDCardNotAvailableException() {
    }

    public SDCardNotAvailableException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SDCardNotAvailableException(String detailMessage) {
        super(detailMessage);
    }

    public SDCardNotAvailableException(Throwable throwable) {
        super(throwable);
    }
}
