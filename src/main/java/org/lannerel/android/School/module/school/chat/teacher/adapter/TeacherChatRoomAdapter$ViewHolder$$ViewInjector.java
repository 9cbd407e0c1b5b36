/*
 * Binds the fourteen widgets of a chat record row onto a TeacherChatRoomAdapter.ViewHolder and
 * clears them again. The row holds a date label above two bubble layouts, one for messages from
 * others on the left and one for the user's own messages on the right, and getView shows only one
 * of these. ButterKnife.inject(this, view) in the ViewHolder constructor finds this class by name
 * and calls inject; reset undoes the binding.
 */
package org.lannerel.android.School.module.school.chat.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lannerel.android.School.R;

public class TeacherChatRoomAdapter$ViewHolder$$ViewInjector<T extends TeacherChatRoomAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The date label shared by both sides; getView hides it when the record has an empty display
    // date.
    view = finder.findRequiredView(source, R.id.tv_record_top, "field 'tvRecordTop'");
    target.tvRecordTop = finder.castView(view, R.id.tv_record_top, "field 'tvRecordTop'");
    // Views of the left-hand bubble: avatar, name, time, text, picture and the LinearLayout that
    // wraps them.
    view = finder.findRequiredView(source, R.id.civ_record_imageLeft, "field 'civRecordImageLeft'");
    target.civRecordImageLeft = finder.castView(view, R.id.civ_record_imageLeft, "field 'civRecordImageLeft'");
    view = finder.findRequiredView(source, R.id.tv_record_name_left, "field 'tvRecordNameLeft'");
    target.tvRecordNameLeft = finder.castView(view, R.id.tv_record_name_left, "field 'tvRecordNameLeft'");
    view = finder.findRequiredView(source, R.id.tv_record_time_left, "field 'tvRecordTimeLeft'");
    target.tvRecordTimeLeft = finder.castView(view, R.id.tv_record_time_left, "field 'tvRecordTimeLeft'");
    view = finder.findRequiredView(source, R.id.tv_record_content_left, "field 'tvRecordContentLeft'");
    target.tvRecordContentLeft = finder.castView(view, R.id.tv_record_content_left, "field 'tvRecordContentLeft'");
    view = finder.findRequiredView(source, R.id.iv_record_image_left, "field 'ivRecordImageLeft'");
    target.ivRecordImageLeft = finder.castView(view, R.id.iv_record_image_left, "field 'ivRecordImageLeft'");
    view = finder.findRequiredView(source, R.id.ll_record_left, "field 'llRecordLeft'");
    target.llRecordLeft = finder.castView(view, R.id.ll_record_left, "field 'llRecordLeft'");
    // Views of the right-hand bubble, matching the left set, plus an extra icon layout.
    view = finder.findRequiredView(source, R.id.tv_record_name_right, "field 'tvRecordNameRight'");
    target.tvRecordNameRight = finder.castView(view, R.id.tv_record_name_right, "field 'tvRecordNameRight'");
    view = finder.findRequiredView(source, R.id.tv_record_time_right, "field 'tvRecordTimeRight'");
    target.tvRecordTimeRight = finder.castView(view, R.id.tv_record_time_right, "field 'tvRecordTimeRight'");
    view = finder.findRequiredView(source, R.id.tv_record_content_right, "field 'tvRecordContentRight'");
    target.tvRecordContentRight = finder.castView(view, R.id.tv_record_content_right, "field 'tvRecordContentRight'");
    view = finder.findRequiredView(source, R.id.iv_record_image_right, "field 'ivRecordImageRight'");
    target.ivRecordImageRight = finder.castView(view, R.id.iv_record_image_right, "field 'ivRecordImageRight'");
    view = finder.findRequiredView(source, R.id.civ_record_head_right, "field 'civRecordHeadRight'");
    target.civRecordHeadRight = finder.castView(view, R.id.civ_record_head_right, "field 'civRecordHeadRight'");
    view = finder.findRequiredView(source, R.id.ll_icon_right, "field 'llIconRight'");
    target.llIconRight = finder.castView(view, R.id.ll_icon_right, "field 'llIconRight'");
    // The wrapper of the right-hand bubble is a RelativeLayout, unlike the LinearLayout on the
    // left, and the cast follows that.
    view = finder.findRequiredView(source, R.id.rl_record_right, "field 'rlRecordRight'");
    target.rlRecordRight = finder.castView(view, R.id.rl_record_right, "field 'rlRecordRight'");
  }

  /**
   * Sets all fourteen fields to null, so the holder keeps no reference to the row's views.
   */
  @Override public void reset(T target) {
    target.tvRecordTop = null;
    target.civRecordImageLeft = null;
    target.tvRecordNameLeft = null;
    target.tvRecordTimeLeft = null;
    target.tvRecordContentLeft = null;
    target.ivRecordImageLeft = null;
    target.llRecordLeft = null;
    target.tvRecordNameRight = null;
    target.tvRecordTimeRight = null;
    target.tvRecordContentRight = null;
    target.ivRecordImageRight = null;
    target.civRecordHeadRight = null;
    target.llIconRight = null;
    target.rlRecordRight = null;
  }
}
