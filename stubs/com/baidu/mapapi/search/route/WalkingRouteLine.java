/*
 * Stand-in for the Baidu map SDK's WalkingRouteLine: a walking route found by the stand-in
 * RoutePlanSearch, as steps with entrance, exit and instructions.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    WalkingRouteLine(RouteNode starting, RouteNode terminal, List<WalkingStep> steps) {
        super(starting, terminal, steps);
    }

    public static class WalkingStep extends RouteStep {

        private final RouteNode mEntrance;
        private final RouteNode mExit;
        private final String mInstructions;

        WalkingStep(RouteNode entrance, RouteNode exit, List<LatLng> wayPoints, int distance, int duration,
                String instructions) {
            super(distance, duration, wayPoints);
            mEntrance = entrance;
            mExit = exit;
            mInstructions = instructions;
        }

        public RouteNode getEntrance() {
            return mEntrance;
        }

        public RouteNode getExit() {
            return mExit;
        }

        public String getInstructions() {
            return mInstructions;
        }
    }
}
