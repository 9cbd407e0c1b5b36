/*
 * Binds the parent-list fragment's four view fields to views found by id in its layout and sends
 * the register row's clicks to the fragment's onClick. inject runs once the layout exists, and
 * reset nulls the same four fields when the view goes away.
 */
package org.lannerel.android.School.module.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class SchoolParentFragment$$ViewInjector<T extends org.lannerel.android.School.module.main.fragment.SchoolParentFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, and castView throws with the given
        // description if the view has another type, so a layout change fails at inject time rather
        // than later.
        view = finder.findRequiredView(source, R.id.school_tv_register_number, "field 'schoolTvRegisterNumber'");
        target.schoolTvRegisterNumber = (TextView) finder.castView(view, R.id.school_tv_register_number, "field 'schoolTvRegisterNumber'");
        // The register row is both a field and a click source, so one lookup serves both and the
        // description names both uses.
        view = finder.findRequiredView(source, R.id.school_sl_register, "field 'schoolSlRegister' and method 'onClick'");
        target.schoolSlRegister = (RelativeLayout) finder.castView(view, R.id.school_sl_register, "field 'schoolSlRegister'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not start the register screen twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.school_parent_listview, "field 'schoolParentListview'");
        target.schoolParentListview = (MyListView) finder.castView(view, R.id.school_parent_listview, "field 'schoolParentListview'");
        view = finder.findRequiredView(source, R.id.school_tv_dashline, "field 'schoolTvDashline'");
        target.schoolTvDashline = (TextView) finder.castView(view, R.id.school_tv_dashline, "field 'schoolTvDashline'");
    }

    @Override public void reset(T target) {
        target.schoolTvRegisterNumber = null;
        target.schoolSlRegister = null;
        target.schoolParentListview = null;
        target.schoolTvDashline = null;
    }
}
