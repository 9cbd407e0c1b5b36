/*
 * Shows the leave requests a teacher receives using the parent adapter's rows, colors and status
 * rule unchanged; only the two status words passed to the protected constructor differ.
 */
package org.lannerel.android.School.module.school.leave.teacher.adapter;

import android.content.Context;

import java.util.List;

import org.lannerel.android.School.module.school.leave.parent.adapter.ParentLeaveAdapter;
import org.lannerel.android.School.module.school.leave.parent.model.LeaveModel;

/**
 * 老师收到的请假申请：申请人、日期、事由和是否已读
 */
public class TeacherLeaveAdapter extends ParentLeaveAdapter {

    public TeacherLeaveAdapter(List<LeaveModel> list, Context context) {
        super(list, context, "未读", "已读");
    }
}
