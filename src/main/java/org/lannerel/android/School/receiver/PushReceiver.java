package org.lannerel.android.School.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import org.lannerel.android.School.module.discuss.DiscussDetailActivity;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.news.NewsDetailActivity;
import org.lannerel.android.School.module.school.chat.teacher.TeacherChatRoomActivity;
import org.lannerel.android.School.module.school.leave.teacher.TeacherJpushLeaveActivity;
import org.lannerel.android.School.module.school.notice.parent.ParentNoticeDetailActivity;
import org.lannerel.android.School.module.school.praise.parent.ParentPraiseListActivity;
import org.lannerel.android.School.module.school.schedule.parent.ParentCalendarActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * 点开的推送通知: JPush sends {@link JPushInterface#ACTION_NOTIFICATION_OPENED} with a JSON object
 * under {@link JPushInterface#EXTRA_EXTRA}: "type" and the ids of the screen the type names. That
 * screen is started with "jpushType" set to the type and each id as its extra:
 * CORNER_INFO (NewsDetailActivity), MESSAGE_REPLY (DiscussDetailActivity, messageBoardId an int),
 * SCHOOL_NOTICE (ParentNoticeDetailActivity), SCHOOL_PRAISE (ParentPraiseListActivity),
 * SCHOOL_STATION_MESSAGE (TeacherChatRoomActivity), SCHOOL_LEAVE (TeacherJpushLeaveActivity),
 * SCHOOL_SCHEDULE (ParentCalendarActivity). An unknown type or unreadable extras open HomeActivity.
 */
public class PushReceiver extends BroadcastReceiver {

    private static final Object[][] SCREENS = {
            {"CORNER_INFO", NewsDetailActivity.class, "cornerId"},
            {"MESSAGE_REPLY", DiscussDetailActivity.class, "messageBoardId"},
            {"SCHOOL_NOTICE", ParentNoticeDetailActivity.class, "schoolNoticeId"},
            {"SCHOOL_PRAISE", ParentPraiseListActivity.class, "mySchoolId", "parentIdentityId"},
            {"SCHOOL_STATION_MESSAGE", TeacherChatRoomActivity.class, "mySchoolId", "sendId", "sendIdentity",
                    "receiverIdentity", "receiverIdentityId", "name"},
            {"SCHOOL_LEAVE", TeacherJpushLeaveActivity.class, "mySchoolId", "mySchoolName", "teacherIdentityId"},
            {"SCHOOL_SCHEDULE", ParentCalendarActivity.class, "mySchoolId", "date"},
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, HomeActivity.class);
        try {
            JSONObject extras = new JSONObject(intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            String type = extras.getString("type");
            for (Object[] screen : SCREENS) {
                if (!screen[0].equals(type)) {
                    continue;
                }
                open.setClass(context, (Class<?>) screen[1]).putExtra("jpushType", type);
                for (int i = 2; i < screen.length; i++) {
                    String id = (String) screen[i];
                    if ("messageBoardId".equals(id)) {
                        open.putExtra(id, extras.optInt(id));
                    } else {
                        open.putExtra(id, extras.optString(id));
                    }
                }
            }
        } catch (Exception e) {
            // 附加字段读不出: 打开首页
        }
        context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
