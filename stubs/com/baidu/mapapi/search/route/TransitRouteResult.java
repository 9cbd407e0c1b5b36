/*
 * Stand-in for the Baidu map SDK's TransitRouteResult: the outcome of a public transport route search and
 * the routes found (none unless error is NO_ERROR).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteResult extends SearchResult {

    private final List<TransitRouteLine> mRouteLines = new ArrayList<TransitRouteLine>();

    TransitRouteResult(ERRORNO error, TransitRouteLine line) {
        this.error = error;
        if (line != null) {
            mRouteLines.add(line);
        }
    }

    public List<TransitRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
