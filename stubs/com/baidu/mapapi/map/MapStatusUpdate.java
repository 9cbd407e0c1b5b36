/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate: one change of centre and/or zoom, applied by
 * BaiduMap to its current MapStatus.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    private final LatLng mTarget;
    private final float mZoom;
    private final float mZoomBy;
    private final LatLngBounds mBounds;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy, LatLngBounds bounds) {
        mTarget = target;
        mZoom = zoom;
        mZoomBy = zoomBy;
        mBounds = bounds;
    }

    /**
     * The status after this change, for a map of the given size in pixels. A bounds change centres
     * on the box and takes the largest zoom at which the box fits the map (the zoom is kept while
     * the map has no size yet).
     */
    MapStatus applyTo(MapStatus current, int width, int height, float minZoom, float maxZoom) {
        LatLng target = current.target;
        float zoom = current.zoom;
        if (mBounds != null) {
            target = mBounds.getCenter();
            if (width > 0 && height > 0) {
                zoom = Projection.zoomToFit(mBounds, width, height, maxZoom);
            }
        }
        if (mTarget != null) {
            target = mTarget;
        }
        if (!Float.isNaN(mZoom)) {
            zoom = mZoom;
        }
        zoom += mZoomBy;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        return new MapStatus(target, zoom);
    }
}
