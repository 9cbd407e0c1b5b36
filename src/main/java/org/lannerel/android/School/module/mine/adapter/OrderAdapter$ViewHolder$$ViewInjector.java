/*
 * Binds each annotated view field of the order list's row holder to its view inside a row, and
 * clears those fields again. inject looks up every id through the finder on the given source,
 * requiring the view to be present, then casts it to the field's declared type before storing it
 * on the target. reset sets the same fourteen fields back to null.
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
 * Typed on the holder class, so the same lookups serve the holder or any subclass of it that keeps
 * these fields.
 */
public class OrderAdapter$ViewHolder$$ViewInjector<T extends OrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Reached through ButterKnife.inject from the holder's constructor with the row view as source,
   * and one local view variable is reused for every lookup. The quoted description strings only
   * label the field in errors the finder raises when a view is absent or of the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast pair must name the same id, so the cast checks the view that was just
    // found.
    view = finder.findRequiredView(source, R.id.imgView, "field 'imgView'");
    target.imgView = (ImageView) finder.castView(view, R.id.imgView, "field 'imgView'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = (TextView) finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
    target.txtTime = (TextView) finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = (TextView) finder.castView(view, R.id.txtPrice, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txtNowPrice, "field 'txtNowPrice'");
    target.txtNowPrice = (TextView) finder.castView(view, R.id.txtNowPrice, "field 'txtNowPrice'");
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = (LinearLayout) finder.castView(view, R.id.ll_head, "field 'llHead'");
    view = finder.findRequiredView(source, R.id.txtContentLeft, "field 'txtContentLeft'");
    target.txtContentLeft = (TextView) finder.castView(view, R.id.txtContentLeft, "field 'txtContentLeft'");
    view = finder.findRequiredView(source, R.id.txtContentCenter, "field 'txtContentCenter'");
    target.txtContentCenter = (TextView) finder.castView(view, R.id.txtContentCenter, "field 'txtContentCenter'");
    view = finder.findRequiredView(source, R.id.txtContentRight, "field 'txtContentRight'");
    target.txtContentRight = (TextView) finder.castView(view, R.id.txtContentRight, "field 'txtContentRight'");
    view = finder.findRequiredView(source, R.id.tv_order_default, "field 'tvOrderDefault'");
    target.tvOrderDefault = (TextView) finder.castView(view, R.id.tv_order_default, "field 'tvOrderDefault'");
    view = finder.findRequiredView(source, R.id.tv_order_refund, "field 'tvOrderRefund'");
    target.tvOrderRefund = (TextView) finder.castView(view, R.id.tv_order_refund, "field 'tvOrderRefund'");
    view = finder.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel'");
    target.tvOrderCancel = (TextView) finder.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'");
    view = finder.findRequiredView(source, R.id.tv_order_payment, "field 'tvOrderPayment'");
    target.tvOrderPayment = (TextView) finder.castView(view, R.id.tv_order_payment, "field 'tvOrderPayment'");
    // This field keeps its underscore, so its description string uses the name as written rather
    // than a camel-cased form like llHead for ll_head.
    view = finder.findRequiredView(source, R.id.rl_ordercontext, "field 'rl_ordercontext'");
    target.rl_ordercontext = (RelativeLayout) finder.castView(view, R.id.rl_ordercontext, "field 'rl_ordercontext'");
  }

  /**
   * Nulls exactly the fields inject assigned, so the holder no longer refers to the row's views. A
   * field added to the holder needs a matching line here and in inject.
   */
  @Override public void reset(T target) {
    target.imgView = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtPrice = null;
    target.txtNowPrice = null;
    target.llHead = null;
    target.txtContentLeft = null;
    target.txtContentCenter = null;
    target.txtContentRight = null;
    target.tvOrderDefault = null;
    target.tvOrderRefund = null;
    target.tvOrderCancel = null;
    target.tvOrderPayment = null;
    target.rl_ordercontext = null;
  }
}
