/*
 * Checked exception for a missing SD card; each of its four constructors passes its message and
 * cause straight to Exception.
 */
package com.alvitia.android.zillacore.libzilla.file.exception;

/**
 * 没有SD卡异常。
 */
public class NoSDCardException extends Exception{

    public NoSDCardException() {
        super();
    }

    public NoSDCardException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoSDCardException(String message) {
        super(message);
    }

    public NoSDCardException(Throwable cause) {
        super(cause);
    }
}
