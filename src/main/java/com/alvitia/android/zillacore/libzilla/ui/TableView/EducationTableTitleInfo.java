/*
 * Builds a list of school entries from EducationTitleInfo items. addBasicItem queues items, commit
 * inflates one item_education_title_tableview row per item into the buttonsContainer child of an
 * inflated list_container, and clear empties both the queue and the container. Each row shows a
 * logo, the name with the short name in parentheses, a star value with a read-only rating bar, an
 * address and a phone number, and collapses the address or phone area when that value is missing.
 * The address, phone and top areas of each row carry the row index as a tag and pass it to three
 * separate listeners, which are looked up at click time. commit appends rows without removing
 * earlier ones, so a fresh set needs clear before new items are queued and committed.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.List;

public class EducationTableTitleInfo extends LinearLayout {
    private final String TAG    = getClass().getSimpleName();
    /**
     * Position of the row being built during commit. It is reset to 0 at the start and incremented
     * after each row is added, so it becomes the tag and the index reported to the click
     * listeners.
     */
    private int          m_nIndexController  = 0;

    /**
     * Items in the order they were queued, which is also the order commit renders them. They stay
     * here after commit until clear is called.
     */
    private List<ITbvListItem>      m_listItemTitle;
    private LinearLayout            m_layMainContainer;
    /**
     * Child of m_layMainContainer (id buttonsContainer) that receives every inflated row. commit
     * adds to it and clear empties it.
     */
    private LinearLayout            m_layListContainer;

    private LayoutInflater          m_inflater;

    public interface OnTbvItemStarListener {
        void onClick(int nIndex);
    }

    public interface OnTbvItemMsgListener {
        void onClick(int nIndex);
    }

    private OnTbvItemClickListener  m_onClickListener;
    private OnTbvItemLongClickListener  m_onLongClickListener;

    /**
     * In the layout editor (isInEditMode) nothing is built, so the list, the inflater and both
     * containers stay null. Every other method relies on the runtime path having run.
     */
    public EducationTableTitleInfo(Context context, AttributeSet attrs){
        super(context, attrs);

        if(!isInEditMode()) {
            m_listItemTitle = new ArrayList<ITbvListItem>();

            m_inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root drops the layout_* attributes of the XML root, so the
            // size is given explicitly when the container is added below.
            m_layMainContainer = (LinearLayout)m_inflater.inflate(R.layout.list_container, null);

            LayoutParams    params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(m_layMainContainer, params);
            m_layListContainer = (LinearLayout)m_layMainContainer.findViewById(R.id.buttonsContainer);
        }
    }

    /**
     * Only queues the item; nothing appears on screen until commit runs.
     */
    public void addBasicItem(EducationTitleInfo item) {
        m_listItemTitle.add(item);
    }

    /**
     * Renders every queued item as a row, appends it to m_layListContainer and wires its click
     * areas. The index is restarted at 0 on each call, so rows from an earlier commit that were
     * not cleared sit in front of the new rows with duplicate indices.
     */
    public void commit() {
        m_nIndexController = 0;
        // A size is never negative, so the loop always runs; an empty list simply adds no rows.
        if(m_listItemTitle.size() >= 0) {
            android.view.View   tempItemView;
            for(ITbvListItem obj : m_listItemTitle) {
                // The first, last and middle branches all inflate the same layout, so every row
                // looks the same whatever its position.
                if(m_nIndexController == 0) {
                    tempItemView = m_inflater.inflate(R.layout.item_education_title_tableview, null);
                }
                else if(m_nIndexController == m_listItemTitle.size() - 1) {
                    tempItemView = m_inflater.inflate(R.layout.item_education_title_tableview, null);
                }
                else {
                    tempItemView = m_inflater.inflate(R.layout.item_education_title_tableview, null);
                }
                // Any exception while filling a row is printed, and the row is still added with
                // whatever had been filled before the failure.
                try {

                    if (obj instanceof EducationTitleInfo){
                        final RelativeLayout    Rey_item1 = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item1);
                        final RelativeLayout    Rey_item2 = (RelativeLayout) tempItemView.findViewById(R.id.Rey_item2);
                        final RelativeLayout     Rey_top = (RelativeLayout) tempItemView.findViewById(R.id.Rey_top);

                        final ImageView         img_logo = (ImageView) tempItemView.findViewById(R.id.img_logo);

                        TextView         txt_sName = (TextView) tempItemView.findViewById(R.id.txt_sName);
                        TextView         txt_starnum = (TextView) tempItemView.findViewById(R.id.txt_starnum);
                        RatingBar        rating_bar = (RatingBar) tempItemView.findViewById(R.id.rating_bar);
                        final TextView    line_txt_address = (TextView) tempItemView.findViewById(R.id.line_txt_address);
                        TextView         line_txt_phone = (TextView) tempItemView.findViewById(R.id.line_txt_phone);

                        // When isB_img is false the logo is made INVISIBLE, which keeps its space
                        // in the row. When it is true but the bitmap is null, the image from the
                        // layout stays.
                        if (((EducationTitleInfo) obj).isB_img()){
                            Bitmap bitmap = ((EducationTitleInfo) obj).getImg_logo();
                            if (bitmap != null){
                                img_logo.setImageBitmap(bitmap);
                            }
                        }
                        else {
                            img_logo.setVisibility(INVISIBLE);
                        }

                        // A null or empty name leaves txt_sName with the text from the layout.
                        if (((EducationTitleInfo) obj).getTrainName() == null ||
                                ((EducationTitleInfo) obj).getTrainName().equals("")) {
                        }
                        else {
                            String EduTitle = ((EducationTitleInfo) obj).getTrainName();
                            // Only an exactly empty short name is skipped. For example, "Riverside
                            // School" with "RS" shows "Riverside School(RS)", and a null short
                            // name is appended as "(null)".
                            if(!"".equals(((EducationTitleInfo) obj).getTrainNameshort())) {
                                EduTitle += "("+((EducationTitleInfo) obj).getTrainNameshort()+")";
                            }
                            txt_sName.setText(EduTitle);
                        }

                        // The star string is shown as text and parsed as a float for a 5-star bar.
                        // For example, "4.5" fills four and a half stars. Text that does not parse
                        // throws NumberFormatException into the catch below, so the address, phone
                        // and click wiring of that row are skipped.
                        if (((EducationTitleInfo) obj).getTrainStar() == null ||
                                ((EducationTitleInfo) obj).getTrainStar().equals("")) {
                        }
                        else {
                            txt_starnum.setText(((EducationTitleInfo) obj).getTrainStar());
                            float f_ratingnum = Float.valueOf(((EducationTitleInfo) obj).getTrainStar());
                            rating_bar.setNumStars(5);
                            rating_bar.setRating(f_ratingnum);
                            // Disabling the bar makes it display-only, so a touch cannot change
                            // the rating.
                            rating_bar.setEnabled(false);
                        }

                        // An empty address collapses Rey_item1 with GONE, so the row takes no
                        // space for it.
                        if (((EducationTitleInfo) obj).getAddress() == null ||
                                ((EducationTitleInfo) obj).getAddress().equals("")) {
                            Rey_item1.setVisibility(GONE);
                        }
                        else {
                            line_txt_address .setText(((EducationTitleInfo) obj).getAddress());
                            // The view is made focusable, including in touch mode, before the
                            // focus requests, because a view that is not focusable does not take
                            // focus.
                            line_txt_address.setFocusable(true);
                            line_txt_address.setFocusableInTouchMode(true);
                            line_txt_address.requestFocus();
                            line_txt_address.requestFocusFromTouch();

                        }

                        // An empty phone number collapses Rey_item2.
                        if (((EducationTitleInfo) obj).getTel() == null ||
                                ((EducationTitleInfo) obj).getTel().equals("")) {
                            Rey_item2.setVisibility(GONE);
                        }
                        else {
                            line_txt_phone .setText(((EducationTitleInfo) obj).getTel());
                        }


                        // The same index is stored on the row and on each click area. Each handler
                        // reads it back from its own area and unboxes it to the int the listener
                        // receives.
                        tempItemView.setTag(Integer.valueOf(m_nIndexController));
                        Rey_item1.setTag(Integer.valueOf(m_nIndexController));
                        // Address-area clicks go to the listener set by setOncheckClickListener.
                        // The field is read at click time, so a listener set after commit still
                        // receives clicks, and a null one means the click is ignored.
                        Rey_item1.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(m_oncheckClickListener != null)
                                {
                                    m_oncheckClickListener.onClick((Integer) Rey_item1.getTag());
                                    String strIndex = Rey_item1.getTag().toString();
                                }
                            }
                        });

                        tempItemView.setTag(Integer.valueOf(m_nIndexController));
                        Rey_item2.setTag(Integer.valueOf(m_nIndexController));
                        // Phone-area clicks go to the listener set by setOnTbvClickListener.
                        Rey_item2.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(m_onClickListener != null)
                                {
                                    m_onClickListener.onClick((Integer) Rey_item2.getTag());
                                    String strIndex = Rey_item2.getTag().toString();
                                }
                            }
                        });

                        tempItemView.setTag(Integer.valueOf(m_nIndexController));
                        Rey_top.setTag(Integer.valueOf(m_nIndexController));
                        // Top-area clicks go to the listener set by setOnTbvItemCheckListener.
                        Rey_top.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(m_onTbvItemCheckListener != null)
                                {
                                    m_onTbvItemCheckListener.onClick((Integer) Rey_top.getTag());
                                    String strIndex = Rey_top.getTag().toString();
                                }
                            }
                        });

                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                setupItem(tempItemView, obj, m_nIndexController);

                // Rows are made clickable whatever the item's own isClickable value says.
                tempItemView.setClickable(true);
                m_layListContainer.addView(tempItemView);

                // Incremented only after the row is added, so each tag equals that row's position
                // among the rows added in this commit.
                m_nIndexController++;

            }
        }
    }

    private void setupItem(android.view.View view, ITbvListItem item, int index) {
        if(item instanceof GardenTableViewInfoTitle) {
            GardenTableViewInfoTitle tempItem = (GardenTableViewInfoTitle)item;

            setupBasicItem(view, tempItem, m_nIndexController);
        }
        else if(item instanceof GardenTableViewInfoContent) {

        }
    }

    private void setupBasicItem(android.view.View view, GardenTableViewInfoTitle item, int index) {

    }

    private void setupViewItem(android.view.View view, GardenTableViewInfoContent itemView, int index) {


    }

    /**
     * Counts queued items, including any not yet committed.
     */
    public int getTitleCount() {
        return m_listItemTitle.size();
    }

    /**
     * Empties both the queue and the visible rows, which prepares the view for a new set of
     * addBasicItem calls followed by commit.
     */
    public void clear() {
        m_listItemTitle.clear();
        m_layListContainer.removeAllViews();
    }


    /**
     * Receives the row index when a row's address area is clicked.
     */
    private OncheckClickListener    m_oncheckClickListener;
    public void setOncheckClickListener(OncheckClickListener listener) { m_oncheckClickListener = listener; }

    /**
     * Receives the row index when a row's top area is clicked.
     */
    private OnTbvItemCheckListener  m_onTbvItemCheckListener;
    public void setOnTbvItemCheckListener(OnTbvItemCheckListener listener) { m_onTbvItemCheckListener = listener; }

    /**
     * Stored in m_onClickListener, which receives the row index when a row's phone area is
     * clicked.
     */
    public void setOnTbvClickListener(OnTbvItemClickListener listener) { m_onClickListener = listener; }

    public void setOnTbvLongClickListener(OnTbvItemLongClickListener listener) { m_onLongClickListener = listener; }

    private OnTbvItemMsgListener m_onTbvItemMsgListener;

    public OnTbvItemMsgListener getM_onTbvItemMsgListener() {
        return m_onTbvItemMsgListener;
    }

    public void setM_onTbvItemMsgListener(OnTbvItemMsgListener m_onTbvItemMsgListener) {
        this.m_onTbvItemMsgListener = m_onTbvItemMsgListener;
    }

    private OnTbvItemStarListener m_onTbvItemStarListener;

    public OnTbvItemStarListener getM_onTbvItemStarListener() {
        return m_onTbvItemStarListener;
    }

    public void setM_onTbvItemStarListener(OnTbvItemStarListener m_onTbvItemStarListener) {
        this.m_onTbvItemStarListener = m_onTbvItemStarListener;
    }


    /**
     * Because the handlers look the listeners up at click time, the rows already built stop
     * reporting clicks without being rebuilt. The long-click listener is left as it is.
     */
    public void removeClickListener() {
        m_onClickListener = null;
        m_oncheckClickListener = null;
        m_onTbvItemCheckListener = null;
        m_onTbvItemStarListener = null;
        m_onTbvItemMsgListener = null;
    }


    public interface OncheckClickListener {
        /**
         * Callback method to be invoked when an item is clicked
         *
         * @param position Position of the clicked item
         */
        void onClick(int position);
    }

    public interface OnTbvItemCheckListener {
        /**
         * Callback method to be invoked when an item is clicked
         *
         * @param position Position of the clicked item
         */
        void onClick(int position);
    }

    public interface OnTbvItemClickListener {
        /**
         * Callback method to be invoked when an item is clicked
         *
         * @param position Position of the clicked item
         */
        void onClick(int position);
    }

    public interface OnTbvItemLongClickListener {
        /**
         * Callback method to be invoked when an item is long clicked
         *
         * @param position Position of the clicked item
         */
        void onLongClick(int position);
    }

}
