/*
 * Binds MyLocationMapActivity's views for ButterKnife. inject looks up the back icon, title, map
 * view and address label by id in source, stores them in the target's fields, and routes clicks on
 * the first two to target.oncilk. reset clears the same four fields. Each lookup is required, so
 * inject fails if the layout lacks any of these ids.
 */
package org.lannerel.android.School.module.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;

import org.lannerel.android.School.R;

public class MyLocationMapActivity$$ViewInjector<T extends MyLocationMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'oncilk'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a fast double tap reaches oncilk once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.oncilk(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'oncilk'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.oncilk(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_map_adress, "field 'tvMapAdress'");
    target.tvMapAdress = finder.castView(view, R.id.tv_map_adress, "field 'tvMapAdress'");
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay attached to the
   * views.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.mMapView = null;
    target.tvMapAdress = null;
  }
}
