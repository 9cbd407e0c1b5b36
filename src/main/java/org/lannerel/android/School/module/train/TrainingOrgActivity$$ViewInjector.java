/*
 * Binds the views of the training-organization layout to the fields of a TrainingOrgActivity and
 * routes their events back to it. inject looks up each view by resource id in source through the
 * Finder, casts it to the field's type and stores it on target. Where the activity declares a
 * handler, inject also attaches a listener that forwards the event to target.onClick or
 * target.onItemClick. reset later clears the stored fields to null. inject has to run before the
 * activity touches any of these fields, which is why the activity calls ButterKnife.inject right
 * after setContentView.
 */
package org.lannerel.android.School.module.train;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

/**
 * Implements ButterKnife's Injector contract for TrainingOrgActivity and its subclasses, writing
 * the package-visible fields of target directly.
 */
public class TrainingOrgActivity$$ViewInjector<T extends TrainingOrgActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id makes injection fail with an error built
   * from the quoted description, for example naming field 'tvAppTitle' and method 'onClick'.
   * castView likewise fails if the view is not of the field's class. The one local view is reused
   * for every binding, so each listener has to be attached right after its own lookup, before view
   * is reassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // Click handlers are DebouncingOnClickListener instances, which ignore a click that follows
    // too closely on an earlier one. Every such listener forwards to the same target.onClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_traindetil_img, "field 'imTraindetilImg' and method 'onClick'");
    target.imTraindetilImg = (ImageView) finder.castView(view, R.id.im_traindetil_img, "field 'imTraindetilImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_traindetil_title, "field 'tvTraindetilTitle'");
    target.tvTraindetilTitle = (TextView) finder.castView(view, R.id.tv_traindetil_title, "field 'tvTraindetilTitle'");
    view = finder.findRequiredView(source, R.id.im_traindetil_test, "field 'imTraindetilTest'");
    target.imTraindetilTest = (ImageView) finder.castView(view, R.id.im_traindetil_test, "field 'imTraindetilTest'");
    view = finder.findRequiredView(source, R.id.im_traindetil_sure, "field 'imTraindetilSure'");
    target.imTraindetilSure = (ImageView) finder.castView(view, R.id.im_traindetil_sure, "field 'imTraindetilSure'");
    view = finder.findRequiredView(source, R.id.tv_traindetil_teacherscorc, "field 'tvTraindetilTeacherscorc'");
    target.tvTraindetilTeacherscorc = (TextView) finder.castView(view, R.id.tv_traindetil_teacherscorc, "field 'tvTraindetilTeacherscorc'");
    view = finder.findRequiredView(source, R.id.tv_traindetil_coursescorc, "field 'tvTraindetilCoursescorc'");
    target.tvTraindetilCoursescorc = (TextView) finder.castView(view, R.id.tv_traindetil_coursescorc, "field 'tvTraindetilCoursescorc'");
    view = finder.findRequiredView(source, R.id.tv_traindetil_environmentscorc, "field 'tvTraindetilEnvironmentscorc'");
    target.tvTraindetilEnvironmentscorc = (TextView) finder.castView(view, R.id.tv_traindetil_environmentscorc, "field 'tvTraindetilEnvironmentscorc'");
    view = finder.findRequiredView(source, R.id.tv_traindetil_adress, "field 'tvTraindetilAdress'");
    target.tvTraindetilAdress = (TextView) finder.castView(view, R.id.tv_traindetil_adress, "field 'tvTraindetilAdress'");
    view = finder.findRequiredView(source, R.id.mgv_train_detil, "field 'mgvTrainDetil' and method 'onItemClick'");
    // Item clicks on this grid are not debounced. The plain AdapterView listener passes parent,
    // view, position and id to target.onItemClick, where position indexes the activity's content
    // list.
    target.mgvTrainDetil = (MyGridView) finder.castView(view, R.id.mgv_train_detil, "field 'mgvTrainDetil'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onClick'");
    target.ivAppEdit = (ImageView) finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.train_desc, "field 'trainDesc' and method 'onClick'");
    target.trainDesc = (TextView) finder.castView(view, R.id.train_desc, "field 'trainDesc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_desc, "field 'rlDesc' and method 'onClick'");
    target.rlDesc = (RelativeLayout) finder.castView(view, R.id.rl_desc, "field 'rlDesc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // mgvCourseDetil, mlvTrainAppraise and mgvInterestl are bound as fields only, with no listener
    // here; the activity sets their item listeners once data arrives.
    view = finder.findRequiredView(source, R.id.mgv_course_detil, "field 'mgvCourseDetil'");
    target.mgvCourseDetil = (MyGridView) finder.castView(view, R.id.mgv_course_detil, "field 'mgvCourseDetil'");
    view = finder.findRequiredView(source, R.id.mlv_train_appraise, "field 'mlvTrainAppraise'");
    target.mlvTrainAppraise = (MyListView) finder.castView(view, R.id.mlv_train_appraise, "field 'mlvTrainAppraise'");
    view = finder.findRequiredView(source, R.id.mgv_interestl, "field 'mgvInterestl'");
    target.mgvInterestl = (MyGridView) finder.castView(view, R.id.mgv_interestl, "field 'mgvInterestl'");
    view = finder.findRequiredView(source, R.id.rl_course, "field 'rlCourse' and method 'onClick'");
    target.rlCourse = (RelativeLayout) finder.castView(view, R.id.rl_course, "field 'rlCourse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_appraise, "field 'rlAppraise' and method 'onClick'");
    target.rlAppraise = (RelativeLayout) finder.castView(view, R.id.rl_appraise, "field 'rlAppraise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // llTrainorgMain is the container that the activity makes visible once a detail reply has been
    // shown.
    view = finder.findRequiredView(source, R.id.ll_trainorg_main, "field 'llTrainorgMain'");
    target.llTrainorgMain = (LinearLayout) finder.castView(view, R.id.ll_trainorg_main, "field 'llTrainorgMain'");
    view = finder.findRequiredView(source, R.id.tv_traindetil_imgnum, "field 'tvTraindetilImgnum'");
    target.tvTraindetilImgnum = (TextView) finder.castView(view, R.id.tv_traindetil_imgnum, "field 'tvTraindetilImgnum'");
    view = finder.findRequiredView(source, R.id.rb_train_detail_comment, "field 'rbTrainDetailComment'");
    target.rbTrainDetailComment = (RatingBar) finder.castView(view, R.id.rb_train_detail_comment, "field 'rbTrainDetailComment'");
    view = finder.findRequiredView(source, R.id.ll_appraise_line, "field 'llAppraiseLine'");
    target.llAppraiseLine = (LinearLayout) finder.castView(view, R.id.ll_appraise_line, "field 'llAppraiseLine'");
    view = finder.findRequiredView(source, R.id.im_traindetil_backgroud, "field 'imTraindetilBackgroud'");
    target.imTraindetilBackgroud = (ImageView) finder.castView(view, R.id.im_traindetil_backgroud, "field 'imTraindetilBackgroud'");
    view = finder.findRequiredView(source, R.id.im_traindetil_benefit, "field 'imTraindetilBenefit'");
    target.imTraindetilBenefit = (ImageView) finder.castView(view, R.id.im_traindetil_benefit, "field 'imTraindetilBenefit'");
    // iv_app_back is bound only for its click and gets no field, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding the views. Listeners
   * attached during inject stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.imTraindetilImg = null;
    target.tvTraindetilTitle = null;
    target.imTraindetilTest = null;
    target.imTraindetilSure = null;
    target.tvTraindetilTeacherscorc = null;
    target.tvTraindetilCoursescorc = null;
    target.tvTraindetilEnvironmentscorc = null;
    target.tvTraindetilAdress = null;
    target.mgvTrainDetil = null;
    target.ivAppEdit = null;
    target.trainDesc = null;
    target.rlDesc = null;
    target.mgvCourseDetil = null;
    target.mlvTrainAppraise = null;
    target.mgvInterestl = null;
    target.rlCourse = null;
    target.rlAppraise = null;
    target.llTrainorgMain = null;
    target.tvTraindetilImgnum = null;
    target.rbTrainDetailComment = null;
    target.llAppraiseLine = null;
    target.imTraindetilBackgroud = null;
    target.imTraindetilBenefit = null;
  }
}
