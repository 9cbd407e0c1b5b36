/*
 * Drives the big-shot entry form and the training-org chooser under Robolectric, with ServerTest's
 * server answering each request. The entry test fills the form one field at a time and checks the
 * toast raised by each missing or out-of-range value. It then attaches a training org, a picture
 * and a recorded voice, and submits twice: first against a closed-entry answer, then against a
 * success answer whose recorded fields are checked. The chooser test checks the pinyin ordering
 * and that a choice is required, and a third test checks the dialog titles. The static helpers
 * type text, answer the photo picker and send touch events.
 */
package org.lannerel.android.School.module.big_shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.lannerel.android.School.Dialog.DialogGet;
import org.lannerel.android.School.Dialog.DialogGetImg;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.big_shot.model.BigShotTrainItemModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

public class BigShotEnterTest extends ServerTest {

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Picks option id of the photo dialog and answers the picker with a file. */
    static void pick(BigShotEnterActivity a, int option, File file) throws Exception {
        // Opening the upload area shows the photo dialog. The option clicked there starts a
        // picker, which is answered with RESULT_OK and the file's URI as data.
        click(a, R.id.ll_big_shot_enter_work_upload);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        // getNextStartedActivity takes the picker intent off the queue, so each pick consumes
        // exactly one started activity.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    static void touch(View v, int action) {
        // Down time and event time are both the current uptime, so any time between a DOWN and an
        // UP has to be advanced on the main looper.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, 5, 0));
    }

    @Test
    public void enterChecksTheFormAndUploadsItWithPictureVoiceAndTrainingOrg() throws Exception {
        // The work type and match id come from these preferences: Drawing shows in the type field
        // and m1 is later sent as matchId.
        SharedPreferenceService.getInstance().put("bigShotId", "m1");
        SharedPreferenceService.getInstance().put("bigShotType", "Drawing");
        BigShotEnterActivity a = Robolectric.buildActivity(BigShotEnterActivity.class).setup().get();
        assertEquals("Drawing", text(a, R.id.tv_big_shot_enter_workType));
        // Each confirm with a field missing or invalid shows one toast. The checks run in the
        // order name, age, work name.
        click(a, R.id.tv_big_shot_enter_confirm);
        assertEquals("请输入宝宝名字", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_big_shot_enter_babyName, "Tom");
        // An age of 12 is outside the accepted 3 to 11 range, so the age toast appears; 6 then
        // passes.
        type(a, R.id.et_big_shot_enter_babyAge, "12");
        click(a, R.id.tv_big_shot_enter_confirm);
        assertEquals("宝宝年龄只能在3-11岁之间", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_big_shot_enter_babyAge, "6");
        click(a, R.id.tv_big_shot_enter_confirm);
        assertEquals("请输入作品名称", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_big_shot_enter_workName, "Sun");
        type(a, R.id.et_big_shot_enter_workDetail, "A sunny day");
        ((RadioButton) a.findViewById(R.id.rb_big_shot_enter_gender_female)).setChecked(true);

        // The chooser is answered with result code 273 and the chosen org under model, and the
        // org's name then shows in the same view.
        click(a, R.id.tv_big_shot_enter_train);
        BigShotTrainItemModel org = new BigShotTrainItemModel();
        org.setId("o1");
        org.setName("Sunny Arts");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 273, new Intent().putExtra("model", org));
        assertEquals("Sunny Arts", text(a, R.id.tv_big_shot_enter_train));

        // A real 40x30 PNG is written so the picture can be read. The request later names it
        // pic.png.jpg, which is the source name with .jpg appended.
        File png = data.newFile("pic.png");
        FileOutputStream out = new FileOutputStream(png);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        pick(a, R.id.avatar_three, png);
        // An .avi video is refused with the MP4-only toast and adds nothing, so the grid keeps
        // only the picture.
        pick(a, R.id.avatar_one, data.newFile("clip.avi"));
        assertEquals("视频类型暂时只支持MP4格式", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count((AdapterView<?>) a.findViewById(R.id.gv_big_shot_enter_file)));

        // RECORD_AUDIO is granted before the press so that the touch can start a recording.
        shadowOf(a.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        View voice = a.findViewById(R.id.ll_big_shot_enter_work_upload_voice);
        touch(voice, MotionEvent.ACTION_DOWN);
        // 2.1 seconds of main-looper time pass between press and release, and the voice bar shows
        // this as 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        touch(voice, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_voice).getVisibility());
        assertEquals("00:02", text(a, R.id.voice_sec));

        String path = "/schoolapp/api40/matchWorksApi/participateWorks.json";
        // The first submit gets code 3001: the server's desc is toasted and the activity stays
        // open. Only code 1000 finishes it.
        answer(path, "{'code':'3001','desc':'报名已截止'}");
        click(a, R.id.tv_big_shot_enter_confirm);
        idleUntil(() -> "报名已截止".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing());
        answer(path, "{'code':'1000','desc':'报名成功'}");
        click(a, R.id.tv_big_shot_enter_confirm);
        idleUntil(a::isFinishing);
        // The last request recorded for the path is the successful one. It carries the form
        // values, FEMALE from the checked radio button, o1 from the chosen org, and the voice as
        // an .mp3 file.
        SchoolServer.Request r = server.last(path);
        assertEquals("m1", r.fields.get("matchId"));
        assertEquals("FEMALE", r.fields.get("childGender"));
        assertEquals("6", r.fields.get("childAge"));
        assertEquals("o1", r.fields.get("trainingOrgInfoId"));
        assertEquals("A sunny day", r.fields.get("worksDesc"));
        assertEquals("file:pic.png.jpg", r.fields.get("imageFiles"));
        assertTrue(r.fields.get("audioFile"), r.fields.get("audioFile").endsWith(".mp3"));
    }

    @Test
    public void trainingOrgsAreSortedByPinyinAndOneMustBeChosen() throws Exception {
        // The names arrive out of order, mixing Chinese and Latin. The list orders them by pinyin
        // initial, so 阳光画室 (Y) comes after Alpha and Beta.
        answer("/schoolapp/api40/trainingOrgInfo/findAllOrg.json", "{'code':'1000','list':[{'id':'o1','name':'阳光画室'},"
                + "{'id':'o2','name':'Beta Arts'},{'id':'o3','name':'Alpha Music'}]}");
        BigShotTrainChooseActivity a = Robolectric.buildActivity(BigShotTrainChooseActivity.class).setup().get();
        AdapterView<?> lv = (AdapterView<?>) a.findViewById(R.id.lv_parent);
        idleUntil(() -> count(lv) == 3);
        assertEquals("Alpha Music", row(lv, 0, R.id.tv_item_directory_name));
        // The last row shows Y as the catalog letter of its pinyin section.
        assertEquals("Y", row(lv, 2, R.id.catalog));
        // Confirming with nothing selected is refused with a toast.
        click(a, R.id.tv_big_shot_train_app_edit);
        assertEquals("请选择一个培训机构", ShadowToast.getTextOfLatestToast());
        // Clicking the view of row 2 selects o1. Confirming then returns it with result code 273,
        // the code the entry form accepts.
        lv.getAdapter().getView(2, null, lv).performClick();
        click(a, R.id.tv_big_shot_train_app_edit);
        assertEquals(273, shadowOf(a).getResultCode());
        assertEquals("o1", ((BigShotTrainItemModel) shadowOf(a).getResultIntent().getSerializableExtra("model")).getId());
    }

    @Test
    public void thePickerDialogsShowAGivenTitle() throws Exception {
        BigShotEnterActivity a = Robolectric.buildActivity(BigShotEnterActivity.class).setup().get();
        DialogGet get = new DialogGet(a, R.style.dialog_style, "上传作品", "", v -> { });
        get.show();
        // The DialogGet title is shown exactly as given. For DialogGetImg only the visibility of
        // the title view is checked.
        assertEquals("上传作品", ((TextView) get.findViewById(R.id.tv_dialog_title)).getText().toString());
        DialogGetImg img = new DialogGetImg(a, R.style.dialog_style, "上传图片", "", v -> { });
        img.show();
        assertEquals(View.VISIBLE, img.findViewById(R.id.tv_dialog_title).getVisibility());
    }
}
