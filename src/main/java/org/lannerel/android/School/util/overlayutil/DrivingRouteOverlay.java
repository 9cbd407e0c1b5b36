/*
 * Hands a DrivingRouteLine to RouteOverlay and fixes the ARGB line colour; nothing changes on the
 * map until setData is followed by addToMap.
 */
package org.lannerel.android.School.util.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * Draws a driving route line on the map (see RouteOverlay).
 */
public class DrivingRouteOverlay extends RouteOverlay {

    /**
     * Null until setData; while it is null RouteOverlay builds no overlays.
     */
    private DrivingRouteLine mRouteLine = null;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap, 0xFF3A7FE0);
    }

    /**
     * The route to draw at the next addToMap.
     */
    public void setData(DrivingRouteLine line) {
        mRouteLine = line;
    }

    @Override
    RouteLine<?> getRouteLine() {
        return mRouteLine;
    }
}
