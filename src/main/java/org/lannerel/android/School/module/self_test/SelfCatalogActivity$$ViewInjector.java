/*
 * Binds the self-test catalog's title and grid onto the activity's fields. Taps on the title and
 * the back icon go to onTabMethod. The back icon is bound only for its click and has no field, so
 * reset clears just the title and grid.
 */
package org.lannerel.android.School.module.self_test;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class SelfCatalogActivity$$ViewInjector<T extends SelfCatalogActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_app_title,
				"field 'tvAppTitle' and method 'onTabMethod'");
		target.tvAppTitle = finder.castView(view, R.id.tv_app_title,
				"field 'tvAppTitle'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTabMethod(p0);
			}
		});
		// No click listener is set for the grid here; its item clicks are handled in the activity.
		view = finder.findRequiredView(source, R.id.gv_self_catalog,
				"field 'gvSelfCatalog'");
		target.gvSelfCatalog = finder.castView(view, R.id.gv_self_catalog,
				"field 'gvSelfCatalog'");
		view = finder.findRequiredView(source, R.id.iv_app_back,
				"method 'onTabMethod'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTabMethod(p0);
			}
		});
	}

	@Override
	public void reset(T target) {
		target.tvAppTitle = null;
		target.gvSelfCatalog = null;
	}
}
