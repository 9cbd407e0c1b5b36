/*
 * Binds the teacher notice list screen's views into fields of the target activity and routes their
 * events to it. inject looks up each view by id in source, casts it, stores it in the matching
 * field, and for some views attaches a listener. Six views forward clicks to the target's single
 * onClick, the list view forwards row taps to onItemClick, and three layouts are only stored.
 * reset nulls the same ten fields that inject sets.
 */
package org.lannerel.android.School.module.school.notice.teacher;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * T is bounded to the activity so the listeners can write its package-visible fields and call its
 * onClick and onItemClick directly.
 */
public class TeacherNoticeListActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.notice.teacher.TeacherNoticeListActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder,
			final T target, Object source) {
		// One local is reused for every lookup, and each listener is attached to the view found
		// just before it.
		View view;
		// findRequiredView fails with an error that includes this description when the layout has
		// no view with this id, so a renamed or removed id fails here rather than later as a null
		// field.
		view = finder.findRequiredView(source,
				R.id.iv_teacher_notice_back,
				"field 'ivTeacherNoticeBack' and method 'onClick'");
		target.ivTeacherNoticeBack = finder.castView(view,
				R.id.iv_teacher_notice_back,
				"field 'ivTeacherNoticeBack'");
		// The debouncing listener drops a second click that arrives before the first has been
		// handled, so rapid taps do not run onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All six clickable views share one handler; the target tells them apart by the
				// clicked view's id.
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source,
				R.id.tv_teacher_notice_title,
				"field 'tvTeacherNoticeTitle' and method 'onClick'");
		target.tvTeacherNoticeTitle = finder.castView(
				view, R.id.tv_teacher_notice_title,
				"field 'tvTeacherNoticeTitle'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.iv_teacher_notice_add, "field 'ivTeacherNoticeAdd' and method 'onClick'");
		target.ivTeacherNoticeAdd = finder.castView(view, R.id.iv_teacher_notice_add, "field 'ivTeacherNoticeAdd'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source,
				R.id.iv_teacher_notice_edit,
				"field 'ivTeacherNoticeEdit' and method 'onClick'");
		target.ivTeacherNoticeEdit = finder.castView(view,
				R.id.iv_teacher_notice_edit,
				"field 'ivTeacherNoticeEdit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source,
				R.id.rb_show_self,
				"field 'rbShowSelf' and method 'onClick'");
		target.rbShowSelf = finder.castView(view,
				R.id.rb_show_self,
				"field 'rbShowSelf'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source,
				R.id.rb_show_total,
				"field 'rbShowTotal' and method 'onClick'");
		target.rbShowTotal = finder.castView(view,
				R.id.rb_show_total,
				"field 'rbShowTotal'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// This layout gets no listener; the activity only shows or hides it.
		view = finder.findRequiredView(source,
				R.id.ll_teacher_notice_type,
				"field 'llTeacherNoticeType'");
		target.llTeacherNoticeType = finder.castView(view,
				R.id.ll_teacher_notice_type,
				"field 'llTeacherNoticeType'");
		view = finder.findRequiredView(source,
				R.id.ll_teacher_notice_list,
				"field 'llTeacherNoticeList'");
		target.llTeacherNoticeList = finder.castView(view,
				R.id.ll_teacher_notice_list,
				"field 'llTeacherNoticeList'");
		view = finder.findRequiredView(source,
				R.id.xlv_teacher_notice,
				"field 'xlvTeacherNotice' and method 'onItemClick'");
		target.xlvTeacherNotice = finder.castView(view,
				R.id.xlv_teacher_notice,
				"field 'xlvTeacherNotice'");
		((AdapterView<?>) view)
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> p0, View p1,
							int p2, long p3) {
						// Parent, row view, position and row id are passed on unchanged.
						target.onItemClick(p0, p1, p2, p3);
					}
				});
		view = finder.findRequiredView(source,
				R.id.rel_teacher_notice,
				"field 'relTeacherNotice'");
		target.relTeacherNotice = finder
				.castView(view, R.id.rel_teacher_notice,
						"field 'relTeacherNotice'");
	}

	/**
	 * Clears every field that inject set, so the target holds no views after this call.
	 */
	@Override
	public void reset(T target) {
		target.ivTeacherNoticeBack = null;
		target.tvTeacherNoticeTitle = null;
		target.ivTeacherNoticeAdd = null;
		target.ivTeacherNoticeEdit = null;
		target.rbShowSelf = null;
		target.rbShowTotal = null;
		target.llTeacherNoticeType = null;
		target.llTeacherNoticeList = null;
		target.xlvTeacherNotice = null;
		target.relTeacherNotice = null;
	}
}
