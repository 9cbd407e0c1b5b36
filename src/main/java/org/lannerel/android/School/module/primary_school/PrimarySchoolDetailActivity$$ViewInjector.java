/*
 * Connects PrimarySchoolDetailActivity to its layout. inject looks up each view by id in the
 * source and casts it into the matching field of the target. It also attaches listeners that
 * forward clicks to target.onClick and list item clicks to target.onItemClick. Every lookup is
 * required, so a layout lacking any of these ids makes injection fail instead of leaving a null
 * field. reset clears the same fields so the target stops holding the views.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class PrimarySchoolDetailActivity$$ViewInjector<T extends org.lannerel.android.School.module.primary_school.PrimarySchoolDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * The target is final so the anonymous listeners below can call back into it; each listener
     * keeps the target reachable for as long as its view holds that listener.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title is both stored and clickable, so one lookup serves the field and the listener,
        // and the description string names both so a failure message points at them.
        view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        // DebouncingOnClickListener ignores a click that comes in too quickly after the previous
        // one before forwarding it to onClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(
                                p0
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onClick'");
        target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(
                                p0
                        );
                    }
                });
        // These views only receive values, so each gets a field and no listener.
        view = finder.findRequiredView(source, R.id.iv_primary_detail_header, "field 'ivPrimaryDetailHeader'");
        target.ivPrimaryDetailHeader = finder.castView(view, R.id.iv_primary_detail_header, "field 'ivPrimaryDetailHeader'");
        view = finder.findRequiredView(source, R.id.tv_primary_school_detail_name, "field 'tvPrimarySchoolDetailName'");
        target.tvPrimarySchoolDetailName = finder.castView(view, R.id.tv_primary_school_detail_name, "field 'tvPrimarySchoolDetailName'");
        view = finder.findRequiredView(source, R.id.tv_primary_school_detail_num, "field 'tvPrimarySchoolDetailNum'");
        target.tvPrimarySchoolDetailNum = finder.castView(view, R.id.tv_primary_school_detail_num, "field 'tvPrimarySchoolDetailNum'");
        view = finder.findRequiredView(source, R.id.tv_primary_detail_address, "field 'tvPrimaryDetailAddress'");
        target.tvPrimaryDetailAddress = finder.castView(view, R.id.tv_primary_detail_address, "field 'tvPrimaryDetailAddress'");
        view = finder.findRequiredView(source, R.id.mgv_primary_school, "field 'mgvPrimarySchool'");
        target.mgvPrimarySchool = finder.castView(view, R.id.mgv_primary_school, "field 'mgvPrimarySchool'");
        view = finder.findRequiredView(source, R.id.mlv_primary_school_detail, "field 'mlvPrimarySchoolDetail' and method 'onItemClick'");
        target.mlvPrimarySchoolDetail = finder.castView(view, R.id.mlv_primary_school_detail, "field 'mlvPrimarySchoolDetail'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(
                            AdapterView<?> p0,
                            View p1,
                            int p2,
                            long p3
                    ) {
                        target.onItemClick(
                                p0,
                                p1,
                                p2,
                                p3
                        );
                    }
                });
        // The back button gets a listener but no field, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(
                                p0
                        );
                    }
                });
    }

    /**
     * Clears only the fields; the listeners set in inject stay on their views.
     */
    @Override public void reset(T target) {
        target.tvAppTitle = null;
        target.ivAppEdit = null;
        target.ivPrimaryDetailHeader = null;
        target.tvPrimarySchoolDetailName = null;
        target.tvPrimarySchoolDetailNum = null;
        target.tvPrimaryDetailAddress = null;
        target.mgvPrimarySchool = null;
        target.mlvPrimarySchoolDetail = null;
    }
}
