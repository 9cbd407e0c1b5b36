/*
 * Builds a grid screen from a list of picture records supplied by the caller, then passes that
 * same list and the tapped index to the picture viewer. onCreate inflates the layout and calls
 * initViews, which wires the back controls, copies the extra into the list field and attaches the
 * adapter. The list must be filled before setAdapter is called, because the adapter reads the
 * field directly and nothing calls notifyDataSetChanged afterwards. Both the back arrow and the
 * title text close the screen.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotPicModel;
import org.lannerel.android.School.module.train.TrainingPicDescActivity;

/**
 * The pictures of a work (the "bigshot" extra, a list of BigShotPicModel) in a grid, opened from
 * the work's detail; a tap opens the picture viewer at that picture.
 */
public class BigShotPictureActivity extends BaseActivity {

    TextView tvAppTitle;
    GridView gvBigShotPicture;
    /**
     * Starts empty and is filled only once, in initViews. Without the extra, the grid shows
     * nothing.
     */
    List<BigShotPicModel> list = new ArrayList<BigShotPicModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_picture);
        initViews();
    }

    private void initViews() {
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        gvBigShotPicture = (GridView) findViewById(R.id.gv_big_shot_picture);
        tvAppTitle.setText("作品图片");
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(back);
        tvAppTitle.setOnClickListener(back);

        // A missing extra leaves the list empty instead of causing a failure.
        if (getIntent().getSerializableExtra("bigshot") != null) {
            list.addAll((List<BigShotPicModel>) getIntent().getSerializableExtra("bigshot"));
        }
        gvBigShotPicture.setAdapter(new PicAdapter());
        gvBigShotPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(BigShotPictureActivity.this, TrainingPicDescActivity.class);
                // The viewer parses the position back from a string.
                i.putExtra("position", "" + position);
                Bundle bundle = new Bundle();
                // The whole list is sent along with the index, so the viewer receives the pictures
                // in the same order the grid showed them.
                bundle.putSerializable("bigshot", (Serializable) list);
                i.putExtras(bundle);
                startActivity(i);
            }
        });
    }

    /**
     * Reads the activity's list field on every call, so it shows whatever that list holds at the
     * time it draws.
     */
    class PicAdapter extends BaseAdapter {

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
            // Each row is inflated once and then reused, and every bind reloads the image, so a
            // reused cell switches to its new picture.
            if (convertView == null) {
                convertView = LayoutInflater.from(BigShotPictureActivity.this).inflate(R.layout.item_img, null);
            }
            ImageView ivImage = (ImageView) convertView.findViewById(R.id.im_img);
            // The full address is the image host followed by the item's path. Each picture is
            // scaled to 200 by 160, and the default image shows while it loads and when loading
            // fails.
            Picasso.with(BigShotPictureActivity.this)
                    .load(AddressManager.getImgHost() + list.get(position).getImgPath()).resize(200, 160)
                    .placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut)
                    .into(ivImage);
            return convertView;
        }
    }
}
