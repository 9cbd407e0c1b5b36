/*
 * Covers the training organisation screens under Robolectric with canned replies. One test loads
 * an organisation and checks its title, scores, rating bars, picture count and grids. It then
 * follows each link: the map, a similar organisation, the picture album split by source, the HTML
 * description and the course list. Another test checks that the course detail shows four
 * thumbnails and builds its video address from the server base. The last test checks that booking
 * a trial lesson needs sign-in and a name, and that an error reply leaves the title empty.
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
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.VideoView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TrainingOrgTest extends ServerTest {

    /**
     * Several tests answer this path; server.last(DETAIL) reads back the fields of the latest
     * request made to it.
     */
    static final String DETAIL = "/schoolapp/api40/trainingOrg/toTrainingOrgDetail.json";

    /**
     * Builds a JSON array with one picture per argument, numbering picturePath by index and using
     * the argument as fileSource. For example, pics("A","B") gives
     * [{'picturePath':'p0.png','fileSource':'A'},{'picturePath':'p1.png','fileSource':'B'}], and
     * no arguments give "[]".
     */
    static String pics(String... sources) {
        String s = "";
        for (int i = 0; i < sources.length; i++) {
            s += (i == 0 ? "" : ",") + "{'picturePath':'p" + i + ".png','fileSource':'" + sources[i] + "'}";
        }
        return "[" + s + "]";
    }

    /**
     * Pops the next started intent and checks its target class. Each call consumes one intent, so
     * calls must follow the order in which the screen started activities.
     */
    static Intent started(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** A shown rating: its value, drawn as five small stars that the user can't change. */
    public static String small(RatingBar stars) {
        // Besides reading the value, this checks that the bar is a read-only five-star indicator.
        // It must also be narrower than its parent and shorter than 24 dp.
        assertTrue(stars.getNumStars() == 5 && stars.isIndicator() && stars.getWidth() < ((View) stars.getParent()).getWidth()
                && stars.getHeight() < 24 * stars.getResources().getDisplayMetrics().density);
        return "" + stars.getRating();
    }

    @Test
    public void organisationShowsItsPartsAndOpensPicturesDescriptionAndCourses() throws Exception {
        // The reply has three pictures from two sources, two courses and an empty appraisal list.
        // These values feed the counts and the visibility checks below.
        answer(DETAIL, "{'code':'1000','vo':{'trainingOrgId':4,'trainingOrgInfoId':9,'trainingOrgName':'Org A',"
                + "'trainingOrgInfoName':'Art','startScore':'3.7','teachersScore':'4.5','courseScore':'4','environmentScore':'3.25',"
                + "'address':'Road 1','lat':'31.5','lng':'120.3','isListen':'TRUE','credits':5,'intro':'Fine','introWithHtml':'<p>Fine</p>',"
                + "'trainingOrgPictures':" + pics("FROM_OFFICIAL", "FROM_USER", "FROM_OFFICIAL") + "},"
                + "'trainingCourseList':[{'trainingCourseId':'c1','courseName':'Drawing'},{'trainingCourseId':'c2','courseName':'Clay'}],"
                + "'trainingOrgAppraiseList':[]}");
        answer("/schoolapp/api40/trainingOrg/toTrainingOrgInterest.json", "{'code':'1000','list':[{'trainingOrgId':'8','trainingOrgName':'Org B','startScore':'4.6'}]}");
        final TrainingOrgActivity a = Robolectric.buildActivity(TrainingOrgActivity.class,
                new Intent().putExtra("TrainingOrgId", "4")).setup().get();
        // The main layout only becomes visible once the detail reply has been handled, so that is
        // the signal the test waits on.
        idleUntil(() -> a.findViewById(R.id.ll_trainorg_main).getVisibility() == View.VISIBLE);
        assertEquals("4", server.last(DETAIL).fields.get("trainingOrgId"));
        assertEquals("Art(Org A)", text(a, R.id.tv_traindetil_title));
        // A teachersScore of '4.5' is printed with two decimals.
        assertEquals("师资：4.50分", text(a, R.id.tv_traindetil_teacherscorc));
        // A startScore of 3.7 is shown as 4.0, so the bar holds whole stars.
        assertEquals("4.0", small((RatingBar) a.findViewById(R.id.rb_train_detail_comment)));
        // The picture count label reflects the three entries in trainingOrgPictures. The grid
        // below holds three item cells of its own.
        assertEquals("3张", text(a, R.id.tv_traindetil_imgnum));
        assertEquals(3, count((AdapterView<?>) a.findViewById(R.id.mgv_train_detil)));
        assertEquals(2, count((AdapterView<?>) a.findViewById(R.id.mgv_course_detil)));
        // The appraisal section is hidden because trainingOrgAppraiseList is empty.
        assertEquals(View.GONE, a.findViewById(R.id.rl_appraise).getVisibility());
        // The first cell of the item grid opens the map with the organisation's latitude.
        shadowOf((AdapterView<?>) a.findViewById(R.id.mgv_train_detil)).performItemClick(0);
        assertEquals("31.5", started(a, TrainCourseDetailMapActivity.class).getStringExtra("lat"));
        final AdapterView<?> liked = (AdapterView<?>) a.findViewById(R.id.mgv_interestl);
        idleUntil(() -> liked.getChildCount() == 1);
        // The similar-organisations grid fills after its own reply arrives. Org B's 4.6 is shown
        // as 5.0.
        assertEquals("5.0", small((RatingBar) liked.getChildAt(0).findViewById(R.id.rb_train_interest)));
        shadowOf((AdapterView<?>) a.findViewById(R.id.mgv_interestl)).performItemClick(0);
        assertEquals("8", started(a, TrainingOrgActivity.class).getStringExtra("TrainingOrgId"));

        click(a, R.id.im_traindetil_img);
        TrainingDescPicActivity album = Robolectric.buildActivity(TrainingDescPicActivity.class,
                started(a, TrainingDescPicActivity.class)).setup().get();
        // The album splits pictures by fileSource. The two FROM_OFFICIAL entries go to the
        // official grid and the FROM_USER entry goes to the other grid.
        assertEquals(2, count((AdapterView<?>) album.findViewById(R.id.mgv_pic_official)));
        assertEquals(1, count((AdapterView<?>) album.findViewById(R.id.mgv_pic_notofficial)));
        shadowOf((AdapterView<?>) album.findViewById(R.id.mgv_pic_official)).performItemClick(1);
        Activity big = Robolectric.buildActivity(TrainingPicDescActivity.class,
                started(album, TrainingPicDescActivity.class)).setup().get();
        // Tapping official item 1 opens the pager already positioned on page 1.
        assertEquals(1, ((ViewPager) big.findViewById(R.id.train_viewpager)).getCurrentItem());

        click(a, R.id.rl_desc);
        Activity desc = Robolectric.buildActivity(TrainingOrgDescActivity.class, started(a, TrainingOrgDescActivity.class)).setup().get();
        // The description screen loads introWithHtml, not the plain intro.
        assertEquals("<p>Fine</p>", shadowOf((WebView) desc.findViewById(R.id.wv_train)).getLastLoadDataWithBaseURL().data);

        answer("/schoolapp/api40/trainingCourse/toTrainingCourseList.json", "{'code':'1000','list':[{'trainingCourseId':'c1',"
                + "'courseName':'Drawing','ageGroup':'5-8'},{'trainingCourseId':'c2','courseName':'Clay','ageGroup':'6-9'}]}");
        click(a, R.id.rl_course);
        final Activity courses = Robolectric.buildActivity(TrainingCourseListActivity.class,
                started(a, TrainingCourseListActivity.class)).setup().get();
        final AdapterView<?> list = (AdapterView<?>) courses.findViewById(R.id.mlv_course);
        idleUntil(() -> count(list) == 2);
        // The course list request carries trainingOrgInfoId 9 from the detail reply, not the
        // organisation id 4.
        assertEquals("9", server.last("/toTrainingCourseList.json").fields.get("trainingOrgInfoId"));
        assertEquals("适合：6-9", row(list, 1, R.id.im_course_age));
        shadowOf(list).performItemClick(1);
        assertEquals("c2", started(courses, TrainingCourseDetilActivity.class).getStringExtra("trainingCourseId"));
    }

    @Test
    public void courseDetailShowsFourThumbnailsAndPlaysItsVideo() throws Exception {
        // Five pictures are sent so that the count label and the grid can be seen to differ.
        answer("/schoolapp/api40/trainingCourse/toTrainingCourseDetail.json", "{'code':'1000','vo':{'trainingCourseId':'c2',"
                + "'courseName':'Clay','lovName':'Art','ageGroup':'6-9','contentHtml':'<p>c</p>','videoPath':'FILES/VIDEO/v.mp4',"
                + "'videoImgPath':'v.png','pictures':" + pics("A", "A", "A", "A", "A") + "}}");
        final TrainingCourseDetilActivity a = Robolectric.buildActivity(TrainingCourseDetilActivity.class,
                new Intent().putExtra("trainingCourseId", "c2")).setup().get();
        idleUntil(() -> a.findViewById(R.id.ll_course_detil).getVisibility() == View.VISIBLE);
        assertEquals("Art      适合年龄:6-9", text(a, R.id.tv_coursedetil_type));
        assertEquals("5张", text(a, R.id.rl_coursedetil_picnum));
        // The label reports all five pictures, but the grid stops at four thumbnails.
        assertEquals(4, count((AdapterView<?>) a.findViewById(R.id.mgv_coursedetil_pic)));
        click(a, R.id.im_video_operation);
        Intent play = started(a, VideoPlayActivity.class);
        assertEquals("FILES/VIDEO/v.mp4", play.getStringExtra("path"));
        VideoPlayActivity v = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        // The player receives the relative videoPath and prefixes it with the local server's base
        // address.
        assertEquals("http://127.0.0.1:18765/FILES/VIDEO/v.mp4",
                shadowOf((VideoView) v.findViewById(R.id.vv_video_play)).getVideoURIString());
    }

    @Test
    public void trialLessonNeedsSignInAndAName() throws Exception {
        answer(DETAIL, "{'code':'1000','vo':{'trainingOrgId':4,'startScore':'4','teachersScore':'4','courseScore':'4',"
                + "'environmentScore':'4','isListen':'TRUE','credits':5,'trainingOrgPictures':[]},'trainingOrgAppraiseList':[]}");
        final TrainingOrgActivity a = Robolectric.buildActivity(TrainingOrgActivity.class,
                new Intent().putExtra("TrainingOrgId", "4")).setup().get();
        idleUntil(() -> a.findViewById(R.id.ll_trainorg_main).getVisibility() == View.VISIBLE);
        AdapterView<?> parts = (AdapterView<?>) a.findViewById(R.id.mgv_train_detil);
        assertEquals("4.0", small((RatingBar) a.findViewById(R.id.rb_train_detail_comment)));
        assertEquals("(赠送5积分）", row(parts, 2, R.id.tv_des));
        shadowOf(parts).performItemClick(2);
        // With no stored credentials, tapping the trial cell opens the sign-in screen instead of
        // the booking dialog.
        started(a, LoginActivity.class);

        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret");
        // With credentials stored, the same tap shows the booking dialog.
        shadowOf(parts).performItemClick(2);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.positiveButton));
        // Confirming with an empty name field only shows a prompt; the dialog's fields are then
        // filled before the reply is queued.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        answer("/schoolapp/api/trainingCourse/toTrainingCourseAudition.json", "{'code':'1000','desc':'预约成功'}");
        ((EditText) d.findViewById(R.id.et_mine_info_password_old)).setText("Lily");
        click(d.findViewById(R.id.rb_add_train_gender_female));
        click(d.findViewById(R.id.positiveButton));
        idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // The name entered in the et_mine_info_password_old field is posted as familyName, and the
        // female option is posted as gender FEMALE.
        assertEquals("Lily", server.last("/toTrainingCourseAudition.json").fields.get("familyName"));
        assertEquals("FEMALE", server.last("/toTrainingCourseAudition.json").fields.get("gender"));

        answer(DETAIL, "{'code':'3001','desc':'机构不存在'}");
        final TrainingOrgActivity gone = Robolectric.buildActivity(TrainingOrgActivity.class,
                new Intent().putExtra("TrainingOrgId", "99")).setup().get();
        // An error reply gives no layout change to wait on, so the test waits until the request
        // for id 99 has been made. It then checks that the title was never filled.
        idleUntil(() -> "99".equals(server.last(DETAIL).fields.get("trainingOrgId")));
        assertEquals("", text(gone, R.id.tv_app_title));
    }
}
