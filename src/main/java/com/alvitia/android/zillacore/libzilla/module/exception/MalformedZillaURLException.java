/*
 * Checked exception for a malformed zilla routing URI; each constructor forwards its message, its
 * cause, or both to Exception unchanged.
 */
package com.alvitia.android.zillacore.libzilla.module.exception;

/**
 * 错误的zilla协议路由uri异常
 */
public class MalformedZillaURLException extends Exception {

    public MalformedZillaURLException() {
        super();
    }

    public MalformedZillaURLException(String message, Throwable cause) {
        super(message, cause);
    }

    public MalformedZillaURLException(String message) {
        super(message);
    }

    public MalformedZillaURLException(Throwable cause) {
        super(cause);
    }

}
