/*
 * Stand-in for the Baidu map SDK's RoutePlanSearch: not the real route service (nothing is sent
 * anywhere). It answers its listener later on the main looper with a route computed from the two
 * nodes' locations: along the start's parallel to the end's longitude, then along that meridian
 * to the end (steps under a metre are left out), timed at walking (1.2 m/s) or driving (30 km/h)
 * speed. The stand-in knows no bus or subway lines, so a transit search answers with the walk.
 * Like the real service it plans only within China: a node outside, or a missing location,
 * answers RESULT_NOT_FOUND; start and end at the same point answer ST_EN_TOO_NEAR.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoutePlanSearch {

    private static final double WALKING_SPEED = 1.2;
    private static final double DRIVING_SPEED = 30 / 3.6;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener mListener;
    private boolean mDestroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        mListener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final PlanNode from = option.mFrom;
        final PlanNode to = option.mTo;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed || mListener == null) {
                    return;
                }
                SearchResult.ERRORNO error = check(from, to);
                WalkingRouteLine line = null;
                if (error == SearchResult.ERRORNO.NO_ERROR) {
                    List<WalkingRouteLine.WalkingStep> steps = new ArrayList<WalkingRouteLine.WalkingStep>();
                    List<Leg> legs = legs(from.getLocation(), to.getLocation());
                    for (int i = 0; i < legs.size(); i++) {
                        Leg leg = legs.get(i);
                        steps.add(new WalkingRouteLine.WalkingStep(leg.entrance, leg.exit, leg.points,
                                leg.distance, duration(leg.distance, WALKING_SPEED),
                                instructions(leg, i, legs.size(), "步行")));
                    }
                    line = new WalkingRouteLine(start(from), end(to), steps);
                }
                mListener.onGetWalkingRouteResult(new WalkingRouteResult(error, line));
            }
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final PlanNode from = option.mFrom;
        final PlanNode to = option.mTo;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed || mListener == null) {
                    return;
                }
                SearchResult.ERRORNO error = check(from, to);
                DrivingRouteLine line = null;
                if (error == SearchResult.ERRORNO.NO_ERROR) {
                    List<DrivingRouteLine.DrivingStep> steps = new ArrayList<DrivingRouteLine.DrivingStep>();
                    List<Leg> legs = legs(from.getLocation(), to.getLocation());
                    for (int i = 0; i < legs.size(); i++) {
                        Leg leg = legs.get(i);
                        steps.add(new DrivingRouteLine.DrivingStep(leg.entrance, leg.exit, leg.points,
                                leg.distance, duration(leg.distance, DRIVING_SPEED),
                                instructions(leg, i, legs.size(), "行驶")));
                    }
                    line = new DrivingRouteLine(start(from), end(to), steps);
                }
                mListener.onGetDrivingRouteResult(new DrivingRouteResult(error, line));
            }
        });
        return true;
    }

    /**
     * The option's city name is never read here, while the SDK's transit search plans within that
     * city, so any city, or none, gives the same walk.
     */
    public boolean transitSearch(TransitRoutePlanOption option) {
        final PlanNode from = option.mFrom;
        final PlanNode to = option.mTo;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed || mListener == null) {
                    return;
                }
                SearchResult.ERRORNO error = check(from, to);
                TransitRouteLine line = null;
                if (error == SearchResult.ERRORNO.NO_ERROR) {
                    List<TransitRouteLine.TransitStep> steps = new ArrayList<TransitRouteLine.TransitStep>();
                    List<Leg> legs = legs(from.getLocation(), to.getLocation());
                    for (int i = 0; i < legs.size(); i++) {
                        Leg leg = legs.get(i);
                        steps.add(new TransitRouteLine.TransitStep(leg.entrance, leg.exit, leg.points,
                                leg.distance, duration(leg.distance, WALKING_SPEED),
                                instructions(leg, i, legs.size(), "步行")));
                    }
                    line = new TransitRouteLine(start(from), end(to), steps);
                }
                mListener.onGetTransitRouteResult(new TransitRouteResult(error, line));
            }
        });
        return true;
    }

    /**
     * After this no answer is delivered any more.
     */
    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }

    private static SearchResult.ERRORNO check(PlanNode from, PlanNode to) {
        if (from == null || to == null || !inChina(from.getLocation()) || !inChina(to.getLocation())) {
            return SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        if (legs(from.getLocation(), to.getLocation()).isEmpty()) {
            return SearchResult.ERRORNO.ST_EN_TOO_NEAR;
        }
        return SearchResult.ERRORNO.NO_ERROR;
    }

    private static boolean inChina(LatLng point) {
        return point != null && point.latitude >= 3.8 && point.latitude <= 53.6
                && point.longitude >= 73.5 && point.longitude <= 135.1;
    }

    private static RouteNode start(PlanNode node) {
        return new RouteNode(node.getLocation(), "起点");
    }

    private static RouteNode end(PlanNode node) {
        return new RouteNode(node.getLocation(), "终点");
    }

    /**
     * The legs from start to end: east or west to the end's longitude, then north or south to the
     * end; legs shorter than a metre are dropped.
     */
    private static List<Leg> legs(LatLng start, LatLng end) {
        List<Leg> legs = new ArrayList<Leg>();
        LatLng corner = new LatLng(start.latitude, end.longitude);
        Leg first = new Leg(start, corner, end.longitude >= start.longitude ? "东" : "西");
        Leg second = new Leg(corner, end, end.latitude >= start.latitude ? "北" : "南");
        if (first.distance >= 1) {
            legs.add(first);
        }
        if (second.distance >= 1) {
            legs.add(second);
        }
        return legs;
    }

    private static int duration(int distance, double speed) {
        return (int) Math.round(distance / speed);
    }

    /**
     * For example "从起点向东步行320米" for the first of two legs, "向北步行1.2公里，到达终点" for the last.
     */
    private static String instructions(Leg leg, int index, int count, String verb) {
        StringBuilder text = new StringBuilder();
        if (index == 0) {
            text.append("从起点");
        }
        text.append("向").append(leg.direction).append(verb);
        if (leg.distance < 1000) {
            text.append(leg.distance).append("米");
        } else {
            text.append(new DecimalFormat("0.#").format(leg.distance / 1000.0)).append("公里");
        }
        if (index == count - 1) {
            text.append("，到达终点");
        }
        return text.toString();
    }

    private static final class Leg {
        final RouteNode entrance;
        final RouteNode exit;
        final List<LatLng> points;
        final int distance;
        final String direction;

        Leg(LatLng from, LatLng to, String direction) {
            this.entrance = RouteNode.location(from);
            this.exit = RouteNode.location(to);
            this.points = Arrays.asList(from, to);
            this.distance = (int) Math.round(DistanceUtil.getDistance(from, to));
            this.direction = direction;
        }
    }
}
