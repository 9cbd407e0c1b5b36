/*
 * Stand-in for the Baidu map SDK's TransitRoutePlanOption: the start, end and city of a public
 * transport route search.
 */
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {

    PlanNode mFrom;
    PlanNode mTo;
    String mCityName;

    public TransitRoutePlanOption from(PlanNode from) {
        mFrom = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        mTo = to;
        return this;
    }

    public TransitRoutePlanOption city(String cityName) {
        mCityName = cityName;
        return this;
    }
}
