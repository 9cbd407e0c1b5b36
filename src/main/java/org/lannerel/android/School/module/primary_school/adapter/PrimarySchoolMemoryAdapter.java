/*
 * Builds the rows of a list in which each row is one school: its short name, a grid of memory tags
 * shown through a nested PrimarySchoolTagAdapter, and an add button. getView reuses recycled row
 * views through a ViewHolder kept in the view's tag. It builds a fresh tag adapter for each row it
 * binds. Tag clicks and add clicks both go to the one optional OnAdapterTextViewClickListener,
 * along with the row position.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.Interface.OnAdapterTextViewClickListener;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagItemModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagsItemModel;

// 我是回忆 Adapter
public class PrimarySchoolMemoryAdapter extends BaseAdapter {

    /**
     * This one listener serves the click handlers of every row. While it is null, tag and add
     * clicks do nothing.
     */
    OnAdapterTextViewClickListener OnAdapterTextViewClickListener;

    public void setOnAdapterTextViewClickListener(org.lannerel.android.School.Interface.OnAdapterTextViewClickListener onAdapterTextViewClickListener) {
        OnAdapterTextViewClickListener = onAdapterTextViewClickListener;
    }

    private Context context;
    /**
     * Stored as given, not copied, so getCount and getView always read the caller's current list.
     */
    private List<PrimarySchoolTagsItemModel> list;

    public PrimarySchoolMemoryAdapter(Context context, List<PrimarySchoolTagsItemModel> list) {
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
        // The id is the row position, so it is not a stable id for an item once the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // On a first bind the row is inflated and its holder is stored as the view tag. A
            // recycled view hands its holder back through getTag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_primary_school_tag_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PrimarySchoolTagsItemModel model = list.get(position);

        //学校名字
        viewHolder.tvPrimarySchoolMemorySchool.setText(model.getShortName());
        // Each bind gets a new list. When tags are null or empty, the grid is hidden and still
        // gets an adapter over this empty list, so a recycled row never shows the previous
        // school's tags.
        List<PrimarySchoolTagItemModel> tagsItem = new ArrayList<>();
        if (model.getTags() != null && model.getTags().size() != 0){
            viewHolder.mgvMemoryList.setVisibility(View.VISIBLE);
            tagsItem.clear();
            tagsItem.addAll(model.getTags());
        }else {
            viewHolder.mgvMemoryList.setVisibility(View.GONE);
        }
        // A new tag adapter is made on each bind, so the grid always shows exactly this row's
        // tags.
        PrimarySchoolTagAdapter adapter = new PrimarySchoolTagAdapter(context, tagsItem);

        //填充GridView
        viewHolder.mgvMemoryList.setAdapter(adapter);

        //GridView标签点击
        viewHolder.mgvMemoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                if (OnAdapterTextViewClickListener != null) {
                    // Reports the row position (captured when the row was bound) together with the
                    // tapped tag's index. For example, tapping the third tag in the second row
                    // sends (1, 2).
                    OnAdapterTextViewClickListener.onTextViewItemClick(position, childPosition);
                }
            }
        });
        //添加回忆标签
        viewHolder.tvPrimarySchoolMemoryAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnAdapterTextViewClickListener != null) {
                    OnAdapterTextViewClickListener.onTextViewClick(position);
                }
            }
        });
        // Only the last row hides its divider. With 3 schools, position 2 hides it and positions 0
        // and 1 show it. The else branch is needed because a recycled view may still be GONE.
        if(position == list.size()-1){
            viewHolder.viewLine.setVisibility(View.GONE);
        }else{
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    /**
     * ButterKnife.inject fills the annotated fields from the row view through the generated
     * injector.
     */
    static class ViewHolder {
        //学校名称
        @InjectView(R.id.tv_primary_school_memory_school)
        TextView tvPrimarySchoolMemorySchool;
        //回忆标签
        @InjectView(R.id.mgv_memory_list)
        MyGridView mgvMemoryList;
        //添加回忆按钮
        @InjectView(R.id.tv_primary_school_memory_add)
        TextView tvPrimarySchoolMemoryAdd;
        @InjectView(R.id.view_line)
        TextView viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
