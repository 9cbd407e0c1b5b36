/*
 * Wires ActivityMapActivity's title, map, zoom control and two text views from its layout. Clicks
 * on the title and on the back icon go to the same onClick method. reset clears the fields only.
 */
package org.lannerel.android.School.module.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ActivityMapActivity$$ViewInjector<T extends ActivityMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled this one,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The mv_activity id is stored as mvPrimarySchool; field names and ids differ here, so go by
    // the id.
    view = finder.findRequiredView(source, R.id.mv_activity, "field 'mvPrimarySchool'");
    target.mvPrimarySchool = finder.castView(view, R.id.mv_activity, "field 'mvPrimarySchool'");

    view = finder.findRequiredView(source, R.id.zv_activity_map, "field 'zvPrimarySchoolMap'");
    target.zvPrimarySchoolMap = finder.castView(view, R.id.zv_activity_map, "field 'zvPrimarySchoolMap'");

    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");

    view = finder.findRequiredView(source, R.id.tv_activity_adress, "field 'tvActivityAdress'");
    target.tvActivityAdress = finder.castView(view, R.id.tv_activity_adress, "field 'tvActivityAdress'");

    // The back icon is bound for its click only, with no field, so reset has nothing to clear for
    // it and its listener stays attached.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.mvPrimarySchool = null;
    target.zvPrimarySchoolMap = null;
    target.tvActivityName = null;
    target.tvActivityAdress = null;
  }
}
