/*
 * Overrides nothing. The constructor only hands the context and list to SchoolCircleGroupAdapter,
 * so a null list also shows no cells here.
 */
package org.lannerel.android.School.module.school.circle.adapter;

import android.content.Context;

import java.util.List;

import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberModel;

/**
 * 群发短信对话框里已选成员的网格：每格一个成员的名字，与学校圈的成员网格相同。点一格由对话框把该成员移出名单
 * （列表按引用持有，对话框在同一列表上删除后刷新）。
 */
public class SchoolCircleMemberAdapter extends SchoolCircleGroupAdapter {

    public SchoolCircleMemberAdapter(Context context, List<SchoolCircleMemberModel> list) {
        super(context, list);
    }
}
