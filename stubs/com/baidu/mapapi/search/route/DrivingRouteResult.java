/*
 * Stand-in for the Baidu map SDK's DrivingRouteResult: the outcome of a driving route search and
 * the routes found (none unless error is NO_ERROR).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {

    private final List<DrivingRouteLine> mRouteLines = new ArrayList<DrivingRouteLine>();

    DrivingRouteResult(ERRORNO error, DrivingRouteLine line) {
        this.error = error;
        if (line != null) {
            mRouteLines.add(line);
        }
    }

    public List<DrivingRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
