/*
 * Binds the views of the big-photo screen to the fields of a BigShotPhotoActivity and wires its
 * two header click handlers, then clears those fields again on reset. inject looks up each view by
 * its layout id in source through the Finder, casts it to the field's type and stores it on
 * target. The title text and the back icon both get a click listener that forwards to
 * target.onTabMethod. inject must run after the layout is set and before any field is read, as
 * onCreate does; reset undoes only the field assignments.
 */
package org.lannerel.android.School.module.big_shot;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bm.library.PhotoView;
import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

/**
 * Typed on T so the same binder serves BigShotPhotoActivity and any subclass that keeps these
 * package-visible fields.
 */
public class BigShotPhotoActivity$$ViewInjector<T extends BigShotPhotoActivity>
    implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method that need this id. ButterKnife puts it in
    // the error thrown when a required view is absent, so a layout missing any of these ids fails
    // here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener drops a second click posted while one is still being handled, so a
    // fast double tap does not run onTabMethod twice in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_item_photo_title, "field 'tvItemPhotoTitle'");
    target.tvItemPhotoTitle = finder.castView(view, R.id.tv_item_photo_title, "field 'tvItemPhotoTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_photo_time, "field 'tvItemPhotoTime'");
    target.tvItemPhotoTime = finder.castView(view, R.id.tv_item_photo_time, "field 'tvItemPhotoTime'");
    view = finder.findRequiredView(source, R.id.mgv_item_photo, "field 'mgvItemPhoto'");
    target.mgvItemPhoto = finder.castView(view, R.id.mgv_item_photo, "field 'mgvItemPhoto'");
    view = finder.findRequiredView(source, R.id.scrView, "field 'scrView'");
    target.scrView = finder.castView(view, R.id.scrView, "field 'scrView'");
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
    // The back icon is bound for its click only and has no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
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
   * Nulls every field inject assigned so the activity no longer holds its views; listeners set on
   * the views are left in place.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvItemPhotoTitle = null;
    target.tvItemPhotoTime = null;
    target.mgvItemPhoto = null;
    target.scrView = null;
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
