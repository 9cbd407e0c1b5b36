/*
 * Binds the eight widgets of a teacher contact row onto a TeacherChatAdapter.ViewHolder and clears
 * them again. ButterKnife.inject(this, view) in the ViewHolder constructor finds this class by its
 * name and calls inject, which looks up each id under the row view and stores it in the matching
 * holder field; reset undoes this.
 */
package org.lannerel.android.School.module.school.chat.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TeacherChatAdapter$ViewHolder$$ViewInjector<T extends TeacherChatAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every id is required: findRequiredView fails, naming the quoted field, when the inflated row
   * lacks the id, and castView fails when the widget is not of the field's type, so a changed id
   * or widget type in the row layout must also change here and in the ViewHolder annotations.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.txtContent, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txtContent, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.iv_item_chat_telephone, "field 'ivItemChatTelephone'");
    target.ivItemChatTelephone = finder.castView(view, R.id.iv_item_chat_telephone, "field 'ivItemChatTelephone'");
    view = finder.findRequiredView(source, R.id.iv_item_chat_message, "field 'ivItemChatMessage'");
    target.ivItemChatMessage = finder.castView(view, R.id.iv_item_chat_message, "field 'ivItemChatMessage'");
    view = finder.findRequiredView(source, R.id.iv_item_chat_chat, "field 'ivItemChatChat'");
    target.ivItemChatChat = finder.castView(view, R.id.iv_item_chat_chat, "field 'ivItemChatChat'");
    // The three divider lines are held as plain View fields, so they are assigned without
    // castView.
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.viewLineTop = view;
    view = finder.findRequiredView(source, R.id.view_line_middle, "field 'viewLineMiddle'");
    target.viewLineMiddle = view;
    view = finder.findRequiredView(source, R.id.view_line_middle_short, "field 'viewLineMiddleShort'");
    target.viewLineMiddleShort = view;
  }

  /**
   * Sets every bound field to null, so the holder keeps no reference to the row's views.
   */
  @Override public void reset(T target) {
    target.catalog = null;
    target.txtContent = null;
    target.ivItemChatTelephone = null;
    target.ivItemChatMessage = null;
    target.ivItemChatChat = null;
    target.viewLineTop = null;
    target.viewLineMiddle = null;
    target.viewLineMiddleShort = null;
  }
}
