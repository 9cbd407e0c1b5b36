/*
 * Supplies rows for a list of school entries, each showing a display name, an optional count badge
 * and a dash line view. getView inflates a row or reuses one, then sizes the name text and the row
 * container from the window width. An entry whose size is 1 gets a container half the window wide,
 * and any other entry fills its parent. The list is held by reference and read again on each call.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.TextUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;

public class SchoolParentAdapter extends BaseAdapter {
    private Context context;
    private List<SchoolParentItemModel> list;


    public SchoolParentAdapter(Context context, List<SchoolParentItemModel> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_school_parent, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SchoolParentItemModel model = list.get(position);
        viewHolder.schoolTvItemName.setText(TextUtils.ToDBC(model.getClassDisplayName()));
        // Fresh params are built on each bind so that a recycled row does not keep the half width
        // set for an earlier size-1 entry.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int itemWidth =0;
        if (model.getSize()==1){
            // Both branches give the name the same max width: half the window minus the pixel
            // value DimenUtils.dip2px returns for 40. If that value were 120 on a 1080-wide
            // window, the text could be 420 wide, and for size 1 the row would be 540.
            itemWidth = WindowsUtil.getInstance(context).getWindowX()/2-DimenUtils.dip2px(context, 40);
            layoutParams.width = WindowsUtil.getInstance(context).getWindowX()/2;
        }else {
            itemWidth = WindowsUtil.getInstance(context).getWindowX()/2-DimenUtils.dip2px(context, 40);
        }
        viewHolder.schoolTvItemName.setMaxWidth(itemWidth);
        viewHolder.schoolLlItem.setLayoutParams(layoutParams);
        // INVISIBLE rather than GONE keeps the badge's space in the layout. The else branch must
        // make the badge visible again, because a recycled row may have hidden it.
        if (model.getAgencyNum() == 0) {
            viewHolder.schoolTvItemNumber.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.schoolTvItemNumber.setVisibility(View.VISIBLE);
            // The count is turned into a string before setText, since the int overload would read
            // it as a resource id.
            viewHolder.schoolTvItemNumber.setText(model.getAgencyNum() + "");
        }
        viewHolder.schoolTvItemDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return convertView;
    }


    static class ViewHolder {
        @InjectView(R.id.school_tv_item_name)
        TextView schoolTvItemName;
        @InjectView(R.id.school_tv_item_number)
        TextView schoolTvItemNumber;
        @InjectView(R.id.school_tv_item_dashline)
        TextView schoolTvItemDashline;
        @InjectView(R.id.school_ll_item)
        LinearLayout schoolLlItem;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }




}
