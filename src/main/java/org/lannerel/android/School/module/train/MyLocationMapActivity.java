/*
 * Lets the user pick a training location on a Baidu map and returns the choice to the caller as a
 * result code. initBitMap reads the saved latitude, longitude and address strings from
 * SharedPreferenceService, centres the map there and places a marker. Taps on the map or on a
 * point of interest move the single marker and update latStr, lonStr and address. Leaving through
 * the back icon, the title or the back key either finishes with NOTCHANGELOCATION or, once
 * isChange is set, opens a DialogUtils confirmation. onChangeMapConfirm then writes the three
 * values back and finishes with CHANGELOCATION.
 */
package org.lannerel.android.School.module.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;

/**
 * 百度地图
 */
public class MyLocationMapActivity extends BaseActivity implements DialogUtils.OnChangeMapConfirmListener {
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.bmapView)
    MapView mMapView;
    @InjectView(R.id.tv_map_adress)
    TextView tvMapAdress;
    /**
     * This activity passes itself to the dialog as its OnChangeMapConfirmListener, which is how
     * onChangeMapConfirm gets called.
     */
    DialogUtils dialogUtils = new DialogUtils();

    private BaiduMap mBaiduMap = null;

    private MyLocationConfiguration.LocationMode m_enumCurBtnType;

    /**
     * A POI tap sets this at once, but a map tap sets it only after reverse geocoding returns an
     * address. It decides whether leaving asks for confirmation.
     */
    boolean isChange;
    private double lat;
    private double lon;
    /**
     * This stays null when the saved strings are empty or cannot be parsed, and then no initial
     * marker is drawn.
     */
    private LatLng point;
    /**
     * These start as the saved strings and are replaced on every tap. They are the exact strings
     * onChangeMapConfirm writes back and initBitMap parses on the next visit.
     */
    private String latStr;
    private String lonStr;
    private String address;

    /**
     * Result codes for setResult: 200 after the user confirms a new location, 300 (below) when
     * leaving with no change.
     */
    public static final int CHANGELOCATION = 200;
    public static final int NOTCHANGELOCATION = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.acitvity_mylocation);
        // Injection must follow setContentView so the views exist, and must come before initViews,
        // which uses tvAppTitle, tvMapAdress and mMapView.
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("更换位置");
        initBitMap();
    }

    private void initBitMap() {
        // The empty-string defaults mean that on a first visit the map keeps its default position
        // and shows no marker, and the label reads "当前位置：" with nothing after it.
        latStr = SharedPreferenceService.getInstance().get("trainLatStr", "");
        lonStr = SharedPreferenceService.getInstance().get("trainLonStr", "");
        address = SharedPreferenceService.getInstance().get("trainAddress", "");
        tvMapAdress.setText("当前位置：" + address);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19.0f));//设置地图的缩放比
        mMapView.showZoomControls(false);//取消缩放按钮的显示
        //设置显示模式,显示比例和显示的图标，缓冲定位的样式等
        BitmapDescriptor m_CurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.img_map_location);//定义Maker坐标点 显示自己的位置


        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //定位模式
        m_enumCurBtnType = MyLocationConfiguration.LocationMode.FOLLOWING;
        //设置新的参数
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(m_enumCurBtnType, true, m_CurrentMarker));


        // A saved value such as "39.9" parses to 39.9. A malformed string throws
        // NumberFormatException, which is caught below; the map then stays unmoved and point stays
        // null.
        try {
            //读取保存的经纬度并移动地图到该位置
            if ("".equals(latStr) || "".equals(lonStr)) {
            } else {
                lat = Double.parseDouble(latStr);
                lon = Double.parseDouble(lonStr);

                point = new LatLng(lat, lon);

                if (mMapView != null && mBaiduMap != null) {
                    // The map is centred first, then a separate update applies the 19 zoom level
                    // again.
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
                    mBaiduMap.animateMapStatus(msu);
                    MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(19.0f);//设置地图的缩放比
                    mBaiduMap.animateMapStatus(zoom);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        final BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.img_map_location);

        if (point != null) {
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }

        // Both handlers keep exactly one marker on screen and record the new position. They differ
        // in where the address text comes from.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                double latitude = latLng.latitude;
                double longitude = latLng.longitude;

                // clear removes every overlay, including the initial marker, so only the newest
                // marker remains.
                mBaiduMap.clear();
                LatLng point = new LatLng(latitude, longitude);
                OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);


                // 创建地理编码检索实例
                GeoCoder geoCoder = GeoCoder.newInstance();
                // Reverse geocoding returns its result later through the listener. The label,
                // address and isChange change only there, while latStr and lonStr below change at
                // once.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
                geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        // Backslashes are stripped from the address before it is shown and stored;
                        // a result without an address is ignored.
                        if (reverseGeoCodeResult == null || reverseGeoCodeResult.getAddress() == null) {
                            // When there is no address, isChange and address keep their earlier
                            // values.
                            return;
                        }
                        tvMapAdress.setText("当前位置：" + reverseGeoCodeResult.getAddress().replace("\\", ""));
                        address = reverseGeoCodeResult.getAddress().replace("\\", "");
                        isChange = true;
                    }
                });

                // String concatenation turns the double into its decimal text, so 39.915 becomes
                // "39.915".
                latStr = latitude + "";
                lonStr = longitude + "";


            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // A POI tap counts as a change right away, and the POI's name, not a geocoded
                // address, becomes the stored address.
                isChange = true;
                mBaiduMap.clear();
                double latitude = mapPoi.getPosition().latitude;
                double longitude = mapPoi.getPosition().longitude;

                latStr = latitude + "";
                lonStr = longitude + "";

                LatLng point = new LatLng(latitude, longitude);
                OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);

                tvMapAdress.setText("当前位置：" + mapPoi.getName().replace("\\", "").replace("\\", ""));
                address = mapPoi.getName().replace("\\", "");

                return false;
            }
        });
    }


    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void oncilk(View v) {
        // The back icon and the title behave alike: they ask for confirmation if the location
        // changed, and otherwise return NOTCHANGELOCATION with an empty intent and finish.
        switch (v.getId()) {
            case R.id.iv_app_back:
                if (isChange) {
                    dialogUtils.changLocation(this, address, true, MyLocationMapActivity.this);
                } else {
                    Intent intent = new Intent();
                    setResult(NOTCHANGELOCATION, intent);
                    finish();
                }
                break;

            case R.id.tv_app_title:

                if (isChange) {
                    dialogUtils.changLocation(this, address, true, MyLocationMapActivity.this);
                } else {
                    Intent intent = new Intent();
                    setResult(NOTCHANGELOCATION, intent);
                    finish();
                }

                break;
        }
    }


    /**
     * 按键响应
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key is handled and consumed here. Repeats from a held
        // back key, and all other keys, go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isChange) {
                dialogUtils.changLocation(this, address, true, MyLocationMapActivity.this);
            } else {
                Intent intent = new Intent();
                setResult(NOTCHANGELOCATION, intent);
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle call is passed on to the MapView, as the Baidu map SDK expects, so the
        // map pauses, resumes and releases its resources along with the activity.
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onChangeMapConfirm() {
        SharedPreferenceService.getInstance().put("trainLatStr", latStr + "");
        SharedPreferenceService.getInstance().put("trainLonStr", lonStr + "");
        SharedPreferenceService.getInstance().put("trainAddress", address + "");
        Intent intent = new Intent();
        setResult(CHANGELOCATION, intent);
        finish();

    }
}
