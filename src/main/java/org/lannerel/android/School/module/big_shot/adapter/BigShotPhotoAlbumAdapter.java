/*
 * Shows a list of album photo models as rows, each with a thumbnail, a like icon and a like count.
 * getView inflates item_big_shot_photo_album only for rows that are not recycled and keeps the
 * row's views in a ViewHolder stored as the row's tag. On every call it resizes and refills those
 * views from the model at that position. Taps on the thumbnail or the like icon go, with the row
 * position, to the one OnClickListener set through setOnImageClickListener.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bm.library.PhotoView;
import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoItemAlbumModel;

public class BigShotPhotoAlbumAdapter extends BaseAdapter {

    /**
     * Kept by reference as passed: getCount and getView read it on every call, so it must not be
     * null and changes show on the next redraw.
     */
    private List<BigShotPhotoItemAlbumModel> list;
    private Context context;

    /**
     * onImageClick is fired by the thumbnail and onEnlargeeClick by the like icon.
     */
    public interface OnClickListener {
        void onImageClick(View view, int position);

        void onEnlargeeClick(View view, int position);
    }

    /**
     * Null until set; both click handlers check it, so taps do nothing before a listener is set.
     */
    OnClickListener onImageClickListener;

    public void setOnImageClickListener(OnClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public BigShotPhotoAlbumAdapter(Context context, List<BigShotPhotoItemAlbumModel> list) {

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
        // The position is used as the id, so ids change when items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only a new row inflates the layout and builds a holder; a recycled row gets its holder
        // back from the tag set here.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_shot_photo_album, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        BigShotPhotoItemAlbumModel itemAlbumModel = list.get(position);

        //设置图片宽高比例
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Three thumbnails share the window width minus dip2px(40). For example, a window 1080
        // wide with a dip2px result of 120 gives (1080 - 120) / 3 = 320 wide, and 320 * 4 / 5 =
        // 256 high, with integer division truncating.
        imgParams.width = (WindowsUtil.getInstance(context).getWindowX() - DimenUtils.dip2px(context, 40)) / 3;
        imgParams.height = imgParams.width * 4 / 5;

        int ivAlbumWidth = imgParams.width;
        int ivAlbumHeight = imgParams.height;
        viewHolder.ivAlbum.setLayoutParams(imgParams);

        //动态设置图片
        Picasso.with(context).load(AddressManager.getImgHost() + itemAlbumModel.getThumbnailImg()).into(viewHolder.ivAlbum);

        // Only the exact strings TRUE and FALSE set the icon. Any other value, null included,
        // leaves whichever icon a recycled row showed last.
        if ("TRUE".equals(itemAlbumModel.getHasThumbUp())) {

            Picasso.with(context).load(R.drawable.img_good_selected).into(viewHolder.ivAlbumGood);
        } else if ("FALSE".equals(itemAlbumModel.getHasThumbUp())) {

            Picasso.with(context).load(R.drawable.img_good_unselected).into(viewHolder.ivAlbumGood);
        }
        viewHolder.tvAlbumGoodNumber.setText(itemAlbumModel.getPraiseNum());

        //点击大图
        viewHolder.ivAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onImageClickListener != null) {

                    onImageClickListener.onImageClick(v, position);
                }
            }
        });

        //点赞
        viewHolder.ivAlbumGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onImageClickListener != null) {

                    onImageClickListener.onEnlargeeClick(v, position);
                }
            }
        });

        viewHolder.ivAlbum.disenable();
        return convertView;
    }


    /**
     * The constructor fills the annotated fields from the row view, so all three are set before
     * getView touches them.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_album)
        PhotoView ivAlbum;
        @InjectView(R.id.iv_album_good)
        ImageView ivAlbumGood;
        @InjectView(R.id.tv_album_good_number)
        TextView tvAlbumGoodNumber;

        ViewHolder(View view) {

            ButterKnife.inject(this, view);
        }
    }
}
