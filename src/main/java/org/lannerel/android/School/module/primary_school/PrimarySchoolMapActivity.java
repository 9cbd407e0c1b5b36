/*
 * Shows one school on a map, with its name and address below. initViews reads the school's details
 * from the launching intent and then calls initBitMap, which sets up the map, the device-location
 * layer and a marker at the school's coordinates. The map view's lifecycle is forwarded from the
 * activity's onResume, onPause and onDestroy, and the back icon or the title closes the screen.
 */
package org.lannerel.android.School.module.primary_school;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import org.gartetix.lib.ZoomControlView;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

public class PrimarySchoolMapActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.mv_primary_school)
    MapView mvPrimarySchool;
    @InjectView(R.id.tv_school_name)
    TextView tvSchoolName;
    @InjectView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @InjectView(R.id.zv_primary_school_map)
    ZoomControlView zvPrimarySchoolMap;

    /**
     * Set in initBitMap during onCreate and used again in onDestroy.
     */
    private BaiduMap mBaiduMap = null;
    private MyLocationConfiguration.LocationMode m_enumCurBtnType;
    private LatLng point;
    private double lat;
    private double lon;
    private String latStr;
    private String lonStr;
    private String name;
    private String address;
    private String shortName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_school_map);
        ButterKnife.inject(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvPrimarySchool.onResume();
    }

    @Override
    protected void onPause() {
        mvPrimarySchool.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer turned on in initBitMap is switched off before the map view itself is
        // destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        mvPrimarySchool.onDestroy();
        super.onDestroy();
    }

    private void initViews() {

        // Expects string extras lat, lng, name, address and shortName; the short name becomes the
        // title.
        latStr = getIntent().getStringExtra("lat");
        lonStr = getIntent().getStringExtra("lng");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        shortName = getIntent().getStringExtra("shortName");
        tvAppTitle.setText(shortName);
        tvSchoolName.setText(name);
        tvSchoolAddress.setText(address);


        initBitMap();
    }

    private void initBitMap() {
        mBaiduMap = mvPrimarySchool.getMap();
        // Zoom level 19 is applied here and again after centring on the school.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19));
        // The map's own zoom buttons are hidden, and the separate ZoomControlView drives this map
        // instead.
        mvPrimarySchool.showZoomControls(false);
        zvPrimarySchoolMap.setMapView(mvPrimarySchool);
        //定制自己的当前位置图标
        BitmapDescriptor m_CurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.img_map_location);
        m_enumCurBtnType = MyLocationConfiguration.LocationMode.FOLLOWING;
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 修改为自定义marker
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(m_enumCurBtnType, true, m_CurrentMarker));

        try {
            // An empty coordinate skips centring. A missing extra gives null, which passes this
            // check and makes parseDouble throw, as does non-numeric text; the catch then leaves
            // point null, so no marker is added.
            if (!"".equals(latStr) && !"".equals(lonStr)) {
                lat = Double.parseDouble(latStr);
                lon = Double.parseDouble(lonStr);
                point = new LatLng(lat, lon);
                if (mvPrimarySchool != null && mBaiduMap != null) {
                    // Centring first and zooming second leaves the view at level 19 over the
                    // school.
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The school marker uses the same drawable as the device-location icon.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.img_map_location);
        // The marker is added only when a point was parsed.
        if (point != null) {
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            mBaiduMap.addOverlay(option);
        }

    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                this.finish();
                break;
            case R.id.tv_app_title:
                this.finish();
                break;
            default:
                break;
        }

    }
}
