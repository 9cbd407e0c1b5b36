/*
 * Drives the organisation appraisal screens under Robolectric against canned server replies. The
 * list test loads two appraisals, then checks the request's organisation id, the trimmed text, the
 * star rating, the picture strip and the picture viewer it opens, and finally checks that an error
 * reply becomes a toast. The writing test walks the publish button through each missing-field
 * prompt in order. It then attaches a picked JPEG, publishes, and checks every posted field.
 */
package org.lannerel.android.School.module.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.train.moudel.trainingOrgVoModel;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AppraiseTest extends ServerTest {

    /**
     * The same path is answered twice: first with a two-row list, then with an error code. The
     * second activity therefore sees only the error reply.
     */
    @Test
    public void listShowsTheAppraisalsOrTheServersComplaint() throws Exception {
        String path = "/schoolapp/api40/trainingOrgAppraise/toTrainingOrgAppraiseList.json";
        // Ann's content is padded with spaces and Bob's picture array is empty, so the row checks
        // below cover trimming and a row with no pictures.
        answer(path, "{'code':'1000','list':[{'appraiseUser':'Ann','appraiseDt':'2016-07-01','allScore':'4','content':' Good ',"
                + "'pictures':[{'picturePath':'a.png'},{'picturePath':'b.png'}]},{'appraiseUser':'Bob','appraiseDt':'2016-07-02',"
                + "'allScore':'3','content':'Fine','pictures':[]}]}");
        final Activity a = Robolectric.buildActivity(TrainingAppraiselistActivity.class, new Intent().putExtra("TrainingOrgId", "4")).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.xlv_appraise);
        // Rows appear only after the asynchronous reply is handled, so the test waits for the
        // count before it reads any row.
        idleUntil(() -> count(list) == 2);
        assertEquals("4", server.last(path).fields.get("trainingOrgId"));
        assertEquals("Good", row(list, 0, R.id.tv_appraise_content));
        assertEquals("Bob", row(list, 1, R.id.tv_appraise_username));
        assertEquals("4.0", TrainingOrgTest.small((RatingBar) list.getChildAt(0).findViewById(R.id.rb_train_detail_comment)));
        // A fresh row is built from the adapter so that its picture strip can be inspected. For
        // Ann that strip holds two images, from a.png and b.png.
        ViewGroup pics = (ViewGroup) list.getAdapter().getView(0, null, list).findViewById(R.id.ll_appraise_img);
        assertEquals(2, pics.getChildCount());
        click(pics.getChildAt(1));
        // Tapping the second picture starts the viewer with position "1", the zero-based index of
        // the tapped picture.
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals("1", big.getStringExtra("position"));

        // A non-success code sends no list; its desc text is what must surface as the latest
        // toast.
        answer(path, "{'code':'2001','desc':'暂无评论'}");
        Robolectric.buildActivity(TrainingAppraiselistActivity.class, new Intent().putExtra("TrainingOrgId", "5")).setup();
        idleUntil(() -> "暂无评论".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Legacy graphics: native BitmapFactory.decodeFile needs java.io opened to Robolectric on Java 17. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void writingOneChecksScoresAndTextThenPostsWithThePicture() throws Exception {
        // Stored credentials are put in place before the activity starts, and external storage is
        // marked mounted so that the picture picker can proceed.
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        trainingOrgVoModel org = new Gson().fromJson("{\"trainingOrgId\":4,\"trainingOrgName\":\"Org A\",\"address\":\"Road 1\"}",
                trainingOrgVoModel.class);
        final TrainDetailCommentActivity a = Robolectric.buildActivity(TrainDetailCommentActivity.class,
                new Intent().putExtra("model", org)).setup().get();
        assertEquals("Org A", text(a, R.id.tv_train_detail_name));
        int[] bars = {R.id.rb_train_detail_comment, R.id.rb_train_detail_comment_teacher, R.id.rb_train_detail_comment_lesson,
                R.id.rb_train_detail_comment_environment};
        // There is one prompt per missing input, in the order the publish check reports them: four
        // ratings, then the text. Each loop pass taps publish, checks the prompt, then fills that
        // input, so the next tap moves on to the next prompt.
        String[] asks = {"请选择总评分", "请选择师资评分", "请选择课程评分", "请选择环境评分", "请填写点评内容"};
        for (int i = 0; i < asks.length; i++) {
            click(a, R.id.tv_train_detail_comment_publish);
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            if (i < bars.length) { // a tap on the fourth (third) of the five stars
                RatingBar bar = (RatingBar) a.findViewById(bars[i]);
                // The touch position below is computed from the bar's own width. It is only
                // meaningful if the bar holds exactly five stars and does not stretch across its
                // parent.
                assertTrue(bar.getNumStars() == 5 && bar.getWidth() < ((View) bar.getParent()).getWidth());
                // Each star covers a fifth of the width. For even i, 3.25/5 = 0.65 of the width
                // falls in the fourth star (0.6 to 0.8). For odd i, 2.25/5 = 0.45 falls in the
                // third star. This gives the scores 4, 3, 4, 3 checked after posting.
                float x = bar.getWidth() * (3.25f - i % 2) / 5;
                long t = SystemClock.uptimeMillis();
                bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
                bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
            }
        }
        ((EditText) a.findViewById(R.id.et_train_detail_input)).setText(" Nice teachers ");
        // This pins the counter value exactly after the space-padded text is entered.
        assertEquals("287", text(a, R.id.tv_train_detail_comment_input_num));

        ShadowActivity sa = shadowOf(a);
        click(a, R.id.iv_train_detail_publish_img);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.avatar_two));
        // The second dialog option must open the system content picker for a result, not start an
        // ordinary activity.
        Intent album = sa.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File picked = new File(a.getCacheDir(), "picked7");
        // A real 80×60 JPEG is written because the activity decodes the returned file natively, as
        // noted above.
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        sa.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked file shows up as one attachment in the grid.
        assertEquals(1, count((AdapterView<?>) a.findViewById(R.id.gv_train_detail_file)));

        String path = "/schoolapp/api/trainingOrgAppraise/saveTrainingOrgAppraise.json";
        answer(path, "{'code':'1000','desc':'点评成功'}");
        click(a, R.id.iv_train_detail_share_wechat);
        click(a, R.id.tv_train_detail_comment_publish);
        idleUntil(() -> "点评成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Nice teachers", server.last(path).fields.get("content"));
        // The four scores are joined into one string, so a single assertion checks them all
        // against the taps made in the loop.
        assertEquals("4 3 4 3", server.last(path).fields.get("allScore") + " " + server.last(path).fields.get("teachersScore") + " "
                + server.last(path).fields.get("courseScore") + " " + server.last(path).fields.get("environmentScore"));
        assertEquals("4", server.last(path).fields.get("trainingOrgId"));
        // The attachment is posted as file0, named after the picked file with a .jpg suffix.
        assertEquals("file:picked7.jpg", server.last(path).fields.get("file0"));
        // After a successful post, the activity starts another screen carrying the organisation id
        // and then finishes itself.
        assertEquals("4", sa.getNextStartedActivity().getStringExtra("TrainingOrgId"));
        assertTrue(a.isFinishing());
    }
}
