/*
 * Tests the school circle screen. In circle view it loads the circles, expands one to show its
 * members, filters by name as the search box changes and texts a whole circle. In member view it
 * loads all members, lets up to ten be picked and texts those picked, after which the picks are
 * cleared. Texts are entered in a dialog that the confirm helper fills and confirms.
 */
package org.lannerel.android.School.module.school.circle;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.junit.Assert.assertFalse;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SchoolCircleTest extends ServerTest {

    static final String API = "/schoolapp/api40/schoolCircle/";

    /** Opens the circle screen as the teacher pane does: no extras. */
    SchoolCircleActivity open() {
        return Robolectric.buildActivity(SchoolCircleActivity.class).setup().get();
    }

    /** Types into the latest dialog's box and confirms it. */
    static Dialog confirm(String text) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.content)).setText(text);
        click(d.findViewById(R.id.positiveButton));
        return d;
    }

    @Test
    public void teacherOpensACircleAndMessagesIt() throws Exception {
        // Each row title is circleName followed by circleMemberNum in brackets.
        answer(API + "findSchoolCircleList.json", "{'code':'1000','list':[{'schoolCircleId':31,'circleName':'一年级','circleMemberNum':2,"
                + "'circleMemberList':[{'userInfoId':'u1','displayName':'张老师'},{'userInfoId':'u2','displayName':'李老师'}]},"
                + "{'schoolCircleId':32,'circleName':'二年级','circleMemberNum':1,'circleMemberList':[{'userInfoId':'u3','displayName':'王老师'}]}]}");
        answer(API + "sendMsgBySchoolCircle.json", "{'code':'1000','desc':'发送成功'}");
        SchoolCircleActivity a = open();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_circle);
        idleUntil(() -> count(lv) == 2);
        assertEquals("一年级(2) 二年级(1)", row(lv, 0, R.id.tv_text) + " " + row(lv, 1, R.id.tv_text));

        // Clicking the top strip of row 0 expands it; a fresh row view is then taken to read the
        // expanded state.
        click(lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_primary_draw_top));
        View open = lv.getAdapter().getView(0, null, lv);
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_primary_draw).getVisibility());
        assertEquals("李老师", row((GridView) open.findViewById(R.id.mgv_group), 1, R.id.tv_member_name));

        ((EditText) a.findViewById(R.id.et_circle_search)).setText("二年");
        assertEquals(1, count(lv));
        assertEquals("二年级(1)", row(lv, 0, R.id.tv_text));
        // The send button of the filtered row opens the text dialog for that circle, id 32.
        click(lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_seng));
        // A text of only a space is refused with a toast and the dialog stays open.
        Dialog d = confirm(" ");
        assertEquals("请输入短信内容", ShadowToast.getTextOfLatestToast());
        // Confirming the same dialog again with real text closes it and posts the message.
        confirm("明天开会");
        assertFalse(d.isShowing());
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("32 明天开会", server.last("sendMsgBySchoolCircle.json").fields.get("schoolCircleId") + " "
                + server.last("sendMsgBySchoolCircle.json").fields.get("sendContent"));
    }

    @Test
    public void teacherPicksMembersUpToTenAndMessagesThem() throws Exception {
        StringBuilder members = new StringBuilder();
        // Eleven members, u1 to u11, each with a phone number ending in the digit i % 10.
        for (int i = 1; i <= 11; i++) {
            members.append(i == 1 ? "" : ",").append("{'userInfoId':'u" + i + "','displayName':'老师" + i + "','phoneNum':'1380000000" + (i % 10) + "'}");
        }
        answer(API + "findSchoolCircleList.json", "{'code':'1000','list':[]}");
        answer(API + "findSchoolCircleMemberList.json", "{'code':'1000','list':[" + members + "]}");
        answer(API + "sendMsgByCircleUsers.json", "{'code':'1000','desc':'发送成功'}");
        final SchoolCircleActivity a = open();
        // The right header button switches to member view, which loads all members into the same
        // list.
        click(a.findViewById(R.id.Rey_right));
        idleUntil(() -> count((ListView) a.findViewById(R.id.xlv_circle)) == 11);
        ListView lv = (ListView) a.findViewById(R.id.xlv_circle);
        assertEquals("老师2 13800000002", row(lv, 1, R.id.tv_circle_member_name) + " " + row(lv, 1, R.id.tv_circle_member_phone));

        // Picking all eleven: the eleventh pick is refused with a toast, leaving ten picked.
        for (int i = 0; i < 11; i++) {
            lv.performItemClick(null, i, i);
        }
        assertEquals("成员群发数量请不要超过10个", ShadowToast.getTextOfLatestToast());
        // Clicking positions 2 to 9 again unpicks eight of the ten.
        for (int i = 2; i < 10; i++) {
            lv.performItemClick(null, i, i); // keeps u1 and u2 only
        }
        // The content icon opens a dialog listing the picked members.
        click(a.findViewById(R.id.iv_app_content));
        GridView chosen = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_member);
        assertEquals("2 老师1", count(chosen) + " " + row(chosen, 0, R.id.tv_member_name));
        confirm("请查收通知");
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Ids are joined in pick order, each followed by a comma, including the last.
        assertEquals("u1,u2,", server.last("sendMsgByCircleUsers.json").fields.get("userInfoIds"));
        // A sent message clears the picks.
        assertFalse(((SchoolCircleMemberModel) lv.getAdapter().getItem(0)).isSelect());
    }
}
