/*
 * Full-screen pager that shows a list of pictures passed in the launching Intent and opens at a
 * chosen index. onCreate inflates the layout and injects viewPager. initViews then reads the
 * "position" extra and builds one PhotoView per picture from whichever list extra is present.
 * setData wraps the shared mImageViews array in a PagerAdapter. Each image is loaded by Picasso
 * from the image host plus the item's path, and tapping a page finishes the activity.
 */
package org.lannerel.android.School.module.train;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotPicModel;
import org.lannerel.android.School.module.train.moudel.TrainingOrgAppraisePicMoudel;
import org.lannerel.android.School.module.train.moudel.trainingOrgPicturesMoudel;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class TrainingPicDescActivity extends BaseActivity {

    /**
     * Index of the page shown first, parsed from the string "position" extra and applied after the
     * adapter is set.
     */
    int postion;
    @InjectView(R.id.train_viewpager)
    ViewPager viewPager;
    List<trainingOrgPicturesMoudel> list;
    List<BigShotPicModel> bigshot;
    List<TrainingOrgAppraisePicMoudel> pictures;
    PhotoViewAttacher mAttacher;

    private PagerAdapter adapter;
    /**
     * One view per picture, filled by initViews and read by the adapter; its length is the page
     * count.
     */
    private PhotoView mImageViews[];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_trainpicdes);
        // Must follow setContentView, because the pager is looked up in the inflated layout;
        // otherwise viewPager stays null and setData fails.
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        // The index arrives as a string, for example "2", so it is parsed here; a missing or
        // non-numeric extra throws NumberFormatException.
        postion = Integer.parseInt(getIntent().getStringExtra("position"));

        // The four extra checks are independent and each one replaces mImageViews, so if several
        // are present the last matching one (bigshot) wins. At least one must be present, since
        // the adapter reads mImageViews.length.
        if (getIntent().getSerializableExtra("piclist") != null) {// 原图展示
            list = (List<trainingOrgPicturesMoudel>) getIntent().getSerializableExtra("piclist");
            mImageViews = new PhotoView[list.size()];
            for (int i = 0; i < mImageViews.length; i++) {
                PhotoView imageView = new PhotoView(this);
                // Pages wrap their content rather than filling the pager.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mImageViews[i] = imageView;
                // The same drawable serves as placeholder while loading and as fallback on error;
                // the loads run asynchronously, so pages can appear before their images.
                Picasso.with(this).
                        load(AddressManager.getImgHost() + list.get(i).getPicturePath()).
                        placeholder(R.drawable.img_home_commonwealdeflut).
                        error(R.drawable.img_home_commonwealdeflut).into(imageView);
            }
        }
        if (getIntent().getSerializableExtra("appraisepiclist") != null) {// 评论图展示
            pictures = (List<TrainingOrgAppraisePicMoudel>) getIntent().getSerializableExtra("appraisepiclist");
            mImageViews = new PhotoView[pictures.size()];
            for (int i = 0; i < mImageViews.length; i++) {
                PhotoView imageView = new PhotoView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mImageViews[i] = imageView;
                Picasso.with(this).
                        load(AddressManager.getImgHost() + pictures.get(i).getPicturePath()).
                        placeholder(R.drawable.img_home_commonwealdeflut).
                        error(R.drawable.img_home_commonwealdeflut).into(imageView);
            }
        }
        if (getIntent().getSerializableExtra("coursepiclist") != null) {// 课程图展示
            list = (List<trainingOrgPicturesMoudel>) getIntent().getSerializableExtra("coursepiclist");
            mImageViews = new PhotoView[list.size()];
            for (int i = 0; i < mImageViews.length; i++) {
                PhotoView imageView = new PhotoView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mImageViews[i] = imageView;
                Picasso.with(this).
                        load(AddressManager.getImgHost() + list.get(i).getPicturePath()).
                        placeholder(R.drawable.img_home_commonwealdeflut).
                        error(R.drawable.img_home_commonwealdeflut).into(imageView);
            }
        }
        // Big-shot items take their path from getImgPath instead of getPicturePath.
        if (getIntent().getSerializableExtra("bigshot") != null) {// 大牛图展示
            bigshot = (List<BigShotPicModel>) getIntent().getSerializableExtra("bigshot");
            mImageViews = new PhotoView[bigshot.size()];
            for (int i = 0; i < mImageViews.length; i++) {
                PhotoView imageView = new PhotoView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mImageViews[i] = imageView;
                Picasso.with(this).
                        load(AddressManager.getImgHost() + bigshot.get(i).getImgPath()).
                        placeholder(R.drawable.img_home_commonwealdeflut).
                        error(R.drawable.img_home_commonwealdeflut).into(imageView);
            }
        }
        // Runs after the extras are read, because the adapter needs the filled mImageViews array.
        setData();
    }

    private void setData() {
        // Pages are the prebuilt views themselves, so each page's key object is its own view.
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageViews.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // An identity check is enough because instantiateItem returns the view itself as
                // the key.
                return view == o;
            }

            // Detaches the page's view but keeps it in the array, so it can be added again when
            // the user scrolls back.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ((ViewPager) container).removeView(mImageViews[position]);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = mImageViews[position];
                // Set on every instantiation, which replaces the earlier listener on the same
                // view.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrainingPicDescActivity.this.finish();
                    }
                });
                // A view can have only one parent, so this relies on destroyItem having removed
                // the view before it is re-added.
                container.addView(mImageViews[position]);
                return mImageViews[position];
            }
        };
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the index refers to existing pages; "position" "2" opens the
        // third picture.
        viewPager.setCurrentItem(postion);
    }
}
