/*
 * Shows a map with a start point read from saved preferences and a destination passed in the
 * intent, and plans a bus, driving or walking route between them. onCreate injects views and sizes
 * the instructions panel, then initViews reads the coordinates, adds the markers and registers
 * this activity for route search results. A click on a mode row clears the map and starts a
 * search. The matching callback draws the first route, stores its numbered steps in line and opens
 * the panel. line and direction are shared by the callbacks and the panel toggle, and lifecycle
 * calls are passed on to the MapView.
 */
package org.lannerel.android.School.module.train;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.gartetix.lib.ZoomControlView;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.util.overlayutil.DrivingRouteOverlay;
import org.lannerel.android.School.util.overlayutil.OverlayManager;
import org.lannerel.android.School.util.overlayutil.TransitRouteOverlay;
import org.lannerel.android.School.util.overlayutil.WalkingRouteOverlay;

public class TrainCourseDetailMapActivity extends BaseActivity implements OnGetRoutePlanResultListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_train_detail_map_direction)
    TextView tvTrainDetailMapDirection;
    @InjectView(R.id.tv_train_detail_map_start)
    TextView tvTrainDetailMapStart;
    @InjectView(R.id.ll_train_detail_map_bus)
    LinearLayout llTrainDetailMapBus;
    @InjectView(R.id.tv_train_detail_map_bus)
    TextView tvTrainDetailMapBus;
    @InjectView(R.id.ll_train_detail_map_car)
    LinearLayout llTrainDetailMapCar;
    @InjectView(R.id.tv_train_detail_map_car)
    TextView tvTrainDetailMapCar;
    @InjectView(R.id.ll_train_detail_map_walk)
    LinearLayout llTrainDetailMapWalk;
    @InjectView(R.id.tv_train_detail_map_walk)
    TextView tvTrainDetailMapWalk;
    @InjectView(R.id.ll_train_detail_map_line)
    LinearLayout llTrainDetailMapLine;
    @InjectView(R.id.fl_train_detail_map_line_detail)
    LinearLayout rlTrainDetailMapLineDetail;
    @InjectView(R.id.tv_train_detail_map_line_detail)
    TextView tvTrainDetailMapLineDetail;
    @InjectView(R.id.iv_train_detail_map_line)
    ImageView ivTrainDetailMapLine;
    @InjectView(R.id.zv_train_map_control)
    ZoomControlView zvTrainMapControl;
    @InjectView(R.id.mv_train_map)
    MapView mvTrainMap;

    /**
     * True while the instructions panel is open. Every successful route callback sets it to true,
     * and each click on the line toggle flips it.
     */
    boolean direction = false;

    /**
     * Created and given this activity as its listener in initViews. onClick calls it for each
     * search, so the clicks depend on initViews having run.
     */
    RoutePlanSearch mSearch = null;
    /**
     * Holds the first route of the most recent successful search, and is set back to null before
     * each new search starts.
     */
    RouteLine route = null;
    BaiduMap mBaidumap = null;
    /**
     * While this is false, the three overlay subclasses return null for both the start and the end
     * marker.
     */
    boolean useDefaultIcon = false;
    OverlayManager routeOverlay = null;

    /**
     * Saved start coordinates as strings. An empty string in either one means no start was saved,
     * and then no start marker is drawn.
     */
    String latStr = "";
    String lngStr = "";
    PlanNode stNode;
    PlanNode enNode;
    double endLat;
    double endLng;
    /**
     * Keep their default 0.0 unless both saved strings parse, and stNode is built from them either
     * way.
     */
    double originLat;
    double originLng;
    LatLng stPoint;
    LatLng enPoint;
    /**
     * Numbered step text of the last successful route. While it is empty, the line toggle does
     * nothing.
     */
    String line = "";

    int width;
    /**
     * Panel layout for llTrainDetailMapLine, applied each time the panel opens.
     */
    FrameLayout.LayoutParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_course_detail_map);
        // Must follow setContentView, because injection looks the views up in the inflated layout.
        ButterKnife.inject(this);
        width = WindowsUtil.getInstance(this).getWindowX();
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Replaces MATCH_PARENT with a fixed width: the window width minus 20 dp. For example,
        // with a 1080 px window where 20 dp converts to 60 px, the panel is 1020 px wide.
        params.width = width - DimenUtils.dip2px(this ,20);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the host's resume, pause and destroy calls to manage its own rendering and
        // resources.
        mvTrainMap.onResume();
    }

    @Override
    protected void onPause() {
        mvTrainMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mvTrainMap.onDestroy();
        super.onDestroy();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.train_detail_map_title));
        // Hides the map's built-in zoom buttons. zvTrainMapControl, attached to the same MapView,
        // supplies zoom control instead.
        mvTrainMap.showZoomControls(false);
        zvTrainMapControl.setMapView(mvTrainMap);
        mBaidumap = mvTrainMap.getMap();
        latStr = SharedPreferenceService.getInstance().get("trainLatStr", "");
        lngStr = SharedPreferenceService.getInstance().get("trainLonStr", "");
        // The intent must carry "lat" and "lng" as numeric strings, or these calls throw before
        // any marker is added. This point is the route destination (enNode) and the end marker.
        endLat = Double.valueOf(getIntent().getStringExtra("lat"));
        endLng = Double.valueOf(getIntent().getStringExtra("lng"));
        // The destination address comes from the intent extra, and the start address comes from
        // the saved "trainAddress" preference, which defaults to an empty string.
        tvTrainDetailMapDirection.setText(getIntent().getStringExtra("address"));
        tvTrainDetailMapStart.setText(SharedPreferenceService.getInstance().get("trainAddress", ""));
        //地图状态初始化
        try {
            if (!"".equals(latStr) && !"".equals(lngStr)) {
                originLat = Double.parseDouble(latStr);
                originLng = Double.parseDouble(lngStr);
                stPoint = new LatLng(originLat, originLng);
                if(mvTrainMap != null && mBaidumap != null) {
                    // First centers the camera on the start point, then zooms it to level 19.
                    mBaidumap.animateMapStatus(MapStatusUpdateFactory.newLatLng(stPoint));
                    mBaidumap.animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 初始化搜索模块，注册事件监听
        stNode = PlanNode.withLocation(new LatLng(originLat, originLng));
        enNode = PlanNode.withLocation(new LatLng(endLat, endLng));
        mSearch = RoutePlanSearch.newInstance();
        // Route results arrive asynchronously in the three onGet...Result methods below.
        mSearch.setOnGetRoutePlanResultListener(this);
        //标记
        BitmapDescriptor stbitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_st);
        // The start marker is added only when both saved coordinates parsed. The destination
        // marker after it is always added.
        if (stPoint != null) {
            OverlayOptions stoption = new MarkerOptions()
                    .position(stPoint)
                    .icon(stbitmap);
            mBaidumap.addOverlay(stoption);
        }
        enPoint = new LatLng(endLat, endLng);
        BitmapDescriptor enbitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_en);
        OverlayOptions enoption = new MarkerOptions()
                .position(enPoint)
                .icon(enbitmap);
        mBaidumap.addOverlay(enoption);
    }

    /**
     * Back and title close the screen. The line row toggles the instructions panel, and each mode
     * row starts a new search for that travel mode.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.ll_train_detail_map_line_case, R.id.ll_train_detail_map_bus,
            R.id.ll_train_detail_map_car, R.id.ll_train_detail_map_walk})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.ll_train_detail_map_line_case:
                // With no route text yet, the toggle is ignored, so an empty panel is never
                // opened.
                if (!"".equals(line)) {
                    direction = !direction;
                    if (direction) {
                        llTrainDetailMapLine.setVisibility(View.VISIBLE);
                        // Each time the panel is shown, the computed width is applied again.
                        llTrainDetailMapLine.setLayoutParams(params);
                        ivTrainDetailMapLine.setImageResource(R.drawable.img_train_right);
                    } else {
                        llTrainDetailMapLine.setVisibility(View.GONE);
                        ivTrainDetailMapLine.setImageResource(R.drawable.img_train_left);
                    }
                }
                break;
            case R.id.ll_train_detail_map_bus:
                // Marks the chosen mode: all three labels go back to 14 sp, then the chosen one
                // becomes 18 sp.
                resetTextViewSize();
                tvTrainDetailMapBus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                route = null;
                // Clearing removes every overlay, including both markers from initViews and any
                // earlier route, before the new result is drawn.
                mBaidumap.clear();
                // A transit search needs a city as well as the two nodes. Here the city is a fixed
                // string.
                mSearch.transitSearch(new TransitRoutePlanOption()
                        .from(stNode).city("无锡").to(enNode));
                break;
            case R.id.ll_train_detail_map_car:
                resetTextViewSize();
                tvTrainDetailMapCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                route = null;
                mBaidumap.clear();
                mSearch.drivingSearch(new DrivingRoutePlanOption()
                        .from(stNode).to(enNode));
                break;
            case R.id.ll_train_detail_map_walk:
                resetTextViewSize();
                tvTrainDetailMapWalk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                route = null;
                mBaidumap.clear();
                mSearch.walkingSearch(new WalkingRoutePlanOption()
                        .from(stNode).to(enNode));
                break;
        }
    }

    /**
     * Restores the unselected 14 sp size on all three mode labels before one of them is
     * highlighted.
     */
    private void resetTextViewSize() {
        tvTrainDetailMapBus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTrainDetailMapCar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTrainDetailMapWalk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    //步行路线
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // A null result or any error code shows a toast and blanks the panel text. line, direction
        // and the panel's visibility keep their previous values.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Util.toastMsg("抱歉，未找到结果");
            tvTrainDetailMapLineDetail.setText("");
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first of the returned route lines is drawn and listed.
            route = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new MyWalkingRouteOverlay(mBaidumap);
            // The overlay becomes the map's marker click handler and replaces the handler set by
            // any earlier search.
            mBaidumap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            // Moves the camera so the whole drawn route fits on screen.
            overlay.zoomToSpan();
            List<WalkingRouteLine.WalkingStep> steps = result.getRouteLines().get(0).getAllStep();
            line = "";
            // Builds one numbered line per step, with no newline after the last one. For example,
            // steps A, B and C give "1.A\n2.B\n3.C".
            for (int i = 0; i < steps.size(); i++) {
                WalkingRouteLine.WalkingStep step = steps.get(i);
                if(i == steps.size()-1)line = line+(i+1)+ "."+step.getInstructions();
                else line = line+(i+1)+ "."+step.getInstructions()+"\n";
            }
            tvTrainDetailMapLineDetail.setText(line);
            // Opens the panel right away and sets direction to true, so the next click on the
            // toggle closes it.
            direction = true;
            llTrainDetailMapLine.setVisibility(View.VISIBLE);
            llTrainDetailMapLine.setLayoutParams(params);
            ivTrainDetailMapLine.setImageResource(R.drawable.img_train_right);
        }
    }


    //公交路线
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // Uses the same guard as the walking callback: a null result or any error shows a toast
        // and blanks the panel text.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Util.toastMsg("抱歉，未找到结果");
            tvTrainDetailMapLineDetail.setText("");
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // The transit result is handled like the walking result: the first line is drawn, its
            // numbered steps go into line, and the panel opens.
            route = result.getRouteLines().get(0);
            TransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaidumap);
            mBaidumap.setOnMarkerClickListener(overlay);
            routeOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            List<TransitRouteLine.TransitStep> steps = result.getRouteLines().get(0).getAllStep();
            line = "";
            for (int i = 0; i < steps.size(); i++) {
                TransitRouteLine.TransitStep step = steps.get(i);
                if(i == steps.size()-1)line = line+(i+1)+ "."+step.getInstructions();
                else line = line+(i+1)+ "."+step.getInstructions()+"\n";
            }
            tvTrainDetailMapLineDetail.setText(line);
            direction = true;
            llTrainDetailMapLine.setVisibility(View.VISIBLE);
            llTrainDetailMapLine.setLayoutParams(params);
            ivTrainDetailMapLine.setImageResource(R.drawable.img_train_right);
        }
    }

    //驾车线路
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // Uses the same guard as the other two callbacks before the first driving line is drawn.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Util.toastMsg("抱歉，未找到结果");
            tvTrainDetailMapLineDetail.setText("");
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            route = result.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaidumap);
            routeOverlay = overlay;
            mBaidumap.setOnMarkerClickListener(overlay);
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
            // Driving steps are joined into line in the same numbered format as the walking and
            // transit steps.
            List<DrivingRouteLine.DrivingStep> steps = result.getRouteLines().get(0).getAllStep();
            line = "";
            for (int i = 0; i < steps.size(); i++) {
                DrivingRouteLine.DrivingStep step = steps.get(i);
                if(i == steps.size()-1)line = line+(i+1)+ "."+step.getInstructions();
                else line = line+(i+1)+ "."+step.getInstructions()+"\n";
            }
            tvTrainDetailMapLineDetail.setText(line);
            direction = true;
            llTrainDetailMapLine.setVisibility(View.VISIBLE);
            llTrainDetailMapLine.setLayoutParams(params);
            ivTrainDetailMapLine.setImageResource(R.drawable.img_train_right);
        }
    }


    /**
     * Each of the three overlay subclasses differs from its parent only in the start and end
     * marker icons, and both are chosen by useDefaultIcon.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // When useDefaultIcon is true, this returns the same start icon that initViews uses,
            // so the route's start marker matches the one added earlier.
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }


    }

    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

        public MyWalkingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }


}
