/*
 * Shows items of several unrelated model types in one row layout, each row holding a name, an
 * optional value and a divider. getView reuses rows through a tagged ViewHolder, then picks a
 * branch by the item's runtime type. Only region and school items show a value; each other listed
 * type hides it. Every branch paints the row background from the model's own selected flag, so the
 * selection lives in the models and is redrawn whenever rows are rebound. The last row hides its
 * divider.
 */
package org.lannerel.android.School.module.discuss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotTypeItemModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarChildModel;
import org.lannerel.android.School.module.discuss.model.DiscussRegionItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussSchoolItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussSmartItemModel;
import org.lannerel.android.School.module.main.model.FamousTeacherModel;
import org.lannerel.android.School.module.main.model.TrainChildrenModel;
import org.lannerel.android.School.module.main.model.TrainTypeModel;
import org.lannerel.android.School.module.mine.model.RegionItemModel;

public class RegionAdapter extends BaseAdapter {
    /**
     * A raw List lets one adapter hold any of the model types handled in getView, where each
     * element is sorted by instanceof.
     */
    private List list;
    private Context context;

    public RegionAdapter(Context context, List list) {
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
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discuss_region, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is attached once to each new row, so reused rows skip the view lookups
            // done in ViewHolder.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Types are tested in order. An element that matches none of them leaves the name, value
        // and background as the reused view had them.
        final Object object = list.get(position);
        if (object instanceof DiscussRegionItemModel) {
            DiscussRegionItemModel model = (DiscussRegionItemModel) object;
            viewHolder.tvName.setText(model.getRegionName());
            viewHolder.tvValue.setText(model.getMessageBoardNum());
            // VISIBLE is set again because a reused row may come from a type whose branch hid the
            // value.
            viewHolder.tvValue.setVisibility(View.VISIBLE);
            if (model.isSelected()) {
                // Both outcomes set a background, so a reused row never keeps the previous item's
                // highlight. The same holds in every branch below.
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        } else if (object instanceof DiscussSchoolItemModel) {
            DiscussSchoolItemModel model = (DiscussSchoolItemModel) object;
            viewHolder.tvName.setText(model.getShortName());
            viewHolder.tvValue.setText(model.getMessageBoardNum());
            viewHolder.tvValue.setVisibility(View.VISIBLE);
            // Only the school branch clears tvValue's background and compound drawables and sets
            // dark text, so its count shows as plain text.
            viewHolder.tvValue.setBackgroundResource(R.color.app_transparent);
            viewHolder.tvValue.setCompoundDrawables(null, null, null, null);
            viewHolder.tvValue.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            if (model.isSelected()) {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        } else if (object instanceof DiscussSmartItemModel) {
            DiscussSmartItemModel model = (DiscussSmartItemModel) object;
            viewHolder.tvName.setText(model.getName());
            // The value is hidden here; the region and school branches set it back to VISIBLE,
            // so a recycled row shows it again there.
            viewHolder.tvValue.setVisibility(View.GONE);
            if (model.isSelected()) {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        } else if (object instanceof RegionItemModel) {
            // RegionItemModel reads its flag through isSelect, as TrainTypeModel and
            // TrainChildrenModel do. The other types use isSelected.
            RegionItemModel model = (RegionItemModel) object;
            viewHolder.tvName.setText(model.getRegionName());
            viewHolder.tvValue.setVisibility(View.GONE);
            if (model.isSelect()) {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        } else if (object instanceof TrainTypeModel) {
            // The training, big shot and future star branches all take their label from getLovName
            // and hide the value.
            TrainTypeModel model = (TrainTypeModel) object;
            viewHolder.tvName.setText(model.getLovName());
            viewHolder.tvValue.setVisibility(View.GONE);
            if (model.isSelect()) {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        } else if (object instanceof TrainChildrenModel) {
            TrainChildrenModel model = (TrainChildrenModel) object;
            viewHolder.tvName.setText(model.getLovName());
            viewHolder.tvValue.setVisibility(View.GONE);
            if (model.isSelect()) {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        } else if (object instanceof BigShotTypeItemModel) {
            BigShotTypeItemModel model = (BigShotTypeItemModel) object;
            viewHolder.tvName.setText(model.getLovName());
            viewHolder.tvValue.setVisibility(View.GONE);
            if (model.isSelected()) {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        } else if (object instanceof FutureStarChildModel) {
            FutureStarChildModel model = (FutureStarChildModel) object;
            viewHolder.tvName.setText(model.getLovName());
            viewHolder.tvValue.setVisibility(View.GONE);
            if (model.isSelected()) {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        } else if (object instanceof FamousTeacherModel) {
            FamousTeacherModel model = (FamousTeacherModel) object;
            // Teachers are labelled by name only; the value view stays hidden.
            viewHolder.tvName.setText(model.getTeacherName());
            viewHolder.tvValue.setVisibility(View.GONE);
            if (model.isSelected()) {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.alpha_white);
            } else {
                viewHolder.llDiscussChooseItem.setBackgroundResource(R.color.app_transparent);
            }
        }
        // The else branch restores the divider, because a reused view may have been the last row
        // before and still have it hidden.
        if (position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.inject through RegionAdapter$ViewHolder$$ViewInjector, so
     * item_discuss_region must contain all four ids.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_value)
        TextView tvValue;
        @InjectView(R.id.view_line)
        View viewLine;
        @InjectView(R.id.ll_discuss_choose_item)
        LinearLayout llDiscussChooseItem;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
