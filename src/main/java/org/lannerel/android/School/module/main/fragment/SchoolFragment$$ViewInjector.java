/*
 * Binds the two LinearLayout containers that SchoolFragment fills with child fragments, attaching
 * no click listeners. reset nulls both fields so the fragment stops referring to the containers
 * once its view is destroyed.
 */
package org.lannerel.android.School.module.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class SchoolFragment$$ViewInjector<T extends org.lannerel.android.School.module.main.fragment.SchoolFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.school_teacher_fragment, "field 'schoolTeacherFragment'");
    target.schoolTeacherFragment = finder.castView(view, R.id.school_teacher_fragment, "field 'schoolTeacherFragment'");
    view = finder.findRequiredView(source, R.id.school_parent_fragment, "field 'schoolParentFragment'");
    target.schoolParentFragment = finder.castView(view, R.id.school_parent_fragment, "field 'schoolParentFragment'");
  }

  @Override public void reset(T target) {
    target.schoolTeacherFragment = null;
    target.schoolParentFragment = null;
  }
}
