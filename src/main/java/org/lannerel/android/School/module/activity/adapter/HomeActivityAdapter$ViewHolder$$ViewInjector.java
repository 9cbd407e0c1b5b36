/*
 * Binds one home-activity list row: inject looks up the image view and the name, time, place and
 * price text views in the row layout and stores them on a HomeActivityAdapter.ViewHolder, and
 * reset clears those same five fields.
 */
package org.lannerel.android.School.module.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/** Generated class from Butter Knife. Do not modify! */
public class HomeActivityAdapter$ViewHolder$$ViewInjector<T extends HomeActivityAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two calls: findRequiredView finds the view by id in source and fails, naming
   * the field in its message, when the layout lacks it; castView then casts the view to the
   * field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime'");
    target.tvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_place, "field 'tvActivityPlace'");
    target.tvActivityPlace = finder.castView(view, R.id.tv_activity_place, "field 'tvActivityPlace'");
    view = finder.findRequiredView(source, R.id.tv_activity_price, "field 'tvActivityPrice'");
    target.tvActivityPrice = finder.castView(view, R.id.tv_activity_price, "field 'tvActivityPrice'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer keeps references to the row's
   * views.
   */
  @Override public void reset(T target) {
    target.ivImage = null;
    target.tvActivityName = null;
    target.tvActivityTime = null;
    target.tvActivityPlace = null;
    target.tvActivityPrice = null;
  }
}
