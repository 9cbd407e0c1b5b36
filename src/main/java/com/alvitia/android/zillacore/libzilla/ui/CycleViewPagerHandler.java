/*
 * Handler subclass that only keeps the Context it was built with; it adds no message handling of
 * its own.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.content.Context;
import android.os.Handler;

/**
 * 无限轮播图消息轮循处理
 */
public class CycleViewPagerHandler extends Handler {

    Context context;

    public CycleViewPagerHandler(Context context) {
        this.context = context;
    }
}
