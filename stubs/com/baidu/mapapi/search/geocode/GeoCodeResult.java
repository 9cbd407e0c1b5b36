/*
 * Stand-in for the Baidu map SDK's GeoCodeResult: the answer to an address-to-point search. The
 * code only asks reverse searches, so the stand-in never makes one.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
