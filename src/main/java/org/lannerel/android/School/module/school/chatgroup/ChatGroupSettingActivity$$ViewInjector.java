/*
 * Binds the settings screen's title and member grid onto ChatGroupSettingActivity and sends taps
 * on the title and the back icon to its onClick. reset clears the two bound fields.
 */
package org.lannerel.android.School.module.school.chatgroup;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ChatGroupSettingActivity$$ViewInjector<T extends ChatGroupSettingActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so inject fails with the quoted description if the layout lacks any
   * of the three ids.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.gv_chat_setting, "field 'gvChatSetting'");
    target.gvChatSetting = finder.castView(view, R.id.gv_chat_setting, "field 'gvChatSetting'");
    // The back icon is looked up only to attach a listener and is never stored, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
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
    target.tvAppTitle = null;
    target.gvChatSetting = null;
  }
}
