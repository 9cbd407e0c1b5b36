package org.lannerel.android.School.module.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds each annotated field of CommonwealFragment to its view in the inflated layout and attaches
 * the click handlers. inject() fills the fields and reset() nulls them.
 */
public class CommonwealFragment$$ViewInjector<T extends org.lannerel.android.School.module.main.fragment.CommonwealFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, so every bound id must exist in
    // fragment_commonweal.
    view = finder.findRequiredView(source, org.lannerel.android.School.R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, org.lannerel.android.School.R.id.iv_app_back, "field 'ivAppBack'");
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to onClick, so one tap does not fire finish() twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, org.lannerel.android.School.R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, org.lannerel.android.School.R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, org.lannerel.android.School.R.id.ll_app_top, "field 'llAppTop'");
    target.llAppTop = finder.castView(view, org.lannerel.android.School.R.id.ll_app_top, "field 'llAppTop'");
    // Both the field and the item-click handler bind to the same topic list view.
    view = finder.findRequiredView(source, org.lannerel.android.School.R.id.mlv_commonweal_topic, "field 'mlvCommonwealTopic' and method 'onItemClick'");
    target.mlvCommonwealTopic = finder.castView(view, org.lannerel.android.School.R.id.mlv_commonweal_topic, "field 'mlvCommonwealTopic'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          // Forwards the row click unchanged, with its position, to the fragment's onItemClick.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, org.lannerel.android.School.R.id.mgv_commonweal_activity, "field 'mgvCommonwealActivity'");
    target.mgvCommonwealActivity = finder.castView(view, org.lannerel.android.School.R.id.mgv_commonweal_activity, "field 'mgvCommonwealActivity'");
    view = finder.findRequiredView(source, org.lannerel.android.School.R.id.prl_commonweal_topic, "field 'prlCommonwealTopic'");
    target.prlCommonwealTopic = finder.castView(view, org.lannerel.android.School.R.id.prl_commonweal_topic, "field 'prlCommonwealTopic'");
    view = finder.findRequiredView(source, org.lannerel.android.School.R.id.tv_commonweal_more_activity, "field 'tvCommonwealMoreActivity'");
    target.tvCommonwealMoreActivity = finder.castView(view, org.lannerel.android.School.R.id.tv_commonweal_more_activity, "field 'tvCommonwealMoreActivity'");
  }

  /**
   * Called from onDestroyView. After this, any callback still running would find these fields
   * null.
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
