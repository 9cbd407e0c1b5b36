/*
 * Drives the primary-school screens under Robolectric against canned JSON replies: the school list
 * with its type switch, the name search, and the detail page with its tiles, summary rows and
 * long-text view. Each test registers replies with answer before building the activity, waits with
 * idleUntil for the asynchronous load to reach the adapter, then checks both what the screen draws
 * and the form fields it sent, read back through sent. Taps go through tap, which builds a real
 * row view for the click. Started screens are read from the shadow activity's queue of intents.
 */
package org.lannerel.android.School.module.primary_school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.discuss.DiscussActivity;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailVoModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PrimarySchoolTest extends ServerTest {

    /**
     * Prefix shared by the school endpoints; tests append a JSON file name to it to stub a reply,
     * while sent looks requests up by the file name alone.
     */
    static final String SCHOOL = "/schoolapp/api40/school/";

    /**
     * Builds one school entry in single-quoted JSON. The full name is the short name plus 小学 and
     * the address is the short name plus 路1号, so school("p2", "力学", ..., 3) gives the address
     * 力学路1号 checked below; clickNum is written unquoted, as a number.
     */
    static String school(String id, String name, String logo, int clicks) {
        return "{'schoolId':'" + id + "','schoolType':'PUBLIC_SCHOOL','schoolName':'" + name + "小学','shortName':'" + name
                + "','logoPath':'" + logo + "','address':'" + name + "路1号','clickNum':" + clicks + "}";
    }

    /**
     * Returns null when no request reached that path, so a test can tell a request that was never
     * sent from a field that is missing; otherwise it returns the named form field of the latest
     * request.
     */
    String sent(String path, String field) {
        return server.last(path) == null ? null : server.last(path).fields.get(field);
    }

    /**
     * Hands performItemClick a freshly built row view for position i, and passes i as both
     * position and id, so listeners that read the clicked view still get one.
     */
    static void tap(AdapterView<?> list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    @Test
    public void listSwitchesSchoolTypeAndOpensASchool() throws Exception {
        // Two schools come back for the first load; the second has a logo path and three clicks.
        answer(SCHOOL + "getSchools.json", "{'code':'1000','list':[" + school("p1", "育英", "", 12) + ","
                + school("p2", "力学", "/img/p2.png", 3) + "]}");
        PrimarySchoolActivity a = Robolectric.buildActivity(PrimarySchoolActivity.class, new Intent()).setup().get();
        AdapterView<?> list = (AdapterView<?>) a.findViewById(R.id.xlv_primary_school);
        idleUntil(() -> count(list) == 2);
        // The first load asks for PRIVATE_SCHOOL even though the returned entries say
        // PUBLIC_SCHOOL, so the screen's starting type is checked from the request, not from the
        // reply.
        assertEquals("PRIVATE_SCHOOL", sent("/getSchools.json", "schoolType"));
        assertEquals("育英小学", row(list, 0, R.id.tv_item_primary_name));
        assertEquals("力学路1号", row(list, 1, R.id.tv_item_primary_address));
        // A click count of 3 is drawn as 浏览3次.
        assertEquals("浏览3次", row(list, 1, R.id.tv_item_primary_scan_num));

        // A failure reply with code 2001 carries its message in desc, which the screen shows as a
        // toast.
        answer(SCHOOL + "getSchools.json", "{'code':'2001','desc':'服务器忙'}");
        click(a, R.id.tv_primary_school_public);
        idleUntil(() -> "服务器忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("PUBLIC_SCHOOL", sent("/getSchools.json", "schoolType"));
        // After the failed reload, the two rows from the first load are still there.
        assertEquals(2, count(list));

        // Tapping row 0 raises its shown count from 12 to 13 before the detail screen opens.
        tap(list, 0);
        assertEquals("浏览13次", row(list, 0, R.id.tv_item_primary_scan_num));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(PrimarySchoolDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("p1", open.getStringExtra("schoolId"));
        assertEquals("PUBLIC_SCHOOL", open.getStringExtra("schoolType"));
        // An empty logoPath is passed on as an empty extra, not dropped.
        assertEquals("", open.getStringExtra("schoolImg"));
    }

    @Test
    public void aTypeWithNoSchoolsShowsAnEmptyList() throws Exception {
        answer(SCHOOL + "getSchools.json", "{'code':'1000','list':[" + school("p1", "育英", "", 12) + "]}");
        PrimarySchoolActivity a = Robolectric.buildActivity(PrimarySchoolActivity.class, new Intent()).setup().get();
        AdapterView<?> list = (AdapterView<?>) a.findViewById(R.id.xlv_primary_school);
        idleUntil(() -> count(list) == 1);
        // An empty list for the other type must clear the rows rather than keep the old ones.
        answer(SCHOOL + "getSchools.json", "{'code':'1000','list':[]}");
        click(a, R.id.tv_primary_school_public);
        // The wait checks both the request field and the row count, so it cannot pass on the state
        // left by the first load.
        idleUntil(() -> "PUBLIC_SCHOOL".equals(sent("/getSchools.json", "schoolType")) && count(list) == 0);
        assertEquals(0, count(list));
    }

    @Test
    public void searchNeedsANameAndShowsTheMatches() throws Exception {
        PrimarySchoolSearchActivity a = Robolectric.buildActivity(PrimarySchoolSearchActivity.class).setup().get();
        // With an empty search box the screen shows a toast and sends nothing.
        click(a, R.id.tv_primary_school_search);
        assertEquals("请输入学校名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/getSchoolsBySearch.json"));

        answer(SCHOOL + "getSchoolsBySearch.json", "{'code':'1000','list':[" + school("p1", "育英", "", 12) + ","
                + school("p3", "育才", "", 5) + "]}");
        ((EditText) a.findViewById(R.id.et_primary_school_search)).setText(" 育 ");
        // The name was typed with spaces around it; the field checked below shows it is trimmed
        // before sending.
        click(a, R.id.tv_primary_school_search);
        AdapterView<?> list = (AdapterView<?>) a.findViewById(R.id.xlv_primary_school_search);
        // The wait reads the activity's list field rather than the adapter count, because the list
        // view's adapter also counts header views.
        idleUntil(() -> a.list.size() == 2);
        assertEquals("育", sent("/getSchoolsBySearch.json", "searchName"));
        // Header views come before the data rows, so data row 1 sits at position headers + 1.
        int first = ((android.widget.ListView) list).getHeaderViewsCount();
        assertEquals("育才", row(list, first + 1, R.id.tv_item_primary_name));
        tap(list, first + 1);
        assertEquals("p3", shadowOf(a).getNextStartedActivity().getStringExtra("schoolId"));

        // An empty result is expected to show the toast 查询无结果.
        answer(SCHOOL + "getSchoolsBySearch.json", "{'code':'1000','list':[]}");
        click(a, R.id.tv_primary_school_search);
        idleUntil(() -> "查询无结果".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailShowsHeaderTilesAndSummaryAndOpensTheLongText() throws Exception {
        // The introduction is 160 copies of one character, long enough for summary row 3 to open a
        // separate screen; the later reply with a short text opens a dialog instead.
        String brief = new String(new char[160]).replace('\0', '好');
        // Detail reply with every summary field filled; the summary list should show nine rows,
        // and briefIntroduction, at row 3, carries the long text.
        String detail = "{'code':'1000','vo':{'schoolId':'p1','schoolType':'PUBLIC_SCHOOL',"
                + "'schoolName':'育英小学','shortName':'育英','clickNum':'12','address':'育英路1号','tel':'025-1234',"
                + "'lat':'32.06','lng':'118.79','regionAddressName':'鼓楼区','schoolDistrictPath':'','paperCount':'3',"
                + "'middleSchool':'育英中学','districtPositionsDesc':'近地铁','briefIntroduction':'" + brief + "',"
                + "'teachingIdea':'快乐','buildDt':'1950','website':'http://example.org','remark':'无'}}";
        answer(SCHOOL + "getSchoolDetail.json", detail);
        // The detail screen takes its type, id and logo as intent extras, in the same way the list
        // screen sends them.
        PrimarySchoolDetailActivity a = Robolectric.buildActivity(PrimarySchoolDetailActivity.class, new Intent()
                .putExtra("schoolType", "PUBLIC_SCHOOL").putExtra("schoolId", "p1").putExtra("schoolImg", "")).setup().get();
        AdapterView<?> tiles = (AdapterView<?>) a.findViewById(R.id.mgv_primary_school);
        AdapterView<?> summary = (AdapterView<?>) a.findViewById(R.id.mlv_primary_school_detail);
        // Nine summary rows mark the end of the load.
        idleUntil(() -> count(summary) == 9);
        assertEquals("p1", sent("/getSchoolDetail.json", "schoolId"));
        assertEquals("育英", text(a, R.id.tv_primary_school_detail_name));
        assertEquals("浏览12次", text(a, R.id.tv_primary_school_detail_num));
        // Five tiles in all. Tiles 3 and 4 are checked by their labels, tile 0 opens the map and
        // tile 2 opens the discussion screen.
        assertEquals(5, count(tiles));
        assertEquals("学校回忆录", row(tiles, 3, R.id.tv_item_primary_detail_content));
        assertEquals("历年试卷", row(tiles, 4, R.id.tv_item_primary_detail_content));
        assertEquals("育英中学", row(summary, 1, R.id.tv_item_primary_summary_value));
        // The arrow on row 3 is shown, marking that row as one that opens.
        View right = summary.getAdapter().getView(3, null, summary).findViewById(R.id.iv_item_primary_summary_right);
        assertEquals(View.VISIBLE, right.getVisibility());

        tap(tiles, 0);
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(PrimarySchoolMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("32.06", map.getStringExtra("lat"));
        assertEquals("育英小学", map.getStringExtra("name"));
        tap(tiles, 2);
        Intent forum = shadowOf(a).getNextStartedActivity();
        assertEquals(DiscussActivity.class.getName(), forum.getComponent().getClassName());
        // The discussion screen receives the whole detail model as a serializable extra.
        assertEquals("鼓楼区", ((PrimarySchoolDetailVoModel) forum.getSerializableExtra("model")).getRegionAddressName());

        tap(summary, 3);
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals("学校简介", info.getStringExtra("title"));
        // Builds the info screen from the captured intent to check that it shows the title and the
        // full text it was given.
        PrimarySchoolDetailInfoActivity i = Robolectric.buildActivity(PrimarySchoolDetailInfoActivity.class, info).setup().get();
        assertEquals("学校简介", text(i, R.id.tv_app_title));
        assertEquals(brief, text(i, R.id.tv_primary_school_detail_info));

        // Reusing a's intent loads the same school, this time with a short introduction.
        answer(SCHOOL + "getSchoolDetail.json", detail.replace(brief, "百年老校"));
        PrimarySchoolDetailActivity b = Robolectric.buildActivity(PrimarySchoolDetailActivity.class, a.getIntent()).setup().get();
        AdapterView<?> shortSummary = (AdapterView<?>) b.findViewById(R.id.mlv_primary_school_detail);
        idleUntil(() -> count(shortSummary) == 9);
        tap(shortSummary, 3);
        // A short text opens a dialog with the text in its content view instead of starting a
        // screen.
        assertEquals("百年老校", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
    }
}
