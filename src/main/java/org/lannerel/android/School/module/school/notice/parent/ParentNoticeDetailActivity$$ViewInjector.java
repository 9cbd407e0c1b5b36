/*
 * Butter Knife injector that wires ParentNoticeDetailActivity's views into the activity's fields.
 * inject looks up each id in the given source, casts it to the field's type and assigns it. The
 * back icon and the title both forward their clicks to the activity's onClick. reset later clears
 * every field that inject filled.
 */
package org.lannerel.android.School.module.school.notice.parent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ParentNoticeDetailActivity$$ViewInjector<T extends ParentNoticeDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * finder and target are final because the anonymous click listeners below capture them and call
   * back into the same activity instance.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no view with this id, and the description string
    // names the field and method in that error, so a layout missing any of these ids fails as soon
    // as the activity injects its views.
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The debouncing wrapper ignores a second click that arrives before the first has been
    // handled, so a quick double tap on the back icon does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title is wired exactly like the back icon, so tapping either one reaches the same
    // onClick handler in the activity.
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
    view = finder.findRequiredView(source, R.id.tv_parent_notice_detail_title, "field 'tvParentNoticeDetailTitle'");
    target.tvParentNoticeDetailTitle = finder.castView(view, R.id.tv_parent_notice_detail_title, "field 'tvParentNoticeDetailTitle'");
    view = finder.findRequiredView(source, R.id.tv_parent_notice_detail_date, "field 'tvParentNoticeDetailDate'");
    target.tvParentNoticeDetailDate = finder.castView(view, R.id.tv_parent_notice_detail_date, "field 'tvParentNoticeDetailDate'");
    view = finder.findRequiredView(source, R.id.tv_parent_notice_detail_teacher, "field 'tvParentNoticeDetailTeacher'");
    target.tvParentNoticeDetailTeacher = finder.castView(view, R.id.tv_parent_notice_detail_teacher, "field 'tvParentNoticeDetailTeacher'");
    view = finder.findRequiredView(source, R.id.tv_parent_notice_detail_content, "field 'tvParentNoticeDetailContent'");
    target.tvParentNoticeDetailContent = finder.castView(view, R.id.tv_parent_notice_detail_content, "field 'tvParentNoticeDetailContent'");
    view = finder.findRequiredView(source, R.id.ll_parent_notice_detail_top, "field 'llParentNoticeDetailTop'");
    target.llParentNoticeDetailTop = finder.castView(view, R.id.ll_parent_notice_detail_top, "field 'llParentNoticeDetailTop'");
  }

  /**
   * Only the field references are cleared here; the click listeners set in inject stay attached to
   * the views themselves.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.tvParentNoticeDetailTitle = null;
    target.tvParentNoticeDetailDate = null;
    target.tvParentNoticeDetailTeacher = null;
    target.tvParentNoticeDetailContent = null;
    target.llParentNoticeDetailTop = null;
  }
}
