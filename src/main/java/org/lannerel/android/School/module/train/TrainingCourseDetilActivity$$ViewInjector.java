/*
 * Binds the course detail screen's views into the activity's fields. It sends clicks on the back
 * icon, the title, the video play button and the all-pictures row to the activity's single
 * onClick. reset clears every field it set.
 */
package org.lannerel.android.School.module.train;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TrainingCourseDetilActivity$$ViewInjector<T extends TrainingCourseDetilActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// If the id is missing from the inflated layout, ButterKnife raises an error that includes
		// this description.
		view = finder.findRequiredView(source, R.id.iv_app_back,
				"field 'ivAppBack' and method 'onClick'");
		target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
		// Debouncing drops a rapid repeat tap, so a double tap does not call onClick twice.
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

		// The video thumbnail is only stored; clicks go to the operation button bound next, which
		// opens the player.
		view = finder.findRequiredView(source, R.id.im_video_base, "field 'imVideoBase'");
		target.imVideoBase = finder.castView(view, R.id.im_video_base, "field 'imVideoBase'");

		// This button's click reaches the case in onClick that starts the video player.
		view = finder.findRequiredView(source, R.id.im_video_operation,
				"field 'imVideoOperation' and method 'onClick'");
		target.imVideoOperation = finder.castView(view, R.id.im_video_operation,
				"field 'imVideoOperation'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		// The title and type text views, the video frame and the picture count are bound without
		// handlers; the activity fills them once the detail has loaded.
		view = finder.findRequiredView(source, R.id.tv_coursedetil_title,
				"field 'tvCoursedetilTitle'");
		target.tvCoursedetilTitle = finder.castView(view, R.id.tv_coursedetil_title,
				"field 'tvCoursedetilTitle'");

		view = finder.findRequiredView(source, R.id.tv_coursedetil_type,
				"field 'tvCoursedetilType'");
		target.tvCoursedetilType = finder.castView(view, R.id.tv_coursedetil_type,
				"field 'tvCoursedetilType'");

		view = finder.findRequiredView(source, R.id.fl_coursedetil_video,
				"field 'flCoursedetilVideo'");
		target.flCoursedetilVideo = finder.castView(view, R.id.fl_coursedetil_video,
				"field 'flCoursedetilVideo'");

		view = finder.findRequiredView(source, R.id.rl_coursedetil_picnum,
				"field 'rlCoursedetilPicnum'");
		target.rlCoursedetilPicnum = finder.castView(view, R.id.rl_coursedetil_picnum,
				"field 'rlCoursedetilPicnum'");

		// The picture grid gets its item-click listener from the activity itself, not from here.
		view = finder.findRequiredView(source, R.id.mgv_coursedetil_pic,
				"field 'mgvCoursedetilPic'");
		target.mgvCoursedetilPic = finder.castView(view, R.id.mgv_coursedetil_pic,
				"field 'mgvCoursedetilPic'");

		// Here the id wv_train is bound to the field named wvCourse.
		view = finder.findRequiredView(source, R.id.wv_train, "field 'wvCourse'");
		target.wvCourse = finder.castView(view, R.id.wv_train, "field 'wvCourse'");

		// The detail container is only stored here; the activity makes it visible after rendering.
		view = finder.findRequiredView(source, R.id.ll_course_detil, "field 'llCourseDetil'");
		target.llCourseDetil = finder.castView(view, R.id.ll_course_detil, "field 'llCourseDetil'");

		// This row's click reaches the case in onClick that opens the full picture list.
		view = finder.findRequiredView(source, R.id.rl_coursedetil_allpic,
				"field 'rlCoursedetilAllpic' and method 'onClick'");
		target.rlCoursedetilAllpic = finder.castView(view, R.id.rl_coursedetil_allpic,
				"field 'rlCoursedetilAllpic'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		view = finder.findRequiredView(source, R.id.ll_train_line, "field 'llTrainLine'");
		target.llTrainLine = finder.castView(view, R.id.ll_train_line, "field 'llTrainLine'");
	}

	@Override
	public void reset(T target) {
		// Clearing all thirteen bound fields lets the views be released after unbinding.
		target.ivAppBack = null;
		target.tvAppTitle = null;
		target.imVideoBase = null;
		target.imVideoOperation = null;
		target.tvCoursedetilTitle = null;
		target.tvCoursedetilType = null;
		target.flCoursedetilVideo = null;
		target.rlCoursedetilPicnum = null;
		target.mgvCoursedetilPic = null;
		target.wvCourse = null;
		target.llCourseDetil = null;
		target.rlCoursedetilAllpic = null;
		target.llTrainLine = null;

	}

}
