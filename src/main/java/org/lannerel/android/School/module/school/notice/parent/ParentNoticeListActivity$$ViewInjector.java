/*
 * Butter Knife injector for ParentNoticeListActivity. inject finds each required id in the source,
 * casts it and assigns it to the activity's field. The back icon and the title forward taps to
 * onClick. Row taps on the list go to onItemClick. reset nulls the same five fields afterwards.
 */
package org.lannerel.android.School.module.school.notice.parent;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ParentNoticeListActivity$$ViewInjector<T extends ParentNoticeListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with this description, so layout and activity must
    // stay in step.
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_parent_notice_list, "field 'llParentNoticeList'");
    target.llParentNoticeList = finder.castView(view, R.id.ll_parent_notice_list, "field 'llParentNoticeList'");
    // The list is the only view here that gets a row listener. The view is cast to AdapterView to
    // attach it, and all four arguments are forwarded unchanged, so position reaches onItemClick
    // as given.
    view = finder.findRequiredView(source, R.id.xlv_parent_notice, "field 'xlvParentNotice' and method 'onItemClick'");
    target.xlvParentNotice = finder.castView(view, R.id.xlv_parent_notice, "field 'xlvParentNotice'");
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
    // Only bound as a field; its refresh listener is attached by the activity itself.
    view = finder.findRequiredView(source, R.id.rel_parent_notice, "field 'relParentNotice'");
    target.relParentNotice = finder.castView(view, R.id.rel_parent_notice, "field 'relParentNotice'");
  }

  /**
   * Clears field references only; listeners remain on the views.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.llParentNoticeList = null;
    target.xlvParentNotice = null;
    target.relParentNotice = null;
  }
}
