/*
 * Tests the school station-message screens under Robolectric, with ServerTest's server answering
 * each request. The screens covered are a teacher's chat list with class switching, the
 * administrator-only records, the chat room sending text and pictures, and the lettered contacts
 * list with its text-message dialog. The model from SchoolKit's teacher() appears in requests as
 * school s1 and identity 7, with 一年级-1班 as the title, and choosing the second class switches to
 * s2. Each test answers the endpoints first, builds the activity, and waits with idleUntil for the
 * list before checking the recorded request fields and the started intents.
 */
package org.lannerel.android.School.module.school.chat.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.popup;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.school.chat.ChatPictureChooseActivity;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatItemModel;
import org.lannerel.android.School.util.AuthUtil;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TeacherChatTest extends ServerTest {

    /**
     * Path prefix of the older station-message API. Some calls here use the api40 path instead, so
     * server.last is given a suffix that tells the two apart.
     */
    static final String MSG = "/schoolapp/api/schoolStationMessage/";

    static String started(android.app.Activity a) {
        // Peeking leaves the intent in the queue, so a following getNextStartedActivity still
        // returns it.
        return shadowOf(a).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void teacherSeesTheClassChatsSwitchesClassAndOpensOne() throws Exception {
        // Two contacts, one of them with unread messages. countEachUnRead reports 3 unread for s2,
        // which marks the second class in the title popup.
        answer(MSG + "toSchoolStationMessageContacts.json", "{'code':'1000','list':[{'realName':'张爸爸','hasNotReadMessage':'true',"
                + "'userIdentity':'PARENT','identityId':'25'},{'realName':'李老师','hasNotReadMessage':'false','userIdentity':'TEACHER','identityId':'8'}]}");
        answer("/schoolapp/api40/schoolStationMessage/countEachUnRead.json", "{'list':[{'mySchoolId':'s2','countNum':3}]}");
        SchoolTeacherItemModel t = teacher();
        // The admin flag is set here. The next test shows that without it the history button is
        // GONE.
        t.setStationMessageAdminAuth(true);
        final TeacherChatActivity a = Robolectric.buildActivity(TeacherChatActivity.class, new Intent().putExtra("model", t)).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_chat);
        idleUntil(() -> count(lv) == 2);
        Map<String, String> asked = server.last("toSchoolStationMessageContacts.json").fields;
        // The contacts request carries the teacher's school, identity and TEACHER, and the title
        // shows the class name.
        assertEquals("s1 7 TEACHER 一年级-1班", asked.get("mySchoolId") + " " + asked.get("userIdentityId") + " "
                + asked.get("userIdentity") + " " + text(a, R.id.tv_app_title));
        assertEquals("张爸爸", row(lv, 0, R.id.tv_chat_now_name));

        click(a, R.id.tv_app_title);
        idleUntil(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView classes = (ListView) popup().findViewById(R.id.lv_homework_title);
        // Only the class with unread messages, s2 in row 1, shows its unread mark; row 0 stays
        // GONE.
        assertEquals(View.GONE + " " + View.VISIBLE, classes.getAdapter().getView(0, null, classes).findViewById(R.id.v_item_homework_title_unread).getVisibility()
                + " " + classes.getAdapter().getView(1, null, classes).findViewById(R.id.v_item_homework_title_unread).getVisibility());
        // Choosing row 1 reloads the contacts for s2. The wait checks both the new request and the
        // refilled list.
        choose(1);
        idleUntil(() -> "s2".equals(server.last("toSchoolStationMessageContacts.json").fields.get("mySchoolId")) && count(lv) == 2);

        // Clicking row 0 opens the room with the contact as chatModel and the teacher as sender,
        // in the school now selected.
        lv.performItemClick(null, 0, 0);
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals("张爸爸 25 PARENT|7 TEACHER s2", ((TeacherChatItemModel) room.getSerializableExtra("chatModel")).getRealName() + " "
                + ((TeacherChatItemModel) room.getSerializableExtra("chatModel")).getIdentityId() + " "
                + ((TeacherChatItemModel) room.getSerializableExtra("chatModel")).getUserIdentity() + "|"
                + room.getStringExtra("sendId") + " " + room.getStringExtra("sendIdentity") + " " + room.getStringExtra("mySchoolId"));

        // Each header button starts its screen with the teacher model, under model or teachermodel
        // respectively.
        click(a, R.id.tv_teacher_chat_contacts);
        assertEquals(TeacherChatContactsActivity.class.getName(), started(a));
        assertTrue(shadowOf(a).getNextStartedActivity().hasExtra("model"));
        click(a, R.id.tv_teacher_chat_history);
        assertEquals(TeacherChatHistroyActivity.class.getName(), started(a));
        assertTrue(shadowOf(a).getNextStartedActivity().hasExtra("teachermodel"));
    }

    @Test
    public void onlyAnAdministratorSeesTheSchoolsRecordsAndReadsOne() throws Exception {
        answer(MSG + "toSchoolStationMessageContacts.json", "{'code':'1000','list':[]}");
        // A teacher without the admin flag gets no history button.
        TeacherChatActivity plain = Robolectric.buildActivity(TeacherChatActivity.class, new Intent().putExtra("model", teacher())).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.tv_teacher_chat_history).getVisibility());

        // Each record names both sides: identityId and realName describe the teacher, and the
        // other* fields describe the parent.
        answer("/schoolapp/api40/schoolStationMessage/toSchoolStationMessageContacts.json", "{'code':'1000','list':[{'realName':'王老师',"
                + "'otherRealName':'张爸爸','identityId':'31','userIdentity':'TEACHER','otherIdentityId':'25','otherUserIdentity':'PARENT'}]}");
        SchoolTeacherItemModel t = teacher();
        t.setMySchoolName("实验小学");
        final TeacherChatHistroyActivity h = Robolectric.buildActivity(TeacherChatHistroyActivity.class,
                new Intent().putExtra("teachermodel", t)).setup().get();
        // h.list is the activity's list field, read directly to wait for the single record.
        idleUntil(() -> h.list.size() == 1);
        Map<String, String> asked = server.last("api40/schoolStationMessage/toSchoolStationMessageContacts.json").fields;
        // The records request sends the school, the teacher identity as teacherIdentityId, and
        // page 1.
        assertEquals("s1 7 1", asked.get("mySchoolId") + " " + asked.get("teacherIdentityId") + " " + asked.get("currentPage"));
        assertEquals("实验小学", text(h, R.id.tv_app_title));
        ListView lv = (ListView) h.findViewById(R.id.xlv_chat);
        lv.performItemClick(null, 1, 1); // row 0 is the list's pull header
        Intent record = shadowOf(h).getNextStartedActivity();
        // The record opens the room in history mode. It is titled with both names joined by 与, and
        // the parent is the sender.
        assertEquals("王老师与张爸爸 history 25 PARENT", record.getStringExtra("title") + " " + record.getStringExtra("type") + " "
                + record.getStringExtra("sendId") + " " + record.getStringExtra("sendIdentity"));

        answer(MSG + "toSchoolStationMessageBySenderAndReceicer.json", "{'code':'1000','list':[]}");
        // Opened with the record's own intent, the room keeps that title and hides its input bar,
        // so the history can only be read.
        TeacherChatRoomActivity r = Robolectric.buildActivity(TeacherChatRoomActivity.class, record).setup().get();
        assertEquals("王老师与张爸爸 " + View.GONE, text(r, R.id.tv_app_title) + " " + r.findViewById(R.id.ll_chat_bottom).getVisibility());
    }

    @Test
    public void aParentReadsTheChatAndSendsTextAndPictures() throws Exception {
        String room = MSG + "toSchoolStationMessageBySenderAndReceicer.json";
        // The server lists messages newest first, and the room shows them oldest first, so 明天春游
        // comes before 好的.
        String older = "{'sendUserIdentityId':'25','sendUserIdentity':'PARENT','messageType':'TEXT','messageContent':'好的','sendDt':'2016-05-03 10:05:00'},"
                + "{'sendUserIdentityId':'31','sendUserIdentity':'TEACHER','messageType':'TEXT','messageContent':'明天春游','sendDt':'2016-05-03 10:01:00'}";
        String mine = "{'sendUserIdentityId':'25','sendUserIdentity':'PARENT','messageType':'TEXT','messageContent':'收到，谢谢','sendDt':'2016-05-03 10:06:00'},";
        answer(room, "{'code':'1000','list':[" + older + "]}");
        // Text is sent to the api path and pictures to the api40 path. The two different descs
        // show which endpoint answered.
        answer(MSG + "doSchoolStationMessageEdit.json", "{'code':'1000','desc':'发送成功'}");
        answer("/schoolapp/api40/schoolStationMessage/doSchoolStationMessageEdit.json", "{'code':'1000','desc':'图片已发送'}");
        TeacherChatItemModel to = new TeacherChatItemModel();
        to.setRealName("王老师");
        to.setIdentityId("31");
        to.setUserIdentity("TEACHER");
        // Parent 25 writes to teacher 31 in school 11, and the title shows the receiver's name.
        final TeacherChatRoomActivity r = Robolectric.buildActivity(TeacherChatRoomActivity.class, new Intent().putExtra("chatModel", to)
                .putExtra("sendId", "25").putExtra("sendIdentity", "PARENT").putExtra("mySchoolId", "11")).setup().get();
        idleUntil(() -> r.list.size() == 2);
        assertEquals("王老师 明天春游 好的", text(r, R.id.tv_app_title) + " " + r.list.get(0).getMessageContent() + " " + r.list.get(1).getMessageContent());

        // Each send reloads the history a second later, showing the message sent.
        answer(room, "{'code':'1000','list':[" + mine + older + "]}");
        ((EditText) r.findViewById(R.id.et_chat_cotent)).setText("收到，谢谢");
        click(r, R.id.tv_chat_send);
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()) && r.list.size() == 3);
        Map<String, String> sent = server.last("api/schoolStationMessage/doSchoolStationMessageEdit.json").fields;
        // The sent request holds both sides, the TEXT type and the school. The input is emptied
        // after the send.
        assertEquals("PARENT 25 TEACHER 31 TEXT 11 收到，谢谢", sent.get("sendUserIdentity") + " " + sent.get("sendUserIdentityId") + " "
                + sent.get("receiveUserIdentity") + " " + sent.get("receiveUserIdentityId") + " " + sent.get("messageType") + " "
                + sent.get("mySchoolId") + " " + sent.get("messageContent"));
        assertEquals("", text(r, R.id.et_chat_cotent));
        // The text send carries the same authorization that AuthUtil gives.
        assertEquals(AuthUtil.getAuth(), server.last("api/schoolStationMessage/doSchoolStationMessageEdit.json").authorization);

        // The picture button starts ChatPictureChooseActivity, and its result returns the chosen
        // paths under lists.
        click(r, R.id.iv_chat_picture);
        Intent pick = shadowOf(r).getNextStartedActivity();
        assertEquals(ChatPictureChooseActivity.class.getName(), pick.getComponent().getClassName());
        String img = data.newFile("a.jpg").getAbsolutePath();
        // The next history answer adds the image message, so the list reaches four entries after
        // the picture is sent.
        answer(room, "{'code':'1000','list':[" + mine.replace("TEXT", "IMAGE").replace("收到，谢谢", "a.jpg") + mine + older + "]}");
        shadowOf(r).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("lists", new ArrayList<String>(Arrays.asList(img))));
        idleUntil(() -> "图片已发送".equals(ShadowToast.getTextOfLatestToast()) && r.list.size() == 4);
        sent = server.last("api40/schoolStationMessage/doSchoolStationMessageEdit.json").fields;
        // The picture goes as IMAGE, with the file in field file0, which the server records by
        // name.
        assertEquals("IMAGE file:a.jpg", sent.get("messageType") + " " + sent.get("file0"));
    }

    @Test
    public void teacherFindsContactsByLetterAndMessagesOrChatsWithThem() throws Exception {
        // One parent and two teachers. The list merges them under pinyin letters, so 李 (L), 王 (W)
        // and 张 (Z) give the order checked below.
        answer("/schoolapp/api/groupChat/toGroupChatRoomContacts.json", "{'code':'1000','parentList':[{'realName':'张爸爸',"
                + "'identityId':'25','userIdentity':'PARENT','loginName':'13800000001'}],'teacherList':[{'realName':'王老师','identityId':'31',"
                + "'userIdentity':'TEACHER','loginName':'13800000002'},{'realName':'李老师','identityId':'32','userIdentity':'TEACHER','loginName':'13800000003'}]}");
        answer("/schoolapp/api40/teacherIdentity/sendMessage.json", "{'code':'1000','desc':'短信已发送'}");
        final TeacherChatContactsActivity a = Robolectric.buildActivity(TeacherChatContactsActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_parent);
        idleUntil(() -> count(lv) == 3);
        assertEquals("s1 一年级-1班", server.last("toGroupChatRoomContacts.json").fields.get("mySchoolId") + " "
                + text(a, R.id.tv_teacher_chat_title));
        // Switching to the second class reloads the contacts for s2, still as TEACHER.
        click(a, R.id.tv_teacher_chat_title);
        choose(1);
        idleUntil(() -> count(lv) == 3 && "s2".equals(server.last("toGroupChatRoomContacts.json").fields.get("mySchoolId")));
        assertEquals("TEACHER", server.last("toGroupChatRoomContacts.json").fields.get("userIdentity"));
        assertEquals("L李老师 W王老师 Z张爸爸", row(lv, 0, R.id.catalog) + row(lv, 0, R.id.txtContent) + " " + row(lv, 1, R.id.catalog)
                + row(lv, 1, R.id.txtContent) + " " + row(lv, 2, R.id.catalog) + row(lv, 2, R.id.txtContent));

        // Row 2 is the parent. Its message icon opens a dialog, and an empty text is refused with
        // a toast.
        click(lv.getAdapter().getView(2, null, lv).findViewById(R.id.iv_item_chat_message));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.positiveButton));
        assertEquals("请填写信息内容", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_choose_message_content)).setText("请来学校一趟");
        click(d.findViewById(R.id.positiveButton));
        idleUntil(() -> "短信已发送".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sms = server.last("sendMessage.json").fields;
        // The text message goes to the parent's loginName as phoneNum, in the school now selected.
        assertEquals("s2 13800000001 请来学校一趟", sms.get("mySchoolId") + " " + sms.get("phoneNum") + " " + sms.get("messageContent"));

        // The chat icon opens the room with the parent as chatModel and teacher 7 as sender.
        click(lv.getAdapter().getView(2, null, lv).findViewById(R.id.iv_item_chat_chat));
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals("25 PARENT|7 TEACHER s2", ((TeacherChatItemModel) room.getSerializableExtra("chatModel")).getIdentityId() + " "
                + ((TeacherChatItemModel) room.getSerializableExtra("chatModel")).getUserIdentity() + "|"
                + room.getStringExtra("sendId") + " " + room.getStringExtra("sendIdentity") + " " + room.getStringExtra("mySchoolId"));
    }
}
