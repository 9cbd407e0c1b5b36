/*
 * Supplies an AdapterView with rows for a list of teacher videos, each showing a thumbnail, a
 * name, a play count and a praise count. getView inflates a row or reuses one, fills it from the
 * model at that position, and wires the thumbnail and the praise icon to a caller-supplied
 * OnClickListener. The list is held by reference and read again on every getCount and getView, so
 * changes to it appear on the next rebind. The listener can be set at any time, because each click
 * reads the field when it happens.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.model.FamousTeacherModel;

public class FamousTeacherAdapter extends BaseAdapter {

    private Context context;
    private List<FamousTeacherModel> list;
    int width;
    /**
     * Null until setOnImageClickListener is called, and both click handlers check for null, so
     * taps before then do nothing.
     */
    OnClickListener onClickListener;

    public void setOnImageClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public FamousTeacherAdapter(Context context, List<FamousTeacherModel> list) {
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
        // Ids are row positions, not keys taken from the model.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A recycled row already carries its holder as its tag, so only a freshly inflated row
        // needs a new holder and its view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FamousTeacherModel model = list.get(position);
        // Both branches set the icon and its enabled state, because a recycled row may still show
        // the previous item's state. A thumbed-up item disables the icon, so its click handler
        // does not fire.
        if (model.isHasThumbUp()) {
            Picasso.with(context).load(R.drawable.img_good_selected).into(viewHolder.ivPrise);
            viewHolder.ivPrise.setEnabled(false);
        } else {
            Picasso.with(context).load(R.drawable.img_good_unselected).into(viewHolder.ivPrise);
            viewHolder.ivPrise.setEnabled(true);
        }
        // The image URL is the host from AddressManager followed by the model's path. The same
        // default drawable shows while the image loads and if it fails.
        Picasso.with(context).load(AddressManager.getImgHost() + model.getThumbVideoImg()).placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut)
                .into(viewHolder.ivTeacherImg);
        viewHolder.tvTeacherListName.setText(model.getVideoName());
        // Wraps the play count in fixed label text on both sides, so a count of 12 appears between
        // the two pieces.
        viewHolder.tvTeacherTimes.setText("播放" + model.getPlayNum() + "次数");
        viewHolder.tvPriseNum.setText(model.getPraiseNum());
        // Listeners are replaced on every bind so that the captured position matches the item now
        // shown in a recycled row. The callbacks receive that position, not the model.
        viewHolder.ivTeacherImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onImageClick(position);
                }
            }
        });
        viewHolder.ivPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onPraiseClick(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_teacher_img)
        ImageView ivTeacherImg;
        @InjectView(R.id.iv_teacher_play)
        ImageView ivTeacherPlay;
        @InjectView(R.id.tv_teacher_list_name)
        TextView tvTeacherListName;
        @InjectView(R.id.tv_teacher_times)
        TextView tvTeacherTimes;
        @InjectView(R.id.iv_prise)
        ImageView ivPrise;
        @InjectView(R.id.tv_prise_num)
        TextView tvPriseNum;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Callbacks for taps on a row's thumbnail and on its praise icon. Each one is given the
     * adapter position of the row.
     */
    public interface OnClickListener {
        void onImageClick(int position);

        void onPraiseClick(int position);
    }
}
