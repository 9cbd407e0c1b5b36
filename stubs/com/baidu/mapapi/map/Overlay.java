/*
 * Stand-in for the Baidu map SDK's Overlay: something added to a BaiduMap (a marker or a line),
 * kept in the map's list until removed or cleared.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap mMap;

    Overlay() {
    }

    public void remove() {
        if (mMap != null) {
            mMap.removeOverlay(this);
            mMap = null;
        }
    }
}
