/*
 * Binds the views of the famous-teacher detail layout to the fields of a FamousTeacherActivity and
 * sends clicks on six of them to its onTabMethod. inject looks up each view by id in source, casts
 * it into the matching field, and for click targets attaches a debouncing listener that calls
 * target.onTabMethod with the clicked view. It must run after the layout is set, because every
 * lookup is required and fails when the id is absent or the view has another type. reset undoes
 * the field half of that work.
 */
package org.lannerel.android.School.module.famous_teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import org.lannerel.android.School.R;

public class FamousTeacherActivity$$ViewInjector<T extends org.lannerel.android.School.module.famous_teacher.FamousTeacherActivity> implements ButterKnife.Injector<T> {
  /**
   * Each step reuses the single local view, so a listener is always attached to the view found
   * just before it; reordering a lookup and its setOnClickListener would wire the click to the
   * wrong widget.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap reaches onTabMethod once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_play_times, "field 'tvPlayTimes'");
    target.tvPlayTimes = (TextView) finder.castView(view, R.id.tv_play_times, "field 'tvPlayTimes'");
    // Like the title, this thumb-up icon is both stored in a field and wired to onTabMethod.
    view = finder.findRequiredView(source, R.id.im_do, "field 'imDo' and method 'onTabMethod'");
    target.imDo = (ImageView) finder.castView(view, R.id.im_do, "field 'imDo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_do, "field 'tvDo'");
    target.tvDo = (TextView) finder.castView(view, R.id.tv_do, "field 'tvDo'");
    view = finder.findRequiredView(source, R.id.xlv_comment, "field 'xlvComment'");
    target.xlvComment = (MyListView) finder.castView(view, R.id.xlv_comment, "field 'xlvComment'");
    view = finder.findRequiredView(source, R.id.rel_vote, "field 'relVote'");
    target.relVote = (PullToRefreshLayout) finder.castView(view, R.id.rel_vote, "field 'relVote'");
    view = finder.findRequiredView(source, R.id.et_activity_comment, "field 'etActivityComment'");
    target.etActivityComment = (EditText) finder.castView(view, R.id.et_activity_comment, "field 'etActivityComment'");
    // The send button is both stored and clickable; onTabMethod tells it apart from the other
    // sources by view id.
    view = finder.findRequiredView(source, R.id.tv_activity_send, "field 'tvActivitySend' and method 'onTabMethod'");
    target.tvActivitySend = (TextView) finder.castView(view, R.id.tv_activity_send, "field 'tvActivitySend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_base_video, "field 'ivBaseVideo'");
    target.ivBaseVideo = (ImageView) finder.castView(view, R.id.iv_base_video, "field 'ivBaseVideo'");
    view = finder.findRequiredView(source, R.id.ll_do, "field 'llDo'");
    target.llDo = (LinearLayout) finder.castView(view, R.id.ll_do, "field 'llDo'");
    view = finder.findRequiredView(source, R.id.ll_img_do, "field 'llImgDo'");
    target.llImgDo = (LinearLayout) finder.castView(view, R.id.ll_img_do, "field 'llImgDo'");
    view = finder.findRequiredView(source, R.id.ll_app_no_comment, "field 'llAppNoComment'");
    target.llAppNoComment = (LinearLayout) finder.castView(view, R.id.ll_app_no_comment, "field 'llAppNoComment'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'llAll'");
    // The back, play and share views have no field; they are looked up only to carry a click
    // listener, yet the lookup is still required, so the layout must contain them.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_teacher_play, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
  }

  /**
   * Only the thirteen stored fields are set to null; views bound just for clicks have nothing to
   * clear, and the listeners already attached stay on the views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvPlayTimes = null;
    target.imDo = null;
    target.tvDo = null;
    target.xlvComment = null;
    target.relVote = null;
    target.etActivityComment = null;
    target.tvActivitySend = null;
    target.ivBaseVideo = null;
    target.llDo = null;
    target.llImgDo = null;
    target.llAppNoComment = null;
    target.llAll = null;
  }
}
