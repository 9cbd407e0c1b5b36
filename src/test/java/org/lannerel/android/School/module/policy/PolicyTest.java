/*
 * Robolectric tests for the policy list and policy detail screens. Each test registers a canned
 * JSON reply for its endpoint, builds the activity and waits until the data shows. It then checks
 * the rendered fields, the form fields sent and the intent a tap starts. The detail test also
 * shows that a non-1000 code surfaces as the server's desc in a toast.
 */
package org.lannerel.android.School.module.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PolicyTest extends ServerTest {

    /**
     * Reads the text of the TextView with this id under root. It fails with ClassCastException or
     * NullPointerException if no TextView has that id there.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsThePoliciesAndOpensOne() throws Exception {
        answer("/schoolapp/api40/policyInfo/toPolicyInfoList.json", "{'code':'1000','list':["
                + "{'policyInfoId':'11','policyTitle':'Enrolment rules','modifyDt':'2016-05-01'},"
                + "{'policyInfoId':'12','policyTitle':'School districts','modifyDt':'2016-05-02'}]}");
        PolicyActivity a = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.xlv_policy);
        // The policy list has header views, so its adapter is a HeaderViewListAdapter. The wait
        // counts on the wrapped adapter to leave those rows out.
        idleUntil(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 2);
        // first is the adapter index of data row 0. getItem and getView on the outer adapter need
        // this offset, so first + 1 is the second policy, id 12.
        int first = list.getHeaderViewsCount();
        assertEquals("Enrolment rules", ((org.lannerel.android.School.module.policy.model.PolicyItemModel)
                list.getAdapter().getItem(first)).getPolicyTitle());
        View row = list.getAdapter().getView(first + 1, null, list);
        assertEquals("School districts", text(row, R.id.tv_item_policy_title));
        assertEquals("2016-05-02", text(row, R.id.tv_item_policy_date));
        // The first load asks for page 1.
        assertEquals("1", server.last("/toPolicyInfoList.json").fields.get("currentPage"));

        // The offset index serves as both position and id, and the started intent carries the
        // policy id as a string.
        list.performItemClick(row, first + 1, first + 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("12", open.getStringExtra("policyInfoId"));
    }

    @Test
    public void detailShowsThePolicyOrTheServersComplaint() throws Exception {
        String detail = "/schoolapp/api40/policyInfo/toPolicyInfoDetail.json";
        // policySubTitle is empty, and the subtitle view is then expected to be GONE.
        answer(detail, "{'code':'1000','vo':{'policyTitle':'Enrolment rules','policySubTitle':'',"
                + "'modifyDt':'2016-05-01','policyContent':'<p>Bring the papers</p>'}}");
        PolicyDetailActivity a = Robolectric.buildActivity(PolicyDetailActivity.class,
                new Intent().putExtra("policyInfoId", "11")).setup().get();
        idleUntil(() -> "Enrolment rules".equals(text(a.getWindow().getDecorView(), R.id.tv_policy_detail_title)));
        assertEquals("2016-05-01", text(a.getWindow().getDecorView(), R.id.tv_policy_detail_date));
        assertEquals(View.GONE, a.findViewById(R.id.tv_policy_detail_subtitle).getVisibility());
        assertEquals("11", server.last(detail).fields.get("policyInfoId"));

        // A code other than 1000 shows the server's desc as a toast. The new id, 99, shows the
        // request still carries the extra on this path.
        answer(detail, "{'code':'3001','desc':'政策不存在'}");
        Robolectric.buildActivity(PolicyDetailActivity.class, new Intent().putExtra("policyInfoId", "99")).setup();
        idleUntil(() -> "政策不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("99", server.last(detail).fields.get("policyInfoId"));
    }
}
