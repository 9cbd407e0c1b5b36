/*
 * Robolectric tests for the school tag screens, where tags show agreement counts, can be added and
 * can be agreed with. One test drives the single-school screen from a model extra. The other
 * drives the all-schools list, where each row holds a tag grid and an add dialog, and a type
 * switch reloads from page 1. Adding and agreeing depend on stored credentials, which signIn sets
 * up.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailVoModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PrimarySchoolMemoryTest extends ServerTest {

    /**
     * Two tags reused by both tests; the second has agree TRUE and an agreeNum of 3.
     */
    static final String TAGS = "[{'tagId':'t1','tagName':'环境好','agree':'FALSE','agreeNum':'12'},"
            + "{'tagId':'t2','tagName':'老师负责任','agree':'TRUE','agreeNum':'3'}]";

    /**
     * Returns a form field of the last request to path, or null if none was sent, so a test can
     * assert that a request never went out.
     */
    String sent(String path, String field) {
        return server.last(path) == null ? null : server.last(path).fields.get(field);
    }

    static void signIn(String user) {
        SharedPreferenceService.getInstance().put("username", user);
        // An empty user also stores an empty password. The screens treat that as signed out and
        // open LoginActivity.
        SharedPreferenceService.getInstance().put("password", user.isEmpty() ? "" : "secret_1");
    }

    @Test
    public void schoolMemoriesListAddAndAgree() throws Exception {
        answer("/schoolapp/api40/school/getTags.json", "{'code':'1000','list':" + TAGS + "}");
        // The screen takes the school as a Serializable model. Its id is sent to getTags and its
        // type to addTag.
        PrimarySchoolDetailVoModel school = new PrimarySchoolDetailVoModel();
        school.setSchoolId("p1");
        school.setSchoolType("PUBLIC_SCHOOL");
        school.setShortName("育英");
        PrimarySchoolMemoryActivity a = Robolectric.buildActivity(PrimarySchoolMemoryActivity.class,
                new Intent().putExtra("model", school)).setup().get();
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.mgv_memory_list);
        idleUntil(() -> count(grid) == 2);
        assertEquals("p1", sent("/getTags.json", "schoolId"));
        assertEquals("育英", text(a, R.id.tv_primary_school_memory_school));
        // Cell 1 is the second tag, showing its name and agree count joined by a space.
        assertEquals("老师负责任 3", row(grid, 1, R.id.tv_primary_school_tag_text));

        // When signed out, send opens LoginActivity. When signed in, an empty input toasts and no
        // addTag request is made.
        signIn("");
        click(a, R.id.tv_primary_school_memory_send);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        signIn("13800000000");
        click(a, R.id.tv_primary_school_memory_send);
        assertEquals("请输入评价信息", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/addTag.json"));
        ((EditText) a.findViewById(R.id.et_primary_school_memory_input)).setText("操场大");
        // The counter drops as characters are typed: three characters give 5. After the successful
        // add it reads 8 again.
        assertEquals("5", text(a, R.id.tv_primary_school_memory_input_num));
        answer("/schoolapp/api40/school/addTag.json", "{'code':'1000','desc':'添加成功'}");
        click(a, R.id.tv_primary_school_memory_send);
        idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("操场大", sent("/addTag.json", "tagName"));
        assertEquals("PUBLIC_SCHOOL", sent("/addTag.json", "schoolType"));
        assertEquals("8", text(a, R.id.tv_primary_school_memory_input_num));

        // agreeTag lives under a different base path from the other school endpoints, and a 2001
        // reply's desc is toasted.
        answer("/schoolapp/api/tag/agreeTag.json", "{'code':'2001','desc':'您已赞同过'}");
        // The grid has no header rows, so position 1 is the second tag, t2.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        idleUntil(() -> "您已赞同过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("t2", sent("/agreeTag.json", "tagId"));
    }

    @Test
    public void memoriesOfAllSchoolsAddByDialogAndSwitchType() throws Exception {
        String all = "/schoolapp/api40/school/getSchoolTags.json";
        answer(all, "{'code':'1000','list':[{'schoolId':'p1','shortName':'育英','tags':" + TAGS + "},"
                + "{'schoolId':'p2','shortName':'力学','tags':[]}]}");
        PrimarySchoolMemoryListActivity a = Robolectric.buildActivity(PrimarySchoolMemoryListActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.xlv_memory_tag);
        idleUntil(() -> a.list.size() == 2);
        // The first load asks for public schools.
        assertEquals("PUBLIC_SCHOOL", sent(all, "schoolType"));
        int h = list.getHeaderViewsCount();
        assertEquals("力学", row(list, h + 1, R.id.tv_primary_school_memory_school));
        // Each list row embeds its own tag grid, and tapping cell 0 of row h agrees with tag t1.
        AdapterView<?> tags = (AdapterView<?>) list.getAdapter().getView(h, null, list).findViewById(R.id.mgv_memory_list);
        assertEquals("环境好 12", row(tags, 0, R.id.tv_primary_school_tag_text));

        signIn("13800000000");
        answer("/schoolapp/api/tag/agreeTag.json", "{'code':'1000','desc':'赞同成功'}");
        tags.performItemClick(tags.getAdapter().getView(0, null, tags), 0, 0);
        idleUntil(() -> "赞同成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("t1", sent("/agreeTag.json", "tagId"));

        // The add link on the second school's row opens a dialog titled with that school's name.
        // Its positive button sends the typed tag with that school's id, p2.
        list.getAdapter().getView(h + 1, null, list).findViewById(R.id.tv_primary_school_memory_add).performClick();
        assertEquals("力学", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_tag_content)).setText("有爱心");
        answer("/schoolapp/api40/school/addTag.json", "{'code':'1000','desc':'添加成功'}");
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p2", sent("/addTag.json", "schoolId"));
        assertEquals("有爱心", sent("/addTag.json", "tagName"));

        // Switching to private schools reloads with schoolType PRIVATE_SCHOOL, starting again from
        // page 1.
        click(a, R.id.tv_primary_school_tag_private);
        idleUntil(() -> "PRIVATE_SCHOOL".equals(sent(all, "schoolType")));
        assertEquals("1", sent(all, "currentPage"));
    }
}
