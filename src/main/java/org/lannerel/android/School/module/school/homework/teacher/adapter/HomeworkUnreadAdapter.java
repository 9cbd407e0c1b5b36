/*
 * Shows the students who have not read a homework, each row with a name and two buttons. Taps are
 * not handled here. Each button passes the row position and TYPE_PHONE or TYPE_MESSAGE to the
 * single OnConnectListener set by the screen, which resolves the student from the same list. With
 * no listener set, the buttons do nothing.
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
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadModel;

/**
 * 未查看的学生：名字，以及给家长打电话（type 1）、发短信（type 2）的按钮
 */
public class HomeworkUnreadAdapter extends BaseAdapter {
    /**
     * Passed as the first argument of the callbacks, so one handler can tell the two actions
     * apart.
     */
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_MESSAGE = 2;

    private Context context;
    private List<HomeworkDetailNoReadModel> list;
    /**
     * Optional and replaceable at any time: the click handlers read this field when tapped, not
     * when the row is bound.
     */
    private OnConnectListener onConnectListener;

    public HomeworkUnreadAdapter(Context context, List<HomeworkDetailNoReadModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnConnectListener(OnConnectListener onConnectListener) {
        this.onConnectListener = onConnectListener;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homework_unread, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(list.get(position).getStudentName());
        // 每次绑定都重设监听，回调的是当前行的位置
        viewHolder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after the rows were drawn still
                // receives taps.
                if (onConnectListener != null) {
                    onConnectListener.onPhoneClick(TYPE_PHONE, position);
                }
            }
        });
        viewHolder.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConnectListener != null) {
                    onConnectListener.onMessageClick(TYPE_MESSAGE, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView ivPhone;
        ImageView ivMessage;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_homework_unread_name);
            ivPhone = (ImageView) view.findViewById(R.id.iv_item_homework_unread_phone);
            ivMessage = (ImageView) view.findViewById(R.id.iv_item_homework_unread_message);
        }
    }

    /**
     * Callbacks for the two buttons. position indexes the list given to the constructor, for the
     * row whose button was tapped.
     */
    public interface OnConnectListener {
        void onPhoneClick(int type, int position);

        void onMessageClick(int type, int position);
    }
}
