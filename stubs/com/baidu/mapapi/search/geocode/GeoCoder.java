/*
 * Stand-in for the Baidu map SDK's GeoCoder: not the real address service (nothing is sent
 * anywhere). A reverse search answers its listener later on the main looper. The one address the
 * stand-in knows is the place of the location setting (see com.baidu.location.LocationSetting):
 * a point within 50 m of it gets that address; any other point answers RESULT_NOT_FOUND with an
 * empty address.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {

    private static final double KNOWN_PLACE_RADIUS = 50;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private boolean mDestroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /**
     * The answer goes to the listener set when it is delivered, so a listener set right after this
     * call still receives it.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng location = option.mLocation;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed || mListener == null) {
                    return;
                }
                LocationSetting.Place place = LocationSetting.read(SDKInitializer.getContext());
                ReverseGeoCodeResult result;
                if (location != null && place != null && place.address != null
                        && DistanceUtil.getDistance(location, new LatLng(place.latitude, place.longitude))
                        <= KNOWN_PLACE_RADIUS) {
                    result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, location, place.address);
                } else {
                    result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, location, "");
                }
                mListener.onGetReverseGeoCodeResult(result);
            }
        });
        // Always true in this stub; the real GeoCoder returns whether the search request was sent.
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}
