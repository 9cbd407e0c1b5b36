/*
 * Binds the map screen's views and click handlers through ButterKnife. inject looks up each view
 * by id in source, casts it into the matching field of the activity, and for six ids attaches a
 * listener that forwards the clicked view to target.onClick, which dispatches on the view id.
 * reset nulls the fifteen view fields again. The click listeners stay attached to the views,
 * because reset never touches them. inject must run only after the target's layout is in place,
 * because every lookup is required.
 */
package org.lannerel.android.School.module.train;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TrainCourseDetailMapActivity$$ViewInjector<T extends org.lannerel.android.School.module.train.TrainCourseDetailMapActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails with its description string when the id is missing from
   * source, so every listed id must exist in the inflated layout. The string names the field, the
   * method or both, so the failure message says which binding broke.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener, so the local view is reused for the
    // listener before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    // castView returns the view as the field's declared type, for example TextView here, and fails
    // with the description when the inflated view has another type.
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // quick double tap on the title reaches onClick, and so finish, once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_train_detail_map_direction, "field 'tvTrainDetailMapDirection'");
    target.tvTrainDetailMapDirection = finder.castView(view, R.id.tv_train_detail_map_direction, "field 'tvTrainDetailMapDirection'");
    view = finder.findRequiredView(source, R.id.tv_train_detail_map_start, "field 'tvTrainDetailMapStart'");
    target.tvTrainDetailMapStart = finder.castView(view, R.id.tv_train_detail_map_start, "field 'tvTrainDetailMapStart'");
    // The bus, car and walk rows are each bound both to a field and to onClick. In onClick, a
    // click on one of them starts a route search for that mode.
    view = finder.findRequiredView(source, R.id.ll_train_detail_map_bus, "field 'llTrainDetailMapBus' and method 'onClick'");
    target.llTrainDetailMapBus = finder.castView(view, R.id.ll_train_detail_map_bus, "field 'llTrainDetailMapBus'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_train_detail_map_bus, "field 'tvTrainDetailMapBus'");
    target.tvTrainDetailMapBus = finder.castView(view, R.id.tv_train_detail_map_bus, "field 'tvTrainDetailMapBus'");
    view = finder.findRequiredView(source, R.id.ll_train_detail_map_car, "field 'llTrainDetailMapCar' and method 'onClick'");
    target.llTrainDetailMapCar = finder.castView(view, R.id.ll_train_detail_map_car, "field 'llTrainDetailMapCar'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_train_detail_map_car, "field 'tvTrainDetailMapCar'");
    target.tvTrainDetailMapCar = finder.castView(view, R.id.tv_train_detail_map_car, "field 'tvTrainDetailMapCar'");
    view = finder.findRequiredView(source, R.id.ll_train_detail_map_walk, "field 'llTrainDetailMapWalk' and method 'onClick'");
    target.llTrainDetailMapWalk = finder.castView(view, R.id.ll_train_detail_map_walk, "field 'llTrainDetailMapWalk'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_train_detail_map_walk, "field 'tvTrainDetailMapWalk'");
    target.tvTrainDetailMapWalk = finder.castView(view, R.id.tv_train_detail_map_walk, "field 'tvTrainDetailMapWalk'");
    // The panel and its detail views get fields only, with no listener, because the activity shows
    // and hides them from code.
    view = finder.findRequiredView(source, R.id.ll_train_detail_map_line, "field 'llTrainDetailMapLine'");
    target.llTrainDetailMapLine = finder.castView(view, R.id.ll_train_detail_map_line, "field 'llTrainDetailMapLine'");
    view = finder.findRequiredView(source, R.id.fl_train_detail_map_line_detail, "field 'rlTrainDetailMapLineDetail'");
    target.rlTrainDetailMapLineDetail = finder.castView(view, R.id.fl_train_detail_map_line_detail, "field 'rlTrainDetailMapLineDetail'");
    view = finder.findRequiredView(source, R.id.tv_train_detail_map_line_detail, "field 'tvTrainDetailMapLineDetail'");
    target.tvTrainDetailMapLineDetail = finder.castView(view, R.id.tv_train_detail_map_line_detail, "field 'tvTrainDetailMapLineDetail'");
    view = finder.findRequiredView(source, R.id.iv_train_detail_map_line, "field 'ivTrainDetailMapLine'");
    target.ivTrainDetailMapLine = finder.castView(view, R.id.iv_train_detail_map_line, "field 'ivTrainDetailMapLine'");
    view = finder.findRequiredView(source, R.id.zv_train_map_control, "field 'zvTrainMapControl'");
    target.zvTrainMapControl = finder.castView(view, R.id.zv_train_map_control, "field 'zvTrainMapControl'");
    view = finder.findRequiredView(source, R.id.mv_train_map, "field 'mvTrainMap'");
    target.mvTrainMap = finder.castView(view, R.id.mv_train_map, "field 'mvTrainMap'");
    // The back icon and the line toggle row are bound to onClick only and get no field, so the
    // activity holds no reference to them.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_train_detail_map_line_case, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the view fields filled by inject. The listeners set there keep referring to the
   * target.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvTrainDetailMapDirection = null;
    target.tvTrainDetailMapStart = null;
    target.llTrainDetailMapBus = null;
    target.tvTrainDetailMapBus = null;
    target.llTrainDetailMapCar = null;
    target.tvTrainDetailMapCar = null;
    target.llTrainDetailMapWalk = null;
    target.tvTrainDetailMapWalk = null;
    target.llTrainDetailMapLine = null;
    target.rlTrainDetailMapLineDetail = null;
    target.tvTrainDetailMapLineDetail = null;
    target.ivTrainDetailMapLine = null;
    target.zvTrainMapControl = null;
    target.mvTrainMap = null;
  }
}
