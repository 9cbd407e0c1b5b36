/*
 * Stand-in for the Baidu map SDK's RouteStep: one leg of a route, with its length in metres, its
 * time in seconds and the points it passes.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteStep {

    private final int mDistance;
    private final int mDuration;
    private final List<LatLng> mWayPoints;

    protected RouteStep(int distance, int duration, List<LatLng> wayPoints) {
        mDistance = distance;
        mDuration = duration;
        mWayPoints = Collections.unmodifiableList(new ArrayList<LatLng>(wayPoints));
    }

    public int getDistance() {
        return mDistance;
    }

    public int getDuration() {
        return mDuration;
    }

    public List<LatLng> getWayPoints() {
        return mWayPoints;
    }
}
