/*
 * Binds the views of BigShotEnterActivity's layout to its fields and sends clicks on seven of them
 * to its onClick method. inject runs once per layout. It looks up each required view by id, casts
 * it to the field's type and stores it on the target. Clickable views also get a debounced
 * listener that forwards to target.onClick. reset later clears the same fields, so the activity
 * stops holding the views it was given.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class BigShotEnterActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.BigShotEnterActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error that quotes the description string when an id is missing
   * from source, so every id listed here must exist in the layout. The single local view is reused
   * for each lookup, so each setOnClickListener applies to the view fetched just before it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener is ButterKnife's click listener that drops clicks arriving while
    // an earlier click is still being handled. doClick passes the clicked view on so that onClick
    // can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_big_shot_enter_babyName, "field 'etBigShotEnterBabyName'");
    target.etBigShotEnterBabyName = finder.castView(view, R.id.et_big_shot_enter_babyName, "field 'etBigShotEnterBabyName'");
    view = finder.findRequiredView(source, R.id.rb_big_shot_enter_gender_male, "field 'rbBigShotEnterGenderMale'");
    target.rbBigShotEnterGenderMale = finder.castView(view, R.id.rb_big_shot_enter_gender_male, "field 'rbBigShotEnterGenderMale'");
    view = finder.findRequiredView(source, R.id.rb_big_shot_enter_gender_female, "field 'rbBigShotEnterGenderFemale'");
    target.rbBigShotEnterGenderFemale = finder.castView(view, R.id.rb_big_shot_enter_gender_female, "field 'rbBigShotEnterGenderFemale'");
    view = finder.findRequiredView(source, R.id.et_big_shot_enter_babyAge, "field 'etBigShotEnterBabyAge'");
    target.etBigShotEnterBabyAge = finder.castView(view, R.id.et_big_shot_enter_babyAge, "field 'etBigShotEnterBabyAge'");
    // This view and the clickable ones below all share the one onClick, which tells them apart
    // only by view id, so each id here needs a matching case there.
    view = finder.findRequiredView(source, R.id.tv_big_shot_enter_train, "field 'tvBigShotEnterTrain' and method 'onClick'");
    target.tvBigShotEnterTrain = finder.castView(view, R.id.tv_big_shot_enter_train, "field 'tvBigShotEnterTrain'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_big_shot_enter_workName, "field 'etBigShotEnterWorkName'");
    target.etBigShotEnterWorkName = finder.castView(view, R.id.et_big_shot_enter_workName, "field 'etBigShotEnterWorkName'");
    view = finder.findRequiredView(source, R.id.et_big_shot_enter_workDetail, "field 'etBigShotEnterWorkDetail'");
    target.etBigShotEnterWorkDetail = finder.castView(view, R.id.et_big_shot_enter_workDetail, "field 'etBigShotEnterWorkDetail'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_enter_workType, "field 'tvBigShotEnterWorkType'");
    target.tvBigShotEnterWorkType = finder.castView(view, R.id.tv_big_shot_enter_workType, "field 'tvBigShotEnterWorkType'");
    // The field name keeps its extra letter as declared in the activity. Renaming either side
    // alone would break the assignment, because this class writes the field directly.
    view = finder.findRequiredView(source, R.id.ll_big_shot_enter_work_upload, "field 'llvBigShotEnterWorkUpload' and method 'onClick'");
    target.llvBigShotEnterWorkUpload = finder.castView(view, R.id.ll_big_shot_enter_work_upload, "field 'llvBigShotEnterWorkUpload'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gv_big_shot_enter_file, "field 'gvBigShotEnterFile'");
    target.gvBigShotEnterFile = finder.castView(view, R.id.gv_big_shot_enter_file, "field 'gvBigShotEnterFile'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_enter_confirm, "field 'tvBigShotEnterConfirm' and method 'onClick'");
    target.tvBigShotEnterConfirm = finder.castView(view, R.id.tv_big_shot_enter_confirm, "field 'tvBigShotEnterConfirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_big_shot_enter_work_upload_voice, "field 'llBigShotEnterWorkUploadVoice'");
    target.llBigShotEnterWorkUploadVoice = finder.castView(view, R.id.ll_big_shot_enter_work_upload_voice, "field 'llBigShotEnterWorkUploadVoice'");
    view = finder.findRequiredView(source, R.id.voice_delete, "field 'voiceDelete' and method 'onClick'");
    target.voiceDelete = finder.castView(view, R.id.voice_delete, "field 'voiceDelete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_voice, "field 'rlVoice' and method 'onClick'");
    target.rlVoice = finder.castView(view, R.id.rl_voice, "field 'rlVoice'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.voice_sec, "field 'voiceSec'");
    target.voiceSec = finder.castView(view, R.id.voice_sec, "field 'voiceSec'");
    // The back button is wired for clicks only and is stored in no field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets every field assigned in inject back to null. The click listeners attached in inject are
   * left on the views themselves.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.etBigShotEnterBabyName = null;
    target.rbBigShotEnterGenderMale = null;
    target.rbBigShotEnterGenderFemale = null;
    target.etBigShotEnterBabyAge = null;
    target.tvBigShotEnterTrain = null;
    target.etBigShotEnterWorkName = null;
    target.etBigShotEnterWorkDetail = null;
    target.tvBigShotEnterWorkType = null;
    target.llvBigShotEnterWorkUpload = null;
    target.gvBigShotEnterFile = null;
    target.tvBigShotEnterConfirm = null;
    target.llBigShotEnterWorkUploadVoice = null;
    target.voiceDelete = null;
    target.rlVoice = null;
    target.voiceSec = null;
  }
}
