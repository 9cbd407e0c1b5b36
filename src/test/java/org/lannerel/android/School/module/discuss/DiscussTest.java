/*
 * Covers the message board: the post list with its region, school and smart filters, a post's
 * detail with comments, replies and praise, and writing a new post. Filters are picked from
 * popups, and each pick reloads the list with new request fields, so the tests wait on a field of
 * the latest list request rather than on the rows. The detail test stores a sign-in before its
 * screen is built, and the new-post test checks that a failing reply keeps the screen open while a
 * success closes it.
 */
package org.lannerel.android.School.module.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.popup;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DiscussTest extends ServerTest {

    static final String BOARD = "/schoolapp/api40/messageBoard/";

    /**
     * Builds one post as single-quoted JSON; with replies 0 the reply list is empty, otherwise it
     * holds one fixed reply while replyNum still reports the number given.
     */
    static String post(String id, String name, String content, int replies) {
        return "{'messageBoardId':'" + id + "','publisherId':'u" + id + "','publisherName':'" + name
                + "','publishDt':'2016-05-01 10:30','schoolShortName':'一小','content':'" + content
                + "','praiseNum':2,'clickNum':'9','replyNum':" + replies + ",'replyList':[" + (replies == 0 ? ""
                : "{'messageReplyId':'71','replyUserName':'Cat','replyContent':'同意','replyMessageReplyUserName':''}") + "]}";
    }

    /**
     * Returns null when nothing was recorded for the path, so waits can poll before the first
     * request without throwing.
     */
    String sent(String path, String field) {
        return server.last(path) == null ? null : server.last(path).fields.get(field);
    }

    /**
     * Stores the credentials the screens read as a signed-in user.
     */
    static void signIn() {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret_1");
    }

    @Test
    public void forumListFiltersByRegionSchoolAndSmartChoice() throws Exception {
        answer(BOARD + "chooseRegionAddressList.json", "{'code':'1000','list':[{'regionAddressId':'r1','regionName':'玄武区',"
                + "'messageBoardNum':'3'},{'regionAddressId':'r2','regionName':'鼓楼区','messageBoardNum':'5'}]}");
        answer(BOARD + "findMessageBoardList.json", "{'code':'1000','list':[" + post("41", "Ann", "老师很好", 1) + ","
                + post("42", "Bob", "操场很大", 0) + "]}");
        DiscussActivity a = Robolectric.buildActivity(DiscussActivity.class, new Intent()).setup().get();
        ListView list = (ListView) a.findViewById(R.id.xlv_discuss);
        idleUntil(() -> count(list) == 2);
        assertEquals("Ann", row(list, 0, R.id.tv_item_news_list_title));
        // Row 0's reply link is built from replyNum 1.
        assertEquals("查看全部1条回复", row(list, 0, R.id.tv_item_discuss_num));
        assertEquals("操场很大", row(list, 1, R.id.tv_item_discuss_content));
        // The first load asks for page 1.
        assertEquals("1", sent("/findMessageBoardList.json", "currentPage"));

        // Choosing a school before a region is refused with a toast, since the school popup lists
        // one region's schools.
        click(a, R.id.tv_discuss_choose_school);
        assertEquals("请选择行政区域", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_discuss_choose_region);
        ListView regions = (ListView) popup().findViewById(R.id.lv_homework_title);
        assertEquals("全部", row(regions, 0, R.id.tv_name));
        // The extra first row totals the region counts: 3 plus 5 gives 8.
        assertEquals("8", row(regions, 0, R.id.tv_value));
        answer(BOARD + "findSchoolListByRegionAddr.json", "{'code':'1000','list':[{'schoolId':'s1','schoolType':"
                + "'PUBLIC_SCHOOL','shortName':'一小','messageBoardNum':'2'},{'schoolId':'s2','schoolType':'PRIVATE_SCHOOL',"
                + "'shortName':'二小','messageBoardNum':'3'}]}");
        // Picking the second region reloads the list with r2 and fetches that region's schools, so
        // the school reply is registered before the pick.
        choose(2);
        idleUntil(() -> "r2".equals(sent("/findMessageBoardList.json", "regionAddressId")));
        assertEquals("r2", sent("/findSchoolListByRegionAddr.json", "regionAddressId"));
        assertEquals("鼓楼区", text(a, R.id.tv_discuss_choose_region));

        click(a, R.id.tv_discuss_choose_school);
        ListView schools = (ListView) popup().findViewById(R.id.lv_homework_title);
        // Same scheme for schools: 2 plus 3 gives 5 on the first row.
        assertEquals("5", row(schools, 0, R.id.tv_value));
        choose(2);
        // The school pick sends its id as typeId and its schoolType as messageBoardType.
        idleUntil(() -> "s2".equals(sent("/findMessageBoardList.json", "typeId")));
        assertEquals("PRIVATE_SCHOOL", sent("/findMessageBoardList.json", "messageBoardType"));
        click(a, R.id.tv_discuss_choose_smart);
        // The first smart choice asks for cream posts with isFavorites FALSE and relabels the
        // button.
        choose(1);
        idleUntil(() -> "TRUE".equals(sent("/findMessageBoardList.json", "cream")));
        assertEquals("FALSE", sent("/findMessageBoardList.json", "isFavorites"));
        assertEquals("精华", text(a, R.id.tv_discuss_choose_smart));

        // Tapping a row's content view, not the row, opens the detail; the id arrives as an int
        // extra although the JSON holds it as a string.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_discuss_content).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(DiscussDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(41, open.getIntExtra("messageBoardId", -1));
    }

    @Test
    public void postDetailShowsCommentsAndSendsCommentsRepliesAndPraise() throws Exception {
        signIn();
        answer(BOARD + "toMessageBrowseDetail.json", "{'code':'1000','vo':{'messageBoardId':'41','publisherName':'Ann',"
                + "'content':'老师很好','publishDt':'2016-05-01','schoolShortName':'一小','praiseNum':'2','clickNum':'9',"
                + "'isFavorites':'FALSE','isPraise':'FALSE','schoolId':'s1','regionAddressId':'r1'}}");
        answer("/schoolapp/api40/messageReply/toMessageReplyList.json", "{'code':'1000','list':["
                + "{'messageReplyId':'71','replyUserName':'Cat','replyContent':'同意','replyMessageReplyUserName':''},"
                + "{'messageReplyId':'72','replyUserName':'Dan','replyContent':'是的','replyMessageReplyUserName':'Cat'}]}");
        // Started with an int id; the detail request sends it back as the string 41.
        DiscussDetailActivity a = Robolectric.buildActivity(DiscussDetailActivity.class,
                new Intent().putExtra("messageBoardId", 41)).setup().get();
        ListView comments = (ListView) a.findViewById(R.id.mlv_discuss_detail_comment);
        idleUntil(() -> count(comments) == 2);
        assertEquals("41", sent("/toMessageBrowseDetail.json", "messageBoardId"));
        assertEquals("Ann", text(a, R.id.tv_item_news_list_title));
        assertEquals("老师很好", text(a, R.id.tv_discuss_detail_content));
        // A reply to another comment shows a fixed prefix and the addressed user's name before its
        // content.
        assertEquals("回复Cat是的", row(comments, 1, R.id.tv_item_topic_content));
        // The edit button passes intentType 1 plus the post's school name and id to the new-post
        // screen.
        click(a, R.id.iv_app_edit);
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(1, add.getIntExtra("intentType", -1));
        assertEquals("一小", add.getStringExtra("schoolShortName"));
        assertEquals("s1", add.getStringExtra("schoolId"));

        String reply = "/schoolapp/api/messageReply/saveMessageReply.json";
        // An empty send is refused with a toast and no request is recorded.
        click(a, R.id.tv_discuss_detail_send);
        assertEquals("请输入评论信息", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(reply));
        answer(reply, "{'code':'1000','desc':'回复成功'}");
        ((EditText) a.findViewById(R.id.et_discuss_detail_comment)).setText("欢迎参观");
        click(a, R.id.tv_discuss_detail_send);
        idleUntil(() -> server.last(reply) != null);
        assertEquals("欢迎参观", sent(reply, "replyContent"));
        // A plain comment sends an empty replyMessageReplyId.
        assertEquals("", sent(reply, "replyMessageReplyId"));

        // Tapping a comment row targets it, so the next send carries that comment's id 72.
        comments.getAdapter().getView(1, null, comments).findViewById(R.id.ll_item_topic_layout).performClick();
        ((EditText) a.findViewById(R.id.et_discuss_detail_comment)).setText("谢谢");
        click(a, R.id.tv_discuss_detail_send);
        idleUntil(() -> "谢谢".equals(sent(reply, "replyContent")));
        assertEquals("72", sent(reply, "replyMessageReplyId"));

        answer("/schoolapp/api40/messageBoard/praiseMessageBoard.json", "{'code':'1000','desc':'点赞成功'}");
        // Praise raises the shown count from 2 to 3 and sends the post id.
        a.findViewById(R.id.iv_discuss_detail_good).performClick();
        idleUntil(() -> "3".equals(text(a, R.id.tv_discuss_detail_good_num)));
        assertEquals("41", sent("/praiseMessageBoard.json", "messageBoardId"));
    }

    @Test
    public void newPostNeedsContentAndTakesTheChosenSchool() throws Exception {
        answer(BOARD + "chooseRegionAddrAndSchools.json", "{'code':'1000','list':[{'regionAddressId':'r1','regionName':"
                + "'玄武区','schools':[]},{'regionAddressId':'r2','regionName':'鼓楼区','schools':[{'schoolId':'s2',"
                + "'schoolType':'PRIVATE_SCHOOL','shortName':'二小'},{'schoolId':'s3','schoolType':'PUBLIC_SCHOOL','shortName':'三小'}]}]}");
        // Built with intentType 2; the region and school tree request is awaited before any click.
        DiscussAddActivity a = Robolectric.buildActivity(DiscussAddActivity.class,
                new Intent().putExtra("intentType", 2)).setup().get();
        idleUntil(() -> server.last("/chooseRegionAddrAndSchools.json") != null);
        String save = BOARD + "saveMessageBoard.json";
        // An empty post is refused with a toast and never reaches the server.
        click(a, R.id.tv_discuss_add_send);
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(save));

        click(a, R.id.tv_discuss_add_school);
        // The picker dialog has two lists: picking a region on the left fills the right with its
        // schools, and picking a school sets the label.
        ListView left = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lv_left);
        ListView right = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lv_right);
        assertEquals("鼓楼区", row(left, 1, R.id.tv_item_discuss_choose_name));
        shadowOf(left).performItemClick(1);
        assertEquals("三小", row(right, 1, R.id.tv_item_discuss_choose_name));
        shadowOf(right).performItemClick(1);
        assertEquals("三小", text(a, R.id.tv_discuss_add_school));

        ((EditText) a.findViewById(R.id.et_discuss_add_input)).setText("学区怎么划分？");
        // The counter reads 293 once the seven characters are typed.
        assertEquals("293", text(a, R.id.tv_discuss_add_input_num));
        // A non-1000 code shows the server's desc and keeps the screen open; code 1000 shows its
        // desc and finishes it.
        answer(save, "{'code':'2001','desc':'内容含有敏感词'}");
        click(a, R.id.tv_discuss_add_send);
        idleUntil(() -> "内容含有敏感词".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        answer(save, "{'code':'1000','desc':'发布成功'}");
        click(a, R.id.tv_discuss_add_send);
        idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        // The saved post carries the picked school's id, its region and schoolType, and the typed
        // content.
        assertEquals("s3", sent(save, "typeId"));
        assertEquals("r2", sent(save, "regionAddressId"));
        assertEquals("PUBLIC_SCHOOL", sent(save, "messageBoardType"));
        assertEquals("学区怎么划分？", sent(save, "content"));
    }
}
