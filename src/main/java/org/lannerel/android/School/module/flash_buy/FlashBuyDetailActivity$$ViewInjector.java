/*
 * Binds the flash-buy detail screen's views to the fields of a FlashBuyDetailActivity and routes
 * its clicks to that activity. inject looks up each view by id on the source, casts it to the
 * field's type and stores it on the target. Five views, four of them also stored in fields, get a
 * debouncing listener that forwards the click to target.onClick. reset clears every stored field
 * back to null but leaves the click listeners on the views.
 */
package org.lannerel.android.School.module.flash_buy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

/**
 * Typed on the activity class so the same binder also serves subclasses, which inherit the
 * package-visible fields it writes.
 */
public class FlashBuyDetailActivity$$ViewInjector<T extends FlashBuyDetailActivity>
        implements
        ButterKnife.Injector<T> {
    /**
     * Must run after the content view is set, because every lookup is a required one:
     * ButterKnife's findRequiredView fails with an exception naming the quoted field or method
     * when an id is missing from the layout, so a renamed or removed id breaks the screen at
     * start-up rather than leaving a field null.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; a listener is attached to it before it is
        // reassigned, so each listener lands on the view just found.
        View view;
        // castView checks the view against the field's type and reports the quoted field name if
        // the layout uses another widget class.
        view = (View) finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a fast double tap on the title cannot finish the activity twice or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_buyvideo_base, "field 'imBuyvideoBase'");
        target.imBuyvideoBase = (ImageView) finder.castView(view, R.id.im_buyvideo_base, "field 'imBuyvideoBase'");
        view = (View) finder.findRequiredView(source, R.id.im_buyvideo_operation, "field 'imBuyvideoOperation'");
        target.imBuyvideoOperation = (ImageView) finder.castView(view, R.id.im_buyvideo_operation, "field 'imBuyvideoOperation'");
        view = (View) finder.findRequiredView(source, R.id.fl_buydetil_video, "field 'flBuydetilVideo'");
        target.flBuydetilVideo = (FrameLayout) finder.castView(view, R.id.fl_buydetil_video, "field 'flBuydetilVideo'");
        view = (View) finder.findRequiredView(source, R.id.tv_flash_buy_old_price, "field 'tvFlashBuyOldPrice'");
        target.tvFlashBuyOldPrice = (TextView) finder.castView(view, R.id.tv_flash_buy_old_price, "field 'tvFlashBuyOldPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_flash_buy_now_price, "field 'tvFlashBuyNowPrice'");
        target.tvFlashBuyNowPrice = (TextView) finder.castView(view, R.id.tv_flash_buy_now_price, "field 'tvFlashBuyNowPrice'");
        // The buy button is both stored, so the activity can change its text and background, and
        // made clickable through the shared onClick handler.
        view = (View) finder.findRequiredView(source, R.id.tv_flash_buy_do, "field 'tvFlashBuyDo' and method 'onClick'");
        target.tvFlashBuyDo = (TextView) finder.castView(view, R.id.tv_flash_buy_do, "field 'tvFlashBuyDo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_buy_title, "field 'tvBuyTitle'");
        target.tvBuyTitle = (TextView) finder.castView(view, R.id.tv_buy_title, "field 'tvBuyTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_buy_time, "field 'tvBuyTime'");
        target.tvBuyTime = (TextView) finder.castView(view, R.id.tv_buy_time, "field 'tvBuyTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_buy_age, "field 'tvBuyAge'");
        target.tvBuyAge = (TextView) finder.castView(view, R.id.tv_buy_age, "field 'tvBuyAge'");
        view = (View) finder.findRequiredView(source, R.id.mlv_bug_adress, "field 'mlvBugAdress'");
        target.mlvBugAdress = (MyListView) finder.castView(view, R.id.mlv_bug_adress, "field 'mlvBugAdress'");
        // The description row and the all-pictures row below are stored and also forward clicks;
        // onClick tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.rl_buy_detil, "field 'rlBuyDetil' and method 'onClick'");
        target.rlBuyDetil = (RelativeLayout) finder.castView(view, R.id.rl_buy_detil, "field 'rlBuyDetil'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mgv_buy_pic, "field 'mgvBuyPic'");
        target.mgvBuyPic = (MyGridView) finder.castView(view, R.id.mgv_buy_pic, "field 'mgvBuyPic'");
        view = (View) finder.findRequiredView(source, R.id.tv_buydetil_picnum, "field 'tvBuydetilPicnum'");
        target.tvBuydetilPicnum = (TextView) finder.castView(view, R.id.tv_buydetil_picnum, "field 'tvBuydetilPicnum'");
        // The view id passed on through doClick's argument is what onClick switches on, so all
        // five bound views may share one listener type.
        view = (View) finder.findRequiredView(source, R.id.rl_buydetil_allpic, "field 'rlBuydetilAllpic' and method 'onClick'");
        target.rlBuydetilAllpic = (RelativeLayout) finder.castView(view, R.id.rl_buydetil_allpic, "field 'rlBuydetilAllpic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_flashbuy_detil, "field 'llFlashbuyDetil'");
        target.llFlashbuyDetil = (LinearLayout) finder.castView(view, R.id.ll_flashbuy_detil, "field 'llFlashbuyDetil'");
        view = (View) finder.findRequiredView(source, R.id.tv_flash_buy_unit_before, "field 'tvFlashBuyUnitBefore'");
        target.tvFlashBuyUnitBefore = (TextView) finder.castView(view, R.id.tv_flash_buy_unit_before, "field 'tvFlashBuyUnitBefore'");
        view = (View) finder.findRequiredView(source, R.id.tv_flash_buy_now_company, "field 'tvFlashBuyNowCompany'");
        target.tvFlashBuyNowCompany = (TextView) finder.castView(view, R.id.tv_flash_buy_now_company, "field 'tvFlashBuyNowCompany'");
        view = (View) finder.findRequiredView(source, R.id.tv_falshbuy_require, "field 'tvFalshbuyRequire'");
        target.tvFalshbuyRequire = (TextView) finder.castView(view, R.id.tv_falshbuy_require, "field 'tvFalshbuyRequire'");
        view = (View) finder.findRequiredView(source, R.id.ll_train_line, "field 'llTrainLine'");
        target.llTrainLine = (LinearLayout) finder.castView(view, R.id.ll_train_line, "field 'llTrainLine'");
        view = (View) finder.findRequiredView(source, R.id.tv_flash_buydetil_storage, "field 'tvFlashBuydetilStorage'");
        target.tvFlashBuydetilStorage = (TextView) finder.castView(view, R.id.tv_flash_buydetil_storage, "field 'tvFlashBuydetilStorage'");
        // The back arrow is bound only for its click and has no field on the target, which is why
        // reset has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets each of the 21 stored fields to null so the activity no longer holds the views; code
     * that touches these fields after reset would get null.
     */
    @Override public void reset(T target) {
        target.tvAppTitle = null;
        target.imBuyvideoBase = null;
        target.imBuyvideoOperation = null;
        target.flBuydetilVideo = null;
        target.tvFlashBuyOldPrice = null;
        target.tvFlashBuyNowPrice = null;
        target.tvFlashBuyDo = null;
        target.tvBuyTitle = null;
        target.tvBuyTime = null;
        target.tvBuyAge = null;
        target.mlvBugAdress = null;
        target.rlBuyDetil = null;
        target.mgvBuyPic = null;
        target.tvBuydetilPicnum = null;
        target.rlBuydetilAllpic = null;
        target.llFlashbuyDetil = null;
        target.tvFlashBuyUnitBefore = null;
        target.tvFlashBuyNowCompany = null;
        target.tvFalshbuyRequire = null;
        target.llTrainLine = null;
        target.tvFlashBuydetilStorage = null;
    }
}
