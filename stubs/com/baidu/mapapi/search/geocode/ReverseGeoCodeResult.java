/*
 * Stand-in for the Baidu map SDK's ReverseGeoCodeResult: the address found for a point. When
 * nothing is found the stand-in gives an empty address rather than null.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final LatLng mLocation;
    private final String mAddress;

    ReverseGeoCodeResult(ERRORNO error, LatLng location, String address) {
        this.error = error;
        mLocation = location;
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
