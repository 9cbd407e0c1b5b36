/*
 * Checks the parent and teacher class menus and the school tab that leads to them, with the server
 * answered by canned JSON. Each menu is built from an identity model passed in its intent. On
 * start it asks the agency-count endpoint for unread badges and a notice endpoint for the latest
 * notices, and each test waits until both replies are drawn. tilesOpen then taps every tile,
 * checking the screen it starts and that the same model object is handed on. The last test stores
 * credentials, opens the school tab and follows a parent row and a teacher row into their menus.
 */
package org.lannerel.android.School.module.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.Map;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.school.chat.parent.ParentChatActivity;
import org.lannerel.android.School.module.school.chat.teacher.TeacherChatActivity;
import org.lannerel.android.School.module.school.chatgroup.ChatGroupRoomActivity;
import org.lannerel.android.School.module.school.chatgroup.teacher.ChatGroupActivity;
import org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity;
import org.lannerel.android.School.module.school.grow_record.GrowRecordActivity;
import org.lannerel.android.School.module.school.homework.parent.ParentHomeworkListActivity;
import org.lannerel.android.School.module.school.homework.teacher.HomeworkListActivity;
import org.lannerel.android.School.module.school.homework.teacher.PublishHomeWorkActivity;
import org.lannerel.android.School.module.school.leave.parent.ParentLeaveActivity;
import org.lannerel.android.School.module.school.leave.teacher.TeacherAddRecordActivity;
import org.lannerel.android.School.module.school.leave.teacher.TeacherAttendanceStatisticsActivity;
import org.lannerel.android.School.module.school.notice.parent.ParentNoticeDetailActivity;
import org.lannerel.android.School.module.school.notice.parent.ParentNoticeListActivity;
import org.lannerel.android.School.module.school.notice.teacher.TeacherNoticeListActivity;
import org.lannerel.android.School.module.school.praise.parent.ParentPraiseListActivity;
import org.lannerel.android.School.module.school.praise.teacher.TeacherPraiseActivity;
import org.lannerel.android.School.module.school.schedule.parent.ParentCalendarActivity;
import org.lannerel.android.School.module.school.schedule.teacher.TeacherCalendarActivity;
import org.lannerel.android.School.module.school.score.parent.ParentScoreActivity;
import org.lannerel.android.School.module.school.score.teacher.TeacherScoreActivity;
import org.lannerel.android.School.module.school.validate.TeacherValidateActivity;
import org.robolectric.Robolectric;

public class MenuTest extends ServerTest {

    /**
     * Unread-count endpoint shared by both menus; the identity's id and role are sent as form
     * fields.
     */
    static final String AGENCY = "/schoolapp/api/agencyNum/findAgencyNumByIdentity.json";

    /** Taps each tile and checks the screen it opens and the identity it hands on. */
    static void tilesOpen(Activity menu, Object model, Object... tiles) throws Exception {
        // tiles alternates a view id with the expected activity class, so it is read in steps of
        // two and must have an even length.
        for (int i = 0; i < tiles.length; i += 2) {
            click(menu, (Integer) tiles[i]);
            // getNextStartedActivity removes the intent from the queue, so each tap is checked
            // only against its own intent.
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) tiles[i + 1]).getName(), next.getComponent().getClassName());
            // assertSame passes only when the extra is the very object given to tilesOpen, not an
            // equal copy.
            assertSame(model, next.getSerializableExtra("model"));
        }
    }

    /**
     * Returns the badge text when the badge is visible and "-" when it is not, so a zero count
     * that hides its badge reads as "-" in the joined strings.
     */
    static String badge(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE ? text(a, id) : "-";
    }

    @Test
    public void parentMenuShowsCountsAndNoticesAndOpensEachScreen() throws Exception {
        // Parent counts are 2 homework, 1 notice, 0 messages and 5 scores; the zero message count
        // is expected to hide the chat badge.
        answer(AGENCY, "{'code':'1000','assignmentUnReadNum':2,'schoolNoticeUnReadNum':1,'messageUnReadNum':0,'achievementUnReadNum':5}");
        // Two notices: the first is marked unread and the second has no read status.
        answer("/schoolapp/api/schoolNotice/findSchoolNotice.json", "{'code':'1000','list':[{'schoolNoticeId':'n1','schoolNoticeTitle':'春游通知',"
                + "'publishDt':'2016-04-01 08:00:00','readStatus':'UNREAD'},{'schoolNoticeId':'n2','schoolNoticeTitle':'家长会','publishDt':'2016-03-20 09:00:00'}]}");
        // One member in the class chat room, fetched when the group chat tile is tapped.
        answer("/schoolapp/api/groupChat/getChatRoomMembers.json", "{'code':'1000','list':[{'userId':'u1','name':'王老师','portraitUri':''}]}");
        SchoolParentItemModel p = parent();
        // Group-chat settings on the model that the room tile uses: a flag, a token and a room id.
        p.setNeedGroupChat("TRUE");
        p.setToken("tk-p5");
        p.setChatRoomId("room11");
        final ParentMenuActivity a = Robolectric.buildActivity(ParentMenuActivity.class,
                new Intent().putExtra("type", "1").putExtra("parentModel", p)).setup().get();
        final ListView notices = (ListView) a.findViewById(R.id.lv_menu_notice);
        // Waits for both replies, notices drawn and homework badge set, because they arrive
        // separately.
        idleUntil(() -> count(notices) == 2 && "2".equals(badge(a, R.id.tv_homework_num)));
        Map<String, String> asked = server.last(AGENCY).fields;
        // The parent identity is sent as its id p5 with the role PARENT.
        assertEquals("p5 PARENT", asked.get("identityId") + " " + asked.get("userIdentity"));
        // The notice query is scoped by class id 11 and parent id p5, both taken from the model.
        assertEquals("11 p5", server.last("findSchoolNotice.json").fields.get("equalMySchoolId") + " "
                + server.last("findSchoolNotice.json").fields.get("equalParentIdentityId"));
        // The title is the class display name; the badges follow the reply, with the zero chat
        // count shown as "-".
        assertEquals("一年级-1班 2 1 - 5", text(a, R.id.tv_app_title) + " " + badge(a, R.id.tv_homework_num) + " "
                + badge(a, R.id.tv_notice_num) + " " + badge(a, R.id.tv_chat_num) + " " + badge(a, R.id.tv_score_num));
        // Reads row 0's title and row 1's publish time, which is shown as the date part only.
        assertEquals("春游通知 2016-03-20", row(notices, 0, R.id.tv_item_parent_notice_title) + " " + row(notices, 1, R.id.tv_item_parent_notice_time));
        // Tapping notice row 0, with no row view given, opens the notice detail screen.
        notices.performItemClick(null, 0, 0);
        assertEquals(ParentNoticeDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Parent tiles, each paired with the screen it must open.
        tilesOpen(a, p, R.id.btn_homework, ParentHomeworkListActivity.class, R.id.btn_notice, ParentNoticeListActivity.class,
                R.id.btn_praise, ParentPraiseListActivity.class, R.id.btn_chat, ParentChatActivity.class,
                R.id.btn_schedule, ParentCalendarActivity.class, R.id.btn_leave, ParentLeaveActivity.class,
                R.id.btn_score, ParentScoreActivity.class, R.id.btn_grow_record, GrowRecordActivity.class,
                R.id.btn_grow_album, GrowAlbumListActivity.class);

        // The group chat tile first fetches the room members, so the test waits for the started
        // screen instead of reading it at once.
        click(a, R.id.btn_chat_group);
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent room = shadowOf(a).getNextStartedActivity();
        // The room opens with the int extra type set to 2, and the members request was sent for
        // class 11.
        assertEquals(ChatGroupRoomActivity.class.getName() + " 2 11", room.getComponent().getClassName() + " "
                + room.getIntExtra("type", -1) + " " + server.last("getChatRoomMembers.json").fields.get("mySchoolId"));
    }

    @Test
    public void teacherMenuShowsCountsAndOpensEachScreenAndValidationOnlyForAHeadTeacher() throws Exception {
        // Teacher counts are 4 messages, 3 unregistered and 0 leave; the zero leave count is
        // expected to hide its badge.
        answer(AGENCY, "{'code':'1000','messageUnReadNum':4,'unRegisterNum':3,'leaveUnReadNum':0}");
        // Teacher notices come from a separate endpoint whose entries use title rather than
        // schoolNoticeTitle.
        answer("/schoolapp/api40/schoolNotice/findSchoolNoticeByTeacher.json", "{'code':'1000','list':[{'schoolNoticeId':'n1','title':'春游通知',"
                + "'publishDt':'2016-04-01 08:00:00','readingRate':'50'}]}");
        SchoolTeacherItemModel t = teacher();
        t.setMySchoolName("实验小学");
        // Makes the teacher head teacher of the second class; this teacher sees the validate tile,
        // and the plain teacher below does not.
        t.getMyTeachSchools().get(1).setIsHeadTeacher("TRUE");
        final TeacherMenuActivity a = Robolectric.buildActivity(TeacherMenuActivity.class,
                new Intent().putExtra("teacherModel", t)).setup().get();
        final ListView notices = (ListView) a.findViewById(R.id.lv_menu_notice);
        // Waits for the notice row and for the validate badge, which is drawn from unRegisterNum.
        idleUntil(() -> count(notices) == 1 && "3".equals(badge(a, R.id.tv_validate_num)));
        // Teacher identity 7 is sent with the role TEACHER.
        assertEquals("7 TEACHER", server.last(AGENCY).fields.get("identityId") + " " + server.last(AGENCY).fields.get("userIdentity"));
        // Notices are requested for class s1.
        assertEquals("s1", server.last("findSchoolNoticeByTeacher.json").fields.get("mySchoolId"));
        // The title is the model's school name rather than a class name.
        assertEquals("实验小学 4 3 - 春游通知", text(a, R.id.tv_app_title) + " " + badge(a, R.id.tv_chat_num) + " "
                + badge(a, R.id.tv_validate_num) + " " + badge(a, R.id.tv_leave_num) + " " + row(notices, 0, R.id.tv_item_parent_notice_title));

        tilesOpen(a, t, R.id.btn_publish, PublishHomeWorkActivity.class, R.id.btn_homework, HomeworkListActivity.class,
                R.id.btn_notice, TeacherNoticeListActivity.class, R.id.btn_praise, TeacherPraiseActivity.class,
                R.id.btn_chat, TeacherChatActivity.class, R.id.btn_chat_group, ChatGroupActivity.class,
                R.id.btn_validate, TeacherValidateActivity.class, R.id.btn_schedule, TeacherCalendarActivity.class,
                R.id.btn_leave, TeacherAddRecordActivity.class, R.id.btn_leave_statistics, TeacherAttendanceStatisticsActivity.class,
                R.id.btn_score, TeacherScoreActivity.class, R.id.btn_grow_album, GrowAlbumListActivity.class);
        // The validate tile is still visible for the head teacher after all the tiles are tapped.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_validate).getVisibility());

        // A fresh teacher with no head-teacher class must hide the validate tile.
        TeacherMenuActivity plain = Robolectric.buildActivity(TeacherMenuActivity.class,
                new Intent().putExtra("teacherModel", teacher())).setup().get();
        // INVISIBLE rather than GONE, so the hidden tile keeps its place in the layout.
        assertEquals(View.INVISIBLE, plain.findViewById(R.id.btn_validate).getVisibility());
    }

    @Test
    public void theSchoolTabsParentAndTeacherRowsOpenTheirMenus() throws Exception {
        // Sets the stored user name and password before the home screen is built.
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
        // One teacher with one class and two parent identities. Here mySchoolId and
        // teacherIdentityId are numbers in the JSON.
        answer("/schoolapp/api40/mySchool/findIdentityList.json", "{'code':'1000','hasCircle':'FALSE',"
                + "'teacherList':[{'teacherIdentityId':7,'mySchoolName':'实验小学','myTeachSchools':[{'classDisplayName':'一年级-1班','mySchoolId':'s1'}]}],"
                + "'parentList':[{'parentIdentityId':'p5','mySchoolId':11,'classDisplayName':'一年级-1班'},"
                + "{'parentIdentityId':'p6','mySchoolId':12,'classDisplayName':'三年级-2班'}]}");
        // Reply to the student lookup, the other request made while the school tab loads.
        answer("/schoolapp/api40/mySchool/findStudent.json", "{'code':'1000','unRegisterNum':'0'}");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The wait checks that the list view is found before counting it, since it is looked up
        // after the tab switch.
        home.findViewById(R.id.home_tab_school).performClick();
        idleUntil(() -> home.findViewById(R.id.school_parent_listview) != null
                && count((ListView) home.findViewById(R.id.school_parent_listview)) == 2);

        ((ListView) home.findViewById(R.id.school_parent_listview)).performItemClick(null, 1, 1);
        // Row 1 is the second parent identity, so its menu should be titled 三年级-2班.
        Intent parentMenu = shadowOf(home).getNextStartedActivity();
        assertEquals(ParentMenuActivity.class.getName(), parentMenu.getComponent().getClassName());
        // Replays the captured intent into a real ParentMenuActivity to check that the model
        // arrived.
        ParentMenuActivity p = Robolectric.buildActivity(ParentMenuActivity.class, parentMenu).setup().get();
        assertEquals("三年级-2班", text(p, R.id.tv_app_title));

        ((ListView) home.findViewById(R.id.school_teacher_listview)).performItemClick(null, 0, 0);
        // Teacher row 0 opens the teacher menu, which is titled with the school name.
        Intent teacherMenu = shadowOf(home).getNextStartedActivity();
        TeacherMenuActivity t = Robolectric.buildActivity(TeacherMenuActivity.class, teacherMenu).setup().get();
        assertEquals("实验小学", text(t, R.id.tv_app_title));
    }
}
