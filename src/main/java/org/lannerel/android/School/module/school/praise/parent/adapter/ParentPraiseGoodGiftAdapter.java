/*
 * Supplies rows for a list that mixes ParentPraiseGoodItemModel, ParentPraiseGiftItemModel and
 * ParentPraiseDetailItemModel items. getView reuses item_parent_praise_good rows through a
 * ViewHolder kept in the view's tag. It then chooses a picture, the teacher name and the new
 * marker by the type of the item at that position. Only the good-item branch resizes the picture
 * to 60 dp square. The other branches keep whatever layout params the view already has, which on a
 * recycled row may be the ones an earlier good item set.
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
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseDetailItemModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseGiftItemModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseGoodItemModel;

public class ParentPraiseGoodGiftAdapter extends BaseAdapter {
    /**
     * Raw list read on every call; getView tells its elements apart with instanceof.
     */
    List list;
    Context context;

    public ParentPraiseGoodGiftAdapter(Context context, List list) {
        this.list = list;
        this.context = context;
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
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates a row and tags it with a new holder only when no old row is passed in; a
        // recycled row gives back its stored holder.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.item_parent_praise_good, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Built on every call but applied only in the good-item branch.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Object o = list.get(i);
        if (o instanceof ParentPraiseGoodItemModel) {
            ParentPraiseGoodItemModel model = (ParentPraiseGoodItemModel) o;
            // Good items show the teacher's head image, loaded from the image host prefix followed
            // by the head path.
            Picasso.with(context).load(AddressManager.getImgHost() + model.getTeacherHeadPath()).into(holder.ivImageview);
            holder.tvTeacherName.setText(model.getTeacherName());
            // Only the exact string "TRUE" shows the marker, while null or "true" hides it. Both
            // states are set because a recycled row keeps its previous visibility.
            if ("TRUE".equals(model.getIsNew())) {
                holder.ivImageviewNew.setVisibility(View.VISIBLE);
            } else {
                holder.ivImageviewNew.setVisibility(View.GONE);
            }
            params.width = DimenUtils.dip2px(context, 60);
            params.height = DimenUtils.dip2px(context, 60);
            holder.ivImageview.setLayoutParams(params);
        } else if (o instanceof ParentPraiseGiftItemModel) {
            ParentPraiseGiftItemModel model = (ParentPraiseGiftItemModel) o;
            // Gift items show the gift picture from giftPath in the same image view, instead of a
            // head image.
            Picasso.with(context).load(AddressManager.getImgHost() + model.getGiftPath()).into(holder.ivImageview);
            holder.tvTeacherName.setText(model.getTeacherName());
            if ("TRUE".equals(model.getIsNew())) {
                holder.ivImageviewNew.setVisibility(View.VISIBLE);
            } else {
                holder.ivImageviewNew.setVisibility(View.GONE);
            }
        } else if (o instanceof ParentPraiseDetailItemModel) {
            ParentPraiseDetailItemModel model = (ParentPraiseDetailItemModel) o;
            // Only an exactly empty giftPathPx191 falls back to the teacher head. Any other value,
            // null included, is loaded as the gift picture. For example, "" loads the head, while
            // "a.png" loads the host followed by "a.png".
            if ("".equals(model.getGiftPathPx191())) {
                Picasso.with(context).load(AddressManager.getImgHost() + model.getTeacherHeadPath()).into(holder.ivImageview);
            } else {
                Picasso.with(context).load(AddressManager.getImgHost() + model.getGiftPathPx191()).into(holder.ivImageview);
            }
            // Detail items take the name from getTeacherRealName, not getTeacherName.
            holder.tvTeacherName.setText(model.getTeacherRealName());
            if ("TRUE".equals(model.getIsNew())) {
                holder.ivImageviewNew.setVisibility(View.VISIBLE);
            } else {
                holder.ivImageviewNew.setVisibility(View.GONE);
            }

        }
        return view;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_imageview)
        ImageView ivImageview;
        @InjectView(R.id.iv_imageview_new)
        ImageView ivImageviewNew;
        @InjectView(R.id.tv_teacher_name)
        TextView tvTeacherName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
