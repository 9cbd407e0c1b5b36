/*
 * Wires the activity's views to its fields. For each layout id it looks the view up in the source,
 * casts it to the field's type and stores it on the target. For the title and back button it also
 * attaches a debounced click listener that calls the target's onTabMethod. inject must run after
 * the content view is set, since every lookup is required; reset clears the same fourteen fields
 * so the target no longer refers to those views.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * Generic over the activity type so the same injector serves subclasses; the target's fields must
 * be non-private because they are assigned directly from this class.
 */
public class BigShotPhotoListActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.BigShotPhotoListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails if the id is absent from source, and its description string names
   * the field or method in that failure. The view variable is reused, so each listener is attached
   * to the view found just before it.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The title is both a bound field and a click target; the debouncing listener drops repeat
    // clicks that arrive before the current one has been dispatched, then forwards to onTabMethod.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onTabMethod(view);
        }
      });
    view = finder.findRequiredView(source, R.id.xlv_big_shot_photo, "field 'xlvBigShotPhoto'");
    target.xlvBigShotPhoto = finder.castView(view, R.id.xlv_big_shot_photo, "field 'xlvBigShotPhoto'");
    view = finder.findRequiredView(source, R.id.prl_big_shot_photo, "field 'prlBigShotPhoto'");
    target.prlBigShotPhoto = finder.castView(view, R.id.prl_big_shot_photo, "field 'prlBigShotPhoto'");
    view = finder.findRequiredView(source, R.id.iv_photo_big_bg, "field 'ivPhotoBigBg'");
    target.ivPhotoBigBg = finder.castView(view, R.id.iv_photo_big_bg, "field 'ivPhotoBigBg'");
    view = finder.findRequiredView(source, R.id.piv_photo_big, "field 'pivPhotoBig'");
    target.pivPhotoBig = finder.castView(view, R.id.piv_photo_big, "field 'pivPhotoBig'");
    view = finder.findRequiredView(source, R.id.fr_photo_big, "field 'frPhotoBig'");
    target.frPhotoBig = finder.castView(view, R.id.fr_photo_big, "field 'frPhotoBig'");
    view = finder.findRequiredView(source, R.id.tv_photo_big_index, "field 'tvPhotoBigIndex'");
    target.tvPhotoBigIndex = finder.castView(view, R.id.tv_photo_big_index, "field 'tvPhotoBigIndex'");
    view = finder.findRequiredView(source, R.id.vp_photo_big, "field 'vpPhotoBig'");
    target.vpPhotoBig = finder.castView(view, R.id.vp_photo_big, "field 'vpPhotoBig'");
    view = finder.findRequiredView(source, R.id.iv_photo_big_good, "field 'ivPhotoBigGood'");
    target.ivPhotoBigGood = finder.castView(view, R.id.iv_photo_big_good, "field 'ivPhotoBigGood'");
    view = finder.findRequiredView(source, R.id.tv_photo_big_good, "field 'tvPhotoBigGood'");
    target.tvPhotoBigGood = finder.castView(view, R.id.tv_photo_big_good, "field 'tvPhotoBigGood'");
    view = finder.findRequiredView(source, R.id.iv_photo_big_enlarge, "field 'ivPhotoBigEnlarge'");
    target.ivPhotoBigEnlarge = finder.castView(view, R.id.iv_photo_big_enlarge, "field 'ivPhotoBigEnlarge'");
    view = finder.findRequiredView(source, R.id.tv_photo_big_enlarge, "field 'tvPhotoBigEnlarge'");
    target.tvPhotoBigEnlarge = finder.castView(view, R.id.tv_photo_big_enlarge, "field 'tvPhotoBigEnlarge'");
    view = finder.findRequiredView(source, R.id.iv_photo_big_download, "field 'ivPhotoBigDownload'");
    target.ivPhotoBigDownload = finder.castView(view, R.id.iv_photo_big_download, "field 'ivPhotoBigDownload'");
    view = finder.findRequiredView(source, R.id.ll_photo_detail, "field 'llPhotoDetail'");
    target.llPhotoDetail = finder.castView(view, R.id.ll_photo_detail, "field 'llPhotoDetail'");
    // The back button has no field, so only its click listener is set and reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onTabMethod(view);
        }
      });
  }

  /**
   * Nulls every field set by inject; click listeners already attached to the views are left in
   * place.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.xlvBigShotPhoto = null;
    target.prlBigShotPhoto = null;
    target.ivPhotoBigBg = null;
    target.pivPhotoBig = null;
    target.frPhotoBig = null;
    target.tvPhotoBigIndex = null;
    target.vpPhotoBig = null;
    target.ivPhotoBigGood = null;
    target.tvPhotoBigGood = null;
    target.ivPhotoBigEnlarge = null;
    target.tvPhotoBigEnlarge = null;
    target.ivPhotoBigDownload = null;
    target.llPhotoDetail = null;
  }
}
