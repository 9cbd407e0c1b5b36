/*
 * Shows a List of ContactDirectoryModel rows in a list view: the name, a check image that follows
 * isbCheck, and a letter header on the first row of each letter group. That header is decided
 * through the SectionIndexer pair, getSectionForPosition giving a row's first letter as a char and
 * getPositionForSection finding the first row with it. The list is held by reference, so the
 * adapter draws what the caller's list holds at draw time.
 */
package org.lannerel.android.School.module.school.praise.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;

/**
 * 按拼音首字母分组的选择列表（学生或班级）：每组第一行显示字母，选中的行显示勾
 */
public class CharaterAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    private List<ContactDirectoryModel> list;

    public CharaterAdapter(Context context, List<ContactDirectoryModel> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_praise_directory, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ContactDirectoryModel model = list.get(position);
        //每组第一条显示首字母
        int section = getSectionForPosition(position);
        // Example: for rows with letters A, A, B, row 2 gives section 66 and the first B row is 2,
        // so the header shows; row 1 gives 65, but the first A row is 0, so it is hidden.
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(model.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.tvName.setText(model.getName());
        // Both images are set in each branch because a recycled row keeps the last image it
        // showed.
        if (model.isbCheck()) {
            viewHolder.ivCheck.setImageResource(R.drawable.img_multiple_choice_yes);
        } else {
            viewHolder.ivCheck.setImageResource(R.drawable.img_multiple_choice_not);
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 该行首字母的 char 值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Throws if a row's sort letters are empty, since charAt(0) needs at least one character.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 首字母为 section 的第一行，没有时返回 -1
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top, so each call costs one pass over the list and the first match
        // wins.
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView catalog;
        TextView tvName;
        ImageView ivCheck;

        ViewHolder(View view) {
            catalog = (TextView) view.findViewById(R.id.catalog);
            tvName = (TextView) view.findViewById(R.id.tv_item_directory_name);
            ivCheck = (ImageView) view.findViewById(R.id.iv_item_directory_check);
        }
    }
}
