/*
 * Builds the cells of a grid of memory tags. Each cell is one TextView that shows the tag name and
 * its agree count. The length of the name picks a color family for the text and background, and
 * the agree flag picks the on or off background. Recycled cells are reused through a ViewHolder
 * kept in the view's tag.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagItemModel;

// 回忆标签 Adapter
public class PrimarySchoolTagAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held as passed in. The memory adapter hands over a new list for each row.
     */
    private List<PrimarySchoolTagItemModel> list;

    public PrimarySchoolTagAdapter(Context context, List<PrimarySchoolTagItemModel> list) {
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
            // Inflates a fresh cell when none is recycled and stores the holder in the tag.
            // Otherwise it gets the holder back from the recycled view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_primary_school_tag, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PrimarySchoolTagItemModel model = list.get(position);

        // tagName.length() is called without a null check, so every tag model must have a non-null
        // name.
        String tagName = model.getTagName();

        //按标签长度选颜色，按是否赞同选背景
        if (tagName.length() < 3) {
            // Only the exact string "FALSE" picks the off background. Null or any other value gets
            // the on background.
            if ("FALSE".equals(model.getAgree())) {
                viewHolder.tvPrimarySchoolTagText.setBackgroundResource(R.drawable.img_tag_blue_off);
            } else {
                viewHolder.tvPrimarySchoolTagText.setBackgroundResource(R.drawable.img_tag_blue_on);
            }
            viewHolder.tvPrimarySchoolTagText.setTextColor(context.getResources().getColor(R.color.tag_one));
        } else if (tagName.length() < 5) {
            if ("FALSE".equals(model.getAgree())) {
                viewHolder.tvPrimarySchoolTagText.setBackgroundResource(R.drawable.img_tag_orange_off);
            } else {
                viewHolder.tvPrimarySchoolTagText.setBackgroundResource(R.drawable.img_tag_orange_on);
            }
            viewHolder.tvPrimarySchoolTagText.setTextColor(context.getResources().getColor(R.color.tag_three));
        } else if (tagName.length() < 7) {
            if ("FALSE".equals(model.getAgree())) {
                viewHolder.tvPrimarySchoolTagText.setBackgroundResource(R.drawable.img_tag_purple_off);

            } else {
                viewHolder.tvPrimarySchoolTagText.setBackgroundResource(R.drawable.img_tag_purple_on);
            }
            viewHolder.tvPrimarySchoolTagText.setTextColor(context.getResources().getColor(R.color.tag_four));
        } else if (tagName.length() < 9) {
            if ("FALSE".equals(model.getAgree())) {
                viewHolder.tvPrimarySchoolTagText.setBackgroundResource(R.drawable.img_tag_green_off);
            } else {
                viewHolder.tvPrimarySchoolTagText.setBackgroundResource(R.drawable.img_tag_green_on);
            }
            viewHolder.tvPrimarySchoolTagText.setTextColor(context.getResources().getColor(R.color.tag_two));
        }

        // The shown text is the name, a space and the agree count. For example, name "Fun" with
        // count 12 shows "Fun 12".
        viewHolder.tvPrimarySchoolTagText.setText(model.getTagName() + " " + model.getAgreeNum());


        return convertView;
    }


    static class ViewHolder {
        @InjectView(R.id.tv_primary_school_tag_text)
        TextView tvPrimarySchoolTagText;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
