/*
 * Stand-in for RongCloud's LocationInputProvider: the "send location" plug-in; the stand-in
 * conversation screen shows no plug-ins.
 */
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

public class LocationInputProvider extends InputProvider.ExtendProvider {

    public LocationInputProvider(RongContext context) {
        super(context);
    }
}
