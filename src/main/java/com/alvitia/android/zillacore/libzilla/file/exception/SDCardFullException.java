/*
 * Checked exception for a full SD card; the no-argument constructor implicitly calls super(), and
 * the others forward message and cause unchanged.
 */
package com.alvitia.android.zillacore.libzilla.file.exception;

/**
 * SD卡满异常
 */
public class SDCardFullException extends Exception {
    public SDCardFullException() {
    }

    public SDCardFullException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SDCardFullException(String detailMessage) {
        super(detailMessage);
    }

    public SDCardFullException(Throwable throwable) {
        super(throwable);
    }
}
