/*
 * Connects a HomeFragment to the views inside a layout: for each id it looks the view up in
 * `source` through the ButterKnife Finder, casts it, and stores it in the matching field of
 * `target`. Lists and click targets also get listeners that forward events to the fragment's
 * `onNewsClick`, `onItemClick` and `onClick`. `inject` must run before the fragment touches any of
 * these fields, and `reset` later clears the same fields. Seven ids only receive a listener and
 * are never stored, so `reset` has nothing to clear for them.
 */
package org.lannerel.android.School.module.main.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableScrollView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

/**
 * The type parameter lets the same injector serve HomeFragment or any subclass, since every field
 * and handler it touches is inherited.
 */
public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
  /**
   * `source` is whatever holds the views, here the inflated root passed to `ButterKnife.inject`.
   * The same local `view` is reused for every lookup. The lookups run in a fixed order, so a
   * missing id aborts the method and leaves every later field unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` throws instead of returning null when the id is absent. The quoted text
    // names the field so the error message says which binding failed.
    view = finder.findRequiredView(source, R.id.ll_scroll, "field 'llScroll'");
    // `castView` returns the view typed as the field's declared class; a mismatched widget type in
    // the layout fails here rather than at first use.
    target.llScroll = finder.castView(view, R.id.ll_scroll, "field 'llScroll'");
    view = finder.findRequiredView(source, R.id.home_tv_event, "field 'homeTvEvent'");
    target.homeTvEvent = finder.castView(view, R.id.home_tv_event, "field 'homeTvEvent'");
    view = finder.findRequiredView(source, R.id.home_tv_news, "field 'homeTvNews'");
    target.homeTvNews = finder.castView(view, R.id.home_tv_news, "field 'homeTvNews'");
    view = finder.findRequiredView(source, R.id.home_tv_school_choose, "field 'homeTvSchoolChoose'");
    target.homeTvSchoolChoose = finder.castView(view, R.id.home_tv_school_choose, "field 'homeTvSchoolChoose'");
    view = finder.findRequiredView(source, R.id.home_tv_parent_chat, "field 'homeTvParentChat'");
    target.homeTvParentChat = finder.castView(view, R.id.home_tv_parent_chat, "field 'homeTvParentChat'");
    view = finder.findRequiredView(source, R.id.home_tv_policy_title, "field 'homeTvPolicyTitle'");
    target.homeTvPolicyTitle = finder.castView(view, R.id.home_tv_policy_title, "field 'homeTvPolicyTitle'");
    view = finder.findRequiredView(source, R.id.home_tv_policy_subtitle, "field 'homeTvPolicySubtitle'");
    target.homeTvPolicySubtitle = finder.castView(view, R.id.home_tv_policy_subtitle, "field 'homeTvPolicySubtitle'");
    // The description names both the field and the handler because this one view is stored and
    // also given a listener.
    view = finder.findRequiredView(source, R.id.mlv_home_news, "field 'mlvHomeNews' and method 'onNewsClick'");
    // The cast and the listener below both use the same `view` reference, so the stored field and
    // the listened view are one object.
    target.mlvHomeNews = finder.castView(view, R.id.mlv_home_news, "field 'mlvHomeNews'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four item-click arguments are passed through unchanged, so `onNewsClick` sees the
          // real parent, row view, position and row id.
          target.onNewsClick(p0, p1, p2, p3);
        }
      });
    // Same pattern as the news list, but item clicks go to `onItemClick`, which reads a
    // HomeNewsModel from the grid's adapter.
    view = finder.findRequiredView(source, R.id.home_gridview, "field 'homeGridview' and method 'onItemClick'");
    target.homeGridview = finder.castView(view, R.id.home_gridview, "field 'homeGridview'");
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
    view = finder.findRequiredView(source, R.id.home_tv_commonweal_num, "field 'homeTvCommonwealNum'");
    target.homeTvCommonwealNum = finder.castView(view, R.id.home_tv_commonweal_num, "field 'homeTvCommonwealNum'");
    view = finder.findRequiredView(source, R.id.psv_home_topic, "field 'psvHomeTopic'");
    target.psvHomeTopic = finder.castView(view, R.id.psv_home_topic, "field 'psvHomeTopic'");
    view = finder.findRequiredView(source, R.id.prl_home_topic, "field 'prlHomeTopic'");
    target.prlHomeTopic = finder.castView(view, R.id.prl_home_topic, "field 'prlHomeTopic'");
    view = finder.findRequiredView(source, R.id.iv_home_big_shot, "field 'ivHomeBigShot'");
    target.ivHomeBigShot = finder.castView(view, R.id.iv_home_big_shot, "field 'ivHomeBigShot'");
    view = finder.findRequiredView(source, R.id.tv_home_enter_big_shot, "field 'tvHomeEnterBigShot'");
    target.tvHomeEnterBigShot = finder.castView(view, R.id.tv_home_enter_big_shot, "field 'tvHomeEnterBigShot'");
    view = finder.findRequiredView(source, R.id.item_match_img, "field 'itemMatchImg'");
    target.itemMatchImg = finder.castView(view, R.id.item_match_img, "field 'itemMatchImg'");
    view = finder.findRequiredView(source, R.id.item_match_title, "field 'itemMatchTitle'");
    target.itemMatchTitle = finder.castView(view, R.id.item_match_title, "field 'itemMatchTitle'");
    view = finder.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onClick'");
    target.llMatch = finder.castView(view, R.id.ll_match, "field 'llMatch'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap starts only one screen. Its `doClick` is the callback that actually runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every clickable region routes to the single `onClick`, which tells them apart by
          // `view.getId()`.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_activity, "field 'llActivity'");
    target.llActivity = finder.castView(view, R.id.ll_activity, "field 'llActivity'");
    view = finder.findRequiredView(source, R.id.ll_future_star, "field 'llFutureStar' and method 'onClick'");
    target.llFutureStar = finder.castView(view, R.id.ll_future_star, "field 'llFutureStar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_home_event_title, "field 'tvHomeEventTitle'");
    target.tvHomeEventTitle = finder.castView(view, R.id.tv_home_event_title, "field 'tvHomeEventTitle'");
    view = finder.findRequiredView(source, R.id.tv_home_event_style, "field 'tvHomeEventStyle'");
    target.tvHomeEventStyle = finder.castView(view, R.id.tv_home_event_style, "field 'tvHomeEventStyle'");
    view = finder.findRequiredView(source, R.id.tv_home_event_time, "field 'tvHomeEventTime'");
    target.tvHomeEventTime = finder.castView(view, R.id.tv_home_event_time, "field 'tvHomeEventTime'");
    view = finder.findRequiredView(source, R.id.iv_home_event, "field 'ivHomeEvent'");
    target.ivHomeEvent = finder.castView(view, R.id.iv_home_event, "field 'ivHomeEvent'");
    view = finder.findRequiredView(source, R.id.ll_one_activity, "field 'llOneActivity' and method 'onClick'");
    target.llOneActivity = finder.castView(view, R.id.ll_one_activity, "field 'llOneActivity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on the ids are bound only to a listener, not to a field, which is why `reset` does
    // not list them.
    view = finder.findRequiredView(source, R.id.rl_home_commonweal, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_home_news, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_home_policy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_home_primary_school, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_home_draw, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_home_tag, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_home_discuss, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_ll_policy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_home_big_shot, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_scanning, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_home_self_test, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields that `inject` assigned, so the fragment stops holding views from a
   * destroyed layout. Listeners stay attached to those views; only the fragment's references are
   * dropped.
   */
  @Override public void reset(T target) {
    target.llScroll = null;
    target.homeTvEvent = null;
    target.homeTvNews = null;
    target.homeTvSchoolChoose = null;
    target.homeTvParentChat = null;
    target.homeTvPolicyTitle = null;
    target.homeTvPolicySubtitle = null;
    target.mlvHomeNews = null;
    target.homeGridview = null;
    target.homeTvCommonwealNum = null;
    target.psvHomeTopic = null;
    target.prlHomeTopic = null;
    target.ivHomeBigShot = null;
    target.tvHomeEnterBigShot = null;
    target.itemMatchImg = null;
    target.itemMatchTitle = null;
    target.llMatch = null;
    target.llActivity = null;
    target.llFutureStar = null;
    target.tvHomeEventTitle = null;
    target.tvHomeEventStyle = null;
    target.tvHomeEventTime = null;
    target.ivHomeEvent = null;
    target.llOneActivity = null;
  }
}
