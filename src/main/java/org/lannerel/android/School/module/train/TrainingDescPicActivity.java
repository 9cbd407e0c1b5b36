/*
 * Shows a training organisation's pictures in two grids, official and non-official. initViews
 * takes the full list from the intent extra "piclist" and splits it by file source. It shows each
 * section only when it has pictures and gives each grid its own PicAdapter. Tapping a tile opens
 * TrainingPicDescActivity with that section's list and the tapped position. Back icon and title
 * close the screen.
 */
package org.lannerel.android.School.module.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.train.moudel.trainingOrgPicturesMoudel;

public class TrainingDescPicActivity extends BaseActivity {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;//返回
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.mgv_pic_official)
    MyGridView mgvPicOfficial; //官方相册
    @InjectView(R.id.mgv_pic_notofficial)
    MyGridView mgvPicnotOfficial;//非官方相册
    /**
     * The full picture list as received through the intent; used only to build the two section
     * lists.
     */
    List<trainingOrgPicturesMoudel> trainingCourseList;
    List<trainingOrgPicturesMoudel> FROM_OFFICIALList; //官方相册列表
    List<trainingOrgPicturesMoudel> NOT_OFFICIALList;//非官方相册列表
    @InjectView(R.id.ll_trainpic_official)
    LinearLayout llPicofficial;
    @InjectView(R.id.ll_trainpic_notofficial)
    LinearLayout llPicnotofficial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_train_pic);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("全部相册");
        // Both section lists are created on every initViews call, before the split fills them.
        FROM_OFFICIALList = new ArrayList<>();//官方相册列表
        NOT_OFFICIALList = new ArrayList<>();//非官方相册列表
        // The split runs only when no list is held yet. An entry whose file source equals
        // "FROM_OFFICIAL" goes to the official list, and every other value goes to the
        // non-official list. For example, sources FROM_OFFICIAL, X, FROM_OFFICIAL give two
        // official pictures and one non-official.
        if (trainingCourseList == null) {
            trainingCourseList = (List<trainingOrgPicturesMoudel>) getIntent().getSerializableExtra("piclist");
            for (trainingOrgPicturesMoudel t : trainingCourseList) {
                if (t.getFileSource().equals("FROM_OFFICIAL")) { //官方
                    FROM_OFFICIALList.add(t);
                } else {
                    NOT_OFFICIALList.add(t);
                }
            }
        }
        // A section is made visible only when its list has at least one picture; otherwise it
        // keeps the visibility set in the layout.
        if (FROM_OFFICIALList.size() > 0) {
            llPicofficial.setVisibility(View.VISIBLE);
        }
        if (NOT_OFFICIALList.size() > 0) {
            llPicnotofficial.setVisibility(View.VISIBLE);
        }
        // Each grid gets its own adapter over its own list, so grid positions index into that
        // section's list only.
        PicAdapter officialadapter = new PicAdapter();
        officialadapter.setList(FROM_OFFICIALList);
        PicAdapter not_officialadapter = new PicAdapter();
        not_officialadapter.setList(NOT_OFFICIALList);
        mgvPicOfficial.setAdapter(officialadapter);
        mgvPicnotOfficial.setAdapter(not_officialadapter);

        mgvPicOfficial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(TrainingDescPicActivity.this, TrainingPicDescActivity.class);
                // The position is sent as a string, for example "2" for the third tile, together
                // with the list of the same section. The next screen can therefore find the tapped
                // picture in that list.
                i.putExtra("position", "" + position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("piclist", (Serializable) FROM_OFFICIALList);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
        mgvPicnotOfficial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(TrainingDescPicActivity.this, TrainingPicDescActivity.class);
                i.putExtra("position", "" + position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("piclist", (Serializable) NOT_OFFICIALList);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Adapter over a list that setList must supply before the grid asks for items; getCount,
     * getItem and getView all read it directly.
     */
    public class PicAdapter extends BaseAdapter {
        List<trainingOrgPicturesMoudel> list;

        public List<trainingOrgPicturesMoudel> getList() {
            return list;
        }

        public void setList(List<trainingOrgPicturesMoudel> list) {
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
            // Item ids are just positions, so they are only stable while the list is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new tile is inflated only when the grid offers no recycled view. Its ViewHolder is
            // kept in the view's tag, so a recycled tile reuses the bound ImageView without
            // another lookup.
            if (convertView == null) {
                convertView = LayoutInflater.from(TrainingDescPicActivity.this).inflate(R.layout.item_img, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The image URL is the image host followed by the picture's path. The image is resized
            // to 200 by 100, and the same drawable is shown while loading and when loading fails.
            Picasso.with(TrainingDescPicActivity.this)
                    .load(AddressManager.getImgHost() + list.get(position).getPicturePath()).resize(200, 100)
                    .placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut)
                    .into(viewHolder.ivImage);

            return convertView;
        }

        /**
         * Holds the tile's ImageView, bound through its injector when the holder is created.
         */
        class ViewHolder {
            @InjectView(R.id.im_img)
            ImageView ivImage;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
