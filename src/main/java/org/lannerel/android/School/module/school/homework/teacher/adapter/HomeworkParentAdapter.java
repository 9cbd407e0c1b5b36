/*
 * Lists a student's parent phone numbers in the contact dialog, each with a single-choice mark.
 * The row state comes from each model's isCheck string, and only "1" counts as checked. A tap only
 * reports the position and the state shown at bind time to OnCheckChangeListen, so the listener
 * must update the models and call notifyDataSetChanged to move the mark.
 */
package org.lannerel.android.School.module.school.homework.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadItemModel;

/**
 * 联系家长对话框中的家长电话列表；isCheck 为 "1" 的行显示选中，点一行时把它的位置和原来的选中状态交给监听
 */
public class HomeworkParentAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference, so the caller's later changes appear after
     * notifyDataSetChanged.
     */
    private List<HomeworkDetailNoReadItemModel> list;
    private OnCheckChangeListen onCheckChangeListen;

    public HomeworkParentAdapter(Context context, List<HomeworkDetailNoReadItemModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnCheckChangeListen(OnCheckChangeListen onCheckChangeListen) {
        this.onCheckChangeListen = onCheckChangeListen;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // This uses the same row layout as the class-choice list, which is why the phone lands
            // in the view with the generic name id.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homework_parent_phone, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final HomeworkDetailNoReadItemModel model = list.get(position);
        viewHolder.tvPhone.setText(model.getPhoneNum());
        // Any value other than "1", including null, shows as unchecked.
        final boolean isCheck = "1".equals(model.getIsCheck());
        // Single-choice images are used here, unlike the multiple-choice marks in the class list.
        viewHolder.ivCheck.setImageResource(isCheck ? R.drawable.img_single_choice_yes : R.drawable.img_single_choice_not);
        // The listener is rebound on every bind, so a recycled row reports its current position
        // and drawn state.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onCheckChangeListen != null) {
                    onCheckChangeListen.onChanged(position, isCheck);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvPhone;
        ImageView ivCheck;

        ViewHolder(View view) {
            tvPhone = (TextView) view.findViewById(R.id.tv_item_choose_name);
            ivCheck = (ImageView) view.findViewById(R.id.iv_item_choose_check);
        }
    }

    /**
     * isCheck is the state before the tap; the receiver decides the new state.
     */
    public interface OnCheckChangeListen {
        void onChanged(int position, boolean isCheck);
    }
}
