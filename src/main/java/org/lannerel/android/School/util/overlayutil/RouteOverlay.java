/*
 * Turns the RouteLine that a subclass returns into the option list that OverlayManager.addToMap
 * adds, lines before markers. Subclasses only store a route and return it from getRouteLine. They
 * may override getStartMarker and getTerminalMarker to add end icons. The node icon is built only
 * when a node marker is needed, at most once per getOverlayOptions call, and is shared by every
 * node marker of that call.
 */
package org.lannerel.android.School.util.overlayutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one route line: a line of the route's colour through each step's points, a small node
 * marker where each step after the first begins, and the start and end markers that
 * getStartMarker and getTerminalMarker give (none while they return null).
 */
public abstract class RouteOverlay extends OverlayManager {

    /**
     * Width given to every step's polyline.
     */
    private static final int LINE_WIDTH = 10;
    /**
     * Side in pixels of the square node bitmap; the outer circle's radius is half of it.
     */
    private static final int NODE_SIZE = 24;

    private final int mLineColor;

    /**
     * Package-private, like getRouteLine, so only classes in this package can subclass.
     */
    RouteOverlay(BaiduMap baiduMap, int lineColor) {
        super(baiduMap);
        mLineColor = lineColor;
    }

    /**
     * The route set with setData, or null before it.
     */
    abstract RouteLine<?> getRouteLine();

    /**
     * Icon for the route's start; null draws no start marker.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * Icon for the route's end; null draws no end marker.
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        RouteLine<?> line = getRouteLine();
        // With no route yet the list is empty, so addToMap just clears this manager's old
        // overlays.
        if (line == null) {
            return options;
        }
        // Lines first, so the markers are drawn over them.
        for (RouteStep step : line.getAllStep()) {
            List<LatLng> points = step.getWayPoints();
            // A line needs at least two points; a one-point step draws no line but can still get a
            // node marker below.
            if (points != null && points.size() >= 2) {
                options.add(new PolylineOptions().points(points).color(mLineColor).width(LINE_WIDTH));
            }
        }
        BitmapDescriptor nodeIcon = null;
        // Starts at 1 so the first step, where the route begins, gets no node dot. Example: 4
        // steps give up to 3 node markers, at the first point of steps 2, 3 and 4.
        for (int i = 1; i < line.getAllStep().size(); i++) {
            List<LatLng> points = line.getAllStep().get(i).getWayPoints();
            if (points != null && !points.isEmpty()) {
                if (nodeIcon == null) {
                    nodeIcon = BitmapDescriptorFactory.fromBitmap(nodeBitmap(mLineColor));
                }
                options.add(new MarkerOptions().position(points.get(0)).icon(nodeIcon));
            }
        }
        // Start and end positions come from the route's own nodes, not from step points, so they
        // can show even when a step has no points.
        addEndMarker(options, line.getStarting(), getStartMarker());
        addEndMarker(options, line.getTerminal(), getTerminalMarker());
        return options;
    }

    private static void addEndMarker(List<OverlayOptions> options, RouteNode node, BitmapDescriptor icon) {
        // A missing icon, node or location each skips the marker, so an overriding icon still
        // draws nothing for a node without a location.
        if (icon != null && node != null && node.getLocation() != null) {
            options.add(new MarkerOptions().position(node.getLocation()).icon(icon));
        }
    }

    /**
     * A white dot ringed in the route's colour.
     */
    private static Bitmap nodeBitmap(int color) {
        // An ARGB_8888 bitmap starts fully transparent, so the corners around the circles stay
        // clear.
        Bitmap bitmap = Bitmap.createBitmap(NODE_SIZE, NODE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = NODE_SIZE / 2f;
        paint.setColor(color);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // Example: NODE_SIZE 24 gives a coloured disc of radius 12 and a white one of radius 7.2,
        // which leaves a coloured ring 4.8 pixels wide.
        canvas.drawCircle(radius, radius, radius * 0.6f, paint);
        return bitmap;
    }
}
