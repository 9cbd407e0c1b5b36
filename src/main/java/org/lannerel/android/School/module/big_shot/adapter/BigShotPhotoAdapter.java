/*
 * Shows one row per BigShotPhotoItemModel: the match name, the publish time, and a grid of that
 * match's albums driven by a nested BigShotPhotoAlbumAdapter. At most six albums go into the grid.
 * When the model has more, a more link is shown that opens BigShotPhotoActivity with the whole
 * model in the intent extras. Grid clicks report only the child position, and this adapter adds
 * its own row position before passing them to the OnClickListener set through
 * setOnImageClickListener.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.BigShotPhotoActivity;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoItemAlbumModel;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoItemModel;
import org.lannerel.android.School.module.main.view.MyGridView;

public class BigShotPhotoAdapter extends BaseAdapter {

    private Context context;
    private List<BigShotPhotoItemModel> list;//数据
    /**
     * Replaced on every getView call, so after binding it holds the grid adapter of whichever row
     * was bound last.
     */
    BigShotPhotoAlbumAdapter adapter;
    /**
     * Also reassigned per bind: either a new six-item list or the model's own album list.
     */
    List<BigShotPhotoItemAlbumModel> matchAlbumList = new ArrayList<>();

    /**
     * Keeps the caller's list by reference; getCount and getView read it directly, so it must not
     * be null.
     */
    public BigShotPhotoAdapter(Context context, List<BigShotPhotoItemModel> list) {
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
        // The id is the position, not a property of the model.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when no reusable row is offered; a reused row returns its holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_shot_photo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the listeners created below can capture it; each row's listeners keep the model
        // bound at that time.
        final BigShotPhotoItemModel model =  list.get(position);
        viewHolder.tvItemPhotoTime.setText("上传时间：" + model.getPublishDate());
        viewHolder.tvItemPhotoTitle.setText(model.getMatchName());
        // Example: with 8 albums the grid gets indexes 0 to 5 and the more link shows. With
        // exactly 6, the else branch passes all of them and hides the link.
        if (model.getMatchAlbumList().size() > 6) {
            // a fresh list per row, so other rows' album lists stay untouched
            matchAlbumList = new ArrayList<>();
            matchAlbumList.add(model.getMatchAlbumList().get(0));
            matchAlbumList.add(model.getMatchAlbumList().get(1));
            matchAlbumList.add(model.getMatchAlbumList().get(2));
            matchAlbumList.add(model.getMatchAlbumList().get(3));
            matchAlbumList.add(model.getMatchAlbumList().get(4));
            matchAlbumList.add(model.getMatchAlbumList().get(5));
            viewHolder.tvThirdMore.setVisibility(View.VISIBLE);
        }else {
            // The model's album list is passed on as is, without copying it.
            matchAlbumList = model.getMatchAlbumList();
            viewHolder.tvThirdMore.setVisibility(View.GONE);
        }
        // A fresh grid adapter per bind keeps a recycled row from showing the albums of its
        // previous item.
        adapter = new BigShotPhotoAlbumAdapter(context, matchAlbumList);
        viewHolder.mgvItemPhoto.setAdapter(adapter);
        // position is the row index captured at bind time. onClickListener is read only when a
        // click happens, so a listener set after binding still receives it, and with none set the
        // click is dropped.
        adapter.setOnImageClickListener(new BigShotPhotoAlbumAdapter.OnClickListener() {
            @Override
            public void onImageClick(View view, int childPosition) {
                if (onClickListener != null) {
                    onClickListener.onImageClick(view, position, childPosition);
                }
            }

            @Override
            public void onEnlargeeClick(View view, int childPosition) {
                if (onClickListener != null) {
                    onClickListener.onEnlargeeClick(view, position, childPosition);
                }
            }
        });
        // The link's listener is set on every bind, so a recycled row always opens the model it
        // currently shows.
        viewHolder.tvThirdMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                intent.setClass(context, BigShotPhotoActivity.class);
                Bundle bundle = new Bundle();
                // The whole model travels as a Serializable under the key "model"; the receiving
                // screen has to read that same key.
                bundle.putSerializable("model", model);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_item_photo_title)
        TextView tvItemPhotoTitle;
        @InjectView(R.id.tv_item_photo_time)
        TextView tvItemPhotoTime;
        @InjectView(R.id.mgv_item_photo)
        MyGridView mgvItemPhoto;
        @InjectView(R.id.tv_third_more)
        TextView tvThirdMore;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Null until setOnImageClickListener is called; both grid callbacks check it before
     * forwarding.
     */
    OnClickListener onClickListener;

    /**
     * 设置点击监听
     *
     * @param onClickListener
     */
    public void setOnImageClickListener(OnClickListener onClickListener) {
        // Replaces any earlier listener; only one receives the row-level click events.
        this.onClickListener = onClickListener;
    }

    /**
     * 点击监听接口
     */
    public interface OnClickListener {

        /**
         * 图片点击监听事件
         *
         * @param view
         * @param albumPosition
         * @param selfPosition
         */
        void onImageClick(View view, int albumPosition, int selfPosition);

        /**
         * 放大事件
         */
        void onEnlargeeClick(View view, int albumPosition, int selfPosition);

    }
}
