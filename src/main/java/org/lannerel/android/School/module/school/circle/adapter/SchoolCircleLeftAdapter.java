/*
 * List adapter that renders one row per SchoolCircleModel: the circle name with its member count,
 * an expandable member grid and a send control. getView reuses rows through a ViewHolder kept in
 * the view tag, gives each row a fresh SchoolCircleGroupAdapter, and shows or hides the grid area
 * from model.isShow(). Taps on the row header and on the send control are reported through the
 * optional OnContentClickListener, and are ignored while none is set. The expanded state lives in
 * the model; the adapter only reads it.
 */
package org.lannerel.android.School.module.school.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleModel;

public class SchoolCircleLeftAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held by reference and read on every call, so changes appear once the
     * adapter is redrawn.
     */
    private List<SchoolCircleModel> list;
    /**
     * Overwritten on each getView, so it holds only the grid adapter of the row bound most
     * recently.
     */
    SchoolCircleGroupAdapter adapter;
    private OnContentClickListener contentClickListener;

    public void setContentClickListener(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public SchoolCircleLeftAdapter(Context context, List<SchoolCircleModel> list) {
        this.context = context;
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
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the layout params of the item's root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_schoolcircle_left, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SchoolCircleModel model = list.get(position);
        // A new grid adapter per bind makes a recycled row show the members of its current model.
        adapter = new SchoolCircleGroupAdapter(context,model.getCircleMemberList());
        viewHolder.girdview.setAdapter(adapter);
        // Expanded rows show the grid area with the down arrow; collapsed rows set it GONE so it
        // takes no space, and show the right arrow.
        if (model.isShow()) {
            viewHolder.llPrimaryDraw.setVisibility(View.VISIBLE);
            viewHolder.ivImage.setImageResource(R.drawable.img_item_down);
        } else {
            viewHolder.llPrimaryDraw.setVisibility(View.GONE);
            viewHolder.ivImage.setImageResource(R.drawable.img_item_right);
        }
        // For example, a circle named A with 12 members reads "A(12)".
        viewHolder.tvText.setText(model.getCircleName() + "(" + model.getCircleMemberNum() + ")");
        // The divider is hidden under the last row only; with 3 items only position 2 hides it.
        // The else branch is needed because a recycled row may have been hidden earlier.
        if (position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        // The listeners are replaced on every bind, so a recycled row reports its current position
        // and model.
        viewHolder.llPrimaryDrawTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentClickListener != null) {
                    contentClickListener.onTopClick(position);
                }

            }
        });
        viewHolder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentClickListener != null) {
                    contentClickListener.onSendClick(model);
                }

            }
        });
        return convertView;
    }

    /**
     * onTopClick receives the row position and onSendClick receives that row's model.
     */
    public interface OnContentClickListener {
        void onTopClick(int position);

        void onSendClick(SchoolCircleModel model);
    }

    /**
     * Holds a row's views, filled by ButterKnife.inject in the constructor and stored in the row's
     * tag for reuse.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_image)
        ImageView ivImage;
        @InjectView(R.id.tv_text)
        TextView tvText;
        @InjectView(R.id.ll_primary_draw)
        LinearLayout llPrimaryDraw;
        @InjectView(R.id.view_line)
        View viewLine;
        @InjectView(R.id.mgv_group)
        MyGridView girdview;
        @InjectView(R.id.ll_primary_draw_top)
        LinearLayout llPrimaryDrawTop;
        @InjectView(R.id.tv_seng)
        TextView tvSend;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
