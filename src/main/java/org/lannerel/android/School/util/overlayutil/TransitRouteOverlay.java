/*
 * Hands a TransitRouteLine to RouteOverlay and fixes the ARGB line colour; setData only stores the
 * line, so the map changes at the next addToMap.
 */
package org.lannerel.android.School.util.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * Draws a public transport route line on the map (see RouteOverlay).
 */
public class TransitRouteOverlay extends RouteOverlay {

    /**
     * Null until setData; while it is null RouteOverlay builds no overlays.
     */
    private TransitRouteLine mRouteLine = null;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap, 0xFFF28B1E);
    }

    /**
     * The route to draw at the next addToMap.
     */
    public void setData(TransitRouteLine line) {
        mRouteLine = line;
    }

    @Override
    RouteLine<?> getRouteLine() {
        return mRouteLine;
    }
}
