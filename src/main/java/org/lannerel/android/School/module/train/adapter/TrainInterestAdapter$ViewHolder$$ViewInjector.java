/*
 * Binds the four views of an institution row holder: inject finds each id in the source, requires
 * it, casts it to the field's type (image, text, rating bar, text) and stores it; reset sets all
 * four fields back to null.
 */
package org.lannerel.android.School.module.train.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TrainInterestAdapter$ViewHolder$$ViewInjector<T extends TrainInterestAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * ButterKnife.inject in the holder's constructor reaches this class; a missing id stops the bind
   * with an error naming the quoted field.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_interest_img, "field 'imInterestImg'");
    target.imInterestImg = finder.castView(view, R.id.im_interest_img, "field 'imInterestImg'");
    view = finder.findRequiredView(source, R.id.im_interest_name, "field 'imInterestName'");
    target.imInterestName = finder.castView(view, R.id.im_interest_name, "field 'imInterestName'");
    view = finder.findRequiredView(source, R.id.rb_train_interest, "field 'rbTrainInterest'");
    target.rbTrainInterest = finder.castView(view, R.id.rb_train_interest, "field 'rbTrainInterest'");
    view = finder.findRequiredView(source, R.id.im_interest_adress, "field 'imInterestAdress'");
    target.imInterestAdress = finder.castView(view, R.id.im_interest_adress, "field 'imInterestAdress'");
  }

  @Override public void reset(T target) {
    target.imInterestImg = null;
    target.imInterestName = null;
    target.rbTrainInterest = null;
    target.imInterestAdress = null;
  }
}
