/*
 * Shows a list of item models as rows with an icon and a name, both taken from each item's parent
 * model. getView reuses recycled rows through a tagged ViewHolder. It picks a local drawable by
 * the parent's code string and sets the parent's name as the label.
 */
package org.lannerel.android.School.module.big_shot.adapter;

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

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.FutureStarItemModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarParentModel;

public class FutureStarIntroAdapter extends BaseAdapter {

    /**
     * Kept by reference as passed; getCount and getView read it directly, so it must not be null.
     */
    private List<FutureStarItemModel> list;
    private Context context;

    public FutureStarIntroAdapter(Context context, List<FutureStarItemModel> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {

            // Only a new row inflates item_future_introduction; a recycled row gets back its
            // holder from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_future_introduction, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The row shows the parent model's value and name, not fields of the item itself.
        FutureStarParentModel mode = list.get(position).getParentLov();

        //根据code设置图片
        switch (mode.getLovVal()) {

            case "FS.SY":

                Picasso.with(context).load(R.drawable.img_future_sy).into(viewHolder.ivImage);
                break;

            case "FS.QY":

                Picasso.with(context).load(R.drawable.img_future_qy).into(viewHolder.ivImage);
                break;

            case "FS.WD":

                Picasso.with(context).load(R.drawable.img_future_wd).into(viewHolder.ivImage);
                break;
            case "FS.BY":

                Picasso.with(context).load(R.drawable.img_future_by).into(viewHolder.ivImage);
                break;

            case "FS.LH":

                Picasso.with(context).load(R.drawable.img_future_lh).into(viewHolder.ivImage);
                break;
            case "FS.SH":

                Picasso.with(context).load(R.drawable.img_future_sh).into(viewHolder.ivImage);
                break;

            case "FS.YY":

                Picasso.with(context).load(R.drawable.img_future_yy).into(viewHolder.ivImage);
                break;
            // Any code not listed above, such as an empty string, gets the default image.
            default:

                Picasso.with(context).load(R.drawable.img_future_default).into(viewHolder.ivImage);
                break;
        }

        viewHolder.tvName.setText(mode.getLovName());
        return convertView;
    }

    /**
     * The constructor fills all three annotated fields, although getView only sets the image and
     * the name.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_image)
        ImageView ivImage;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.ll_img_text_layout)
        LinearLayout llImgTextLayout;

        ViewHolder(View view) {

            ButterKnife.inject(this, view);
        }
    }
}
