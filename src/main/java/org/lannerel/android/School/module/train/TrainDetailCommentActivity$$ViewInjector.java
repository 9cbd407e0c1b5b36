/*
 * Binds this activity's views by id into its fields, attaches click handlers, and clears the
 * fields again. inject looks up each id in source through finder, stores the view in the matching
 * field, and for six ids (the title, the four action buttons and iv_app_back) adds a
 * DebouncingOnClickListener that forwards to target.onClick. reset nulls each of the 17 fields
 * that inject assigns. inject needs the layout to be in place already, because every lookup
 * searches source.
 */
package org.lannerel.android.School.module.train;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * T is bounded by TrainDetailCommentActivity, so the same injector accepts that activity or any
 * subclass, and the field writes below compile against its package-private fields.
 */
public class TrainDetailCommentActivity$$ViewInjector<T extends TrainDetailCommentActivity>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView overwrites view.
    View view;
    // findRequiredView fails when the id is absent, and the description text names the field or
    // method in that error, so a layout missing any of these ids stops injection.
    view = (View) finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener drops rapid repeat clicks, so one tap on the title cannot trigger
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, and only the view passed as p0 lets its switch on
        // getId tell the buttons apart.
        target.onClick(p0);
      }
    });
    // Ids bound only as fields get no listener, so taps on the header image, name, address and
    // rating bars are not routed to onClick.
    view = (View) finder.findRequiredView(source, R.id.iv_train_detail_header, "field 'ivTrainDetailHeader'");
    target.ivTrainDetailHeader = finder.castView(view, R.id.iv_train_detail_header, "field 'ivTrainDetailHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_train_detail_name, "field 'tvTrainDetailName'");
    target.tvTrainDetailName = finder.castView(view, R.id.tv_train_detail_name, "field 'tvTrainDetailName'");
    view = (View) finder.findRequiredView(source, R.id.tv_train_detail_address, "field 'tvTrainDetailAddress'");
    target.tvTrainDetailAddress = finder.castView(view, R.id.tv_train_detail_address, "field 'tvTrainDetailAddress'");
    view = (View) finder.findRequiredView(source, R.id.rb_train_detail_comment, "field 'rbTrainDetailComment'");
    target.rbTrainDetailComment = finder.castView(view, R.id.rb_train_detail_comment, "field 'rbTrainDetailComment'");
    view = (View) finder.findRequiredView(source, R.id.rb_train_detail_comment_teacher, "field 'rbTrainDetailCommentTeacher'");
    target.rbTrainDetailCommentTeacher = finder.castView(view, R.id.rb_train_detail_comment_teacher, "field 'rbTrainDetailCommentTeacher'");
    view = (View) finder.findRequiredView(source, R.id.rb_train_detail_comment_lesson, "field 'rbTrainDetailCommentLesson'");
    target.rbTrainDetailCommentLesson = finder.castView(view, R.id.rb_train_detail_comment_lesson, "field 'rbTrainDetailCommentLesson'");
    view = (View) finder.findRequiredView(source, R.id.rb_train_detail_comment_environment, "field 'rbTrainDetailCommentEnvironment'");
    target.rbTrainDetailCommentEnvironment = finder.castView(view, R.id.rb_train_detail_comment_environment, "field 'rbTrainDetailCommentEnvironment'");
    view = (View) finder.findRequiredView(source, R.id.ll_train_detail_comment, "field 'llTrainDetailComment'");
    target.llTrainDetailComment = finder.castView(view, R.id.ll_train_detail_comment, "field 'llTrainDetailComment'");
    view = (View) finder.findRequiredView(source, R.id.et_train_detail_input, "field 'etTrainDetailInput'");
    target.etTrainDetailInput = finder.castView(view, R.id.et_train_detail_input, "field 'etTrainDetailInput'");
    view = (View) finder.findRequiredView(source, R.id.tv_train_detail_comment_input_num, "field 'tvTrainDetailCommentInputNum'");
    target.tvTrainDetailCommentInputNum = finder.castView(view, R.id.tv_train_detail_comment_input_num, "field 'tvTrainDetailCommentInputNum'");
    view = (View) finder.findRequiredView(source, R.id.gv_train_detail_file, "field 'gvTrainDetailFile'");
    target.gvTrainDetailFile = finder.castView(view, R.id.gv_train_detail_file, "field 'gvTrainDetailFile'");
    view = (View) finder.findRequiredView(source, R.id.tv_dashline, "field 'tvDashline'");
    target.tvDashline = finder.castView(view, R.id.tv_dashline, "field 'tvDashline'");
    // This is the add-photo button; onClick refuses to open the picker once four photos are held.
    view = (View) finder.findRequiredView(source, R.id.iv_train_detail_publish_img, "field 'ivTrainDetailPublishImg' and method 'onClick'");
    target.ivTrainDetailPublishImg = finder.castView(view, R.id.iv_train_detail_publish_img, "field 'ivTrainDetailPublishImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_train_detail_share_wechat_circle, "field 'ivTrainDetailShareWechatCircle' and method 'onClick'");
    target.ivTrainDetailShareWechatCircle = finder.castView(view, R.id.iv_train_detail_share_wechat_circle, "field 'ivTrainDetailShareWechatCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_train_detail_share_wechat, "field 'ivTrainDetailShareWechat' and method 'onClick'");
    target.ivTrainDetailShareWechat = finder.castView(view, R.id.iv_train_detail_share_wechat, "field 'ivTrainDetailShareWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_train_detail_comment_publish, "field 'tvTrainDetailCommentPublish' and method 'onClick'");
    target.tvTrainDetailCommentPublish = finder.castView(view, R.id.tv_train_detail_comment_publish, "field 'tvTrainDetailCommentPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only for its click, with no field, so reset has nothing to clear
    // for it.
    view = (View) finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners stay on the views themselves. Fields read
   * after reset are null.
   */
  @Override
  public void reset(T target) {
    target.tvAppTitle = null;
    target.ivTrainDetailHeader = null;
    target.tvTrainDetailName = null;
    target.tvTrainDetailAddress = null;
    target.rbTrainDetailComment = null;
    target.rbTrainDetailCommentTeacher = null;
    target.rbTrainDetailCommentLesson = null;
    target.rbTrainDetailCommentEnvironment = null;
    target.llTrainDetailComment = null;
    target.etTrainDetailInput = null;
    target.tvTrainDetailCommentInputNum = null;
    target.gvTrainDetailFile = null;
    target.tvDashline = null;
    target.ivTrainDetailPublishImg = null;
    target.ivTrainDetailShareWechatCircle = null;
    target.ivTrainDetailShareWechat = null;
    target.tvTrainDetailCommentPublish = null;
  }
}
