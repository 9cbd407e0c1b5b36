/*
 * Feeds a list of discussion posts to an AdapterView, building one row per DiscussItemModel from
 * the item_discuss_list layout. getView reuses recycled rows through the ViewHolder kept in each
 * row's tag. It fills the author, school, flags, counts and content from the model. When the post
 * has replies, it creates a DiscussCommentAdapter for the nested comment list. Every click in a
 * row goes to the one OnDiscussListener set through setOnDiscussListener, with the row position
 * and a flag parsed from the model; with no listener set, clicks do nothing. The constructor's
 * list is held by reference, so its current size and contents drive getCount and getView.
 */
package org.lannerel.android.School.module.discuss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.discuss.model.DiscussItemModel;

public class DiscussAdapter extends BaseAdapter {

    private Context context;
    private List<DiscussItemModel> list;
    /**
     * Replaced on each getView of a row that has replies. It therefore refers only to the comment
     * adapter of the most recently bound such row, not to that of any particular row.
     */
    DiscussCommentAdapter adapter;
    /**
     * May be null; every click handler checks it before calling.
     */
    OnDiscussListener onDiscussListener;

    public void setOnDiscussListener(OnDiscussListener onDiscussListener) {
        this.onDiscussListener = onDiscussListener;
    }

    public DiscussAdapter(Context context, List<DiscussItemModel> list) {
        this.context = context;
        this.list = list;
    }
   /**
    * Caches the row's views so that a recycled row needs no fresh lookups. The fields are
    * package-private so the injector class can assign them.
    */
   static class ViewHolder {
              @InjectView(R.id.iv_item_topic_head)
          CircleImageView ivItemTopicHead;
              @InjectView(R.id.tv_item_news_list_title)
          TextView tvItemNewsListTitle;
              @InjectView(R.id.tv_item_discuss_school_time)
          TextView tvItemDiscussSchoolTime;
              @InjectView(R.id.tv_item_discuss_school)
          TextView tvItemDiscussSchool;
              @InjectView(R.id.iv_item_discuss_cream)
          ImageView ivItemDiscussCream;
              @InjectView(R.id.iv_item_discuss_comment_triangle)
          ImageView ivItemDiscussCommentTriangle;
              @InjectView(R.id.tv_item_discuss_collect)
          TextView tvItemDiscussCollect;
              @InjectView(R.id.tv_item_discuss_content)
          TextView tvItemDiscussContent;
              @InjectView(R.id.iv_item_discuss_good)
          ImageView ivItemDiscussGood;
              @InjectView(R.id.tv_item_discuss_good_num)
          TextView tvItemDiscussGoodNum;
              @InjectView(R.id.iv_item_discuss_scan_num)
          TextView ivItemDiscussScanNum;
              @InjectView(R.id.iv_item_discuss_collect)
          ImageView ivItemDiscussCollect;
              @InjectView(R.id.mlv_item_discuss_comment)
          MyListView mlvItemDiscussComment;
              @InjectView(R.id.tv_item_discuss_num)
          TextView tvItemDiscussNum;
              @InjectView(R.id.ll_item_discuss_num)
          LinearLayout llItemDiscussNum;

        /**
         * Binds all fields at once and fails if the inflated layout lacks any of the required ids.
         */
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
    public long getItemId(final int position) {
        // The position doubles as the id, so ids follow the index and change when the list is
        // reordered or edited.
        return position;
    }

    @Override
    public View getView( final int position,
                         View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle: inflate one and store its holder
        // with setTag. Otherwise the tag is read back, which relies on every row having been
        // created by this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discuss_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        // Held final so that the click listeners below use this row's model. The string flags are
        // compared case-sensitively with "TRUE" for display, so null or any other text, such as
        // "true", takes the else branch.
        final DiscussItemModel model = list.get(position);
        //头像
        Picasso.with(context)
                .load(AddressManager.getImgHost() + model.getPublisherHeadPath())
                .resize(DimenUtils.dip2px(context, 50), DimenUtils.dip2px(context, 60))
                .into(viewHolder.ivItemTopicHead);
        //姓名
        viewHolder.tvItemNewsListTitle.setText(model.getPublisherName());
        //发布时间
        viewHolder.tvItemDiscussSchoolTime.setText(DateUtils.dateFormat(model.getPublishDt()));
        //学校名称
        viewHolder.tvItemDiscussSchool.setText(model.getSchoolShortName());
        //判断是否精华帖
        if ("TRUE".equals(model.getCream())) {
            viewHolder.ivItemDiscussCream.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility because a recycled row keeps whatever state the
            // previously bound post left on it.
            viewHolder.ivItemDiscussCream.setVisibility(View.GONE);
        }
        //判断是否关注
        if ("TRUE".equals(model.getIsInterest())) {
            // Text and background change together, so neither can keep the other state's look
            // after recycling.
            viewHolder.tvItemDiscussCollect.setText("取消关注");
            viewHolder.tvItemDiscussCollect.setBackgroundResource(R.color.red_bg);
        } else {
            viewHolder.tvItemDiscussCollect.setText("加关注");
            viewHolder.tvItemDiscussCollect.setBackgroundResource(R.color.app_title_color_green);
        }
        //内容信息
        viewHolder.tvItemDiscussContent.setText(model.getContent());
        //是否点赞
        if ("TRUE".equals(model.getIsPraise())) {
            // The praise count is appended to an empty string to form its text. The image is reset
            // in both branches for the same recycling reason.
            viewHolder.ivItemDiscussGood.setImageResource(R.drawable.img_good_selected);
        } else {
            viewHolder.ivItemDiscussGood.setImageResource(R.drawable.img_good_unselected);
        }
        //点赞数量
        viewHolder.tvItemDiscussGoodNum.setText(model.getPraiseNum() + "");
        //是否收藏
        if ("TRUE".equals(model.getIsFavorites())) {
            viewHolder.ivItemDiscussCollect.setImageResource(R.drawable.img_good_collected);
        } else {
            viewHolder.ivItemDiscussCollect.setImageResource(R.drawable.img_good_uncollected);
        }
        //点击次数
        viewHolder.ivItemDiscussScanNum.setText("浏览" + model.getClickNum() + "次");
        //回复数
        if (model.getReplyNum() == 0) {
            // A reply count of zero hides the reply link. Any other count shows it with the number
            // embedded; for example, 3 gives "查看全部3条回复".
            viewHolder.tvItemDiscussNum.setVisibility(View.GONE);
        } else {
            viewHolder.tvItemDiscussNum.setVisibility(View.VISIBLE);
            viewHolder.tvItemDiscussNum.setText("查看全部" + model.getReplyNum() + "条回复");
        }
        //评论
        if (model.getReplyList() == null || model.getReplyList().size() == 0) {
            // A null or empty reply list hides the nested list and its triangle and gives the
            // count row a white background. A non-empty list turns that background to yellow_bg.
            viewHolder.mlvItemDiscussComment.setVisibility(View.GONE);
            viewHolder.ivItemDiscussCommentTriangle.setVisibility(View.GONE);
            viewHolder.llItemDiscussNum.setBackgroundResource(R.color.white);
        } else {
            // A new comment adapter is built on every bind of a row with replies. It holds this
            // post's reply list directly.
            adapter = new DiscussCommentAdapter(context, model.getReplyList());
            viewHolder.mlvItemDiscussComment.setAdapter(adapter);
            viewHolder.mlvItemDiscussComment.setVisibility(View.VISIBLE);
            viewHolder.ivItemDiscussCommentTriangle.setVisibility(View.VISIBLE);
            viewHolder.llItemDiscussNum.setBackgroundResource(R.color.yellow_bg);
        }

        // The listeners are set again on every bind, so a recycled row reports the current
        // position and model rather than those of the post it last showed.
        viewHolder.tvItemDiscussCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDiscussListener != null) {
                    // parseBoolean yields true only for "true" in any letter case, so "TRUE" gives
                    // true while null or any other text gives false.
                    onDiscussListener.onInterestListener(position, Boolean.parseBoolean(model.getIsInterest()));
                }
            }
        });

        viewHolder.ivItemDiscussGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDiscussListener != null) {
                    onDiscussListener.onGoodListener(position, Boolean.parseBoolean(model.getIsPraise()));
                }
            }
        });

        viewHolder.ivItemDiscussCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDiscussListener != null) {
                    onDiscussListener.onCollectListener(position, Boolean.parseBoolean(model.getIsFavorites()));
                }
            }
        });

        viewHolder.tvItemDiscussNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDiscussListener != null) {
                    // The reply-count link and the content text both call onShowAllComment, and
                    // both pass the favourites flag as the second argument.
                    onDiscussListener.onShowAllComment(position, Boolean.parseBoolean(model.getIsFavorites()));
                }

            }
        });
        viewHolder.tvItemDiscussContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDiscussListener != null) {
                    onDiscussListener.onShowAllComment(position, Boolean.parseBoolean(model.getIsFavorites()));
                }
            }
        });
        viewHolder.mlvItemDiscussComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                if (onDiscussListener != null) {
                    // position is the post's index in the outer list and position2 is the reply's
                    // index in its nested list. The view passed on is a fresh one from the nested
                    // adapter: with a null convertView, it inflates a new row for that reply.
                    onDiscussListener.onCommentComment(position, position2, parent.getAdapter().getView(position2, null, null));
                }

            }
        });

        return convertView;
    }

    /**
     * In every callback, position is the post's index in this adapter's list. The boolean is the
     * model flag as parsed when the click happened.
     */
    public interface OnDiscussListener {
        void onInterestListener(int position, boolean isInterest);

        void onGoodListener(int position, boolean isGood);

        void onCollectListener(int position, boolean isCollect);

        void onShowAllComment(int position, boolean isShow);

        void onCommentComment(int position, int position2, View view);
    }
}
