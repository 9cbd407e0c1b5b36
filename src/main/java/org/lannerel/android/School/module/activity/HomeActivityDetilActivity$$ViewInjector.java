/*
 * Binds the detail activity's views by layout id and wires its clicks. inject looks up each
 * required view in source through the finder, casts it into the matching field of target, and for
 * six ids attaches a debounced listener that forwards to target.onClick. reset nulls the same
 * sixteen fields so the activity keeps no view references after unbinding. inject must run after
 * the layout has been set, because every lookup is required and fails when an id is absent.
 */
package org.lannerel.android.School.module.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class HomeActivityDetilActivity$$ViewInjector<T extends org.lannerel.android.School.module.activity.HomeActivityDetilActivity> implements ButterKnife.Injector<T> {
  /**
   * The description strings passed with each lookup name the field or method that needed the view,
   * so a failed lookup or cast can report which binding broke.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is only needed long enough to store it
    // and, for clickable ids, attach a listener.
    View view;
    // tv_app_title is both stored in a field and made a click target, so the same view gets a
    // field assignment and a listener.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener filters out repeated taps in quick succession, then calls doClick,
    // which hands the tapped view to the activity's single onClick switch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views bound only as fields, with no listener, run from here through the contact view.
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.tv_activity_price, "field 'tvActivityPrice'");
    target.tvActivityPrice = finder.castView(view, R.id.tv_activity_price, "field 'tvActivityPrice'");
    view = finder.findRequiredView(source, R.id.tv_number_signup, "field 'tvNumberSignup'");
    target.tvNumberSignup = finder.castView(view, R.id.tv_number_signup, "field 'tvNumberSignup'");
    view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime'");
    target.tvActivityTime = finder.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_signtime, "field 'tvActivitySigntime'");
    target.tvActivitySigntime = finder.castView(view, R.id.tv_activity_signtime, "field 'tvActivitySigntime'");
    // setOnClickListener also makes the place view clickable; the activity later calls
    // setClickable(false) unless coordinates exist, so that call must come after this injection to
    // take effect.
    view = finder.findRequiredView(source, R.id.tv_activity_place, "field 'tvActivityPlace' and method 'onClick'");
    target.tvActivityPlace = finder.castView(view, R.id.tv_activity_place, "field 'tvActivityPlace'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_activity_adress, "field 'tvActivityAdress'");
    target.tvActivityAdress = finder.castView(view, R.id.tv_activity_adress, "field 'tvActivityAdress'");
    view = finder.findRequiredView(source, R.id.tv_activity_sponsor, "field 'tvActivitySponsor'");
    target.tvActivitySponsor = finder.castView(view, R.id.tv_activity_sponsor, "field 'tvActivitySponsor'");
    view = finder.findRequiredView(source, R.id.tv_activity_contact, "field 'tvActivityContact'");
    target.tvActivityContact = finder.castView(view, R.id.tv_activity_contact, "field 'tvActivityContact'");
    // The WebView is bound like the text views and filled with the detail HTML once data arrives.
    view = finder.findRequiredView(source, R.id.wv_activity_detail, "field 'wvActivityDetail'");
    target.wvActivityDetail = finder.castView(view, R.id.wv_activity_detail, "field 'wvActivityDetail'");
    view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onClick'");
    target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The ticket list view is bound here; the activity attaches its adapter right after injection.
    view = finder.findRequiredView(source, R.id.mlv_activity_ticke, "field 'mlvActivityTicke'");
    target.mlvActivityTicke = finder.castView(view, R.id.mlv_activity_ticke, "field 'mlvActivityTicke'");
    view = finder.findRequiredView(source, R.id.ll_acticity_detil, "field 'llActicityDetil'");
    target.llActicityDetil = finder.castView(view, R.id.ll_acticity_detil, "field 'llActicityDetil'");
    view = finder.findRequiredView(source, R.id.tv_home_detail_activity_pay, "field 'tvHomeDetailActivityPay' and method 'onClick'");
    target.tvHomeDetailActivityPay = finder.castView(view, R.id.tv_home_detail_activity_pay, "field 'tvHomeDetailActivityPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button has no field, only a listener, which is why reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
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
   * Clears every view field set by inject, in the same order, so no view outlives an unbind
   * through the activity; the listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivImage = null;
    target.tvActivityName = null;
    target.tvActivityPrice = null;
    target.tvNumberSignup = null;
    target.tvActivityTime = null;
    target.tvActivitySigntime = null;
    target.tvActivityPlace = null;
    target.tvActivityAdress = null;
    target.tvActivitySponsor = null;
    target.tvActivityContact = null;
    target.wvActivityDetail = null;
    target.ivAppEdit = null;
    target.mlvActivityTicke = null;
    target.llActicityDetil = null;
    target.tvHomeDetailActivityPay = null;
  }
}
