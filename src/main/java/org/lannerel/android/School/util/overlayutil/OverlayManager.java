/*
 * Records in mOverlayList every overlay it puts on the map, so addToMap can replace its earlier
 * set and removeFromMap can take off only its own overlays. zoomToSpan frames those same overlays,
 * and onMarkerClick uses the list to tell its markers from any other marker. The order of use is:
 * give the subclass its data, call addToMap, then zoomToSpan if wanted. The caller must register
 * the manager as the map's OnMarkerClickListener.
 */
package org.lannerel.android.School.util.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a group of overlays on a BaiduMap and takes them off again; a subclass says which overlays
 * in getOverlayOptions. Set as the map's marker-click listener, it consumes taps on its own
 * markers and leaves other taps to the map.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    /**
     * May be null, in which case addToMap and zoomToSpan return at once.
     */
    BaiduMap mBaiduMap = null;
    /**
     * The overlays this manager added and has not removed yet.
     */
    List<Overlay> mOverlayList = null;

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        mOverlayList = new ArrayList<Overlay>();
    }

    /**
     * The overlays to add, asked anew by each addToMap.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Adds this manager's overlays to the map, in place of the ones it added before.
     */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        // Removing first means two calls to addToMap leave one set of overlays, not two.
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        // A null list leaves none of this manager's overlays on the map, since the old ones are
        // already gone.
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            Overlay overlay = mBaiduMap.addOverlay(option);
            // Null results from addOverlay are skipped, so the list holds only overlays that were
            // really added.
            if (overlay != null) {
                mOverlayList.add(overlay);
            }
        }
    }

    /**
     * Removes only the overlays this manager added; other overlays stay on the map.
     */
    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        // Cleared so that a later removeFromMap, zoomToSpan or onMarkerClick never acts on
        // overlays already removed.
        mOverlayList.clear();
    }

    /**
     * Centres and zooms the map so that every marker and line point of this manager is in view.
     * Does nothing while nothing is added.
     */
    public void zoomToSpan() {
        if (mBaiduMap == null || mOverlayList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : mOverlayList) {
            // Only markers and polylines widen the bounds; any other kind of overlay is ignored
            // here.
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
            } else if (overlay instanceof Polyline) {
                for (LatLng point : ((Polyline) overlay).getPoints()) {
                    builder.include(point);
                }
            }
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers now in mOverlayList count, so after removeFromMap every tap returns false.
        return mOverlayList.contains(marker);
    }
}
