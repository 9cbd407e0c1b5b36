/*
 * Wires the views of GrowAlbumDetilActivity's layout into its fields and click handler, in the
 * form ButterKnife's Injector interface expects. inject looks up each id in source through the
 * Finder, casts the result into the matching field and, for five of the ids, attaches a click
 * listener that forwards to target.onTabMethod. reset later nulls the sixteen view fields. inject
 * must run before the activity touches any of these fields, so the activity calls
 * ButterKnife.inject right after setContentView.
 */
package org.lannerel.android.School.module.school.grow_photo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableScrollView;

import org.lannerel.android.School.R;

/**
 * T is bounded by the activity type, so the package-private view fields and onTabMethod can be
 * reached directly; that access only works because this class is in the same package as the
 * activity.
 */
public class GrowAlbumDetilActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.grow_photo.GrowAlbumDetilActivity> implements ButterKnife.Injector<T> {


  /**
   * findRequiredView throws, with the description string in its message, when an id is absent from
   * source, so a layout missing any of these eighteen ids stops injection at that view. The local
   * variable view is reused for each lookup, so every setOnClickListener call applies to the view
   * found just before it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_image, "field 'imImage' and method 'onTabMethod'");
    target.imImage = finder.castView(view, R.id.im_image, "field 'imImage'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, and then calls doClick. Every listener here passes the clicked view along, so
    // onTabMethod can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_img_do, "field 'llImgDo'");
    target.llImgDo = finder.castView(view, R.id.ll_img_do, "field 'llImgDo'");
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_good, "field 'imGood'");
    target.imGood = finder.castView(view, R.id.im_good, "field 'imGood'");
    view = finder.findRequiredView(source, R.id.tv_good, "field 'tvGood'");
    target.tvGood = finder.castView(view, R.id.tv_good, "field 'tvGood'");
    view = finder.findRequiredView(source, R.id.xlv_vote, "field 'xlvVote'");
    target.xlvVote = finder.castView(view, R.id.xlv_vote, "field 'xlvVote'");
    view = finder.findRequiredView(source, R.id.ll_good, "field 'llGood'");
    target.llGood = finder.castView(view, R.id.ll_good, "field 'llGood'");
    view = finder.findRequiredView(source, R.id.ll_original, "field 'llOriginal'");
    target.llOriginal = finder.castView(view, R.id.ll_original, "field 'llOriginal'");
    view = finder.findRequiredView(source, R.id.ll_download, "field 'llDownload'");
    target.llDownload = finder.castView(view, R.id.ll_download, "field 'llDownload'");
    view = finder.findRequiredView(source, R.id.psv_home_topic, "field 'psvHomeTopic'");
    target.psvHomeTopic = finder.castView(view, R.id.psv_home_topic, "field 'psvHomeTopic'");
    view = finder.findRequiredView(source, R.id.rel_vote, "field 'relVote'");
    target.relVote = finder.castView(view, R.id.rel_vote, "field 'relVote'");
    view = finder.findRequiredView(source, R.id.et_activity_comment, "field 'etActivityComment'");
    target.etActivityComment = finder.castView(view, R.id.et_activity_comment, "field 'etActivityComment'");
    view = finder.findRequiredView(source, R.id.tv_activity_send, "field 'tvActivitySend' and method 'onTabMethod'");
    target.tvActivitySend = finder.castView(view, R.id.tv_activity_send, "field 'tvActivitySend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_app_no_comment, "field 'llAppNoComment'");
    target.llAppNoComment = finder.castView(view, R.id.ll_app_no_comment, "field 'llAppNoComment'");
    view = finder.findRequiredView(source, R.id.im_do, "field 'imDo'");
    target.imDo = finder.castView(view, R.id.im_do, "field 'imDo'");
    view = finder.findRequiredView(source, R.id.tv_do, "field 'tvDo'");
    target.tvDo = finder.castView(view, R.id.tv_do, "field 'tvDo'");
    // iv_app_back and ll_do have no field in the activity. They are looked up only to receive the
    // listener, and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_do, "method 'onTabMethod'");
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
   * Only the view references are cleared; the click listeners set in inject stay on the views, and
   * any activity code that reads these fields after this call sees null.
   */
  @Override public void reset(T target) {
    target.imImage = null;
    target.llImgDo = null;
    target.tvAppTitle = null;
    target.imGood = null;
    target.tvGood = null;
    target.xlvVote = null;
    target.llGood = null;
    target.llOriginal = null;
    target.llDownload = null;
    target.psvHomeTopic = null;
    target.relVote = null;
    target.etActivityComment = null;
    target.tvActivitySend = null;
    target.llAppNoComment = null;
    target.imDo = null;
    target.tvDo = null;
  }
}
