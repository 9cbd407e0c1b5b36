/*
 * Robolectric tests for the story-competition news list and photo albums. Each screen loads from
 * canned replies, and the test checks its rows and the fields of the request it sent. The news
 * test carries the intent started by a row click into the detail activity, then checks that an
 * empty list hides the list view. The photo test follows a photo from the album list, through the
 * preview pager and the full album, to a like and a download. The like needs a sign-in first.
 */
package org.lannerel.android.School.module.big_shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BigShotNewsPhotoTest extends ServerTest {

    /**
     * Shared prefix of the match endpoints in this file.
     */
    static final String API = "/schoolapp/api40/";

    @Test
    public void newsListShowsTheStoryNewsAndOpensOne() throws Exception {
        // The list endpoint answers with dates that carry seconds, and each screen shortens them
        // differently.
        answer(API + "matchNews/toMatchNewsList.json", "{'list':[{'matchNewsId':'n1','newsTitle':'Final soon',"
                + "'modifyDt':'2016-05-03 10:20:30'},{'matchNewsId':'n2','newsTitle':'Winners','modifyDt':'2016-05-09 09:00:00'}]}");
        BigShotNewsListActivity a = Robolectric.buildActivity(BigShotNewsListActivity.class).setup().get();
        AdapterView<?> lv = (AdapterView<?>) a.findViewById(R.id.xlv_big_shot_news);
        idleUntil(() -> count(lv) == 2);
        assertEquals("Winners", row(lv, 1, R.id.tv_item_big_shot_news_title));
        // The list row keeps only the date part of modifyDt.
        assertEquals("2016-05-03", row(lv, 0, R.id.tv_item_big_shot_news_date));
        assertEquals("STORY_COMPETITION", server.last("/toMatchNewsList.json").fields.get("equalsMatchNewsType"));
        // A click at position 1 opens the second story, n2. The intent it starts is reused to
        // build the detail screen.
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(a).getNextStartedActivity();

        answer(API + "matchNews/toMatchNewsDetail.json", "{'code':'1000','vo':{'newsContent':'<p>Congratulations</p>'}}");
        BigShotNewsDetailActivity d = Robolectric.buildActivity(BigShotNewsDetailActivity.class, open).setup().get();
        idleUntil(() -> "Winners".equals(text(d, R.id.tv_big_shot_news_title)));
        // The detail screen keeps the date and time but drops the seconds.
        assertEquals("2016-05-09 09:00", text(d, R.id.tv_big_shot_news_date));
        assertEquals("n2", server.last("/toMatchNewsDetail.json").fields.get("matchNewsId"));
        // The HTML body goes to the WebView through loadDataWithBaseURL, so the test reads it from
        // the WebView's shadow.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.tv_big_shot_news_content)).getLastLoadDataWithBaseURL().data.contains("Congratulations"));

        answer(API + "matchNews/toMatchNewsList.json", "{'list':[]}");
        BigShotNewsListActivity empty = Robolectric.buildActivity(BigShotNewsListActivity.class).setup().get();
        // An empty list changes no view the test could wait on, so the test waits on the server's
        // request count instead.
        idleUntil(() -> server.requests().size() == 4);
        // With no news, the pull-to-refresh list is made invisible rather than gone.
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.prl_big_shot_news).getVisibility());
    }

    /**
     * Builds one album photo as JSON. The thumbnail is t<id>.jpg, the original is <id>.png, and
     * praise count and like flag are passed as strings.
     */
    static String album(String id, String praise, String thumbUp) {
        return "{'matchAlbumId':'" + id + "','thumbnailImg':'t" + id + ".jpg','originalImg':'" + id + ".png',"
                + "'praiseNum':'" + praise + "','hasThumbUp':'" + thumbUp + "'}";
    }

    @Test
    public void photosShowTheAlbumsAndAPhotoCanBeLikedAndDownloaded() throws Exception {
        // The Final album has seven photos and Heats has one, so only the first overflows the
        // row's grid.
        answer(API + "matchAlbumApi/toMatchAlbumList.json", "{'list':[{'albumName':'Final','publishDate':'2016-05-01','matchAlbumList':["
                + album("a1", "3", "FALSE") + "," + album("a2", "5", "FALSE") + "," + album("a3", "0", "TRUE") + ","
                + album("a4", "0", "FALSE") + "," + album("a5", "0", "FALSE") + "," + album("a6", "0", "FALSE") + ","
                + album("a7", "1", "FALSE") + "]},{'albumName':'Heats','publishDate':'2016-04-01','matchAlbumList':[" + album("b1", "0", "FALSE") + "]}]}");
        BigShotPhotoListActivity a = Robolectric.buildActivity(BigShotPhotoListActivity.class).setup().get();
        AdapterView<?> lv = (AdapterView<?>) a.findViewById(R.id.xlv_big_shot_photo);
        idleUntil(() -> count(lv) == 2);
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("上传时间：2016-05-01", ((TextView) first.findViewById(R.id.tv_item_photo_time)).getText().toString());
        // The list row shows six of Final's seven photos. The rest sit behind the "more" link.
        assertEquals(6, count((AdapterView<?>) first.findViewById(R.id.mgv_item_photo)));
        // Heats, with a single photo, hides the "more" link.
        assertEquals(View.GONE, lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_third_more).getVisibility());
        assertEquals("STORY_COMPETITION", server.last("/toMatchAlbumList.json").fields.get("equalsMatchAlbumType"));
        AdapterView<?> heats = (AdapterView<?>) lv.getAdapter().getView(1, null, lv).findViewById(R.id.mgv_item_photo);
        heats.getAdapter().getView(0, null, heats).findViewById(R.id.iv_album).performClick();
        // A photo tap opens the preview over the list, and back closes it so the next tap starts
        // fresh.
        a.onBackPressed();
        AdapterView<?> finals = (AdapterView<?>) first.findViewById(R.id.mgv_item_photo);
        finals.getAdapter().getView(0, null, finals).findViewById(R.id.iv_album).performClick();
        ((ViewPager) a.findViewById(R.id.vp_photo_big)).setCurrentItem(3);
        // The index is one-based, so pager item 3 of seven shows as 4/7.
        assertEquals("4/7", text(a, R.id.tv_photo_big_index));
        // The "more" link starts the full-album activity, and its intent builds the next screen.
        click(first.findViewById(R.id.tv_third_more));

        BigShotPhotoActivity p = Robolectric.buildActivity(BigShotPhotoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        AdapterView<?> grid = (AdapterView<?>) p.findViewById(R.id.mgv_item_photo);
        // The full album shows all seven photos.
        assertEquals(7, count(grid));
        assertEquals("Final", text(p, R.id.tv_item_photo_title));
        // Opening the second photo, a2, shows its index 2/7 and its praise count 5.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.iv_album).performClick();
        assertEquals("2/7", text(p, R.id.tv_photo_big_index));
        assertEquals("5", text(p, R.id.tv_photo_big_good));
        p.findViewById(R.id.iv_photo_big_good).performClick();
        // A like without stored credentials starts the login screen instead of sending the
        // request.
        assertEquals(LoginActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        BigShotTest.signIn();
        answer(API + "matchAlbumApi/addMatchAlbumPraiseLog.json", "{'code':'1000','desc':'点赞成功'}");
        p.findViewById(R.id.iv_photo_big_good).performClick();
        // After a successful like, the count goes from 5 to 6 on screen, and the button is
        // disabled so the photo cannot be liked again.
        idleUntil(() -> "6".equals(text(p, R.id.tv_photo_big_good)));
        assertEquals("a2", server.last("/addMatchAlbumPraiseLog.json").fields.get("matchAlbumId"));
        assertFalse(p.findViewById(R.id.iv_photo_big_good).isEnabled());

        // Puts a three-byte a2.png, the original image of the open photo, in the data folder. The
        // download then copies it under the bigShot image cache.
        Files.write(new File(data.getRoot(), "a2.png").toPath(), new byte[] {1, 2, 3});
        p.findViewById(R.id.iv_photo_big_download).performClick();
        File saved = new File(FileHelper.PATH_CACHE + "bigShot/img/a2.png");
        // The download finishes off the main thread, so the test waits until a dialog with a
        // content view has appeared.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().startsWith("下载成功"));
        // The saved file has the same three bytes that were written.
        assertEquals(3, saved.length());
    }
}
