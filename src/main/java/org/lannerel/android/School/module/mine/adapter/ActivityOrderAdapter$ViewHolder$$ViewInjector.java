/*
 * Binds the views of one ActivityOrderAdapter order row to its ViewHolder fields, using
 * ButterKnife's finder to look up each view by resource id and cast it to the field's declared
 * type. inject fills every field when the holder is built. reset later sets all of them back to
 * null. The field order here has no effect; each lookup stands alone.
 */
package org.lannerel.android.School.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/**
 * The type bound keeps this injector to ActivityOrderAdapter.ViewHolder and its subclasses, so
 * every field it assigns is known to exist with a matching view type.
 */
public class ActivityOrderAdapter$ViewHolder$$ViewInjector<T extends ActivityOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines first asks the finder for a required view under `source`, then casts it to
   * the target field's type. The quoted field name only labels the lookup for error reporting. A
   * layout without one of these ids fails here rather than leaving a null field for getView to
   * hit.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgView, "field 'imgView'");
    target.imgView = finder.castView(view, R.id.imgView, "field 'imgView'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txtType, "field 'txtType'");
    target.txtType = finder.castView(view, R.id.txtType, "field 'txtType'");
    view = finder.findRequiredView(source, R.id.txtNowPrice, "field 'txtNowPrice'");
    target.txtNowPrice = finder.castView(view, R.id.txtNowPrice, "field 'txtNowPrice'");
    // Resource ids and field names do not always match (ll_head to llHead, rl_ordercontext to
    // rlOrdercontext, tv_order_* to tvOrder*). Renaming either side means updating the id, the
    // field assignment and the label string together.
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = finder.castView(view, R.id.ll_head, "field 'llHead'");
    view = finder.findRequiredView(source, R.id.txtLastTime, "field 'txtLastTime'");
    target.txtLastTime = finder.castView(view, R.id.txtLastTime, "field 'txtLastTime'");
    view = finder.findRequiredView(source, R.id.txtContentLeft, "field 'txtContentLeft'");
    target.txtContentLeft = finder.castView(view, R.id.txtContentLeft, "field 'txtContentLeft'");
    view = finder.findRequiredView(source, R.id.txtContentCenter, "field 'txtContentCenter'");
    target.txtContentCenter = finder.castView(view, R.id.txtContentCenter, "field 'txtContentCenter'");
    view = finder.findRequiredView(source, R.id.txtContentRight, "field 'txtContentRight'");
    target.txtContentRight = finder.castView(view, R.id.txtContentRight, "field 'txtContentRight'");
    view = finder.findRequiredView(source, R.id.rl_ordercontext, "field 'rlOrdercontext'");
    target.rlOrdercontext = finder.castView(view, R.id.rl_ordercontext, "field 'rlOrdercontext'");
    view = finder.findRequiredView(source, R.id.tv_order_default, "field 'tvOrderDefault'");
    target.tvOrderDefault = finder.castView(view, R.id.tv_order_default, "field 'tvOrderDefault'");
    view = finder.findRequiredView(source, R.id.tv_order_refund, "field 'tvOrderRefund'");
    target.tvOrderRefund = finder.castView(view, R.id.tv_order_refund, "field 'tvOrderRefund'");
    view = finder.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel'");
    target.tvOrderCancel = finder.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'");
    view = finder.findRequiredView(source, R.id.tv_order_payment, "field 'tvOrderPayment'");
    target.tvOrderPayment = finder.castView(view, R.id.tv_order_payment, "field 'tvOrderPayment'");
    view = finder.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
    target.lineAll = finder.castView(view, R.id.lineAll, "field 'lineAll'");
  }

  /**
   * Clears every field that inject set, so the holder keeps no reference to the row's views once
   * it is reset. A field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.imgView = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtType = null;
    target.txtNowPrice = null;
    target.llHead = null;
    target.txtLastTime = null;
    target.txtContentLeft = null;
    target.txtContentCenter = null;
    target.txtContentRight = null;
    target.rlOrdercontext = null;
    target.tvOrderDefault = null;
    target.tvOrderRefund = null;
    target.tvOrderCancel = null;
    target.tvOrderPayment = null;
    target.lineAll = null;
  }
}
