/*
 * Stand-in for the Baidu map SDK's WalkingRouteResult: the outcome of a walking route search and
 * the routes found (none unless error is NO_ERROR).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {

    private final List<WalkingRouteLine> mRouteLines = new ArrayList<WalkingRouteLine>();

    WalkingRouteResult(ERRORNO error, WalkingRouteLine line) {
        this.error = error;
        if (line != null) {
            mRouteLines.add(line);
        }
    }

    public List<WalkingRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
