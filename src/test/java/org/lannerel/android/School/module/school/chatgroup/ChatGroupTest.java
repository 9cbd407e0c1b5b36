/*
 * Tests the teacher's group chat. The class list shows only classes whose group chat is on.
 * Clicking one fetches the room's members and, on success, opens the room, whose conversation
 * fragment targets that class's chat room id. The room's settings screen then lists the members. A
 * refused member request shows the server's desc and starts nothing.
 */
package org.lannerel.android.School.module.school.chatgroup;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.junit.Assert.assertNull;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import io.rong.imkit.fragment.ConversationFragment;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.school.chatgroup.teacher.ChatGroupActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChatGroupTest extends ServerTest {

    static final String MEMBERS = "/schoolapp/api/groupChat/getChatRoomMembers.json";

    /** Opens the teacher's group chat as the teacher menu does; only class s2 has its group chat on. */
    ChatGroupActivity open() {
        SchoolTeacherItemModel t = teacher();
        t.getMyTeachSchools().get(1).setNeedGroupChat("TRUE");
        t.getMyTeachSchools().get(1).setToken("tk2");
        t.getMyTeachSchools().get(1).setChatRoomId("room2");
        return Robolectric.buildActivity(ChatGroupActivity.class, new Intent().putExtra("model", t)).setup().get();
    }

    @Test
    public void teacherEntersAClassRoomAndSeesItsMembers() throws Exception {
        // The first member's userId equals the class token.
        answer(MEMBERS, "{'code':'1000','list':[{'userId':'tk2','name':'张老师','portraitUri':''},{'userId':'m2','name':'李爸爸','portraitUri':''}]}");
        final ChatGroupActivity a = open();
        ListView lv = (ListView) a.findViewById(R.id.lv_chat_group);
        // A single row, the s2 class, even though the teacher has two classes.
        assertEquals("1 一年级-2班", count(lv) + " " + row(lv, 0, R.id.tv_item_homework_title));
        lv.performItemClick(null, 0, 0);
        // The member request is asynchronous, so the test waits until a started activity is
        // queued.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("s2", server.last(MEMBERS).fields.get("mySchoolId"));

        Intent room = shadowOf(a).getNextStartedActivity();
        // The list passes type 1 to the room.
        assertEquals(1, room.getIntExtra("type", -1));
        ChatGroupRoomActivity r = Robolectric.buildActivity(ChatGroupRoomActivity.class, room).setup().get();
        assertEquals("一年级-2班", text(r, R.id.tv_app_title));
        ConversationFragment f = (ConversationFragment) r.getSupportFragmentManager().findFragmentById(R.id.conversation);
        // The targetId in the conversation's Uri is the class's chat room id.
        assertEquals("room2", f.getUri().getQueryParameter("targetId"));

        click(r.findViewById(R.id.iv_setting));
        // The settings screen is built from the Intent that the room's settings button starts.
        ChatGroupSettingActivity s = Robolectric.buildActivity(ChatGroupSettingActivity.class,
                shadowOf(r).getNextStartedActivity()).setup().get();
        GridView members = (GridView) s.findViewById(R.id.gv_chat_setting);
        // Both members are shown, including the one whose userId matches the token; row 1 is the
        // second member.
        assertEquals("2 李爸爸", count(members) + " " + row(members, 1, R.id.tv_chat_member_name));
    }

    @Test
    public void aRoomTheServerRefusesIsNotEntered() throws Exception {
        // A code other than '1000' with a desc counts as a refusal.
        answer(MEMBERS, "{'code':'3001','desc':'群聊未开通'}");
        final ChatGroupActivity a = open();
        ((ListView) a.findViewById(R.id.lv_chat_group)).performItemClick(null, 0, 0);
        idleUntil(() -> "群聊未开通".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is started after the refusal.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
