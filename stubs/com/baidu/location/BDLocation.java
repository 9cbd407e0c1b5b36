/*
 * Stand-in for the Baidu location SDK's BDLocation: one location fix. A failed fix carries
 * 4.9E-324 (Double.MIN_VALUE) for both coordinates, as the real SDK reports, and no address.
 */
package com.baidu.location;

public class BDLocation {

    private final double mLatitude;
    private final double mLongitude;
    private final Address mAddress;

    BDLocation(double latitude, double longitude, String address) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddress = new Address(address);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public Address getAddress() {
        return mAddress;
    }
}
