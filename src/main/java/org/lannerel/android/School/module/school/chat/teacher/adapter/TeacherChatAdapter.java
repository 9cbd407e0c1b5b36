/*
 * Feeds a ListView of teacher contacts grouped by first sort letter, and hands taps on each row's
 * phone, message and chat icons to one listener. getView inflates a row once, caches its
 * ViewHolder in the view tag, and on every bind decides from getPositionForSection whether the row
 * opens a letter group. A group opener shows the letter heading and the full-width lines; other
 * rows show only the short divider. The list is read in order and is expected to be sorted so that
 * equal first letters are adjacent.
 */
package org.lannerel.android.School.module.school.chat.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;

public class TeacherChatAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    /**
     * Held by reference, not copied; getCount, getView and the section methods all read it
     * directly, so changes to it appear after the view is redrawn.
     */
    private List<ContactDirectoryModel> list;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * May stay null; each icon click checks it first, so taps do nothing until
     * setOnClickItemListener has been called.
     */
    private OnClickItemListener onClickItemListener;

    public TeacherChatAdapter(Context context, List<ContactDirectoryModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_chat_contacts, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ContactDirectoryModel model = list.get(position);
        // The section is the raw char code of the first sort letter, for example 'B' gives 66. An
        // empty sort string makes charAt(0) throw, so every model needs at least one letter.
        int section = list.get(position).getSortLetters().charAt(0);//取第一个字母
        // A row opens a group only when it is the first row with its letter. With sort letters B,
        // B, C, the section 66 maps to position 0, so row 0 shows the heading, row 1 gets the
        // short divider, and row 2 shows the C heading. Because only the searched strings are
        // upper-cased, a lower-case first letter never matches, so such rows get no heading.
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(model.getSortLetters());
            viewHolder.viewLineTop.setVisibility(View.VISIBLE);//第一条item的分界线+头文字
            viewHolder.viewLineMiddle.setVisibility(View.VISIBLE);
            viewHolder.viewLineMiddleShort.setVisibility(View.GONE);
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
            viewHolder.viewLineTop.setVisibility(View.GONE);
            viewHolder.viewLineMiddle.setVisibility(View.GONE);
            viewHolder.viewLineMiddleShort.setVisibility(View.VISIBLE);
        }
        viewHolder.txtContent.setText(model.getName());

        // Listeners are set again on every bind, so a recycled row reports its current position
        // and model rather than those of the row it last showed. The phone and message handlers
        // read the login name from the nested teacher chat item model, which must be present for
        // those taps.
        viewHolder.ivItemChatTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickPhone(position, model.getTeacherChatItemModel().getLoginName());
                }
            }
        });
        viewHolder.ivItemChatMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickItemListener != null) {
                    onClickItemListener.onClickMessage(position, model.getTeacherChatItemModel().getLoginName());
                }
            }
        });
        viewHolder.ivItemChatChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickChat(position);
                }
            }
        });
        return convertView;
    }

    @Override
    public Object[] getSections() {
        // No section objects are returned, so a fast-scroll index built from getSections has no
        // labels to show.
        return new Object[0];
    }

    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans linearly from the top and returns the first index whose upper-cased first letter
        // equals the section, or -1 when none does. getView calls this once per bound row, so
        // binding costs grow with the list size.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fields are filled by ButterKnife.inject in the constructor and cached in the row's tag by
     * getView.
     */
    static class ViewHolder {
        @InjectView(R.id.catalog)
        TextView catalog;
        @InjectView(R.id.txtContent)
        TextView txtContent;
        @InjectView(R.id.iv_item_chat_telephone)
        ImageView ivItemChatTelephone;
        @InjectView(R.id.iv_item_chat_message)
        ImageView ivItemChatMessage;
        @InjectView(R.id.iv_item_chat_chat)
        ImageView ivItemChatChat;
        @InjectView(R.id.view_line_top)
        View viewLineTop;
        @InjectView(R.id.view_line_middle)
        View viewLineMiddle;
        @InjectView(R.id.view_line_middle_short)
        View viewLineMiddleShort;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

    /**
     * Positions passed here are adapter positions. Phone and message taps also carry the contact's
     * login name.
     */
    public interface OnClickItemListener {
        void onClickPhone(int position, String loginName);

        void onClickMessage(int position, String loginName);

        void onClickChat(int position);

    }
}
