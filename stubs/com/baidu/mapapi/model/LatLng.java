/*
 * Stand-in for the Baidu map SDK's LatLng: a latitude/longitude pair (BD-09 coordinates in the
 * real SDK; the stand-in does no coordinate conversion).
 */
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
