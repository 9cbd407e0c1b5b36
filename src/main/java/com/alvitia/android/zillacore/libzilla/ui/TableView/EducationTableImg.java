/*
 * Builds a horizontal strip of image rows from EducationImgBottom items. Callers queue items with
 * addBasicItem, then call commit(), which inflates one view per item, sets its image from the
 * item's bitmap and on/off drawable, tags it with its position and appends it to the inner
 * container. Taps on a row's image are reported by position to the listener given to
 * setOncheckClickListener. clear() empties both the queue and the shown views, and commit() only
 * appends, so clear() must come between rebuilds.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.List;

public class EducationTableImg extends LinearLayout {
    private final String TAG = getClass().getSimpleName();
    private LinearLayout m_layMainContainer, m_layListContainer;
    private LayoutInflater m_inflater;
    /**
     * Reset to 0 at the start of each commit() and increased once per item; it becomes each row's
     * tag and the index passed to the check listener.
     */
    private int m_nIndexController = 0;
    /**
     * Items in the order they were added; an item's index here equals the position reported when
     * its image is tapped.
     */
    private List<ITbvListItem> m_listItemTitle;

    private OnTbvItemClickListener m_onClickListener;
    private OnTbvItemLongClickListener m_onLongClickListener;
    private OncheckClickListener m_oncheckClickListener;

    public EducationTableImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview nothing is built, so the list, inflater and containers stay
        // null.
        if (isInEditMode() == false) {
            m_listItemTitle = new ArrayList<ITbvListItem>();
            m_inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, then added with WRAP_CONTENT width and MATCH_PARENT
            // height.
            m_layMainContainer = (LinearLayout) m_inflater.inflate(R.layout.list_container_w, null);
            m_layMainContainer.setOrientation(HORIZONTAL);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            addView(m_layMainContainer, params);
            // Rows built by commit() go into this inner container, not directly into this view.
            m_layListContainer = (LinearLayout) m_layMainContainer.findViewById(R.id.buttonsContainer);
        }
    }

    /**
     * Only queues the item; nothing appears until commit() runs.
     */
    public void addBasicItem(EducationImgBottom infoItem) {
        m_listItemTitle.add(infoItem);
    }

    public void commit() {
        // Positions restart at 0, so a second commit() without clear() appends every queued row
        // again: with 2 items and two commits the container holds 4 views tagged 0, 1, 0, 1.
        m_nIndexController = 0;
        if (m_listItemTitle.size() >= 0) {
            for (ITbvListItem obj : m_listItemTitle) {
                View tempItemView;
                // Only the first row uses the top layout; every later row, the last included, uses
                // the plain one. For 3 items: top, plain, plain.
                if (m_nIndexController == 0) {
                    tempItemView = m_inflater.inflate(R.layout.item_education_imgbottom_tableview_top, null);
                } else if (m_nIndexController == m_listItemTitle.size() - 1) {
                    tempItemView = m_inflater.inflate(R.layout.item_education_imgbottom_tableview, null);
                } else {
                    tempItemView = m_inflater.inflate(R.layout.item_education_imgbottom_tableview, null);
                }
                // If binding throws, the trace is printed and the row is still made clickable and
                // added, possibly without its image or tap listener.
                try {
                    if (obj instanceof EducationImgBottom) {
                        RelativeLayout Rey_item = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item);
                        ImageView img_bottom_image = tempItemView.findViewById(R.id.img_bottom_image);
                        int iResID = -1;

                        if (((EducationImgBottom) obj).isB_img()) {

                            // The bitmap is set as the image content and the drawable as the
                            // background, so both can show at once.
                            Bitmap bitmap = ((EducationImgBottom) obj).getBitmap();
                            // A null bitmap leaves the layout's default image content.
                            if(bitmap != null){
                                img_bottom_image.setImageBitmap(bitmap);
                            }
                            if (((EducationImgBottom) obj).isSelect()) {
                                // 아래 checkbox 값에 따라이미지 갈아 끼우기...초기화를 여기서~~~
                                iResID = ((EducationImgBottom) obj).getR_imgidOn();
                                // Ids not above zero, such as the default -1, leave the background
                                // unchanged.
                                if (iResID > 0)
                                    img_bottom_image.setBackgroundDrawable(getResources().getDrawable(iResID));
                            } else {
                                // 아래 checkbox 값에 따라이미지 갈아 끼우기...초기화를 여기서~~~
                                iResID = ((EducationImgBottom) obj).getR_imgidOff();
                                if (iResID > 0)
                                    img_bottom_image.setBackgroundDrawable(getResources().getDrawable(iResID));
                            }
                        }
                        // The position is stored on both views; the tap handler reads it back from
                        // the row's tag and unboxes it as an Integer.
                        tempItemView.setTag(m_nIndexController);
                        img_bottom_image.setTag(m_nIndexController);

                        img_bottom_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checked at tap time, so a listener set after commit() still
                                // receives taps.
                                if (m_oncheckClickListener != null) {
                                    m_oncheckClickListener.onClick((int) tempItemView.getTag());
                                    tempItemView.getTag().toString();
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 아이템 레이아웃 설정
                setupItem(tempItemView, obj, m_nIndexController);
                // Applied to the whole row view; the image keeps its own click listener regardless
                // of this flag.
                tempItemView.setClickable(obj.isClickable());
                m_layListContainer.addView(tempItemView);
                m_nIndexController++;
            }
        }
    }
    private void setupItem(View itemView, ITbvListItem item, int position) {

    }
    private void setupBasicItem(View itemView, SchoolTableImgInfo item, int position) {
    }
    private void setupViewItem(View itemView, SchoolTableImgInfo itemView2, int position) {
    }

    public int getTitleCount() {
        // Counts queued items, whether or not commit() has run.
        return m_listItemTitle.size();
    }

    public void clear() {
        // Clearing both the queue and the views lets the next commit() start from an empty
        // container.
        m_listItemTitle.clear();
        m_layListContainer.removeAllViews();
    }

    public interface OnTbvItemClickListener {
        public void onClick(int index);
    }

    public interface OnTbvItemLongClickListener {
        public void onLongClick(int index);
    }
    public interface OncheckClickListener {
        /**
         * Receives the tapped row's position, which is the item's index in the order added.
         */
        public void onClick(int index);
    }
    public void setOncheckClickListener(OncheckClickListener oncheckClickListener) {
        this.m_oncheckClickListener = oncheckClickListener;
    }
    public void setOnTbvClickListener(OnTbvItemClickListener onClickListener) {
        this.m_onClickListener = onClickListener;
    }

    public void setOnTbvLongClickListener(OnTbvItemLongClickListener onLongClickListener) {
        this.m_onLongClickListener = onLongClickListener;
    }

    public void removeClickListener() {
        // Only the item click listener is cleared; the check listener stays set and still gets
        // image taps.
        m_onClickListener = null;
    }
}
