/*
 * Binds the memory screen's layout views into the activity's fields and connects its click and
 * item-click listeners to the activity's handlers. inject looks up each view by id through the
 * finder, casts it into the matching field, and attaches listeners that forward straight to
 * target.onClick or target.onItemClick. The title, send button and back icon share the one onClick
 * handler. reset undoes only the field assignments.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class PrimarySchoolMemoryActivity$$ViewInjector<T extends org.lannerel.android.School.module.primary_school.PrimarySchoolMemoryActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView requires the id to exist under source; the quoted text names the field and
    // method for the error raised when it is missing, so a layout without this id fails here.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_primary_school_memory_school, "field 'tvPrimarySchoolMemorySchool'");
    target.tvPrimarySchoolMemorySchool = finder.castView(view, R.id.tv_primary_school_memory_school, "field 'tvPrimarySchoolMemorySchool'");
    // The grid is cast to AdapterView so it can take an item listener; all four arguments pass
    // unchanged to onItemClick.
    view = finder.findRequiredView(source, R.id.mgv_memory_list, "field 'mgvMemoryList' and method 'onItemClick'");
    target.mgvMemoryList = finder.castView(view, R.id.mgv_memory_list, "field 'mgvMemoryList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_memory_list, "field 'llMemoryList'");
    target.llMemoryList = finder.castView(view, R.id.ll_memory_list, "field 'llMemoryList'");
    view = finder.findRequiredView(source, R.id.tv_primary_school_memory_input_num, "field 'tvPrimarySchoolMemoryInputNum'");
    target.tvPrimarySchoolMemoryInputNum = finder.castView(view, R.id.tv_primary_school_memory_input_num, "field 'tvPrimarySchoolMemoryInputNum'");
    view = finder.findRequiredView(source, R.id.et_primary_school_memory_input, "field 'etPrimarySchoolMemoryInput'");
    target.etPrimarySchoolMemoryInput = finder.castView(view, R.id.et_primary_school_memory_input, "field 'etPrimarySchoolMemoryInput'");
    view = finder.findRequiredView(source, R.id.tv_primary_school_memory_send, "field 'tvPrimarySchoolMemorySend' and method 'onClick'");
    target.tvPrimarySchoolMemorySend = finder.castView(view, R.id.tv_primary_school_memory_send, "field 'tvPrimarySchoolMemorySend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back icon has no field, only a listener, which is why reset has no line for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field that inject assigned; the listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvPrimarySchoolMemorySchool = null;
    target.mgvMemoryList = null;
    target.llMemoryList = null;
    target.tvPrimarySchoolMemoryInputNum = null;
    target.etPrimarySchoolMemoryInput = null;
    target.tvPrimarySchoolMemorySend = null;
  }
}
