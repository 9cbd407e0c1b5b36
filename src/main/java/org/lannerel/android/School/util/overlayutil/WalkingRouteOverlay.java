/*
 * Hands a WalkingRouteLine to RouteOverlay and fixes the ARGB line colour; setData only stores the
 * line, so the map changes at the next addToMap.
 */
package org.lannerel.android.School.util.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.WalkingRouteLine;

/**
 * Draws a walking route line on the map (see RouteOverlay).
 */
public class WalkingRouteOverlay extends RouteOverlay {

    /**
     * Null until setData; while it is null nothing is drawn.
     */
    private WalkingRouteLine mRouteLine = null;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap, 0xFF45A849);
    }

    /**
     * The route to draw at the next addToMap.
     */
    public void setData(WalkingRouteLine line) {
        mRouteLine = line;
    }

    @Override
    RouteLine<?> getRouteLine() {
        return mRouteLine;
    }
}
