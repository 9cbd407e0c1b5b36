/*
 * Binds the teacher-list fragment's four view fields to views found by id in its layout, failing
 * at once if any is missing or of the wrong type. No click handling is bound here; the circle
 * row's listener is set by the fragment itself. reset nulls the same four fields.
 */
package org.lannerel.android.School.module.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class SchoolTeacherFragment$$ViewInjector<T extends org.lannerel.android.School.module.main.fragment.SchoolTeacherFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.school_teacher_listview, "field 'schoolTeacherListview'");
        target.schoolTeacherListview = (MyListView) finder.castView(view, R.id.school_teacher_listview, "field 'schoolTeacherListview'");
        view = finder.findRequiredView(source, R.id.teacger_scro, "field 'teacger_scro'");
        target.teacger_scro = (BounceScrollView) finder.castView(view, R.id.teacger_scro, "field 'teacger_scro'");
        view = finder.findRequiredView(source, R.id.school_tv_dashline, "field 'schoolTvDashline'");
        target.schoolTvDashline = (TextView) finder.castView(view, R.id.school_tv_dashline, "field 'schoolTvDashline'");
        view = finder.findRequiredView(source, R.id.school_circle, "field 'schoolCircle'");
        target.schoolCircle = (RelativeLayout) finder.castView(view, R.id.school_circle, "field 'schoolCircle'");
    }

    /**
     * Called on view teardown so the fragment stops referring to views of a destroyed layout.
     */
    @Override
    public void reset(T target) {
        target.schoolTeacherListview = null;
        target.teacger_scro = null;
        target.schoolTvDashline = null;
        target.schoolCircle = null;
    }
}
