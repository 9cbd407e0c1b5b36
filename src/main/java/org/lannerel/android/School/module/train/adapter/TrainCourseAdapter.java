/*
 * Grid adapter for courses. Each cell loads the course image and shows "name(lovName)", with the
 * name at 15sp and the bracketed part at 12sp, cut short when long. To keep paired cells the same
 * height, each new holder registers a global layout listener. On layout, a cell at an odd position
 * compares its height with the cell at position minus one and stretches the shorter of the two.
 * getView feeds the listener through tags: ivImage holds the adapter position and tvName holds the
 * cell's root view.
 */
package org.lannerel.android.School.module.train.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.train.moudel.TrainingCourseMoudel;

/**
 * 备注:  课程列表/意向adapter
 */
public class TrainCourseAdapter extends BaseAdapter {
    private Context context;
    private List<TrainingCourseMoudel> list;
    /**
     * Read only by the layout listener, to find the neighbouring cell among the grid's visible
     * children.
     */
    private GridView gv;

    public TrainCourseAdapter(Context context, List<TrainingCourseMoudel> list,GridView gv) {
        this.context = context;
        this.list = list;
        this.gv = gv;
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
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_courses, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
            // Runs only for newly inflated cells, so each view gets one listener. That listener
            // reads the tags getView sets on every bind, so it always sees the cell's current
            // position.
            vh.update();
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Picasso.with(context).
                load(AddressManager.getImgHost() + list.get(position).getCoursePath()).
                placeholder(R.drawable.img_home_commonwealdeflut).
                error(R.drawable.img_home_commonwealdeflut).
                into(vh.ivImage);
        // Read back as an Integer by the layout listener.
        vh.ivImage.setTag(position);
        SpannableString ss = new SpannableString(list.get(position).getCourseName() + "(" + list.get(position).getLovName() + ")");
        // Spans are split at the name's length: "Piano(Music)" gets 15sp on characters 0–5 and
        // 12sp on 5–12.
        ss.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(context, 15)), 0, list.get(position).getCourseName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(context, 12)), list.get(position).getCourseName().length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Text over 18 characters keeps its first 17 plus "...", so 20 characters become 20 shown.
        // Concatenating with a String gives plain text, so the truncated label carries none of the
        // size spans.
        if (ss.length() > 18) {
            vh.tvName.setText(ss.subSequence(0, 17) + "...");
        } else {
            vh.tvName.setText(ss);
        }

        // Stores the cell's root so the listener can measure and resize the whole cell, not just
        // the label.
        vh.tvName.setTag(convertView);
        return convertView;
    }

     /**
      * Not static, because the listener inside update reads the adapter's gv field.
      */
     class ViewHolder {
        @InjectView(R.id.im_train_course)
        ImageView ivImage;
        @InjectView(R.id.tv_train_course)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void update() {
            ivImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int position = (Integer) ivImage.getTag();
                    // Only odd positions act, pairing 1 with 0 and 3 with 2; position 0 and the
                    // other even positions never resize anything themselves.
                    if (position > 0 && position % 2 == 1) {
                        View v = (View) tvName.getTag();
                        int height = v.getHeight();
                        // getChildAt indexes visible children, not adapter positions, so the
                        // position is shifted by the first visible position.
                        View view = gv.getChildAt(position - 1 - gv.getFirstVisiblePosition());
                        // The neighbour may not be a visible child at this moment, and then
                        // nothing is adjusted.
                        if (view == null) {
                            return;
                        }
                        int lastheight = view.getHeight();
                        if (height > lastheight) {
                            // The shorter cell gets the taller height; with 200 on the left and
                            // 240 on the right, the left cell is set to 240.
                            // AbsListView.LayoutParams is the params type for grid children.
                            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                        } else if (height < lastheight) {
                            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lastheight));
                        }
                    }
                }
            });
        }
    }


}
