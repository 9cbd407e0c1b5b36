/*
 * Robolectric tests for the two-step future-star entry. Step one checks the child, the tutor and
 * the organisation, then starts step two. The age sets the group and travels in the intent along
 * with the organisation id. Step two checks category, sub-category, team size, work name and
 * picture in that order, then uploads the entry. A second test shows that changing the category
 * drops a chosen team sub-category. Both use the match model from FutureStarTest.
 */
package org.lannerel.android.School.module.big_shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.lannerel.android.School.module.big_shot.BigShotEnterTest.type;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.big_shot.model.BigShotTrainItemModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

public class FutureStarEnterTest extends ServerTest {

    /**
     * Submits and asserts the toast. Because each check stops at the first gap, the toast names
     * the next missing field.
     */
    static void submitSays(Activity a, int id, String toast) throws Exception {
        click(a, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepOneChecksTheChildAndTutorThenStepTwoTheWorkAndUploadsIt() throws Exception {
        FutureStarEnterStepOneActivity one = Robolectric.buildActivity(FutureStarEnterStepOneActivity.class,
                new Intent().putExtra("model", FutureStarTest.match())).setup().get();
        submitSays(one, R.id.tv_future_enter_next, "请输入宝宝名字");
        type(one, R.id.et_future_enter_babyName, "Tom");
        type(one, R.id.et_future_enter_babyAge, "16");
        // Age 16 is above the 3 to 15 range of this match.
        submitSays(one, R.id.tv_future_enter_next, "宝宝年龄只能在3-15岁之间");
        type(one, R.id.et_future_enter_babyAge, "8");
        // Age 8 sets the child group on screen, which step two gets as CHILD.
        assertEquals("儿童组", text(one, R.id.tv_future_enter_group_type));
        type(one, R.id.et_future_enter_teacher_name, "Ms Li");
        type(one, R.id.et_future_enter_teacher_phone, "1380000");
        // Seven digits fail the 11-digit phone check that the tutor phone shares with usernames.
        submitSays(one, R.id.tv_future_enter_next, "用户名为11位数字手机号码");
        type(one, R.id.et_future_enter_teacher_phone, "13800000000");
        click(one, R.id.tv_future_enter_train);
        BigShotTrainItemModel org = new BigShotTrainItemModel();
        org.setId("o2");
        org.setName("Star School");
        // 273 is the chooser's result code, as in BigShotEnterTest.
        shadowOf(one).receiveResult(shadowOf(one).getNextStartedActivity(), 273, new Intent().putExtra("model", org));
        click(one, R.id.tv_future_enter_next);
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals("CHILD", next.getStringExtra("matchGroup"));
        assertEquals("o2", next.getStringExtra("trainingOrgInfoId"));

        FutureStarEnterStepTwoActivity two = Robolectric.buildActivity(FutureStarEnterStepTwoActivity.class, next).setup().get();
        // Submit stays disabled until the notice checkbox is ticked.
        assertFalse(two.findViewById(R.id.tv_future_enter_submit).isEnabled());
        ((CheckBox) two.findViewById(R.id.cb_future_enter_know)).setChecked(true);
        submitSays(two, R.id.tv_future_enter_submit, "请选择参赛类别");
        click(two, R.id.tv_future_enter_parent_type);
        choose(0);
        assertEquals("Dance", text(two, R.id.tv_future_enter_parent_type));
        submitSays(two, R.id.tv_future_enter_submit, "请选择参赛子类别");
        click(two, R.id.tv_future_enter_child_type);
        // Sub-category 1 is a team event, which shows the member count row.
        choose(1);
        assertEquals(View.VISIBLE, two.findViewById(R.id.ll_future_enter_info_number).getVisibility());
        // The count starts at 4, the team minimum, so minus only toasts. Plus then makes it 5.
        submitSays(two, R.id.iv_future_enter_info_number_minus, "团体赛最少参赛人数为4");
        click(two, R.id.iv_future_enter_info_number_plus);
        assertEquals("5", text(two, R.id.tv_future_enter_info_number));
        submitSays(two, R.id.tv_future_enter_submit, "请选择参赛项目名称");
        type(two, R.id.et_future_enter_info_name, "Swan Lake");
        submitSays(two, R.id.tv_future_enter_submit, "请选择上传图片");

        File png = data.newFile("stage.png");
        FileOutputStream out = new FileOutputStream(png);
        Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        click(two, R.id.ll_future_enter_work_upload);
        ShadowDialog.getLatestDialog().findViewById(R.id.avatar_three).performClick();
        shadowOf(two).receiveResult(shadowOf(two).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Step two takes one picture, so a second upload tap is refused before the dialog opens.
        submitSays(two, R.id.ll_future_enter_work_upload, "只能添加1张图片");

        String path = "/schoolapp/api40/fSMatchBase/participateWorks.json";
        answer(path, "{'code':'1000','desc':'报名成功'}");
        click(two, R.id.tv_future_enter_submit);
        idleUntil(two::isFinishing);
        SchoolServer.Request r = server.last(path);
        // The content and detail ids come from the chosen category and sub-category of the match
        // model.
        assertEquals("c1", r.fields.get("matchContentId"));
        assertEquals("d2", r.fields.get("matchContentDetailId"));
        assertEquals("5", r.fields.get("joinUserNum"));
        assertEquals("Swan Lake", r.fields.get("worksName"));
        assertEquals("13800000000", r.fields.get("tutorPhone"));
        // As in the big-shot entry, the picture is sent under its name with .jpg appended.
        assertEquals("file:stage.png.jpg", r.fields.get("imageFiles"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherCategoryDropsTheTeamSubCategory() throws Exception {
        // Step two is built directly from the match model, with no step-one extras.
        FutureStarEnterStepTwoActivity two = Robolectric.buildActivity(FutureStarEnterStepTwoActivity.class,
                new Intent().putExtra("model", FutureStarTest.match())).setup().get();
        click(two, R.id.tv_future_enter_parent_type);
        choose(0);
        click(two, R.id.tv_future_enter_child_type);
        choose(1);
        click(two, R.id.tv_future_enter_parent_type);
        choose(1);
        assertEquals(View.GONE, two.findViewById(R.id.ll_future_enter_info_number).getVisibility());
        // The category change also clears the activity's matchContentDetailId field, so no stale
        // sub-category could be sent.
        assertNull(two.matchContentDetailId);
    }
}
