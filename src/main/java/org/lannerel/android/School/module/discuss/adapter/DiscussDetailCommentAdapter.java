/*
 * Shows the replies of a discussion as list rows, backed by a list of
 * DiscussDetailCommentItemModel that is kept by reference, not copied. getView reuses a row
 * through the ViewHolder stored in its tag, fills avatar, name, date and content from the model at
 * that position, and hides the divider on the last row. A click on the row layout is passed with
 * the row's position to the listener given to setOnAllClickListener.
 */
package org.lannerel.android.School.module.discuss.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.discuss.model.DiscussDetailCommentItemModel;

public class DiscussDetailCommentAdapter extends BaseAdapter{
    private List<DiscussDetailCommentItemModel> list;
    private Context context;
    /**
     * Optional; while it is null, row clicks do nothing.
     */
    OnAllClickListener onAllClickListener;

    public void setOnAllClickListener(OnAllClickListener onAllClickListener) {
        this.onAllClickListener = onAllClickListener;
    }

    public DiscussDetailCommentAdapter(Context context, List<DiscussDetailCommentItemModel> list) {
        this.list = list;
        this.context = context;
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
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commonweal_topic_comment, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is attached once to each new row, so reused rows skip the view lookups
            // done in ViewHolder.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DiscussDetailCommentItemModel model = list.get(position);
        viewHolder.llItemTopicLayout.setBackgroundResource(R.color.yellow_bg);
        // The avatar URL is the image host followed by the model's path, and the image is resized
        // to a 40 dp square converted to pixels for the screen density.
        Picasso.with(context).load(AddressManager.getImgHost() + model.getReplyUserHeadPath()).
                resize(DimenUtils.dip2px(context, 40), DimenUtils.dip2px(context, 40)).into(viewHolder.ivItemTopicHead);
        viewHolder.tvItemTopicName.setText(model.getReplyUserName());
        viewHolder.tvItemTopicDate.setText(model.getReplyDt());
        // An empty reply-to name means a direct reply, so the content is shown as plain text with
        // no prefix.
        if ("".equals(model.getReplyMessageReplyUserName())){
            viewHolder.tvItemTopicContent.setText(model.getReplyContent());
        }else{
            // highlight the name of the user being replied to, right after the two-character prefix
            SpannableStringBuilder style = new SpannableStringBuilder("回复" + model.getReplyMessageReplyUserName() + model.getReplyContent());
            ForegroundColorSpan foregroundColorSpans = new ForegroundColorSpan(context.getResources().getColor(R.color.app_title_color_green));
            // With the exclusive end, a three-character name is coloured over indices 2 to 4, and
            // the prefix and the content keep the default colour.
            style.setSpan(foregroundColorSpans, 2, 2 + model.getReplyMessageReplyUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvItemTopicContent.setText(style);
        }
        // The else branch restores the divider, because a reused view may have been the last row
        // before and still have it hidden.
        if (position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, so the captured position is this row's, not the one
        // the reused view showed before.
        viewHolder.llItemTopicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAllClickListener != null){
                    onAllClickListener.onAllClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.inject through
     * DiscussDetailCommentAdapter$ViewHolder$$ViewInjector, which requires every annotated id in
     * the row layout.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_item_topic_head)
        CircleImageView ivItemTopicHead;
        @InjectView(R.id.tv_item_topic_name)
        TextView tvItemTopicName;
        @InjectView(R.id.tv_item_topic_date)
        TextView tvItemTopicDate;
        @InjectView(R.id.tv_item_topic_content)
        TextView tvItemTopicContent;
        @InjectView(R.id.ll_item_topic_layout)
        LinearLayout llItemTopicLayout;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }


    public interface OnAllClickListener{
        void onAllClick(int position);
    }

}
