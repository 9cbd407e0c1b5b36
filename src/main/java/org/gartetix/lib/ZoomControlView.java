/*
 * Inflates two buttons into this layout. On each click it animates the attached map one zoom step
 * in or out, then re-reads the map's zoom level to enable or disable each button. setMapView
 * attaches the map and sets the buttons' state at once. Until then, clicks return early and the
 * buttons keep their inflated state.
 */
package org.gartetix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;

/**
 * Zoom in and zoom out buttons for a MapView, to use in place of the map's own zoom controls.
 * Each button is disabled while the map is at its largest or smallest zoom level.
 */
public class ZoomControlView extends LinearLayout implements View.OnClickListener {

    private View zoomIn;
    private View zoomOut;
    private MapView mapView;

    public ZoomControlView(Context context) {
        this(context, null);
    }

    public ZoomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated children become this layout's own and view is this
        // layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zoom_controls_layout, this, true);
        zoomIn = view.findViewById(R.id.zoomin);
        zoomOut = view.findViewById(R.id.zoomout);
        zoomIn.setOnClickListener(this);
        zoomOut.setOnClickListener(this);
    }

    /**
     * The map the buttons zoom; the buttons do nothing until it is set.
     */
    public void setMapView(MapView mapView) {
        this.mapView = mapView;
        refreshZoomButtonStatus();
    }

    @Override
    public void onClick(View v) {
        if (mapView == null) {
            return;
        }
        BaiduMap baiduMap = mapView.getMap();
        // Any other clicked view only leads to the refresh below.
        if (v.getId() == R.id.zoomin) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        } else if (v.getId() == R.id.zoomout) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
        refreshZoomButtonStatus();
    }

    private void refreshZoomButtonStatus() {
        if (mapView == null) {
            return;
        }
        BaiduMap baiduMap = mapView.getMap();
        float level = baiduMap.getMapStatus().zoom;
        // At the top level zoom in is disabled, at the bottom level zoom out is disabled, and
        // between them both are enabled.
        zoomIn.setEnabled(level < baiduMap.getMaxZoomLevel());
        zoomOut.setEnabled(level > baiduMap.getMinZoomLevel());
    }
}
