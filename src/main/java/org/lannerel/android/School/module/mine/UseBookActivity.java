/*
 * Shows a five-page user manual as full-screen images in a ViewPager. The back icon and the title
 * close it, and the left and right buttons step one page at a time. initview wires views and
 * listeners, then initData builds one ImageView per drawable and newAdapter hands them to the
 * pager. m_position is the page the buttons move from, and onPageSelected keeps it in step after a
 * swipe. The touch listener only measures a gesture to show a message at either end and returns
 * false, so the pager still handles the swipe itself.
 */
package org.lannerel.android.School.module.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.util.Util;

import org.lannerel.android.School.R;

/**
 * -用户手册
 */
public class UseBookActivity extends Activity implements ViewPager.OnPageChangeListener {
    ViewPager instructions;
    Button btnLeft, btnRight;
    /**
     * back and tvAppBack both look up iv_app_back, so the listener set later on tvAppBack replaces
     * the one set on back; both finish the activity.
     */
    ImageView back, tvAppBack;
    TextView tvAppTitle;
    // 为图片添加滑动事件
    float x1 = 0;
    /**
     * The x1 and y1 fields hold the finger-down point and x2 and y2 the finger-up point of the
     * last gesture.
     */
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Page index reported by the pager; onPageSelected copies it into m_position so the buttons
     * start from the page shown after a swipe.
     */
    int m_NowPage = 0;

    private View[] mInstructionViews; // viewpager中的页面集


    private PagerAdapter adapter;


    /**
     * -1 means not ready, and the buttons ignore clicks while it holds; initview sets it to 0
     * before any click can arrive.
     */
    private int m_position = -1;
    /**
     * Filled in initData, which runs after initview; the button listeners read its length only on
     * a click, by which time it is set.
     */
    private int[] imgIdArray;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userbook);
        initview();
        initData();
    }

    private void initview() {
        tvAppTitle = (TextView) this.findViewById(R.id.tv_app_title);
        tvAppBack = (ImageView) this.findViewById(R.id.iv_app_back);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        instructions = (ViewPager) findViewById(R.id.instructions);
        back = (ImageView) findViewById(R.id.iv_app_back);
        tvAppTitle.setText("用户手册");
        m_position = 0;

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAppTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 左边button的图上一张
        btnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Stepping back stops at page 0 and shows a toast there instead.
                if (m_position != -1) {
                    if (m_position != 0) {
                        m_position--;
                        instructions.setCurrentItem(m_position);
                    } else {
                        Util.toastMsg("已经是第一页了");
                    }
                }
            }
        });
        // 右边button的图下一张
        btnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (m_position != -1) {
                    // With five images the last index is 4; a click on page 4 shows a toast and
                    // setCurrentItem(4) leaves the pager where it is.
                    if (m_position != imgIdArray.length - 1) {
                        m_position++;

                    } else {
                        Util.toastMsg("已经是最后一页了");
                    }
                    instructions.setCurrentItem(m_position);
                }
            }
        });

        tvAppBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                UseBookActivity.this.finish();
            }
        });

    }

    private void initData() {
        imgIdArray = new int[]{R.drawable.instruction_1,
                R.drawable.instruction_2, R.drawable.instruction_3,
                R.drawable.instruction_4, R.drawable.instruction_5};
        // 根据图片的个数设置viewpager中页面的个数,加载viewpager中页面的布局
        mInstructionViews = new View[imgIdArray.length];
        // The drawable is set as the background, so each image is stretched to the view's bounds.
        for (int i = 0; i < imgIdArray.length; i++) {
            mInstructionViews[i] = new ImageView(this);
            mInstructionViews[i].setBackgroundResource(imgIdArray[i]);

        }
        newAdapter();

    }

    private void newAdapter() {
        // The pages are built in advance, and instantiateItem returns the view itself as its key,
        // which is why isViewFromObject can compare by identity.
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mInstructionViews.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            // Pages far from the current one are destroyed by the pager; removing the view here
            // lets it be added again later, since a view that still has a parent cannot be added
            // to another.
            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                ((ViewPager) container)
                        .removeView(mInstructionViews[position]);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mInstructionViews[position]);


                return mInstructionViews[position];
            }
        };
        instructions.setAdapter(adapter);
        instructions.setOnPageChangeListener(this);
        // 为图片使用setOnTOuchListner 监听 移动设备屏幕时的事件
        instructions.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = event.getX();
                    y1 = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    x2 = event.getX();
                    y2 = event.getY();
                    // Horizontal travel over 100 px counts as a swipe: for example, a press at
                    // x=400 lifted at x=250 gives 150, a leftward swipe, and a toast shows only
                    // when already on the last page.
                    if (x1 - x2 > 100) {
                        if (m_NowPage == imgIdArray.length - 1) {
                            Util.toastMsg("已经是最后一页了");
                        }
                        // 左滑动
                    } else if (x2 - x1 > 100) {
                        if (m_NowPage == 0) {
                            Util.toastMsg("已经是第一页了");
                        }
                        // 右滑动
                    } else if (y1 - y2 > 50) {
                    } else if (y2 - y1 > 50) {
                    }
                    // Returning false leaves the event to the ViewPager, so its own paging still
                    // runs.
                    return false;

                }
                return false;
            }

        });
    }


    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    // 获取当前页数
    @Override
    public void onPageSelected(int position) {

        // Both indexes follow the selected page, so the buttons and the swipe messages start from
        // the page now shown.
        m_NowPage = position;
        m_position = position;
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
