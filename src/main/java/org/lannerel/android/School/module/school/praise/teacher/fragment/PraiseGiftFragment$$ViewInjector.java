/*
 * Binds PraiseGiftFragment's show-in-class checkbox, gift grid and top layout to views found by
 * id. findRequiredView fails with the quoted field name when an id is absent, and castView
 * converts each view to its field's type. reset sets all three fields back to null.
 */
package org.lannerel.android.School.module.school.praise.teacher.fragment;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PraiseGiftFragment$$ViewInjector<T extends PraiseGiftFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_show_in_class, "field 'cbShowInClass'");
    target.cbShowInClass = finder.castView(view, R.id.cb_show_in_class, "field 'cbShowInClass'");
    view = finder.findRequiredView(source, R.id.mgv_praise_gift, "field 'mgvPraiseGift'");
    target.mgvPraiseGift = finder.castView(view, R.id.mgv_praise_gift, "field 'mgvPraiseGift'");
    view = finder.findRequiredView(source, R.id.ll_praise_gift_top, "field 'llPraiseGiftTop'");
    target.llPraiseGiftTop = finder.castView(view, R.id.ll_praise_gift_top, "field 'llPraiseGiftTop'");
  }

  @Override public void reset(T target) {
    target.cbShowInClass = null;
    target.mgvPraiseGift = null;
    target.llPraiseGiftTop = null;
  }
}
