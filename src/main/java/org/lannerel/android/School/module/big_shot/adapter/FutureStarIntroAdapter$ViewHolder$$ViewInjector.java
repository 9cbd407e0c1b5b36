/*
 * Binds the three views of one introduction row to the fields of a
 * FutureStarIntroAdapter.ViewHolder by id, casting each to the field's type. reset sets those
 * three fields back to null.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class FutureStarIntroAdapter$ViewHolder$$ViewInjector<T extends FutureStarIntroAdapter.ViewHolder> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.ll_img_text_layout, "field 'llImgTextLayout'");
		target.llImgTextLayout = finder.castView(view, R.id.ll_img_text_layout, "field 'llImgTextLayout'");
	}

	/**
	 * This must clear the same three fields that inject sets.
	 */
	@Override public void reset(T target) {
		target.ivImage = null;
		target.tvName = null;
		target.llImgTextLayout = null;
	}
}
