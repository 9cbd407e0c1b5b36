/*
 * Checks the parent's chat list. Opening it requests the teacher contacts for the parent identity
 * and shows one row per teacher with an unread dot. Clicking a row clears that dot and starts a
 * chat room in which the teacher is the other party and the parent is the sender. A refused reply
 * shows the server's desc as a toast and leaves the list empty.
 */
package org.lannerel.android.School.module.school.chat.parent;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.chat.teacher.TeacherChatRoomActivity;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatItemModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ParentChatTest extends ServerTest {

    static final String CONTACTS = "/schoolapp/api40/schoolStationMessage/getStationMessageContactTeachers.json";

    /** Opens the parent's chat list as the parent menu does. */
    ParentChatActivity open() {
        SchoolParentItemModel p = parent();
        p.setParentIdentityId("25");
        return Robolectric.buildActivity(ParentChatActivity.class, new Intent().putExtra("model", p)).setup().get();
    }

    /**
     * Builds a fresh row view from the adapter at position i and returns its unread marker's
     * visibility, so the result follows the adapter's current data rather than what is laid out.
     */
    static int unread(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv).findViewById(R.id.v_chat_now_unread).getVisibility();
    }

    @Test
    public void parentSeesTheTeachersAndOpensAChatWithOne() throws Exception {
        // The string flags of hasNotReadMessage, 'true' and 'false', decide whether each row's dot
        // is shown or hidden in the checks below.
        answer(CONTACTS, "{'code':'1000','list':[{'name':'王老师','hasNotReadMessage':'true','userIdentity':'TEACHER','identityId':'31'},"
                + "{'name':'李老师','hasNotReadMessage':'false','userIdentity':'TEACHER','identityId':'32'}]}");
        final ParentChatActivity a = open();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_chat);
        // The contacts load asynchronously, so the test waits for both rows before reading the
        // request.
        idleUntil(() -> count(lv) == 2);
        assertEquals("25", server.last(CONTACTS).fields.get("parentIdentityId"));
        assertEquals("王老师 李老师", row(lv, 0, R.id.tv_chat_now_name) + " " + row(lv, 1, R.id.tv_chat_now_name));
        assertEquals(View.VISIBLE + " " + View.GONE, unread(lv, 0) + " " + unread(lv, 1));

        lv.performItemClick(null, 0, 0);
        // The dot clears as soon as the row is clicked.
        assertEquals(View.GONE, unread(lv, 0));
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals(TeacherChatRoomActivity.class.getName(), room.getComponent().getClassName());
        TeacherChatItemModel to = (TeacherChatItemModel) room.getSerializableExtra("chatModel");
        // The recipient fields come from the clicked row, while sendId and sendIdentity name the
        // parent; the school id 11 is not set in this test.
        assertEquals("王老师 31 TEACHER|25 PARENT 11", to.getRealName() + " " + to.getIdentityId() + " " + to.getUserIdentity() + "|"
                + room.getStringExtra("sendId") + " " + room.getStringExtra("sendIdentity") + " " + room.getStringExtra("mySchoolId"));
    }

    @Test
    public void aRefusedListShowsTheServersReason() throws Exception {
        // A code other than '1000' that carries a desc counts as a refusal.
        answer(CONTACTS, "{'code':'2002','desc':'家长身份未审核'}");
        final ParentChatActivity a = open();
        idleUntil(() -> "家长身份未审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count((ListView) a.findViewById(R.id.xlv_chat)));
    }
}
