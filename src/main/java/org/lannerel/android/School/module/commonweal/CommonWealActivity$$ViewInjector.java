/*
 * Binds seven views of a CommonWealActivity to its fields and attaches their listeners. inject
 * finds each view by id in the source, casts it to the field's type and assigns it, and reset sets
 * all seven fields back to null. The back icon and the title both forward clicks to
 * target.onClick, and the topic list forwards item clicks to target.onItemClick, so the target
 * must provide those methods with matching signatures.
 */
package org.lannerel.android.School.module.commonweal;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class CommonWealActivity$$ViewInjector<T extends org.lannerel.android.School.module.commonweal.CommonWealActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // missing from the layout, so every id used here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    // castView fails when the found view is not of the field's declared type.
    target.ivAppBack = (android.widget.ImageView) finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The debouncing listener ignores further clicks that arrive before the previous click has
    // been handled, so rapid repeated taps reach onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = (android.widget.TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_app_top, "field 'llAppTop'");
    target.llAppTop = (android.widget.LinearLayout) finder.castView(view, R.id.ll_app_top, "field 'llAppTop'");
    // This view gets both a field and an item-click listener, and it is cast to AdapterView for
    // the listener because a plain View has no setOnItemClickListener.
    view = finder.findRequiredView(source, R.id.mlv_commonweal_topic, "field 'mlvCommonwealTopic' and method 'onItemClick'");
    target.mlvCommonwealTopic = (com.alvitia.android.zillacore.libzilla.ui.MyListView) finder.castView(view, R.id.mlv_commonweal_topic, "field 'mlvCommonwealTopic'");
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
    view = finder.findRequiredView(source, R.id.mgv_commonweal_activity, "field 'mgvCommonwealActivity'");
    target.mgvCommonwealActivity = (org.lannerel.android.School.module.main.view.MyGridView) finder.castView(view, R.id.mgv_commonweal_activity, "field 'mgvCommonwealActivity'");
    view = finder.findRequiredView(source, R.id.prl_commonweal_topic, "field 'prlCommonwealTopic'");
    target.prlCommonwealTopic = (harmy.library.view.pullview.two.PullToRefreshLayout) finder.castView(view, R.id.prl_commonweal_topic, "field 'prlCommonwealTopic'");
    view = finder.findRequiredView(source, R.id.tv_commonweal_more_activity, "field 'tvCommonwealMoreActivity'");
    target.tvCommonwealMoreActivity = (android.widget.TextView) finder.castView(view, R.id.tv_commonweal_more_activity, "field 'tvCommonwealMoreActivity'");
  }

  /**
   * Drops the view references so the target no longer holds them; the listeners attached during
   * inject are not removed here.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.llAppTop = null;
    target.mlvCommonwealTopic = null;
    target.mgvCommonwealActivity = null;
    target.prlCommonwealTopic = null;
    target.tvCommonwealMoreActivity = null;
  }
}
