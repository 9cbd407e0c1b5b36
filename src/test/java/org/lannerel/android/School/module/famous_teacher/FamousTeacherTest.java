/*
 * Tests the famous-teacher video screen against canned server replies: opening it with a video id
 * loads the video's details and its comment list, and the rendered title, play count, praise count
 * and comment rows are checked. Empty comments and praising while signed out are then refused.
 * Pressing play logs the play, opens the player with the returned video path and reloads the
 * comments. The helpers take a view id, and several steps wait with idleUntil because the replies
 * arrive off the main thread.
 */
package org.lannerel.android.School.module.famous_teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.train.VideoPlayActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FamousTeacherTest extends ServerTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Clicks and then idles; the condition is met at once, so nothing is awaited beyond the idling
     * itself, which lets a toast or started activity be checked right after.
     */
    static void click(FamousTeacherActivity a, int id) throws Exception {
        a.findViewById(id).performClick();
        idleUntil(() -> true);
    }

    @Test
    public void videoPageShowsTheVideoItsCommentsAndPlaysIt() throws Exception {
        answer("/schoolapp/api40/famousTeacherVideo/nobody/famousTeacherVideoDetail.json", "{'code':'1000','vo':{"
                + "'famousTeacherVideoId':'31','teacherName':'Li','videoName':'Fractions','playNum':'12','praiseNum':'3'}}");
        answer("/schoolapp/api40/fTVideoComment/nobody/findFTVideoCommentList.json", "{'code':'1000','list':["
                + "{'commentId':'1','commentUser':'Ann','comment':'Clear'},{'commentId':'2','commentUser':'Bob','comment':'Thanks','repliedUser':'Ann'}]}");
        FamousTeacherActivity a = Robolectric.buildActivity(FamousTeacherActivity.class,
                new Intent().putExtra("famousTeacherVideoId", "31")).setup().get();
        ListView comments = (ListView) a.findViewById(R.id.xlv_comment);
        // The detail and comment requests finish on their own schedule, so the wait holds until
        // both comment rows are in the adapter.
        idleUntil(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 2);
        View root = a.getWindow().getDecorView();
        // The title puts the teacher name in brackets before the video name: teacherName Li and
        // videoName Fractions give "【Li】Fractions".
        assertEquals("【Li】Fractions", text(root, R.id.tv_app_title));
        assertEquals("播放12次", text(root, R.id.tv_play_times));
        assertEquals("3", text(root, R.id.tv_do));
        View ann = comments.getAdapter().getView(0, null, comments);
        View bob = comments.getAdapter().getView(1, null, comments);
        // A reply row prefixes its text with "回复" and the replied user, so Bob's row reads
        // "回复AnnThanks"; the three texts are joined so one assertion checks them all.
        assertEquals("Clear Bob 回复AnnThanks", text(ann, R.id.tv_item_topic_content) + " " + text(bob, R.id.tv_item_topic_name) + " "
                + text(bob, R.id.tv_item_topic_content));
        assertEquals("31", server.last("/findFTVideoCommentList.json").fields.get("famousTeacherVideoId"));

        click(a, R.id.tv_activity_send);
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        // No credentials were stored in this test, so praising sends the user to sign in first.
        click(a, R.id.im_do);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The comment list is answered again with a single comment so the reload after playing can
        // be told apart from the first load.
        answer("/schoolapp/api40/famousTeacherVideo/nobody/saveFTVideoPlayLog.json",
                "{'code':'1000','vo':{'video':'video/fractions.mp4'}}");
        answer("/schoolapp/api40/fTVideoComment/nobody/findFTVideoCommentList.json", "{'code':'1000','list':["
                + "{'commentId':'3','commentUser':'Cat','comment':'Nice'}]}");
        click(a, R.id.iv_teacher_play);
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // Only the end of the path is checked: the player gets the returned relative path joined
        // to some base.
        assertTrue(play.getStringExtra("path").endsWith("/video/fractions.mp4"));
        idleUntil(() -> "Cat".equals(text(comments.getAdapter().getView(comments.getAdapter().getCount() - 1, null, comments),
                R.id.tv_item_topic_name)));
        // After the reload only Cat's comment remains, so the list is replaced, not appended to.
        assertEquals(1, comments.getAdapter().getCount());
    }
}
