/*
 * Tests the parent praise screens. A summary page shows the latest praise, gift and comment items
 * with links to full lists, and a detail page pages through one kind of praise. goods builds the
 * JSON items for the summary reply. The detail activity's type extra picks the kind requested: 3
 * sends COMMENT and 2 sends GIFT, as the asserts show.
 */
package org.lannerel.android.School.module.school.praise.parent;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ParentPraiseTest extends ServerTest {

    /**
     * Builds n comma-joined praise items with only the first marked new; for n = 2 this gives T0
     * with TRUE, a comma, then T1 with FALSE, and n = 0 gives an empty string, which wraps to an
     * empty array.
     */
    static String goods(int n) {
        String s = "";
        for (int i = 0; i < n; i++) {
            s += (i == 0 ? "" : ",") + "{'teacherName':'T" + i + "','teacherHeadPath':'h.png','isNew':'" + (i == 0 ? "TRUE" : "FALSE") + "'}";
        }
        return s;
    }

    @Test
    public void latestPraiseGiftsAndCommentsWithLinksToAll() throws Exception {
        // totalSize 8 exceeds the six listed items, which is why the link text counts 8; the empty
        // comment block should bring up the empty-comment view.
        answer("/schoolapp/api40/schoolPraise/findLatestSchoolPraise.json", "{'code':'1000','praise':{'totalSize':8,'list':[" + goods(6)
                + "]},'gift':{'totalSize':1,'list':[{'teacherName':'Ms Li','giftPath':'g.png','isNew':'FALSE'}]},"
                + "'comment':{'totalSize':0,'list':[]}}");
        final ParentPraiseListActivity a = Robolectric.buildActivity(ParentPraiseListActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        final GridView good = (GridView) a.findViewById(R.id.mlv_praise_good);
        // Waiting on the praise grid is enough, since the one reply fills all three sections.
        idleUntil(() -> count(good) == 6);
        // The summary request carries school 11 and parent p5 from the parent model.
        assertEquals("11 p5", server.last("/findLatestSchoolPraise.json").fields.get("mySchoolId") + " "
                + server.last("/findLatestSchoolPraise.json").fields.get("parentIdentityId"));
        assertEquals("Ms Li", row((GridView) a.findViewById(R.id.mlv_praise_gift), 0, R.id.tv_teacher_name));
        assertEquals("查看全部8条", text(a, R.id.praise_parent_good_num));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_praise_comment_null).getVisibility());
        // The praise section's link opens the detail screen with type 1.
        click(a.findViewById(R.id.praise_parent_good_num));
        Intent all = shadowOf(a).getNextStartedActivity();
        assertEquals(ParentPraiseDetailActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1, all.getIntExtra("type", -1));
    }

    @Test
    public void detailPagesOneKindOfPraise() throws Exception {
        String path = "/schoolapp/api/schoolPraise/findSchoolPraise.json";
        // Both gift paths are empty, so these rows are plain comments; only the first is new.
        answer(path, "{'code':'1000','list':[{'teacherRealName':'Ms Li','comment':'进步很大','isNew':'TRUE','giftPathPx191':''},"
                + "{'teacherRealName':'Mr Wu','comment':'字写得好','isNew':'FALSE','giftPathPx191':''}]}");
        final ParentPraiseDetailActivity a = Robolectric.buildActivity(ParentPraiseDetailActivity.class,
                new Intent().putExtra("model", parent()).putExtra("type", 3)).setup().get();
        final AdapterView<?> comments = ((PullToRefreshListView) a.findViewById(R.id.mlv_praise_comment)).getRefreshableView();
        // Waits on the activity's models list rather than a view row count.
        idleUntil(() -> a.models.size() == 2);
        assertEquals("11 p5 COMMENT 1", server.last(path).fields.get("equalMySchoolId") + " " + server.last(path).fields.get("equalParentIdentityId")
                + " " + server.last(path).fields.get("equalPraiseType") + " " + server.last(path).fields.get("currentPage"));
        // The second comment sits at row 2, so model i shows at row i + 1 of the refreshable view,
        // after one leading row.
        assertEquals("字写得好", row(comments, 2, R.id.tv_content));
        // With the comment type, the praise section of the page is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_praise_parent_good).getVisibility());

        // Registering an empty reply on the same path before building a second activity gives the
        // empty case without touching the first one.
        answer(path, "{'code':'1000','list':[]}");
        final ParentPraiseDetailActivity empty = Robolectric.buildActivity(ParentPraiseDetailActivity.class,
                new Intent().putExtra("model", parent()).putExtra("type", 2)).setup().get();
        // An empty first page ends in the last-page toast and leaves models empty; type 2
        // requested GIFT.
        idleUntil(() -> "已到最后一页".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("GIFT", server.last(path).fields.get("equalPraiseType"));
        assertEquals(0, empty.models.size());
    }
}
