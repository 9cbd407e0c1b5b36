/*
 * Binds the list activity's view fields and listeners to views found in a layout source. inject
 * looks up each required view by id, casts it into the matching field, and wires the back icon and
 * the title to onClick and the list to onItemClick. reset nulls the fields again. inject has to
 * run after the content view is set, because ButterKnife's findRequiredView throws when a required
 * id is absent.
 */
package org.lannerel.android.School.module.school.homework.parent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ParentHomeworkListActivity$$ViewInjector<T extends ParentHomeworkListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The debouncing listener collapses rapid repeated taps, so one burst of clicks reaches
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_parent_homework_list, "field 'llParentHomeworkList'");
    target.llParentHomeworkList = finder.castView(view, R.id.ll_parent_homework_list, "field 'llParentHomeworkList'");
    // The found view is cast to AdapterView so that an item listener can be attached, and position
    // and id are passed unchanged to onItemClick.
    view = finder.findRequiredView(source, R.id.xlv_parent_homework, "field 'xlvParentHomework' and method 'onItemClick'");
    target.xlvParentHomework = finder.castView(view, R.id.xlv_parent_homework, "field 'xlvParentHomework'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_parent_homework, "field 'relParentHomework'");
    target.relParentHomework = finder.castView(view, R.id.rel_parent_homework, "field 'relParentHomework'");
  }

  /**
   * Only the field references are dropped; listeners already attached to the views stay in place.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.llParentHomeworkList = null;
    target.xlvParentHomework = null;
    target.relParentHomework = null;
  }
}
