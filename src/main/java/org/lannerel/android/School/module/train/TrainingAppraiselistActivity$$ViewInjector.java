/*
 * Binds the appraisal list screen's back icon, title, list and pull-to-refresh layout into the
 * activity's fields, and sends clicks on the icon and title to its onClick; reset clears the same
 * four fields.
 */
package org.lannerel.android.School.module.train;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TrainingAppraiselistActivity$$ViewInjector<T extends org.lannerel.android.School.module.train.TrainingAppraiselistActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// The description string names the field and method that needed this view, and it appears
		// in the error ButterKnife raises when the id is missing from the layout.
		view = finder.findRequiredView(source, R.id.iv_app_back,
				"field 'ivAppBack' and method 'onClick'");
		target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
		// The debouncing listener ignores a rapid repeat tap, so one tap on the back icon gives
		// one onClick call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		view = finder.findRequiredView(source, R.id.tv_app_title,
				"field 'tvAppTitle' and method 'onClick'");
		target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		// The list and the refresh layout are only stored in fields; no click handler is attached
		// to them.
		view = finder.findRequiredView(source, R.id.xlv_appraise, "field 'xlvAppraise'");
		target.xlvAppraise = finder.castView(view, R.id.xlv_appraise, "field 'xlvAppraise'");

		view = finder.findRequiredView(source, R.id.rel_appraise, "field 'relAppraise'");
		target.relAppraise = finder.castView(view, R.id.rel_appraise, "field 'relAppraise'");
	}

	@Override
	public void reset(T target) {
		// Nulling every bound field lets the views be released once the activity is unbound.
		target.ivAppBack = null;
		target.tvAppTitle = null;
		target.xlvAppraise = null;
		target.relAppraise = null;

	}

}
