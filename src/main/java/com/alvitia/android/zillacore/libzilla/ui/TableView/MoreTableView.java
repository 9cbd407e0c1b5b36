/*
 * Keeps added items in a queue and turns them into child views only in commit, which rebuilds
 * everything from the queue each time. Each row but the first gets a divider above it. Clickable
 * rows get a listener that reports the row's queue index to whatever listener is set at click
 * time. Basic rows are inflated from a layout and filled from the item; view rows add the caller's
 * view itself.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings table: rows one under another with a thin line between them. Rows are queued with
 * addBasicItem (icon, title, summary and chevron of a TbvBasicItem) or addViewItem (a caller's
 * own view) and shown by commit(); a click on a clickable row reports its index, counted in the
 * order the rows were added.
 */
public class MoreTableView extends LinearLayout {

    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    /**
     * Kept after commit, so a second commit rebuilds every row; only clear empties it.
     */
    private final List<ITbvListItem> m_listItem = new ArrayList<ITbvListItem>();
    private OnTbvItemClickListener m_onClickListener;
    private LayoutInflater m_inflater;

    public MoreTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        m_inflater = LayoutInflater.from(context);
    }

    /**
     * Only queues the item; commit() shows it.
     */
    public void addBasicItem(TbvBasicItem item) {
        m_listItem.add(item);
    }

    /**
     * Only queues the item; commit() shows it.
     */
    public void addViewItem(TbvViewItem itemView) {
        m_listItem.add(itemView);
    }

    /**
     * Shows the queued rows in place of those shown before.
     */
    public void commit() {
        removeAllViews();
        for (int index = 0; index < m_listItem.size(); index++) {
            ITbvListItem item = m_listItem.get(index);
            View row;
            if (item instanceof TbvBasicItem) {
                row = makeBasicRow((TbvBasicItem) item);
            } else {
                row = ((TbvViewItem) item).getView();
                // A view can have only one parent and addView throws otherwise, so the caller's
                // view is detached from wherever it sits.
                if (row.getParent() != null) {
                    ((ViewGroup) row.getParent()).removeView(row);
                }
            }
            if (index > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(DIVIDER_COLOR);
                addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT,
                        Math.max(1, (int) getResources().getDisplayMetrics().density / 2)));
            }
            // Counts queued items, not children: with dividers in between, the third row is child
            // 4 but reports 2.
            final int position = index;
            if (item.isClickable()) {
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so a listener set after commit still receives the
                        // clicks.
                        if (m_onClickListener != null) {
                            m_onClickListener.onClick(position);
                        }
                    }
                });
            } else {
                row.setOnClickListener(null);
                // setOnClickListener marks a view clickable, so clearing clickability has to come
                // after it.
                row.setClickable(false);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View makeBasicRow(TbvBasicItem item) {
        // Passing this as parent without attaching lets the root's layout params be read from the
        // layout while commit decides where the row goes.
        View row = m_inflater.inflate(R.layout.libui_more_table_item, this, false);
        ImageView image = (ImageView) row.findViewById(R.id.libui_tbv_image);
        TextView title = (TextView) row.findViewById(R.id.libui_tbv_title);
        TextView subtitle = (TextView) row.findViewById(R.id.libui_tbv_subtitle);
        TextView sign = (TextView) row.findViewById(R.id.libui_tbv_sign);
        ImageView chevron = (ImageView) row.findViewById(R.id.libui_tbv_chevron);

        if (item.getDrawable() > 0) {
            image.setImageResource(item.getDrawable());
            image.setVisibility(View.VISIBLE);
        }
        title.setText(item.getTitle());
        // -1 keeps the layout's colour; as -1 is also the int for opaque white, white cannot be
        // chosen here.
        if (item.getColor() != -1) {
            title.setTextColor(item.getColor());
        }
        // A null or empty subtitle leaves the subtitle view as the layout has it.
        if (item.getSubtitle() != null && item.getSubtitle().length() > 0) {
            subtitle.setText(item.getSubtitle());
            subtitle.setVisibility(View.VISIBLE);
        }
        if (item.getDefault_sign() != null && item.getDefault_sign().length() > 0) {
            sign.setText(item.getDefault_sign());
            sign.setVisibility(View.VISIBLE);
        }
        if (!item.isChevron()) {
            chevron.setVisibility(View.GONE);
        } else if (item.getChevronResID() > 0) {
            chevron.setImageResource(item.getChevronResID());
        }
        return row;
    }

    /**
     * Empties the queue and the shown rows.
     */
    public void clear() {
        m_listItem.clear();
        removeAllViews();
    }

    public void setOnTbvClickListener(OnTbvItemClickListener listener) {
        m_onClickListener = listener;
    }

    /**
     * Told of a click on a row, with the row's index.
     */
    public interface OnTbvItemClickListener {
        void onClick(int index);
    }
}
