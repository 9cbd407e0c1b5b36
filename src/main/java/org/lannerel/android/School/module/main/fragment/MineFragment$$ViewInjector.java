/*
 * Binds the views of the profile screen to the matching fields of a MineFragment and sends clicks
 * on seven of them to its single onClick method. inject must run after the fragment's layout
 * exists, because every lookup searches source for a child view by id. reset is the counterpart:
 * it drops the field references once the view goes away. The fragment switches on the clicked
 * view's id, so one shared handler serves every clickable row.
 */
package org.lannerel.android.School.module.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lannerel.android.School.R;

public class MineFragment$$ViewInjector<T extends org.lannerel.android.School.module.main.fragment.MineFragment> implements ButterKnife.Injector<T> {
  /**
   * Each step finds a view by id, casts it to the field's declared type and stores it. The quoted
   * text names the field or method that needed the view. It appears in the error ButterKnife
   * raises when the id is absent from the layout or the view has the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mine_head, "field 'tvMineHead'");
    target.tvMineHead = finder.castView(view, R.id.tv_mine_head, "field 'tvMineHead'");
    view = finder.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName'");
    target.tvMineName = finder.castView(view, R.id.tv_mine_name, "field 'tvMineName'");
    view = finder.findRequiredView(source, R.id.tv_mine_score, "field 'tvMineScore'");
    target.tvMineScore = finder.castView(view, R.id.tv_mine_score, "field 'tvMineScore'");
    // The same view local is reused: after the cast result is stored, the listener is attached to
    // that found view, so the field and the click handler refer to one object.
    view = finder.findRequiredView(source, R.id.ll_mine_detail, "field 'llMineDetail' and method 'onClick'");
    target.llMineDetail = finder.castView(view, R.id.ll_mine_detail, "field 'llMineDetail'");
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // The collect row is bound as a field but gets no listener, so tapping it reaches no handler
    // here.
    view = finder.findRequiredView(source, R.id.ll_mine_collect, "field 'llMineCollect'");
    target.llMineCollect = finder.castView(view, R.id.ll_mine_collect, "field 'llMineCollect'");
    view = finder.findRequiredView(source, R.id.ll_mine_share, "field 'llMineShare' and method 'onClick'");
    target.llMineShare = finder.castView(view, R.id.ll_mine_share, "field 'llMineShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_mine_setting, "field 'llMineSetting' and method 'onClick'");
    target.llMineSetting = finder.castView(view, R.id.ll_mine_setting, "field 'llMineSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_exit, "field 'tvMineExit' and method 'onClick'");
    target.tvMineExit = finder.castView(view, R.id.tv_mine_exit, "field 'tvMineExit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_mine_appointment, "field 'llMineAppointment' and method 'onClick'");
    target.llMineAppointment = finder.castView(view, R.id.ll_mine_appointment, "field 'llMineAppointment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_mine_order, "field 'llMineOrder' and method 'onClick'");
    target.llMineOrder = finder.castView(view, R.id.ll_mine_order, "field 'llMineOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_mine_order_layout, "field 'llMineOrderLayout'");
    target.llMineOrderLayout = finder.castView(view, R.id.ll_mine_order_layout, "field 'llMineOrderLayout'");
    // The discount row gets a click listener but no field, so reset has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.ll_mine_discount, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Nulls all eleven bound fields; only the fields are cleared, and the listeners set in inject
   * are not removed here.
   */
  @Override public void reset(T target) {
    target.tvMineHead = null;
    target.tvMineName = null;
    target.tvMineScore = null;
    target.llMineDetail = null;
    target.llMineCollect = null;
    target.llMineShare = null;
    target.llMineSetting = null;
    target.tvMineExit = null;
    target.llMineAppointment = null;
    target.llMineOrder = null;
    target.llMineOrderLayout = null;
  }
}
