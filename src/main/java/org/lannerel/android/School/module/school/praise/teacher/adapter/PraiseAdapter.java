/*
 * Feeds an adapter-backed list with one row per PraiseItemModel. Each row shows a date, a line
 * naming the student and teacher, a type icon, a marker for the current user's own entries and an
 * optional comment. getView inflates item_teacher_praise only when no recycled view is given and
 * stores a ViewHolder in the view's tag. On every call it rewrites the row's views from the model
 * at that position. The constructor keeps the caller's list reference, and getCount and getView
 * read it on each call.
 */
package org.lannerel.android.School.module.school.praise.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.praise.teacher.model.PraiseItemModel;

public class PraiseAdapter extends BaseAdapter{

    Context context;
    List<PraiseItemModel> list;
    public PraiseAdapter(Context context,List<PraiseItemModel> list) {
        super();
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
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder =null;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // attached as the tag. Otherwise the stored holder is reused, which means each view below
        // must be set again here because it may still show a previous row's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_praise, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PraiseItemModel model = list.get(position);
        // Keeps only the text before the first space of praiseDt. A value with no space is shown
        // whole.
        viewHolder.tvItemTeacherPraiseDate.setText(model.getPraiseDt().split(" ")[0]);
        viewHolder.tvItemTeacherPraiseContent.setText(model.getStudentName() + "收到" + model.getTeacherName()
                + "发来的");
        // Only PRAISE, GIFT and COMMENT load an icon. GIFT loads from the image host joined with
        // the gift path, and the other two use bundled drawables.
        if ("PRAISE".equals(model.getPraiseType())) {
            Picasso.with(context).load(R.drawable.img_praise_good).into(viewHolder.ivItemTeacherPraiseType);
        }else if ("GIFT".equals(model.getPraiseType())) {
            Picasso.with(context).load(AddressManager.getImgHost()+model.getGiftPath()).into(viewHolder.ivItemTeacherPraiseType);
        }else if ("COMMENT".equals(model.getPraiseType())) {
            Picasso.with(context).load(R.drawable.img_praise_comment).into(viewHolder.ivItemTeacherPraiseType);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Caps the content text at the window width minus 85 dp in pixels. For example, a
        // 1080-pixel window and a dip2px result of 255 leave a limit of 825.
        params.width = WindowsUtil.getInstance(context).getWindowX() - DimenUtils.dip2px(context, 85);
        viewHolder.tvItemTeacherPraiseContent.setMaxWidth(params.width);
        if ("TRUE".equals(model.getIsMySelf())) {
            viewHolder.ivItemTeacherPraiseMine.setVisibility(View.VISIBLE);
        } else if ("FALSE".equals(model.getIsMySelf())) {
            viewHolder.ivItemTeacherPraiseMine.setVisibility(View.GONE);
        }
        // Any showComment other than "0", null included, shows the comment whenever the comment is
        // not the empty string. A value of "0" hides it.
        if (!"0".equals(model.getShowComment())) {
            if (!"".equals(model.getComment())) {
                viewHolder.ivItemTeacherPraiseContent.setVisibility(View.VISIBLE);
                viewHolder.ivItemTeacherPraiseContent.setText(model.getComment());
            }else {
                viewHolder.ivItemTeacherPraiseContent.setVisibility(View.GONE);
            }
        }else if ("0".equals(model.getShowComment())) {
            viewHolder.ivItemTeacherPraiseContent.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_item_teacher_praise_date)TextView tvItemTeacherPraiseDate;
        @InjectView(R.id.tv_item_teacher_praise_content)TextView tvItemTeacherPraiseContent;
        @InjectView(R.id.iv_item_teacher_praise_type)ImageView ivItemTeacherPraiseType;
        @InjectView(R.id.iv_item_teacher_praise_mine)ImageView ivItemTeacherPraiseMine;
        @InjectView(R.id.iv_item_teacher_praise_content)TextView ivItemTeacherPraiseContent;
        @InjectView(R.id.view_line)View viewLine;
        @InjectView(R.id.ll_item_teacher_praise)LinearLayout llItemTeacherPraise;
        
        ViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }
}
