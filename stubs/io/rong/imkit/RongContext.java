/*
 * Stand-in for RongCloud's RongContext: the IM kit's context, made by the kit's init. The app
 * never inits the kit, so, as with the real kit before init, getInstance() returns null.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {

    private static RongContext sInstance;

    private RongContext(Context base) {
        super(base);
    }

    public static RongContext getInstance() {
        return sInstance;
    }
}
