/*
 * Supplies rows for a list widget from a list that may mix ParentPraiseCommentItemModel and
 * ParentPraiseDetailItemModel objects. getView inflates item_parent_praise_comment only when no
 * row is offered for reuse, and keeps that row's ViewHolder in the view's tag. It then fills the
 * holder's avatar, teacher name, new marker and comment text from whichever model type sits at the
 * position. The list is read on every call, so count and items always reflect its current
 * contents.
 */
package org.lannerel.android.School.module.school.praise.parent.adapter;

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

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseCommentItemModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseDetailItemModel;

public class ParentPraiseCommentAdapter extends BaseAdapter {

    Context context;
    /**
     * Raw list whose elements are told apart by type in getView; count, items and ids all come
     * straight from it.
     */
    List list;

    public ParentPraiseCommentAdapter(Context context, List list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so an item's id changes when items are inserted or
        // removed before it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder attached
        // as the tag. Otherwise the holder stored in the tag earlier is read back, which skips the
        // id lookups.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.item_parent_praise_comment, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
          Object object =list.get(i);

        // Items of neither type skip both branches, so the row's views keep whatever they were
        // last bound to.
        if(object instanceof ParentPraiseCommentItemModel){
            ParentPraiseCommentItemModel model = (ParentPraiseCommentItemModel)object;
            // Sets the avatar to 60 dp square, converted to pixels, on every bind, whatever size
            // the layout gave it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width= DimenUtils.dip2px(context,60);
            params.height = DimenUtils.dip2px(context,60);
            holder.ivImageview.setLayoutParams(params);
            // The image URL is the image host prefix followed by the head path; a null path is
            // concatenated as the text "null".
            Picasso.with(context).load(AddressManager.getImgHost()+model.getTeacherHeadPath()).into(holder.ivImageview);
            holder.tvTeacherName.setText(model.getTeacherName());
            // Only the exact, case-sensitive string "TRUE" shows the new marker, while "true",
            // null or any other value hides it with GONE. Both cases are set because a recycled
            // row keeps its last visibility.
            if("TRUE".equals(model.getIsNew())){
                holder.ivImageviewNew.setVisibility(View.VISIBLE);
            } else {
                holder.ivImageviewNew.setVisibility(View.GONE);
            }
            holder.tvContent.setText(model.getComment());

        } else  if (object instanceof ParentPraiseDetailItemModel) {
            ParentPraiseDetailItemModel model = (ParentPraiseDetailItemModel) object;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = DimenUtils.dip2px(context, 60);
            params.height = DimenUtils.dip2px(context, 60);
            holder.ivImageview.setLayoutParams(params);
                Picasso.with(context).load(AddressManager.getImgHost() + model.getTeacherHeadPath()).into(holder.ivImageview);
            holder.tvTeacherName.setText(model.getTeacherRealName());
            if ("TRUE".equals(model.getIsNew())) {
                holder.ivImageviewNew.setVisibility(View.VISIBLE);
            } else {
                holder.ivImageviewNew.setVisibility(View.GONE);
            }

            holder.tvContent.setText(model.getComment());

        }
        return view;
    }
    static class ViewHolder {
        @InjectView(R.id.iv_imageview)
        ImageView ivImageview;
        @InjectView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @InjectView(R.id.iv_imageview_new)
        ImageView ivImageviewNew;
        @InjectView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
