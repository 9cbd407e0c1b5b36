/*
 * Adapter for a list of training content entries, each shown as an icon and a label in the entry's
 * colour. The entry whose image resource is train_listen gets a fixed label and, when it carries
 * points, a points note in tvDes. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package org.lannerel.android.School.module.train.adapter;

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

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.train.moudel.TrainingContentMoudel;

/**
 * 备注:  培训图文列表列表adapter
 */
public class TrainContentAdapter extends BaseAdapter {
    private Context context;
    private List<TrainingContentMoudel> list;

    /**
     * The list is held by reference; getCount and getView read it on every call.
     */
    public TrainContentAdapter(Context context, List<TrainingContentMoudel> list) {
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
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_img_text, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        TrainingContentMoudel moudel = list.get(position);
        // The special entry is recognised only by its drawable id, so giving it another image
        // changes how it is shown.
        if (moudel.getImageRes() == R.drawable.train_listen) {
            vh.ivImage.setImageResource(moudel.getImageRes());
            vh.tvName.setText("预约试听");
            // getTextcolo returns a colour resource id, which is resolved to a colour value here.
            vh.tvName.setTextColor(context.getResources().getColor(moudel.getTextcolo()));
            // A des of "0" means no points note; "5" gives "(赠送5积分）". getDes must not be null,
            // since equals is called on it.
            if (!moudel.getDes().equals("0")) {
                vh.tvDes.setText("(赠送" + moudel.getDes() + "积分）");
                vh.tvDes.setTextColor(context.getResources().getColor(moudel.getTextcolo()));
            }
        } else {
            vh.ivImage.setImageResource(moudel.getImageRes());
            // Other entries use des as their label and leave tvDes as it was.
            vh.tvName.setText(moudel.getDes());
            vh.tvName.setTextColor(context.getResources().getColor(moudel.getTextcolo()));
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_image)
        ImageView ivImage;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_des)
        TextView tvDes;
        @InjectView(R.id.ll_img_text_layout)
        LinearLayout llImgTextLayout;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
