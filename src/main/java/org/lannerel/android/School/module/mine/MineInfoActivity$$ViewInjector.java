/*
 * Binds the views and click handling of MineInfoActivity to its layout. inject looks up each
 * required view by id from the given source and casts it into the matching field on the target. It
 * also attaches a debouncing listener that forwards clicks to the target's single onClick method,
 * and reset clears the view fields again. Every lookup is required, so a layout missing any of
 * these ids fails inside inject instead of leaving a null field. One local view variable is reused
 * for every lookup, so each listener belongs to the view found just before it.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lannerel.android.School.R;

public class MineInfoActivity$$ViewInjector<T extends org.lannerel.android.School.module.mine.MineInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Must run after the layout is inflated. tv_app_title is both stored and wired for clicks
   * because it carries a field and the onClick method. The ll_ rows and iv_app_back are only wired
   * for clicks and never stored.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener guards against repeated rapid taps before passing the clicked view
    // on to onClick, where the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civ_mine_info_header, "field 'civMineInfoHeader'");
    target.civMineInfoHeader = finder.castView(view, R.id.civ_mine_info_header, "field 'civMineInfoHeader'");
    view = finder.findRequiredView(source, R.id.tv_mine_info_phone, "field 'tvMineInfoPhone'");
    target.tvMineInfoPhone = finder.castView(view, R.id.tv_mine_info_phone, "field 'tvMineInfoPhone'");
    view = finder.findRequiredView(source, R.id.tv_mine_info_score, "field 'tvMineInfoScore'");
    target.tvMineInfoScore = finder.castView(view, R.id.tv_mine_info_score, "field 'tvMineInfoScore'");
    view = finder.findRequiredView(source, R.id.tv_mine_info_nickname, "field 'tvMineInfoNickname'");
    target.tvMineInfoNickname = finder.castView(view, R.id.tv_mine_info_nickname, "field 'tvMineInfoNickname'");
    view = finder.findRequiredView(source, R.id.tv_mine_info_change_password, "field 'tvMineInfoChangePassword'");
    target.tvMineInfoChangePassword = finder.castView(view, R.id.tv_mine_info_change_password, "field 'tvMineInfoChangePassword'");
    view = finder.findRequiredView(source, R.id.tv_mine_info_change_region, "field 'tvMineInfoChangeRegion'");
    target.tvMineInfoChangeRegion = finder.castView(view, R.id.tv_mine_info_change_region, "field 'tvMineInfoChangeRegion'");
    view = finder.findRequiredView(source, R.id.tv_mine_info_change_address, "field 'tvMineInfoChangeAddress'");
    target.tvMineInfoChangeAddress = finder.castView(view, R.id.tv_mine_info_change_address, "field 'tvMineInfoChangeAddress'");
    // The views from here on are needed only as click sources, so no field on the target keeps
    // them.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_info_header, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_info_change_region, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_info_nickname, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_info_change_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_info_change_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the stored view fields. The listeners attached in inject stay on the views, and the
   * click-only rows were never stored, so there is nothing to clear for them.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.civMineInfoHeader = null;
    target.tvMineInfoPhone = null;
    target.tvMineInfoScore = null;
    target.tvMineInfoNickname = null;
    target.tvMineInfoChangePassword = null;
    target.tvMineInfoChangeRegion = null;
    target.tvMineInfoChangeAddress = null;
  }
}
