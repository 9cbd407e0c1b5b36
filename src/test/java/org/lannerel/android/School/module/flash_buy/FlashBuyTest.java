/*
 * Tests the flash-sale screens with canned replies: the list of courses on sale with its states
 * and buttons, the detail page with pictures, addresses and description, the buy-now page that
 * counts units and places an order, and the self-request form. ITEM is a JSON template that item()
 * fills with an id and an end date; it leaves the closing brace off so each test can close it or
 * add fields. Buying is gated on stored credentials, which login() writes.
 */
package org.lannerel.android.School.module.flash_buy;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.activity.Taps.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.google.gson.Gson;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FlashBuyTest extends ServerTest {

    /**
     * The three placeholders are the id, the id again in the name and the end date: item("1",
     * "2016-01-02") gives courseSceneId 1, courseName "Swim 1" and endDt "2016-01-02 10:00:00".
     */
    static final String ITEM = "{'courseSceneId':'%s','courseName':'Swim %s','picture':'p.png','openingDt':'2016-07-01',"
            + "'unitPrice':'120.0','currentPrice':'99.5','stockNum':'2','totalNum':'10','unpaidNum':'1','perMaxPurchaseQuantity':'3',"
            + "'startDt':'2016-01-01 10:00:00','endDt':'%s 10:00:00','sellStatus':'selling','videoPath':'','contentHtml':'<p>c</p>'";

    static String item(String id, String end) {
        return String.format(ITEM, id, id, end);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Storing a username and password is what the buy buttons check: without them a tap opens
     * LoginActivity, with them it goes on to buy.
     */
    static void login() {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret");
    }

    @Test
    public void listShowsTheSalesAndOpensDetailOrBuyNow() throws Exception {
        answer("/schoolapp/api40/courseScene/findCourseSceneSelling.json",
                "{'code':'1000','list':[" + item("1", "2016-01-02") + "}," + item("2", "2099-01-01") + "}]}");
        final FlashBuyActivity a = Robolectric.buildActivity(FlashBuyActivity.class).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_flash_buy);
        idleUntil(() -> lv.getAdapter().getCount() == 2);
        View ended = lv.getAdapter().getView(0, null, lv);
        View selling = lv.getAdapter().getView(1, null, lv);
        // The item whose end date has passed shows "售罄" although its stockNum is 2, so the state
        // is decided by the date here.
        assertEquals("售罄", ((TextView) ended.findViewById(R.id.tv_flash_buy_state)).getText().toString());
        assertEquals("正在抢购", ((TextView) selling.findViewById(R.id.tv_flash_buy_state)).getText().toString());

        click(selling.findViewById(R.id.tv_flash_buy_do));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        login();
        click(selling.findViewById(R.id.tv_flash_buy_do));
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(FlashBuyNowActivity.class.getName(), buy.getComponent().getClassName());
        // The buy screen gets the whole item as a serializable extra, here the second row's course
        // scene 2.
        assertEquals("2", ((FlashBuyItemModel) buy.getSerializableExtra("model")).getCourseSceneId());

        shadowOf(lv).performItemClick(0);
        // A row tap opens the detail screen with only the id, as the string extra modelid.
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("modelid"));
    }

    @Test
    public void detailShowsAddressesPicturesDescriptionAndBuys() throws Exception {
        String pics = "";
        // Builds five comma-separated picture objects, with no comma before the first.
        for (int i = 0; i < 5; i++) {
            pics += (i == 0 ? "" : ",") + "{'picturePath':'pic" + i + ".png'}";
        }
        answer("/schoolapp/api40/courseScene/findCourseSceneDetail.json", "{'code':'1000','vo':" + item("2", "2099-01-01")
                + ",'pictures':[" + pics + "],'trainingOrgList':[{'trainingOrgId':4,'trainingOrgName':'Org A','address':'Road 1'},"
                + "{'trainingOrgId':5,'trainingOrgName':'Org B','address':'Road 2'}]}}");
        final FlashBuyDetailActivity a = Robolectric.buildActivity(FlashBuyDetailActivity.class,
                new Intent().putExtra("modelid", "2").putExtra("picturepath", "p.png")).setup().get();
        // The picture count shows all five pictures as "5张"; the wait covers the detail request.
        idleUntil(() -> "5张".equals(text(a, R.id.tv_buydetil_picnum)));
        assertEquals("2", server.last("/schoolapp/api40/courseScene/findCourseSceneDetail.json").fields.get("courseSceneId"));
        // unitPrice 120.0 is shown without decimals as "原价:120".
        assertEquals("原价:120", text(a, R.id.tv_flash_buy_old_price));
        // The grid holds four entries although five pictures came back.
        assertEquals(4, ((AdapterView<?>) a.findViewById(R.id.mgv_buy_pic)).getAdapter().getCount());
        ListView orgs = (ListView) a.findViewById(R.id.mlv_bug_adress);
        View org = orgs.getAdapter().getView(1, null, orgs);
        assertEquals("Org B", ((TextView) org.findViewById(R.id.tv_item_buy_adress_name)).getText().toString());
        assertEquals("Road 2", ((TextView) org.findViewById(R.id.tv_item_buy_adress)).getText().toString());

        click(a.findViewById(R.id.rl_buy_detil));
        Intent desc = shadowOf(a).getNextStartedActivity();
        // The description row passes the item's contentHtml unchanged, and the description screen
        // loads it with a base URL.
        assertEquals("<p>c</p>", desc.getStringExtra("content"));
        FlashBuyDescActivity d = Robolectric.buildActivity(FlashBuyDescActivity.class, desc).setup().get();
        assertEquals("<p>c</p>", shadowOf((android.webkit.WebView) d.findViewById(R.id.wv_train)).getLastLoadDataWithBaseURL().data);

        login();
        click(a.findViewById(R.id.tv_flash_buy_do));
        assertEquals(FlashBuyNowActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyNowCountsUpToTheStockAndPlacesTheOrder() throws Exception {
        // The template is closed with a brace and its single quotes become double quotes, then
        // parsed into the same model the list passes on.
        FlashBuyItemModel m = new Gson().fromJson((item("2", "2099-01-01") + "}").replace('\'', '"'), FlashBuyItemModel.class);
        FlashBuyNowActivity a = Robolectric.buildActivity(FlashBuyNowActivity.class, new Intent().putExtra("model", m)).setup().get();
        // One unit at currentPrice 99.5 is shown with two decimals as "99.50元".
        assertEquals("99.50元", text(a, R.id.tv_flash_buy_now_total));
        click(a.findViewById(R.id.iv_flash_buy_now_plus));
        click(a.findViewById(R.id.iv_flash_buy_now_plus));
        assertEquals("2", text(a, R.id.tv_flash_buy_now_number));
        // The count starts at 1, the first plus makes 2 and the second leaves it at 2 with
        // stockNum 2, so the total is 2 × 99.5 = "199.00元".
        assertEquals("199.00元", text(a, R.id.tv_flash_buy_now_total));

        String path = "/schoolapp/api44/courseTradeLog/sellingCourseScene.json";
        // A reply code other than 1000 shows the reply's desc as a toast.
        answer(path, "{'code':'3001','desc':'sold out'}");
        click(a.findViewById(R.id.tv_flash_buy_now_pay));
        idleUntil(() -> "sold out".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.last(path).fields.get("buyNum"));
        assertEquals("WEIXIN_PAY", server.last(path).fields.get("tradeViaWay"));

        answer(path, "{'code':'1000','courseTradeLogIds':[{'courseTradeLogId':'77'}],'appid':'wx1','prepay_id':'p'}");
        click(a.findViewById(R.id.tv_flash_buy_now_pay));
        idleUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // On success the first courseTradeLogId in the list is stored with pay type Flash_Wx
        // before WeChat is tried and found missing.
        assertEquals("77", SharedPreferenceService.getInstance().get("courseTradeLogId", ""));
        assertEquals("Flash_Wx", SharedPreferenceService.getInstance().get("payType", ""));
    }

    @Test
    public void selfRequestChecksItsFieldsThenSendsThem() throws Exception {
        answer("/schoolapp/api40/courseRequest/getDisplayTitle.json", "{'code':'1000','firstTitle':'Want a course?','secondTitle':'Tell us'}");
        final FlashBuySelfActivity a = Robolectric.buildActivity(FlashBuySelfActivity.class).setup().get();
        idleUntil(() -> "Want a course?".equals(text(a, R.id.tv_flash_buy_self_first)));
        click(a.findViewById(R.id.tv_flash_buy_self_submit));
        // The surname is checked first, so an empty form is refused with that message.
        assertEquals("请输入您的姓氏", ShadowToast.getTextOfLatestToast());

        login();
        answer("/schoolapp/api/courseRequest/saveCourseRequest.json", "{'code':'1000','desc':'Thanks'}");
        ((EditText) a.findViewById(R.id.et_flash_buy_self_name)).setText("Li");
        click(a.findViewById(R.id.rb_flash_buy_self_gender_female));
        ((EditText) a.findViewById(R.id.et_flash_buy_self_school)).setText("No.1 School");
        ((EditText) a.findViewById(R.id.et_flash_buy_self_address)).setText("Road 1");
        ((EditText) a.findViewById(R.id.et_flash_buy_self_lesson)).setText("Piano");
        click(a.findViewById(R.id.tv_flash_buy_self_submit));
        idleUntil(() -> a.isFinishing());
        assertEquals("Thanks", ShadowToast.getTextOfLatestToast());
        // The female radio button is sent as "FEMALE", and the screen finishes after showing the
        // reply's desc.
        assertEquals("FEMALE", server.last("/schoolapp/api/courseRequest/saveCourseRequest.json").fields.get("gender"));
        assertEquals("Piano", server.last("/schoolapp/api/courseRequest/saveCourseRequest.json").fields.get("requestSchoolCourse"));
    }
}
