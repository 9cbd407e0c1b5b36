/*
 * Builds a horizontal strip of titled cells from EducationTitleTableViewInfo items. addBasicItem
 * queues items, commit inflates one item_education_tableview cell per item into the
 * buttonsContainer of list_container_w, and clear removes both the items and the cells. Each cell
 * shows the LovName of the item's EducationInfo, can be given a fixed width, a theme height and a
 * text color, and reports its index to an OncheckClickListener when tapped. commit appends without
 * clearing, so a new set needs clear first.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.List;

public class EducationTitleTableView extends LinearLayout {
    private final String TAG    = getClass().getSimpleName();
    private int          m_nIndexController  = 0;

    private List<ITbvListItem>      m_listItemTitle;
    private LinearLayout            m_layMainContainer;
    private LinearLayout            m_layListContainer;

    private LayoutInflater          m_inflater;

    /**
     * Reassigned for each committed item, so after commit it holds the EducationInfo of the last
     * item processed.
     */
    EducationInfo    educationInfo;

    private OnTbvItemClickListener  m_onClickListener;
    private OnTbvItemLongClickListener  m_onLongClickListener;

    public EducationTitleTableView(Context context, AttributeSet attrs){
        super(context, attrs);

        if(!isInEditMode()) {
            m_listItemTitle = new ArrayList<>();

            m_inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            m_layMainContainer = (LinearLayout)m_inflater.inflate(R.layout.list_container_w, null);
            // Orientation is forced to horizontal in code, whatever the XML declares.
            m_layMainContainer.setOrientation(LinearLayout.HORIZONTAL);
            // WRAP_CONTENT width lets the strip grow with the total width of its cells.
            LayoutParams    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

            addView(m_layMainContainer, params);
            m_layListContainer = (LinearLayout)m_layMainContainer.findViewById(R.id.buttonsContainer);
        }
    }

    public void addBasicItem(EducationTitleTableViewInfo item) {
        m_listItemTitle.add(item);
    }

    /**
     * Renders each queued item as a cell, appends it to m_layListContainer and wires its click
     * area. The index restarts at 0 on every call, so cells from an earlier commit that were not
     * cleared keep their place in front of the new ones.
     */
    public void commit() {
        m_nIndexController = 0;
        if(m_listItemTitle.size() >= 0) {
            View tempItemView;
            for(ITbvListItem obj : m_listItemTitle) {
                if(m_nIndexController == 0) {
                    // All three branches inflate the same layout, so cell position does not change
                    // the layout used.
                    tempItemView = m_inflater.inflate(R.layout.item_education_tableview, null);
                }
                else if(m_nIndexController == m_listItemTitle.size() - 1) {
                    tempItemView = m_inflater.inflate(R.layout.item_education_tableview, null);
                }
                else {
                    tempItemView = m_inflater.inflate(R.layout.item_education_tableview, null);
                }
                try {

                    if (obj instanceof EducationTitleTableViewInfo){
                        final LinearLayout line_all = (LinearLayout) tempItemView.findViewById(R.id.line_all);

                        TextView         txt_title = (TextView) tempItemView.findViewById(R.id.txt_title);

                        Resources resours = getResources();
                            /*条目高度*/
                        int nMH =  (int)resours.getDimension(R.dimen.line_educat_H);

                        // The first cell gets the line_right_orange background and every later
                        // cell gets line_right_left_orange. A width of -1 skips both the resize
                        // and the background, leaving the layout's own. For example, a width of
                        // 200 gives a 200 px by nMH cell centred in its parent.
                        if (m_nIndexController == 0){
                            if (((EducationTitleTableViewInfo) obj).getM_width() != -1) {
                                LayoutParams params = new LayoutParams(((EducationTitleTableViewInfo) obj).getM_width(),nMH);
                                params.gravity = Gravity.CENTER;
                                line_all.setLayoutParams(params);
                                line_all.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_right_orange));
                            }
                        }
                        else {
                            if (((EducationTitleTableViewInfo) obj).getM_width() != -1) {
                                LayoutParams params = new LayoutParams(((EducationTitleTableViewInfo) obj).getM_width(),nMH);
                                params.gravity = Gravity.CENTER;
                                line_all.setLayoutParams(params);
                                line_all.setBackgroundDrawable(getResources().getDrawable(R.drawable.line_right_left_orange));
                            }
                        }

                        educationInfo = new EducationInfo();

                        // The new EducationInfo above is replaced immediately. A null
                        // EducationInfo throws on the next line into the catch, so that cell is
                        // added with no title and no click handling.
                        educationInfo = ((EducationTitleTableViewInfo) obj).getEducationInfo();
                        if (educationInfo.getLovName() != null &&
                                !educationInfo.getLovName().equals("")) {
                            txt_title.setText(educationInfo.getLovName());

                            // -1 means "keep the layout's color". Because an ARGB int of -1 is
                            // 0xFFFFFFFF, opaque white cannot be chosen through this value.
                            if (((EducationTitleTableViewInfo) obj).getM_TxtColor() != -1) {
                                txt_title.setTextColor(((EducationTitleTableViewInfo) obj).getM_TxtColor());
                            }
                        }

                        tempItemView.setTag(Integer.valueOf(m_nIndexController));
                        line_all.setTag(Integer.valueOf(m_nIndexController));
                        // The listener field is read at click time, so one set after commit still
                        // receives clicks, and a null one means the click is ignored.
                        line_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(m_oncheckClickListener != null)
                                {
                                    m_oncheckClickListener.onClick((Integer) line_all.getTag());
                                    String strIndex = line_all.getTag().toString();
                                }
                            }
                        });
                    }


                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                setupItem(tempItemView, obj, m_nIndexController);

                // Unlike EducationTableTitleInfo, clickability here follows the item's own flag,
                // which defaults to true.
                tempItemView.setClickable(obj.isClickable());
                m_layListContainer.addView(tempItemView);

                m_nIndexController++;
            }
        }
    }

    private void setupItem(android.view.View view, ITbvListItem item, int index) {
        if(item instanceof SchoolTableImgInfo) {
            SchoolTableImgInfo tempItem = (SchoolTableImgInfo)item;

            setupBasicItem(view,tempItem, m_nIndexController);
        }
        else if(item instanceof SchoolTableImgInfo) {


        }
    }

    private void setupBasicItem(android.view.View view, SchoolTableImgInfo item, int index) {

    }

    private void setupViewItem(android.view.View view,SchoolTableImgInfo itemView, int index) {


    }

    /**
     * Counts queued items, committed or not.
     */
    public int getTitleCount() {
        return m_listItemTitle.size();
    }

    /**
     * Empties the queue and removes all cells, which prepares the view for a new set of
     * addBasicItem calls followed by commit.
     */
    public void clear() {
        m_listItemTitle.clear();
        m_layListContainer.removeAllViews();
    }


    /**
     * The only listener that commit wires. It receives the index of the tapped cell.
     */
    private OncheckClickListener m_oncheckClickListener;

    public void setOncheckClickListener(OncheckClickListener listener) { m_oncheckClickListener = listener; }



    public void setOnTbvClickListener(OnTbvItemClickListener listener) { m_onClickListener = listener; }

    public void setOnTbvLongClickListener(OnTbvItemLongClickListener listener) { m_onLongClickListener = listener; }



    /**
     * Only m_onClickListener is cleared. Cell taps keep reaching m_oncheckClickListener until
     * setOncheckClickListener(null) is called.
     */
    public void removeClickListener() {
        m_onClickListener = null;
    }


    public interface OncheckClickListener {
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
