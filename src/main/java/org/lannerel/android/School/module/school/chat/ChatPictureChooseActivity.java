/*
 * Lets the user pick several images from the device's media store and returns their local paths.
 * All paths are read once at creation into pictures. chosen holds the picked paths in tap order,
 * and the adapter draws each checkbox by testing whether a path is in chosen. The pick limit is
 * MAX_NUMBER minus the "number" extra from the caller. confirm hands the paths back with
 * RESULT_OK, while back finishes without a result.
 */
package org.lannerel.android.School.module.school.chat;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.util.Util;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

/**
 * 本地多图选择：列出手机相册里的图片（最新的在前），点选打勾，“完成”把所选图片的本地路径
 * 以 "lists" 交回调用的页面。一次连同已选的（"number"）最多 MAX_NUMBER 张。
 */
public class ChatPictureChooseActivity extends BaseActivity {

    /** 文件总数上限，与成长相册的上限相同 */
    public static final int MAX_NUMBER = 9;

    ImageView ivAppBack;
    TextView tvAppTitle;
    TextView tvPictureChooseConfirm;
    GridView gvPictureChoose;

    /** 相册里全部图片的路径 */
    List<String> pictures = new ArrayList<String>();
    /** 已选图片的路径，按点选的先后 */
    ArrayList<String> chosen = new ArrayList<String>();
    /** 本次还能选的张数：上限减去调用页已有的 */
    int maxChoose;
    PictureAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_picture_choose);
        ivAppBack = (ImageView) findViewById(R.id.iv_app_back);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        tvPictureChooseConfirm = (TextView) findViewById(R.id.tv_picture_choose_confirm);
        gvPictureChoose = (GridView) findViewById(R.id.gv_picture_choose);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.picture_choose_title));
        // E.g. a caller already holding 7 images passes 7, leaving 2 picks; passing 12 would give
        // -3, which is raised to 0, so every new pick is refused.
        maxChoose = MAX_NUMBER - getIntent().getIntExtra("number", 0);
        if (maxChoose < 0) {
            maxChoose = 0;
        }
        ivAppBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPictureChooseConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // Paths must be loaded before the adapter is set, because getCount reads pictures
        // directly.
        loadPictures();
        adapter = new PictureAdapter(this);
        gvPictureChoose.setAdapter(adapter);
        gvPictureChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
        // Shows the counter as "完成(0/n)" before any tap.
        showNumber();
    }

    /**
     * Reads the paths of the images in the media store, newest first; files that are gone are
     * left out.
     */
    private void loadPictures() {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor != null) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (path != null && new File(path).exists()) {
                        pictures.add(path);
                    }
                }
            }
        } catch (Exception e) {
            // A query failure keeps whatever paths were read before it, and the cursor is still
            // closed in finally.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void choose(int position) {
        String path = pictures.get(position);
        // A tap toggles the path. A chosen path is always removed, even at the limit, so the user
        // can deselect. A new path is refused with a toast once chosen.size() reaches maxChoose;
        // e.g. with maxChoose 2, a third new tap is refused.
        if (chosen.contains(path)) {
            chosen.remove(path);
        } else if (chosen.size() >= maxChoose) {
            Util.toastMsg("最多选择" + maxChoose + "张图片");
            return;
        } else {
            chosen.add(path);
        }
        // Redraws the grid so the checkboxes match chosen, then refreshes the counter text.
        adapter.notifyDataSetChanged();
        showNumber();
    }

    private void showNumber() {
        tvPictureChooseConfirm.setText("完成(" + chosen.size() + "/" + maxChoose + ")");
    }

    private void confirm() {
        // Confirming with nothing chosen only shows a toast and keeps the screen open.
        if (chosen.size() == 0) {
            Util.toastMsg("请选择图片");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The paths go back in tap order under "lists".
        bundle.putStringArrayList("lists", chosen);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    class PictureAdapter extends BaseAdapter {
        private Context context;

        PictureAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public Object getItem(int position) {
            return pictures.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_picture_choose, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String path = pictures.get(position);
            // Every bind starts a fresh load at 200 by 200, center-cropped, with a placeholder;
            // Picasso replaces any earlier load into the same recycled ImageView, so a reused cell
            // shows the new path.
            Picasso.with(context).load(new File(path)).resize(200, 200).centerCrop()
                    .placeholder(R.drawable.img_place_hold).into(viewHolder.ivPicture);
            // The check image is set in both branches because a recycled cell keeps the image from
            // its last position.
            if (chosen.contains(path)) {
                viewHolder.ivCheck.setImageResource(android.R.drawable.checkbox_on_background);
            } else {
                viewHolder.ivCheck.setImageResource(android.R.drawable.checkbox_off_background);
            }
            return convertView;
        }
    }

    /**
     * Holds a cell's two image views in its tag so recycled cells skip the lookups.
     */
    static class ViewHolder {
        ImageView ivPicture;
        ImageView ivCheck;

        ViewHolder(View view) {
            ivPicture = (ImageView) view.findViewById(R.id.iv_picture_choose);
            ivCheck = (ImageView) view.findViewById(R.id.iv_picture_choose_check);
        }
    }
}
