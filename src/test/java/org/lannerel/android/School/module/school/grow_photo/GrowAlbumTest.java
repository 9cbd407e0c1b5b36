/*
 * Tests the growth album screens: the album list for teachers and parents, the photo detail with
 * comments, the teacher's delete and the parent's add-to-record action, and the upload of new
 * photos to chosen classes. Album replies are built from one PHOTO template. Detail Intents always
 * carry the same pair of photos, m2 and m3, so deleting m2 moves the detail on to m3. Each test
 * stages replies, builds the activity from an Intent like its caller's, waits for the asynchronous
 * loads and then checks the view and the posted fields.
 */
package org.lannerel.android.School.module.school.grow_photo;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.popup;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.school.grow_photo.model.GrowAlbumItemPhotoModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GrowAlbumTest extends ServerTest {

    static final String BASE = "/schoolapp/api40/growthAlbumBase/";
    /**
     * Takes four numbers: the id number three times, for the album id, the thumbnail and the
     * original, then the praise count.
     */
    static final String PHOTO = "{'matchAlbumId':'m%d','thumbnailImg':'t%d.jpg','originalImg':'o%d.jpg','praiseNum':'%d','hasThumbUp':'FALSE','commentNum':'1'}";
    /**
     * Two albums: the first holds m1 with 3 praises, the second holds m2 with 0 and m3 with 5.
     */
    static final String ALBUMS = "{'code':'1000','list':[{'albumName':'春游','publishDate':'2016-05-03','growthAlbumList':["
            + String.format(PHOTO, 1, 1, 1, 3) + "]},{'albumName':'运动会','publishDate':'2016-05-03','growthAlbumList':["
            + String.format(PHOTO, 2, 2, 2, 0) + "," + String.format(PHOTO, 3, 3, 3, 5) + "]}]}";

    /**
     * Builds the Intent the detail screen reads: the isTeacher flag, the role's id under teacherId
     * or parentId (7 or p5), the chosen photo and the whole list. Any matchId other than m2
     * selects m3.
     */
    static Intent detail(boolean teacher, String matchId) {
        ArrayList<GrowAlbumItemPhotoModel> photos = new ArrayList<>();
        for (String id : new String[]{"m2", "m3"}) {
            GrowAlbumItemPhotoModel p = new GrowAlbumItemPhotoModel();
            p.setMatchAlbumId(id);
            p.setPraiseNum("0");
            p.setOriginalImg(id + ".jpg");
            photos.add(p);
        }
        return new Intent().putExtra("isTeacher", teacher).putExtra(teacher ? "teacherId" : "parentId", teacher ? "7" : "p5")
                .putExtra("growthAlbum", photos.get(matchId.equals("m2") ? 0 : 1)).putExtra("growthAlbumlist", (Serializable) photos);
    }

    /** The unread dot of the second class in the class popup. */
    static int row2Dot() {
        ListView classes = (ListView) popup().findViewById(R.id.lv_homework_title);
        return classes.getAdapter().getView(1, null, classes).findViewById(R.id.v_item_homework_title_unread).getVisibility();
    }

    @Test
    public void teacherAndParentListsOpenAnAlbum() throws Exception {
        answer(BASE + "toGrowthAlbumListForTeacher.json", ALBUMS);
        answer(BASE + "toGrowthAlbumListForParent.json", ALBUMS);
        final GrowAlbumListActivity t = Robolectric.buildActivity(GrowAlbumListActivity.class,
                new Intent().putExtra("isTeacher", true).putExtra("model", teacher())).setup().get();
        final ListView lv = (ListView) t.findViewById(R.id.lv_grow_photo);
        idleUntil(() -> count(lv) == 2);
        // The first request uses school s1, and the title shows the first class.
        assertEquals("s1 一年级-1班", server.last("ForTeacher.json").fields.get("mySchoolId") + " " + text(t, R.id.tv_grow_photo_title));
        // Staged just before the title click that requests these counts; only s2 has a count, 3.
        answer("/schoolapp/api40/agencyNum/findAgencyNumByTeacherIdentityId.json", "{'code':'1000','list':[{'mySchoolId':'s2','agencyNum':3}]}");
        click(t, R.id.tv_grow_photo_title);
        // Waits for both the count request and the popup.
        idleUntil(() -> server.last("/findAgencyNumByTeacherIdentityId.json") != null && t.titlePopup != null);
        // s2 has a count of 3, so its dot shows.
        assertEquals(View.VISIBLE, row2Dot());
        choose(1);
        idleUntil(() -> "s2".equals(server.last("ForTeacher.json").fields.get("mySchoolId")));
        // Paging fields: teacher 7, page 1, five albums per page.
        assertEquals("7 1 5", server.last("ForTeacher.json").fields.get("teacherIdentityId") + " "
                + server.last("ForTeacher.json").fields.get("currentPage") + " " + server.last("ForTeacher.json").fields.get("pageSize"));
        assertEquals("运动会", row(lv, 1, R.id.tv_grow_album_title));
        // Row 0's praise figure comes from the praiseNum of m1, which is 3.
        assertEquals("3", row(lv, 0, R.id.tv_album_good_number));
        // Clicking the first album's single-photo area opens the detail with the teacher id and
        // photo m1.
        click(lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_grow_album_one));
        Intent open = shadowOf(t).getNextStartedActivity();
        assertEquals("7 m1", open.getStringExtra("teacherId") + " " + ((GrowAlbumItemPhotoModel) open.getSerializableExtra("growthAlbum")).getMatchAlbumId());
        click(t.findViewById(R.id.iv_grow_photo_edit));
        assertEquals(GrowPhotoAddActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());

        // Without isTeacher the list acts for a parent: it calls the ForParent endpoint with the
        // parent identity and titles itself from the parent's class.
        final GrowAlbumListActivity p = Robolectric.buildActivity(GrowAlbumListActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        idleUntil(() -> count((ListView) p.findViewById(R.id.lv_grow_photo)) == 2);
        assertEquals("1班成长相册", text(p, R.id.tv_app_title));
        assertEquals("p5", server.last("ForParent.json").fields.get("parentIdentityId"));
    }

    @Test
    public void detailCommentsDeletesForTheTeacherAndAddsToTheRecordForTheParent() throws Exception {
        answer("/schoolapp/api40/growthAlbumComment/findGrowthAlbumCommentList.json", "{'code':'1000','list':[{'commentId':'c1',"
                + "'commentUser':'张妈妈','commentDt':'2016-05-03','comment':'真好看','repliedUser':''}]}");
        answer("/schoolapp/api40/growthAlbumComment/growthAlbumCommentInfo.json", "{'code':'1000','desc':'评论成功'}");
        // The delete reply names m3 as the photo to move to.
        answer(BASE + "deleteGrowthAlbumByTeacher.json", "{'code':'1000','desc':'删除成功','growthAlbumId':'m3'}");
        answer("/schoolapp/api40/growthRecord/addGrowthRecord.json", "{'code':'1000','desc':'已加入成长记录'}");
        final GrowAlbumDetilActivity t = Robolectric.buildActivity(GrowAlbumDetilActivity.class, detail(true, "m2")).setup().get();
        final ListView comments = (ListView) t.findViewById(R.id.xlv_vote);
        idleUntil(() -> count(comments) == 1);
        assertEquals("张妈妈", row(comments, 0, R.id.tv_item_topic_name));
        click(t.findViewById(R.id.tv_activity_send));
        // An empty comment is refused with a toast.
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) t.findViewById(R.id.et_activity_comment)).setText("很棒");
        click(t.findViewById(R.id.tv_activity_send));
        idleUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = server.last("/growthAlbumCommentInfo.json").fields;
        // A teacher comment posts the photo id, the text, the identity type TEACHER and the
        // teacher id.
        assertEquals("m2 很棒 TEACHER 7", sent.get("growthAlbumId") + " " + sent.get("comment") + " " + sent.get("identityType") + " " + sent.get("identityId"));

        // For a teacher the ll_do action deletes the photo; for the parent below, the same view
        // adds it to the growth record.
        click(t.findViewById(R.id.ll_do));
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7 m2", server.last("/deleteGrowthAlbumByTeacher.json").fields.get("teacherIdentityId") + " "
                + server.last("/deleteGrowthAlbumByTeacher.json").fields.get("matchAlbumId"));
        // After the delete, the comments are reloaded for m3.
        idleUntil(() -> "m3".equals(server.last("/findGrowthAlbumCommentList.json").fields.get("growthAlbumId")));

        final GrowAlbumDetilActivity p = Robolectric.buildActivity(GrowAlbumDetilActivity.class, detail(false, "m3")).setup().get();
        // For a parent the action is labelled as the growth record.
        assertEquals("成长记录", text(p, R.id.tv_do));
        click(p.findViewById(R.id.ll_do));
        idleUntil(() -> "已加入成长记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p5 m3", server.last("/addGrowthRecord.json").fields.get("parentIdentityId") + " "
                + server.last("/addGrowthRecord.json").fields.get("matchAlbumId"));
    }

    @Test
    public void afterADeleteOnlyTheNextAlbumsCommentsShow() throws Exception {
        String comments = "/schoolapp/api40/growthAlbumComment/findGrowthAlbumCommentList.json";
        answer(comments, "{'code':'1000','list':[{'commentId':'c1','commentUser':'张妈妈','comment':'真好看','repliedUser':''}]}");
        answer(BASE + "deleteGrowthAlbumByTeacher.json", "{'code':'1000','desc':'删除成功','growthAlbumId':'m3'}");
        final GrowAlbumDetilActivity t = Robolectric.buildActivity(GrowAlbumDetilActivity.class, detail(true, "m2")).setup().get();
        final ListView lv = (ListView) t.findViewById(R.id.xlv_vote);
        idleUntil(() -> count(lv) == 1);
        // Restaged so that the reload after the delete returns a different single comment.
        answer(comments, "{'code':'1000','list':[{'commentId':'c2','commentUser':'李爸爸','comment':'不错','repliedUser':''}]}");
        click(t.findViewById(R.id.ll_do));
        // Waits until the reload for m3 has landed and the last row is the new comment.
        idleUntil(() -> "m3".equals(server.last(comments).fields.get("growthAlbumId"))
                && count(lv) > 0 && "李爸爸".equals(row(lv, count(lv) - 1, R.id.tv_item_topic_name)));
        // Exactly one row remains, the new comment, loaded as page 1: the earlier photo's comments
        // are replaced rather than appended.
        assertEquals("1 李爸爸 1", count(lv) + " " + row(lv, 0, R.id.tv_item_topic_name) + " "
                + server.last(comments).fields.get("currentPage"));
    }

    @Test
    public void addingPhotosUploadsThemToTheChosenClasses() throws Exception {
        answer(BASE + "saveGrowthAlbumBase.json", "{'code':'1000','desc':'上传成功'}");
        final GrowPhotoAddActivity a = Robolectric.buildActivity(GrowPhotoAddActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        // Checks run in order: album name first, then pictures, then classes.
        click(a.findViewById(R.id.tv_grow_photo_add_send));
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_grow_photo_add_title)).setText("春游");
        click(a.findViewById(R.id.tv_grow_photo_add_send));
        assertEquals("请添加相册图片", ShadowToast.getTextOfLatestToast());

        ArrayList<String> picked = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File f = new File(a.getCacheDir(), name);
            // Writes small real JPEG files into the cache directory so the picked paths point at
            // readable images.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(f));
            picked.add(f.getPath());
        }
        click(a.findViewById(R.id.iv_grow_photo_add_img));
        // The second option of the picture dialog starts the chooser.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.avatar_two));
        Intent choose = shadowOf(a).getNextStartedActivity();
        // Returns the paths under "lists" as the chooser does; the grid then shows both pictures.
        shadowOf(a).receiveResult(choose, GrowPhotoAddActivity.RESULT_OK, new Intent().putStringArrayListExtra("lists", picked));
        assertEquals(2, count((android.widget.GridView) a.findViewById(R.id.gv_grow_photo_add)));

        click(a.findViewById(R.id.tv_grow_photo_add_send));
        Dialog classes = ShadowDialog.getLatestDialog();
        // Confirming with no class picked shows a toast and keeps the dialog.
        click(classes.findViewById(R.id.positiveButton));
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        ListView lv = (ListView) classes.findViewById(R.id.mlv_schools);
        // Clicking rows 0 and 1 picks both classes.
        click(lv.getAdapter().getView(0, null, lv));
        click(lv.getAdapter().getView(1, null, lv));
        click(classes.findViewById(R.id.positiveButton));
        // A successful upload finishes the activity.
        idleUntil(() -> a.isFinishing());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.last("/saveGrowthAlbumBase.json").fields;
        // School ids are joined by a comma with no trailing one, the album name is posted as
        // content, and each picture goes in its own fileN field.
        assertEquals("s1,s2 7 春游 file:a.jpg file:b.jpg", sent.get("mySchoolIds") + " " + sent.get("teacherIdentityId") + " "
                + sent.get("content") + " " + sent.get("file0") + " " + sent.get("file1"));
    }
}
