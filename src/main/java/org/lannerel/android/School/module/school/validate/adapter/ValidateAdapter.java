/*
 * Feeds an ExpandableListView from two lists held by the caller. parents gives one header row per
 * grade, and childs holds, at the same index, the pending parents under that grade. Each child row
 * shows the student and the parent, and wires its two buttons to OnButtonClickListener with the
 * group and child positions. The caller acts on the request, changes the lists and refreshes the
 * list.
 */
package org.lannerel.android.School.module.school.validate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.validate.model.ValidateItemModel;
import org.lannerel.android.School.module.school.validate.model.ValidateItemParentModel;

/**
 * 家长身份审核列表：组为年级，子项为待审核的家长，每项带“通过”和“忽略”两个按钮。
 * 两个列表由页面持有并原地修改，组 i 的子项是 childs.get(i)。
 */
public class ValidateAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Indexed in parallel with parents. It may be shorter, and getChildrenCount treats a missing
     * entry as an empty group.
     */
    private List<List<ValidateItemParentModel>> childs;
    private List<ValidateItemModel> parents;
    /**
     * Optional: while it is null, the buttons do nothing when tapped.
     */
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public ValidateAdapter(Context context, List<List<ValidateItemParentModel>> childs, List<ValidateItemModel> parents) {
        this.context = context;
        this.childs = childs;
        this.parents = parents;
    }

    @Override
    public int getGroupCount() {
        // The group count comes from parents alone, so every grade shows a header even without
        // children.
        return parents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children never came has none.
        if (groupPosition >= childs.size()) {
            return 0;
        }
        return childs.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id says nothing about which
        // request a row holds once the lists change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Inflating without a parent means the root's XML layout params are not applied, and
            // the list gives the row its own.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_validate_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            // A recycled row already carries its holder in the tag, so the view lookups are not
            // repeated.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvValidateGrade.setText(parents.get(groupPosition).getGrade());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_validate_child, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Data is read afresh on every bind from the lists as they are now.
        ValidateItemParentModel model = childs.get(groupPosition).get(childPosition);
        // e.g. "张小明 父亲" above "张三 13800000000"
        childViewHolder.tvValidateStudent.setText(model.getStudentName() + " " + model.getRelationShip());
        childViewHolder.tvValidateParent.setText(model.getRealName() + " " + model.getLoginName());
        // Listeners are set on every bind so a recycled row reports the positions it shows now.
        childViewHolder.tvValidateAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after the rows are drawn
                // still gets the clicks.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onAgreeClick(groupPosition, childPosition);
                }
            }
        });
        childViewHolder.tvValidateIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onIgnoreClick(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no selection or clicks of their own; only the two buttons react.
        return false;
    }

    /**
     * Holds the grade title of one header row, found once when the row is inflated.
     */
    static class GroupViewHolder {
        TextView tvValidateGrade;

        GroupViewHolder(View view) {
            tvValidateGrade = (TextView) view.findViewById(R.id.tv_validate_grade);
        }
    }

    static class ChildViewHolder {
        TextView tvValidateStudent;
        TextView tvValidateParent;
        TextView tvValidateAgree;
        TextView tvValidateIgnore;

        ChildViewHolder(View view) {
            tvValidateStudent = (TextView) view.findViewById(R.id.tv_validate_student);
            tvValidateParent = (TextView) view.findViewById(R.id.tv_validate_parent);
            tvValidateAgree = (TextView) view.findViewById(R.id.tv_validate_agree);
            tvValidateIgnore = (TextView) view.findViewById(R.id.tv_validate_ignore);
        }
    }

    /**
     * Positions refer to the lists as they were when the row was bound. The caller changes the
     * lists and notifies the adapter itself.
     */
    public interface OnButtonClickListener {
        // 通过
        void onAgreeClick(int groupPosition, int childPosition);

        // 忽略
        void onIgnoreClick(int groupPosition, int childPosition);
    }
}
