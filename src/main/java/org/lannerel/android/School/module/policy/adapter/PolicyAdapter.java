/*
 * Turns each PolicyItemModel into a row with its title and modifyDt text, reusing recycled rows
 * through the ViewHolder stored in the view's tag.
 */
package org.lannerel.android.School.module.policy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.policy.model.PolicyItemModel;

/**
 * Rows of the policy list: each shows a policy's title and date. The caller's list is held by
 * reference, so changes show after notifyDataSetChanged.
 */
public class PolicyAdapter extends BaseAdapter {

    private Context context;
    private List<PolicyItemModel> list;

    public PolicyAdapter(Context context, List<PolicyItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list makes this throw, and so does every other method that reads it.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and given a holder; a recycled row already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_policy, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PolicyItemModel model = list.get(position);
        viewHolder.tvItemPolicyTitle.setText(model.getPolicyTitle());
        viewHolder.tvItemPolicyDate.setText(model.getModifyDt());
        // No divider under the last row; set on every bind since rows are recycled.
        viewHolder.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Caches the row's three child views so each row looks them up only once, when it is inflated.
     */
    static class ViewHolder {
        TextView tvItemPolicyTitle;
        TextView tvItemPolicyDate;
        View viewLine;

        ViewHolder(View view) {
            tvItemPolicyTitle = (TextView) view.findViewById(R.id.tv_item_policy_title);
            tvItemPolicyDate = (TextView) view.findViewById(R.id.tv_item_policy_date);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
