/*
 * Supplies the rows of the nested reply list inside each discussion post, one per
 * DiscussItemReplyModel, from the item_commonweal_topic_comment layout. getView reuses recycled
 * rows through the holder tag and loads the replier's avatar. It shows the name, date and content,
 * prefixing the content with a coloured addressee name when the reply answers someone. The divider
 * line is hidden only on the last row. DiscussAdapter creates one instance each time it binds a
 * post with replies.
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
import org.lannerel.android.School.module.discuss.model.DiscussItemReplyModel;

public class DiscussCommentAdapter extends BaseAdapter {
    private Context context;
    private List<DiscussItemReplyModel> list;

    public DiscussCommentAdapter(Context context, List<DiscussItemReplyModel> list) {
        this.list = list;
        this.context = context;
    }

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
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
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
        // Ids are plain positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView ==null ) {
            // A null convertView leads to a new inflated row with its holder stored as the tag; a
            // recycled row reuses the tag set here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commonweal_topic_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DiscussItemReplyModel model = list.get(position);
        //item背景设置成黄色
        viewHolder.llItemTopicLayout.setBackgroundResource(R.color.yellow_bg);
        //头像
        Picasso.with(context)
                .load(AddressManager.getImgHost() + model.getReplyUserHeadPath())
                .resize(DimenUtils.dip2px(context, 40), DimenUtils.dip2px(context, 40))
                .into(viewHolder.ivItemTopicHead);
        //姓名
        viewHolder.tvItemTopicName.setText(model.getReplyUserName());
        //时间
        viewHolder.tvItemTopicDate.setText(model.getReplyDt());
        //内容
        if ("".equals(model.getReplyMessageReplyUserName())) {
            // An empty addressee name marks a direct reply, which is shown as plain content.
            viewHolder.tvItemTopicContent.setText(model.getReplyContent());
        } else {
            String str = "回复" + model.getReplyMessageReplyUserName() + model.getReplyContent();
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            // 设置被回复人名字的文字颜色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.app_title_color_green));
            // The span starts at 2 because the "回复" prefix is two characters long, and it ends
            // after the name. For example, an addressee name "abc" gives the range [2, 5), which
            // colours only "abc" within "回复abc" followed by the content.
            style.setSpan(redSpan, 2, model.getReplyMessageReplyUserName().length() + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvItemTopicContent.setText(style);
        }
        // Only the last row hides the divider, so a one-reply list shows none. Both branches set
        // visibility because recycled rows keep their previous state.
        if (position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
