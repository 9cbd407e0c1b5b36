/*
 * Binds the four header views of ChatGroupRoomActivity onto its fields and routes taps on the back
 * icon, the title and the settings icon to the activity's onClick. inject must run after the
 * layout is set, because every lookup is required. reset later clears the same four fields.
 */
package org.lannerel.android.School.module.school.chatgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ChatGroupRoomActivity$$ViewInjector<T extends ChatGroupRoomActivity> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup fails with the quoted description when its id is missing from source.
   * Renaming a layout id therefore breaks inject rather than leaving a field null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap on back reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The subtitle is bound without a click listener.
    view = finder.findRequiredView(source, R.id.tv_app_subtitle, "field 'tvAppSubtitle'");
    target.tvAppSubtitle = finder.castView(view, R.id.tv_app_subtitle, "field 'tvAppSubtitle'");
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.tvAppSubtitle = null;
    target.ivSetting = null;
  }
}
