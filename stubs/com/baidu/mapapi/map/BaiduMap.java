/*
 * Stand-in for the Baidu map SDK's BaiduMap: not the real map engine; keeps the status, overlays,
 * own-location settings and listeners the code sets, so they can be read back, and hands taps on
 * its MapView to the marker and map click listeners. Status changes, animated or not, take effect
 * at once.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 21f;

    private final MapView mMapView;
    /** Centre (0, 0) at zoom 12 until the code moves the map. */
    private MapStatus mMapStatus = new MapStatus(new LatLng(0, 0), 12f);
    private final List<Overlay> mOverlays = new ArrayList<Overlay>();
    private boolean mMyLocationEnabled;
    private MyLocationConfiguration mLocationConfiguration;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        mMapStatus = update.applyTo(mMapStatus, mMapView.getWidth(), mMapView.getHeight(), MIN_ZOOM, MAX_ZOOM);
        mMapView.invalidate();
    }

    /**
     * The stand-in does not animate: the new status holds at once.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public Projection getProjection() {
        return new Projection(mMapStatus, mMapView.getWidth(), mMapView.getHeight());
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        mLocationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfigeration() {
        return mLocationConfiguration;
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.mMap = this;
        mOverlays.add(overlay);
        mMapView.invalidate();
        return overlay;
    }

    /**
     * Removes every overlay from the map.
     */
    public void clear() {
        for (Overlay overlay : mOverlays) {
            overlay.mMap = null;
        }
        mOverlays.clear();
        mMapView.invalidate();
    }

    /**
     * Stand-in only: the overlays now on the map, in the order they were added.
     */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<Overlay>(mOverlays));
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        mMapView.invalidate();
    }

    /**
     * A tap at (x, y) of the MapView: the topmost marker within hitRadius pixels goes to the marker
     * listener; a tap on no marker, or one the listener does not consume, goes to the map listener
     * with the tapped point.
     */
    void onTap(int x, int y, int hitRadius) {
        Projection projection = getProjection();
        if (mOnMarkerClickListener != null) {
            for (int i = mOverlays.size() - 1; i >= 0; i--) {
                Overlay overlay = mOverlays.get(i);
                if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null) {
                    Point p = projection.toScreenLocation(((Marker) overlay).getPosition());
                    if (Math.abs(p.x - x) <= hitRadius && Math.abs(p.y - y) <= hitRadius) {
                        if (mOnMarkerClickListener.onMarkerClick((Marker) overlay)) {
                            return;
                        }
                        break;
                    }
                }
            }
        }
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }
}
