/*
 * Binds the eight views of one training institution row into a TnstitutionsAdapter.ViewHolder and
 * nulls them again in reset. ButterKnife.inject in the holder's constructor reaches inject with
 * the inflated row as source. Field names differ from their ids in places, e.g. Test holds
 * im_itemtns_listen, and the quoted text in each call is what appears in error messages.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TnstitutionsAdapter$ViewHolder$$ViewInjector<T extends TnstitutionsAdapter.ViewHolder>  implements ButterKnife.Injector<T>{
  /**
   * Every lookup is required: if any of the eight ids is absent from the row, injection stops with
   * an error and the fields later in this order stay unset. Each view is cast to its field's type,
   * RatingBar for the rating and ImageView or TextView for the rest.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_itemtns_img, "field 'Img'");
    target.Img = finder.castView(view, R.id.im_itemtns_img, "field 'Img'");
    view = finder.findRequiredView(source, R.id.tv_itemtns_title, "field 'Title'");
    target.Title = finder.castView(view, R.id.tv_itemtns_title, "field 'Title'");
    view = finder.findRequiredView(source, R.id.tv_itemtns_address, "field 'Address'");
    target.Address = finder.castView(view, R.id.tv_itemtns_address, "field 'Address'");
    view = finder.findRequiredView(source, R.id.tv_itemtns_distance, "field 'Distance'");
    target.Distance = finder.castView(view, R.id.tv_itemtns_distance, "field 'Distance'");
    view = finder.findRequiredView(source, R.id.im_itemtns_listen, "field 'Test'");
    target.Test = finder.castView(view, R.id.im_itemtns_listen, "field 'Test'");
    view = finder.findRequiredView(source, R.id.im_itemtns_sure, "field 'Sure'");
    target.Sure = finder.castView(view, R.id.im_itemtns_sure, "field 'Sure'");
    view = finder.findRequiredView(source, R.id.iv_flash_discount, "field 'ivFlashDiscount'");
    target.ivFlashDiscount = finder.castView(view, R.id.iv_flash_discount, "field 'ivFlashDiscount'");
    view = finder.findRequiredView(source, R.id.rb_train_detail_comment, "field 'rbTrainDetailComment'");
    target.rbTrainDetailComment = finder.castView(view, R.id.rb_train_detail_comment, "field 'rbTrainDetailComment'");
  }

  @Override public void reset(T target) {
    target.Img = null;
    target.Title = null;
    target.Address = null;
    target.Distance = null;
    target.Test = null;
    target.Sure = null;
    target.ivFlashDiscount = null;
    target.rbTrainDetailComment = null;
  }
}
