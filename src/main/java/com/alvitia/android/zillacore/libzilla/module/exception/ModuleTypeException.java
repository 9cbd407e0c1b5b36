/*
 * Checked exception for a routing URI whose module part is wrong; its four constructors pass
 * message and cause straight to Exception.
 */
package com.alvitia.android.zillacore.libzilla.module.exception;

/**
 * 协议路由uri模块路由错误的异常
 */
public class ModuleTypeException extends Exception {

    public ModuleTypeException() {
        super();
    }

    public ModuleTypeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ModuleTypeException(String message) {
        super(message);
    }

    public ModuleTypeException(Throwable cause) {
        super(cause);
    }
}
