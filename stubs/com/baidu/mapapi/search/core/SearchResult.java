/*
 * Stand-in for the Baidu map SDK's SearchResult: the outcome code of a search, set by the
 * stand-in searches from what was asked.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error;

    public SearchResult() {
    }

    /**
     * Only four of the real SDK's outcome codes exist in this stub.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR,
        ST_EN_TOO_NEAR
    }
}
