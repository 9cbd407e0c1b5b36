/*
 * Shows one activity location on a Baidu map. onCreate injects views, then initViews reads the
 * name, the address and the coordinate strings from the intent and fills the text views. It then
 * configures the map, centering it and dropping a marker when the coordinates parse. The lifecycle
 * overrides forward resume, pause and destroy to the MapView, and both the back icon and the title
 * close the screen.
 */
package org.lannerel.android.School.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import org.gartetix.lib.ZoomControlView;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

public class ActivityMapActivity extends BaseActivity {
	
	@InjectView(R.id.tv_app_title) TextView tvAppTitle;
	@InjectView(R.id.mv_activity) MapView mvPrimarySchool;
	@InjectView(R.id.zv_activity_map) ZoomControlView zvPrimarySchoolMap;
	@InjectView(R.id.tv_activity_name) TextView tvActivityName;
	@InjectView(R.id.tv_activity_adress) TextView tvActivityAdress;

	/**
	 * Set in initBitMap from the map view; onDestroy dereferences it, so it relies on initViews
	 * having run in onCreate.
	 */
	private BaiduMap mBaiduMap = null;
	private MyLocationConfiguration.LocationMode m_enumCurBtnType;//当前对应定位模式   
	private LatLng point;//定位坐标
	private double lat;//纬度
	private double lon;//经度
	private String latStr;//接收纬度
	private String lonStr;//接收经度
	private String name;//接收名称
	private String address;//接收地址
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_map);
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
		// Location display is switched off while the map still exists, then the map view is
		// destroyed before the activity itself.
		mBaiduMap.setMyLocationEnabled(false);
		mvPrimarySchool.onDestroy();
		super.onDestroy();
	}
	
	private void initViews() {
		// The coordinates arrive as strings under the keys lat and lng and are parsed later in
		// initBitMap.
		latStr = getIntent().getStringExtra("lat");
		lonStr = getIntent().getStringExtra("lng");
		name = getIntent().getStringExtra("name");
		address = getIntent().getStringExtra("address");

		tvAppTitle.setText("活动地点");//活动地点
		tvActivityName.setText(name);//活动名称
		tvActivityAdress.setText(address);//活动地址
		initBitMap();
	}
	
	private void initBitMap() {
		mBaiduMap = mvPrimarySchool.getMap();
		// Zoom level 19 is set up front and requested again after the map is centered on the
		// point.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(19.0f);
		mBaiduMap.setMapStatus(msu);
		mvPrimarySchool.showZoomControls(false);//不显示缩放控件
		// The built-in zoom buttons are hidden, and the custom ZoomControlView is attached to this
		// map in their place.
		zvPrimarySchoolMap.setMapView(mvPrimarySchool);
		BitmapDescriptor m_CurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.img_map_location);
		m_enumCurBtnType = MyLocationConfiguration.LocationMode.FOLLOWING;
		mBaiduMap.setMyLocationEnabled(true);
		mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(m_enumCurBtnType,true,m_CurrentMarker));

		try {
			// Only empty strings are filtered here; a null extra makes parseDouble throw, as does
			// text like abc, and the catch leaves point null. For lat 39.9 and lng 116.4 the point
			// becomes (39.9, 116.4) and the map animates to it.
			if(!"".equals(latStr) && !"".equals(lonStr)){
				lat = Double.parseDouble(latStr) ;
				lon = Double.parseDouble(lonStr);
				point = new LatLng(lat, lon);
				if(mvPrimarySchool != null && mBaiduMap != null){
					mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
					MapStatusUpdate mMapUpdate = MapStatusUpdateFactory.zoomTo(19.0f);
					mBaiduMap.animateMapStatus(mMapUpdate);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.img_map_location);

		// point stays null when the coordinates were empty or failed to parse, and no marker is
		// added then.
		if (point != null) {
			OverlayOptions option = new MarkerOptions()

			.position(point)

			.icon(bitmap);

			mBaiduMap.addOverlay(option);
		}
	}
	
	
	@OnClick({R.id.iv_app_back,R.id.tv_app_title})
	void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_app_back:
			finish();
			break;
		case R.id.tv_app_title:
			finish();
			break;
		}
	}
}
