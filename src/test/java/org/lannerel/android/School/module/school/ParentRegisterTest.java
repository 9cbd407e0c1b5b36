/*
 * Tests the two ways a parent claims a child: picking from students the school has already
 * matched, or filling in a form by hand. Both screens must refuse a submit until each required
 * input is set, showing a toast that names the missing input. They then post the chosen values,
 * with the relation mapped through RelationUtils.changeRelation. Choice inputs open a dialog whose
 * list is tapped with pick, and the requests sent are read back as form fields.
 */
package org.lannerel.android.School.module.school;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentRegisterModel;
import org.lannerel.android.School.util.RelationUtils;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ParentRegisterTest extends ServerTest {

    /** Picks row i of the choice dialog shown last. */
    static void pick(int i) {
        // The choice dialog must be the latest dialog shown; the date picker is a different dialog
        // and is handled directly.
        Dialog d = ShadowDialog.getLatestDialog();
        ((ListView) d.findViewById(R.id.dialog_relationship_listview)).performItemClick(null, i, i);
    }

    @Test
    public void parentClaimsAChildTheSchoolFoundWithItsChecks() throws Exception {
        // Reply to the automatic match; its desc is shown as a toast.
        answer("/schoolapp/api40/parentIdentity/parentAutomaticMatching.json", "{'code':'1000','desc':'登记成功'}");
        // Two matched students, built with Gson; each name hides one character behind an asterisk.
        SchoolParentRegisterModel found = new Gson().fromJson(("{'unRegisterNum':'2','list':["
                + "{'schoolName':'实验小学一年级1班','fillName':'张*明','studentIdentityId':'st1'},"
                + "{'schoolName':'实验小学三年级2班','fillName':'李*红','studentIdentityId':'st2'}]}").replace('\'', '"'),
                SchoolParentRegisterModel.class);
        ParentRegisterAutoActivity a = Robolectric.buildActivity(ParentRegisterAutoActivity.class,
                new Intent().putExtra("schoolParentRegisterModel", found)).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_parent_register);
        // The masked name is split around the asterisk into a first part and a last part.
        assertEquals("实验小学三年级2班 李 红", row(lv, 1, R.id.tv_parent_register_class) + " "
                + row(lv, 1, R.id.tv_first_name) + " " + row(lv, 1, R.id.tv_last_name));

        // The clicks below act on this one built row. row() later builds a new view, so the chosen
        // relation showing there proves it is kept in the row's data.
        View first = lv.getAdapter().getView(0, null, lv);
        click(first.findViewById(R.id.tv_confirm));
        // Confirming with the missing name part empty is refused.
        assertEquals("请输入需填写的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.et_middle_name)).setText("小");
        ((EditText) first.findViewById(R.id.et_middle_name)).setText("");
        // Typing the part and then clearing it still counts as empty.
        click(first.findViewById(R.id.tv_confirm));
        assertEquals("请输入需填写的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.et_middle_name)).setText("小");
        click(first.findViewById(R.id.tv_confirm));
        // Once the name part is filled, the relation is the next required input.
        assertEquals("请先选择关系", ShadowToast.getTextOfLatestToast());

        click(first.findViewById(R.id.tv_relationship_choose));
        pick(0);
        // Relation labels come from a string array; row 0 is picked.
        String ship = a.getResources().getStringArray(R.array.school_parent_relationship)[0];
        assertEquals(ship, row(lv, 0, R.id.tv_relationship_choose));
        click(first.findViewById(R.id.tv_confirm));
        // A successful claim removes that student from the list, leaving one row.
        idleUntil(() -> count(lv) == 1);
        Map<String, String> sent = server.last("parentAutomaticMatching.json").fields;
        // The full name joins the masked name's two parts around the typed character, and the
        // relation is sent in its changed form.
        assertEquals("st1 张小明 " + RelationUtils.changeRelation(ship),
                sent.get("studentIdentityId") + " " + sent.get("fillName") + " " + sent.get("parentRelate"));
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());

        // The hand-register link leaves the automatic list for the form screen.
        click(a.findViewById(R.id.tv_parent_register_hand));
        assertEquals(ParentRegisterHandActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void parentRegistersByHandAfterTheFormIsComplete() throws Exception {
        // School categories come back with upper-case NAME and TYPE keys.
        answer("/schoolapp/api/mySchool/findCommonOrgType.json", "{'code':'1000','list':[{'NAME':'幼儿园','TYPE':'KG'},{'NAME':'小学','TYPE':'PRIMARY'}]}");
        // One school with two classes, fetched once a category is chosen.
        answer("/schoolapp/api40/mySchool/toMySchoolList.json", "{'code':'1000','list':[{'orgName':'实验小学','classList':["
                + "{'className':'一年级1班','mySchoolId':'c1'},{'className':'一年级2班','mySchoolId':'c2'}]}]}");
        answer("/schoolapp/api40/parentIdentity/parentManuallyRegister.json", "{'code':'1000','desc':'已提交，等待审核'}");
        final ParentRegisterHandActivity a = Robolectric.buildActivity(ParentRegisterHandActivity.class).setup().get();
        // types holds the categories once they load; the choices below need them.
        idleUntil(() -> a.types.size() == 2);

        // Submitting an empty form names the category first.
        click(a.findViewById(R.id.tv_hand_register));
        assertEquals("请选择学校类别", ShadowToast.getTextOfLatestToast());
        // The school choice is refused before a category is picked.
        click(a.findViewById(R.id.tv_hand_name_choose));
        assertEquals(a.getString(R.string.school_parent_name_null), ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.tv_hand_type_choose));
        // Picking the second category, PRIMARY, starts the school lookup with that type.
        pick(1);
        idleUntil(() -> a.schools.size() == 1);
        assertEquals("PRIMARY", server.last("toMySchoolList.json").fields.get("commonOrgType"));
        click(a.findViewById(R.id.tv_hand_name_choose));
        pick(0);
        click(a.findViewById(R.id.tv_hand_class_choose));
        // Class row 1 carries mySchoolId c2, which is the value sent.
        pick(1);
        assertEquals("小学 实验小学 一年级2班", text(a, R.id.tv_hand_type_choose) + " " + text(a, R.id.tv_hand_name_choose)
                + " " + text(a, R.id.tv_hand_class_choose));

        ((EditText) a.findViewById(R.id.et_hand_pname_input)).setText("张三");
        // With the parent name typed, the student name is the next missing input.
        click(a.findViewById(R.id.tv_hand_register));
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_hand_sname_input)).setText("张小明");
        click(a.findViewById(R.id.tv_hand_sex_choose));
        // Sex row 0 is sent as MALE.
        pick(0);
        click(a.findViewById(R.id.tv_hand_date_choose));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from zero, so 8 is September and is sent as 2015-09.
        date.updateDate(2015, 8, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(a.findViewById(R.id.tv_hand_relation_choose));
        pick(1);

        click(a.findViewById(R.id.tv_hand_register));
        // Success finishes the screen, so waiting for that also waits for the reply.
        idleUntil(() -> a.isFinishing());
        Map<String, String> sent = server.last("parentManuallyRegister.json").fields;
        String ship = RelationUtils.changeRelation(a.getResources().getStringArray(R.array.school_parent_relationship)[1]);
        // The request carries the class id, both names, the gender, the school start month and the
        // relation.
        assertEquals("c2 张三 张小明 MALE 2015-09 " + ship, sent.get("mySchoolId") + " " + sent.get("parentName") + " "
                + sent.get("studentName") + " " + sent.get("studentGender") + " " + sent.get("gotoSchoolDt") + " " + sent.get("parentRelate"));
        assertEquals("已提交，等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
