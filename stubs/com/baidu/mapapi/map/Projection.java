/*
 * Stand-in for the Baidu map SDK's Projection: converts between map points and screen pixels of
 * the MapView for the current status, on a Mercator plane scaled like the real map (about one
 * metre a pixel at the equator at zoom level 18).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class Projection {

    private static final double EARTH_CIRCUMFERENCE = 40075016.686;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapStatus mStatus;
    private final int mWidth;
    private final int mHeight;

    Projection(MapStatus status, int width, int height) {
        mStatus = status;
        mWidth = width;
        mHeight = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = worldPixels(mStatus.zoom);
        double x = (mercatorX(latLng.longitude) - mercatorX(mStatus.target.longitude)) * scale + mWidth / 2.0;
        double y = (mercatorY(latLng.latitude) - mercatorY(mStatus.target.latitude)) * scale + mHeight / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldPixels(mStatus.zoom);
        double x = mercatorX(mStatus.target.longitude) + (point.x - mWidth / 2.0) / scale;
        double y = mercatorY(mStatus.target.latitude) + (point.y - mHeight / 2.0) / scale;
        double longitude = x * 360.0 - 180.0;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    /**
     * The largest zoom (up to maxZoom) at which the box fits width x height pixels.
     */
    static float zoomToFit(LatLngBounds bounds, int width, int height, float maxZoom) {
        double dx = Math.abs(mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude));
        double dy = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
        double zoom = maxZoom;
        if (dx > 0) {
            zoom = Math.min(zoom, zoomFor(width / dx));
        }
        if (dy > 0) {
            zoom = Math.min(zoom, zoomFor(height / dy));
        }
        return (float) zoom;
    }

    private static double zoomFor(double worldPixels) {
        return 18 + Math.log(worldPixels / EARTH_CIRCUMFERENCE) / Math.log(2);
    }

    private static double worldPixels(float zoom) {
        return EARTH_CIRCUMFERENCE * Math.pow(2, zoom - 18);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }
}
