/*
 * Robolectric tests for the two-school comparison screen. The user types part of a name, taps a
 * search icon and picks a school from a dialog list. The pick fills the field, and the send button
 * then posts both schools' ids and types and fills a result table. The tests check each validation
 * toast on the way and that editing a field after picking drops that pick.
 */
package org.lannerel.android.School.module.primary_school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PrimarySchoolCompareTest extends ServerTest {

    /**
     * Base path under which both the name search and the comparison endpoints live.
     */
    static final String SCHOOL = "/schoolapp/api40/school/";

    /**
     * Text of the latest toast, or null if none has been shown.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types a name into field id, taps its search icon and picks row i of the schools offered. */
    void pick(PrimarySchoolCompareActivity a, int field, int icon, String name, int i) throws Exception {
        ((EditText) a.headerView.findViewById(field)).setText(name);
        // The dialog appears only after the search reply is applied. The wait therefore requires a
        // showing dialog that already holds its list view before reading from it.
        a.headerView.findViewById(icon).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_relationship_listview) != null);
        ListView offered = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_relationship_listview);
        // Confirms the offered list came from the two-school reply before row i is clicked.
        assertEquals("育才", row(offered, 1, R.id.tv_item_compare_school_name));
        shadowOf(offered).performItemClick(i);
    }

    @Test
    public void comparesTwoChosenSchoolsAndShowsTheTable() throws Exception {
        PrimarySchoolCompareActivity a = Robolectric.buildActivity(PrimarySchoolCompareActivity.class, new Intent()).setup().get();
        View send = a.headerView.findViewById(R.id.tv_school_compare_send);
        // Validation toasts come before any request: an empty first field on send and an empty
        // field on the search icon each give their own message.
        send.performClick();
        assertEquals("请输入第一所学校名称", toast());
        a.headerView.findViewById(R.id.iv_primary_school_one).performClick();
        assertEquals("请输入学校名称", toast());

        answer(SCHOOL + "toComparisonBySchoolName.json", "{'code':'1000','list':[{'schoolId':'p1','schoolType':"
                + "'PUBLIC_SCHOOL','shortName':'育英'},{'schoolId':'p3','schoolType':'PRIVATE_SCHOOL','shortName':'育才'}]}");
        pick(a, R.id.tv_primary_school_compare_first, R.id.iv_primary_school_one, "育", 0);
        // The search sends the typed fragment, not the name picked afterwards.
        assertEquals("育", server.last("/toComparisonBySchoolName.json").fields.get("schoolName"));
        assertEquals("育英", ((EditText) a.headerView.findViewById(R.id.tv_primary_school_compare_first)).getText().toString());
        ((EditText) a.headerView.findViewById(R.id.tv_primary_school_compare_two)).setText("育才");
        // The second name was typed, not picked from the dialog, so send stops at a toast and no
        // comparison request is made.
        send.performClick();
        assertEquals("请选择第二所学校", toast());
        assertNull(server.last("/toSchoolComparison.json"));

        // Picking row 1 chooses the second school. The comparison reply is registered before send.
        pick(a, R.id.tv_primary_school_compare_two, R.id.iv_primary_school_two, "育", 1);
        answer(SCHOOL + "toSchoolComparison.json", "{'code':'1000','list':["
                + "{'shortName':'育英','clickNum':'250','fee':'免费','faculty':'强','tags':'快乐','middleSchool':'育英中学','buildDt':'1950'},"
                + "{'shortName':'育才','clickNum':'180','fee':'2万','faculty':'中','tags':'严格','middleSchool':'育才中学','buildDt':'1990'}]}");
        send.performClick();
        ListView table = (ListView) a.findViewById(R.id.mlv_school_compare);
        // Each reply item has seven fields (shortName, clickNum, fee, faculty, tags, middleSchool,
        // buildDt). The table gets one row per field, each holding both schools' values, so it has
        // 7 rows.
        idleUntil(() -> a.list.size() == 7);
        // ids and schoolTypes are comma-joined in field order: the first school p1, then p3.
        assertEquals("p1,p3", server.last("/toSchoolComparison.json").fields.get("ids"));
        assertEquals("PUBLIC_SCHOOL,PRIVATE_SCHOOL", server.last("/toSchoolComparison.json").fields.get("schoolTypes"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_school_compare_result).getVisibility());
        int h = table.getHeaderViewsCount();
        // The rows follow the field order, so h is the name row, h + 1 the click count, h + 2 the
        // fee row with its label and h + 5 the middle school.
        assertEquals("育英", row(table, h, R.id.tv_item_school_one_value));
        assertEquals("180", row(table, h + 1, R.id.tv_primary_school_right_seek_num));
        assertEquals("收费", row(table, h + 2, R.id.tv_item_school_type_name));
        assertEquals("2万", row(table, h + 2, R.id.tv_item_school_two_value));
        assertEquals("育才中学", row(table, h + 5, R.id.tv_item_school_two_value));
    }

    @Test
    public void searchWithoutMatchesSaysSoAndEditingDropsTheChoice() throws Exception {
        PrimarySchoolCompareActivity a = Robolectric.buildActivity(PrimarySchoolCompareActivity.class, new Intent()).setup().get();
        // An empty list reply gives a toast instead of a dialog.
        answer(SCHOOL + "toComparisonBySchoolName.json", "{'code':'1000','list':[]}");
        ((EditText) a.headerView.findViewById(R.id.tv_primary_school_compare_first)).setText("不存在");
        a.headerView.findViewById(R.id.iv_primary_school_one).performClick();
        idleUntil(() -> "搜索不到含有该关键字的学校，请检查".equals(toast()));

        answer(SCHOOL + "toComparisonBySchoolName.json", "{'code':'1000','list':[{'schoolId':'p1','schoolType':"
                + "'PUBLIC_SCHOOL','shortName':'育英'},{'schoolId':'p3','schoolType':'PRIVATE_SCHOOL','shortName':'育才'}]}");
        // After the pick, the first field's text is changed, so the first choice is dropped. Send
        // then asks for the first school even though the second field is filled.
        pick(a, R.id.tv_primary_school_compare_first, R.id.iv_primary_school_one, "育", 0);
        ((EditText) a.headerView.findViewById(R.id.tv_primary_school_compare_first)).setText("育英x");
        ((EditText) a.headerView.findViewById(R.id.tv_primary_school_compare_two)).setText("育才");
        a.headerView.findViewById(R.id.tv_school_compare_send).performClick();
        assertEquals("请选择第一所学校", toast());
    }
}
