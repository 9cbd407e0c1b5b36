/*
 * Binds the views of TeacherChatContactsActivity's layout to the activity's fields through
 * ButterKnife and routes taps on the back icon and the title to the activity's onClick. inject
 * must run after the content view is set, because every lookup here is required; reset clears the
 * same five fields.
 */
package org.lannerel.android.School.module.school.chat.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.SideBar;

import org.lannerel.android.School.R;

public class TeacherChatContactsActivity$$ViewInjector<T extends TeacherChatContactsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id looked up in this method.
    view = finder.findRequiredView(source, R.id.iv_teacher_chat_back, "field 'ivTeacherChatBack' and method 'onClick'");
    target.ivTeacherChatBack = finder.castView(view, R.id.iv_teacher_chat_back, "field 'ivTeacherChatBack'");
    // The debouncing listener passes only the first of a burst of taps to onClick, so a quick
    // double tap does not finish the screen or open the school menu twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_teacher_chat_title, "field 'tvTeacherChatTitle' and method 'onClick'");
    target.tvTeacherChatTitle = finder.castView(view, R.id.tv_teacher_chat_title, "field 'tvTeacherChatTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_parent, "field 'lvParent'");
    target.lvParent = finder.castView(view, R.id.lv_parent, "field 'lvParent'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay on the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.ivTeacherChatBack = null;
    target.tvTeacherChatTitle = null;
    target.lvParent = null;
    target.dialog = null;
    target.sideBar = null;
  }
}
