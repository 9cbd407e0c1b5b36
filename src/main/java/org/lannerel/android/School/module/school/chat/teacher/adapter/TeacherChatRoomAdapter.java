/*
 * Feeds a ListView of chat records, placing each record on the right when it was sent by the
 * identity given to the constructor and on the left otherwise. getView inflates a row once and
 * caches its ViewHolder in the view tag, then picks the side and passes that side's text, picture
 * and avatar views to setContent. setContent shows either text or a resized picture depending on
 * the message type, loads the sender's avatar, and reports picture taps to an optional
 * OnContentClick.
 */
package org.lannerel.android.School.module.school.chat.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatRecordItemModel;

public class TeacherChatRoomAdapter extends BaseAdapter {
    Context context;
    List<TeacherChatRecordItemModel> list;
    OnContentClick onContentClick;
    /**
     * Together with sendIdentity this names the user whose messages go on the right; both must
     * match a record.
     */
    int sendId;
    String sendIdentity;
    private String olderTime = "";

    public TeacherChatRoomAdapter(Context context, List<TeacherChatRecordItemModel> list, int sendId, String sendIdentity) {
        this.context = context;
        this.list = list;
        this.sendId = sendId;
        this.sendIdentity = sendIdentity;
    }

    public void setOnContentClick(OnContentClick onContentClick) {
        this.onContentClick = onContentClick;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_sm, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TeacherChatRecordItemModel model = list.get(position);
        // The sender id is stored as a string and parsed here, so a non-numeric value throws
        // NumberFormatException while binding.
        final int sendUserId = Integer.valueOf(model.getSendUserIdentityId());
        // A record goes right only when both the numeric id and the identity string match. With
        // sendId 12, a record from id "12" under a different identity still goes left. The
        // sendIdentity given to the constructor must not be null.
        if (sendId == sendUserId && sendIdentity.equals(model.getSendUserIdentity())) {
            viewHolder.rlRecordRight.setVisibility(View.VISIBLE);
            viewHolder.llRecordLeft.setVisibility(View.GONE);
            setContent(model, position, viewHolder.tvRecordContentRight, viewHolder.ivRecordImageRight, viewHolder.civRecordHeadRight);
        } else {
            viewHolder.rlRecordRight.setVisibility(View.GONE);
            viewHolder.llRecordLeft.setVisibility(View.VISIBLE);
            setContent(model, position, viewHolder.tvRecordContentLeft, viewHolder.ivRecordImageLeft, viewHolder.civRecordImageLeft);
        }
        // Only the exact empty string hides the date label; any other value is shown as is.
        if ("".equals(model.getShowDt())) {
            viewHolder.tvRecordTop.setVisibility(View.GONE);
        } else {
                viewHolder.tvRecordTop.setVisibility(View.VISIBLE);
                viewHolder.tvRecordTop.setText(model.getShowDt());
            }
        return convertView;
    }

    private void setContent(TeacherChatRecordItemModel model, final int position, TextView textView, ImageView image, CircleImageView head) {
        // The message type picks which view is shown. For a type other than TEXT or IMAGE, neither
        // view's visibility or text is changed here.
        if ("TEXT".equals(model.getMessageType())) {
            textView.setText(model.getMessageContent());
            image.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else if ("IMAGE".equals(model.getMessageType())) {
            image.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // The picture URL is the image host joined with the stored content path, and the
            // picture is resized to 200 by 250 pixels.
            Picasso.with(context).load(AddressManager.getImgHost() + model.getMessageContent()).resize(200, 250).into(image);
        }
        // The avatar is loaded for every message type, from the same host joined with the record's
        // head path.
        Picasso.with(context).load(AddressManager.getImgHost() + model.getHeadPath()).into(head);
        // Set on every bind so a recycled row reports its current position. Only the picture view
        // is clickable here, and taps are ignored until setOnContentClick has been called.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContentClick != null) {
                    onContentClick.onClickImage(position);
                }
            }
        });
    }

    /**
     * Fields are filled by ButterKnife.inject in the constructor and cached in the row's tag by
     * getView.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_record_top)
        TextView tvRecordTop;
        @InjectView(R.id.civ_record_imageLeft)
        CircleImageView civRecordImageLeft;
        @InjectView(R.id.tv_record_name_left)
        TextView tvRecordNameLeft;
        @InjectView(R.id.tv_record_time_left)
        TextView tvRecordTimeLeft;
        @InjectView(R.id.tv_record_content_left)
        TextView tvRecordContentLeft;
        @InjectView(R.id.iv_record_image_left)
        ImageView ivRecordImageLeft;
        @InjectView(R.id.ll_record_left)
        LinearLayout llRecordLeft;
        @InjectView(R.id.tv_record_name_right)
        TextView tvRecordNameRight;
        @InjectView(R.id.tv_record_time_right)
        TextView tvRecordTimeRight;
        @InjectView(R.id.tv_record_content_right)
        TextView tvRecordContentRight;
        @InjectView(R.id.iv_record_image_right)
        ImageView ivRecordImageRight;
        @InjectView(R.id.civ_record_head_right)
        CircleImageView civRecordHeadRight;
        @InjectView(R.id.ll_icon_right)
        LinearLayout llIconRight;
        @InjectView(R.id.rl_record_right)
        RelativeLayout rlRecordRight;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public interface OnContentClick {
        void onClickImage(int position);
    }
}
