/*
 * Lists homework attachments in item_publish_homework rows, and shows for each item its audio
 * length, file name, image or video marker according to its type. For images and video, a
 * getShowDelete value of "0" means the picture is loaded from the image host through Picasso. Any
 * other value shows a local thumbnail bitmap and makes the delete button visible. Taps on the
 * picture or the delete button go to OnClickListener with the row position. A recycled row's
 * ViewHolder is reused from its tag.
 */
package org.lannerel.android.School.module.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.lib.ui.photo.util.ImageUtils;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.model.PublishHwModel;

/**
 * 作业附件列表Adapter
 */
public class PublishHwAdapter extends BaseAdapter {

    private Context context;

    private List<PublishHwModel> list = new ArrayList<PublishHwModel>();

    /**
     * Package-private and may be null; every click checks for null before calling it.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PublishHwAdapter(Context context, List<PublishHwModel> list) {
        // Holds the caller's list, so getView always reads that same list.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_publish_homework,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PublishHwModel publishHwModel = list.get(position);
        // Cancels any pending Picasso load into this recycled ImageView, so a late image from the
        // previously shown item cannot overwrite this row.
        Picasso.with(context).cancelRequest(viewHolder.itemPublishImg);

        // Types are matched as exact strings; an item of any other type keeps the recycled row's
        // visibility and picture.
        if("AUDIO".equals(publishHwModel.getType())){
            // 音频
            viewHolder.itemPublishAudioLength.setVisibility(View.VISIBLE);
            viewHolder.itemPublishFileName.setVisibility(View.GONE);
            viewHolder.itemPublishVideo.setVisibility(View.GONE);
            // The length is shown in seconds, so getLongth 12 shows "12s".
            viewHolder.itemPublishAudioLength.setText(publishHwModel.getLongth()+"s");
            viewHolder.itemPublishImg.setImageResource(R.drawable.img_publish_audio);
        }else if("DOC".equals(publishHwModel.getType()) || "TEXT".equals(publishHwModel.getType())){
            // 文件
            viewHolder.itemPublishAudioLength.setVisibility(View.GONE);
            viewHolder.itemPublishFileName.setVisibility(View.VISIBLE);
            viewHolder.itemPublishVideo.setVisibility(View.GONE);
            viewHolder.itemPublishFileName.setText(publishHwModel.getName());
            viewHolder.itemPublishImg.setImageResource(R.drawable.img_publish_file_item);
        }else if("IMAGE".equals(publishHwModel.getType())){
            // 图片
            viewHolder.itemPublishAudioLength.setVisibility(View.GONE);
            viewHolder.itemPublishFileName.setVisibility(View.GONE);
            viewHolder.itemPublishVideo.setVisibility(View.GONE);
            // "0" items load from the image host plus the item path, with a placeholder shown
            // while loading.
            if("0".equals(publishHwModel.getShowDelete())){
                Picasso.with(context).load(AddressManager.getImgHost()+publishHwModel.getPath())
                        .placeholder(R.drawable.img_place_hold).into(viewHolder.itemPublishImg);
            }else{
                // Other items show a bitmap read from the local thumbnail path.
                viewHolder.itemPublishImg.setImageBitmap(ImageUtils.getBitmapByPath(publishHwModel.getThumbfilePath()));
            }
        }else if("VIDEO".equals(publishHwModel.getType())){
            // 视频
            viewHolder.itemPublishAudioLength.setVisibility(View.GONE);
            viewHolder.itemPublishFileName.setVisibility(View.GONE);
            viewHolder.itemPublishVideo.setVisibility(View.VISIBLE);
            if("0".equals(publishHwModel.getShowDelete())){
                // Video loads from the host the same way, but without a placeholder.
                Picasso.with(context).load(AddressManager.getImgHost()+publishHwModel.getPath()).into(viewHolder.itemPublishImg);
            }else{
                viewHolder.itemPublishImg.setImageBitmap(ImageUtils.getBitmapByPath(publishHwModel.getThumbfilePath()));
            }
        }

        // Delete is hidden only for "0"; any other value, including null, shows it.
        if("0".equals(publishHwModel.getShowDelete())){
            viewHolder.itemPublishDelete.setVisibility(View.GONE);
        }else{
            viewHolder.itemPublishDelete.setVisibility(View.VISIBLE);
        }

        // Click listeners are set again on each bind so they report the position this row now
        // shows.
        viewHolder.itemPublishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    onClickListener.onItemClick(position);
                }
            }
        });

        viewHolder.itemPublishDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    onClickListener.onDeleteClick(position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
            @InjectView(R.id.item_publish_img)
            ImageView itemPublishImg;
            @InjectView(R.id.item_publish_progress)
            ProgressBar itemPublishProgress;
            @InjectView(R.id.item_publish_audio_length)
            TextView itemPublishAudioLength;
            @InjectView(R.id.item_publish_file_name)
            TextView itemPublishFileName;
            @InjectView(R.id.item_publish_delete)
            ImageView itemPublishDelete;
            @InjectView(R.id.item_publish_video)
            ImageView itemPublishVideo;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Both callbacks get the row position, so the caller looks up the item in its own list.
     */
    public interface OnClickListener{
        void onDeleteClick(int position);                        // 删除事件监听
        void onItemClick(int position);
    }
}
