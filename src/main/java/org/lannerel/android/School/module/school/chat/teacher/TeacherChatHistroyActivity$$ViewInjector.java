/*
 * Binds the views of TeacherChatHistroyActivity's layout to the activity's fields through
 * ButterKnife. Taps on list items go to the activity's onItemClick, and taps on the back icon and
 * the title go to its onClick. Every view here is required, so inject fails if the layout lacks
 * any of the four ids, and reset clears the same four fields.
 */
package org.lannerel.android.School.module.school.chat.teacher;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.ui.xlistview.XListView;

import org.lannerel.android.School.R;

public class TeacherChatHistroyActivity$$ViewInjector<T extends TeacherChatHistroyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the item-click method, and findRequiredView reports
    // it when the id is missing.
    view = finder.findRequiredView(source, R.id.xlv_chat, "field 'xlvChat' and method 'onItemClick'");
    target.xlvChat = finder.castView(view, R.id.xlv_chat, "field 'xlvChat'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The raw position is passed on unchanged; the activity reads the item through the
          // parent's own adapter, so any header rows the list adds are accounted for there.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_teacher_chat_list, "field 'llTeacherChatList'");
    target.llTeacherChatList = finder.castView(view, R.id.ll_teacher_chat_list, "field 'llTeacherChatList'");
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // Back and title share one debounced onClick target; the activity tells them apart by view id.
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
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay attached to the views.
   */
  @Override public void reset(T target) {
    target.xlvChat = null;
    target.llTeacherChatList = null;
    target.ivAppBack = null;
    target.tvAppTitle = null;
  }
}
