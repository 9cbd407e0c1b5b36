/*
 * Binds the teacher validation screen's back icon, title and expandable list onto the activity's
 * fields, and routes taps on the icon and title to its onClick. reset clears the same three
 * fields. inject must run after the layout is set, because findRequiredView throws when an id is
 * missing from the view tree.
 */
package org.lannerel.android.School.module.school.validate;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TeacherValidateActivity$$ViewInjector<T extends TeacherValidateActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_app_back,
				"field 'ivAppBack' and method 'onClick'");
		target.ivAppBack = finder.castView(view, R.id.iv_app_back,
				"field 'ivAppBack'");
		// Butter Knife's debouncing listener drops a tap that arrives while an earlier tap is
		// still being handled, so a double tap calls onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_app_title,
				"field 'tvAppTitle' and method 'onClick'");
		target.tvAppTitle = finder.castView(view, R.id.tv_app_title,
				"field 'tvAppTitle'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The list gets no click listener here; its group clicks are handled in the activity.
		view = finder.findRequiredView(source, R.id.elv_validate,
				"field 'elvValidate'");
		target.elvValidate = finder.castView(view, R.id.elv_validate,
				"field 'elvValidate'");
	}

	/**
	 * Only the fields are cleared; the click listeners stay attached to the views.
	 */
	@Override
	public void reset(T target) {
		target.ivAppBack = null;
		target.tvAppTitle = null;
		target.elvValidate = null;
	}
}
