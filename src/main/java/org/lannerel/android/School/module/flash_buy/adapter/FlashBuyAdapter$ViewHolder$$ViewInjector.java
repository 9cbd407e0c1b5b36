/*
 * Binds every widget field of a FlashBuyAdapter.ViewHolder from a row view, and clears those
 * fields again. inject looks up each id through the finder, which requires the view to exist, then
 * casts it to the field's declared type. reset nulls the same fifteen fields so the holder no
 * longer refers to the row's views. The ids here must match the @InjectView annotations on
 * ViewHolder and the ids in the row layout; a missing id makes findRequiredView throw rather than
 * leave a null field.
 */
package org.lannerel.android.School.module.flash_buy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/**
 * The type bound lets one instance serve ViewHolder or any subclass, since only fields declared on
 * ViewHolder are touched.
 */
public class FlashBuyAdapter$ViewHolder$$ViewInjector<T extends FlashBuyAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * source is the row view handed over by the ViewHolder constructor; each string argument names
   * the field, so a failed lookup or cast reports which field was being bound.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair of calls reuses the single local view: find by id, then castView converts it to
    // the field type (ImageView here, LinearLayout or TextView below), so a layout widget of the
    // wrong class fails at this point.
    view = finder.findRequiredView(source, R.id.iv_item_flash_buy_header, "field 'ivItemFlashBuyHeader'");
    target.ivItemFlashBuyHeader = finder.castView(view, R.id.iv_item_flash_buy_header, "field 'ivItemFlashBuyHeader'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_state, "field 'tvFlashBuyState'");
    target.tvFlashBuyState = finder.castView(view, R.id.tv_flash_buy_state, "field 'tvFlashBuyState'");
    view = finder.findRequiredView(source, R.id.ll_flash_buy_time, "field 'llFlashBuyTime'");
    target.llFlashBuyTime = finder.castView(view, R.id.ll_flash_buy_time, "field 'llFlashBuyTime'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_time_detail, "field 'tvFlashBuyTimeDetail'");
    target.tvFlashBuyTimeDetail = finder.castView(view, R.id.tv_flash_buy_time_detail, "field 'tvFlashBuyTimeDetail'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_time, "field 'tvFlashBuyTime'");
    target.tvFlashBuyTime = finder.castView(view, R.id.tv_flash_buy_time, "field 'tvFlashBuyTime'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_name, "field 'tvFlashBuyName'");
    target.tvFlashBuyName = finder.castView(view, R.id.tv_flash_buy_name, "field 'tvFlashBuyName'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_date, "field 'tvFlashBuyDate'");
    target.tvFlashBuyDate = finder.castView(view, R.id.tv_flash_buy_date, "field 'tvFlashBuyDate'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_storage, "field 'tvFlashBuyStorage'");
    target.tvFlashBuyStorage = finder.castView(view, R.id.tv_flash_buy_storage, "field 'tvFlashBuyStorage'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_old_price, "field 'tvFlashBuyOldPrice'");
    target.tvFlashBuyOldPrice = finder.castView(view, R.id.tv_flash_buy_old_price, "field 'tvFlashBuyOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_now_price, "field 'tvFlashBuyNowPrice'");
    target.tvFlashBuyNowPrice = finder.castView(view, R.id.tv_flash_buy_now_price, "field 'tvFlashBuyNowPrice'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_unit, "field 'tvFlashBuyUnit'");
    target.tvFlashBuyUnit = finder.castView(view, R.id.tv_flash_buy_unit, "field 'tvFlashBuyUnit'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_unit_before, "field 'tvFlashBuyUnitBefore'");
    target.tvFlashBuyUnitBefore = finder.castView(view, R.id.tv_flash_buy_unit_before, "field 'tvFlashBuyUnitBefore'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_do, "field 'tvFlashBuyDo'");
    target.tvFlashBuyDo = finder.castView(view, R.id.tv_flash_buy_do, "field 'tvFlashBuyDo'");
    view = finder.findRequiredView(source, R.id.ll_flash_buy_out, "field 'llFlashBuyOut'");
    target.llFlashBuyOut = finder.castView(view, R.id.ll_flash_buy_out, "field 'llFlashBuyOut'");
    // viewLine is declared as a plain View, so the found view is assigned with no cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Undoes inject for the same fields in the same order; after this, touching a holder field
   * throws NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.ivItemFlashBuyHeader = null;
    target.tvFlashBuyState = null;
    target.llFlashBuyTime = null;
    target.tvFlashBuyTimeDetail = null;
    target.tvFlashBuyTime = null;
    target.tvFlashBuyName = null;
    target.tvFlashBuyDate = null;
    target.tvFlashBuyStorage = null;
    target.tvFlashBuyOldPrice = null;
    target.tvFlashBuyNowPrice = null;
    target.tvFlashBuyUnit = null;
    target.tvFlashBuyUnitBefore = null;
    target.tvFlashBuyDo = null;
    target.llFlashBuyOut = null;
    target.viewLine = null;
  }
}
