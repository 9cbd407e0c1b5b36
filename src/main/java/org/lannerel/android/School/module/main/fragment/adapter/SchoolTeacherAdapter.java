/*
 * Binds SchoolTeacherItemModel rows into item_school_teacher views, inflating each view once and
 * recycling it through a ViewHolder kept in the view's tag. For every position getView writes the
 * org display name after TextUtils.ToDBC, caps the name's width from the window width, shows the
 * agency count only when it is non-zero, and puts the dash-line view on a software layer. The list
 * is held by reference, and all per-row state is reset on each bind, so recycled views never keep
 * another row's values.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.TextUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;

/**
 * Adapter for the school tab's teacher identities, the teacher side of SchoolParentAdapter: each
 * row shows the class name and the to-do count badge.
 */
public class SchoolTeacherAdapter extends BaseAdapter {
    private Context context;
    private List<SchoolTeacherItemModel> list;

    public SchoolTeacherAdapter(Context context, List<SchoolTeacherItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; it is read directly on every call.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_school_teacher, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SchoolTeacherItemModel model = list.get(position);
        // ToDBC produces a new string for display only; the model's value is not changed. For the
        // width cap below, a 1080-pixel-wide window at density 3 gives 1080 / 2 - 120 = 420
        // pixels, with the halving done in integer arithmetic.
        viewHolder.schoolTvItemName.setText(TextUtils.ToDBC(model.getOrgDisplayName()));
        // The teacher pane takes half the window, so the name is held to that half less the badge.
        viewHolder.schoolTvItemName.setMaxWidth(WindowsUtil.getInstance(context).getWindowX() / 2
                - DimenUtils.dip2px(context, 40));
        // A zero count hides the badge with INVISIBLE rather than GONE, so the badge keeps its
        // space and the name's width cap still fits; both branches set visibility because a
        // recycled row would otherwise keep an earlier row's badge state.
        if (model.getAgencyNum() == 0) {
            viewHolder.schoolTvItemNumber.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.schoolTvItemNumber.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the int into text, so 12 shows as "12";
            // passing the int straight to setText would be read as a string resource id.
            viewHolder.schoolTvItemNumber.setText(model.getAgencyNum() + "");
        }
        // Dashed shape strokes are commonly drawn as a solid line under hardware acceleration, so
        // this view is given a software layer; it is set on every bind, recycled rows included.
        viewHolder.schoolTvItemDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return convertView;
    }

    /**
     * Static so it keeps no reference to the adapter; it caches the four child views found once
     * when a row is inflated.
     */
    static class ViewHolder {
        TextView schoolTvItemName;
        TextView schoolTvItemNumber;
        TextView schoolTvItemDashline;
        LinearLayout schoolLlItem;

        ViewHolder(View view) {
            schoolTvItemName = (TextView) view.findViewById(R.id.school_tv_item_name);
            schoolTvItemNumber = (TextView) view.findViewById(R.id.school_tv_item_number);
            schoolTvItemDashline = (TextView) view.findViewById(R.id.school_tv_item_dashline);
            schoolLlItem = (LinearLayout) view.findViewById(R.id.school_ll_item);
        }
    }
}
