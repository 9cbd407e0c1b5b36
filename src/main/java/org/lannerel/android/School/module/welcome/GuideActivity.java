/*
 * Shows a swipeable guide of full-screen images with a circle indicator, and shows the enter
 * button only on the last page. onCreate finds the views, then buildPagers inflates one page per
 * drawable in bitmaps and hands the pages to an inline PagerAdapter. That adapter loads each image
 * with Picasso when its page is instantiated. Page changes reach onPageSelected through the
 * indicator. Tapping enter reads the stored token, starts HomeActivity only when the token is
 * empty, and finishes this activity in either case.
 */
package org.lannerel.android.School.module.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.HomeActivity;

/**
 * 引导页的Activity
 */
public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener{

    private ViewPager viewPager;
    private LayoutInflater layoutInflater ;
    private List<View> views;
    private PagerAdapter adapter;
    TextView tvEnter;
    CirclePageIndicator circlePageIndicator;
    /**
     * Drawable ids, one per guide page; the array length sets the page count and which index
     * counts as the last page.
     */
    private int[] bitmaps = {R.drawable.guide_one,R.drawable.guide_two};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        //注入
        ButterKnife.inject(this);
        tvEnter = (TextView)findViewById(R.id.tv_enter);
        //布局加载器
        layoutInflater = LayoutInflater.from(this);
        viewPager = (ViewPager)findViewById(R.id.pager);
        // A limit of 3 is more than the two pages, so once a page is created it is kept while
        // swiping.
        viewPager.setOffscreenPageLimit(3);

        circlePageIndicator = (CirclePageIndicator)findViewById(R.id.indicator);

        //为viewPager版定adapter适配器
        buildPagers();
        tvEnter.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //token为空时启动主页面
                String token = SharedPreferenceService.getInstance().get("token","");
                // An empty token (the default when none is stored) opens HomeActivity; otherwise
                // the activity only finishes.
                if("".equals(token)){
                    startActivity(new Intent(GuideActivity.this,HomeActivity.class));
                }
                finish();
            }
        });
    }
    /**
     * 创建数据源和首页Bitmap
     */
    private void buildPagers() {
        views = new ArrayList<>();
        int len = bitmaps.length;
        for(int i = 0 ;i < len; i++){
            // Each page is inflated without a parent; the adapter attaches it to the pager later
            // in instantiateItem.
            ViewGroup vg = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.guide_layout,null);
            views.add(vg);
        }
        //创建适配器
        newAdapter();
        //viewpager加载适配器
        viewPager.setAdapter(adapter);
        circlePageIndicator.setViewPager(viewPager);
        circlePageIndicator.setSnap(true);
        // The indicator takes the pager's listener and forwards page events, so this activity
        // registers on the indicator rather than on the ViewPager.
        circlePageIndicator.setOnPageChangeListener(this);
    }

    /**
     * 适配器
     */
    private void newAdapter() {
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // check is enough to match them.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Detaches the page at this position; the view stays in views and is added back
                // when the page is instantiated again.
                container.removeView(views.get(position));
            }

            @Override
            public int getItemPosition(Object object)   {
                return super.getItemPosition(object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                ImageView im = (ImageView)views.get(position).findViewById(R.id.guide_img);
                // The image is loaded again each time the page is instantiated, using the drawable
                // id at the same index as the page.
                Picasso.with(GuideActivity.this)
                        .load(bitmaps[position])
                        .into(im);

                return views.get(position);
            }
        };
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With two images only index 1 shows the enter button; every other index hides it with
        // GONE.
        if( position == bitmaps.length -1){
            tvEnter.setVisibility(View.VISIBLE);
        }else {
            tvEnter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
