/*
 * Tests the order screens of the mine section: MyOrderActivity with its status tabs, kind popup,
 * refund and payment, plus the appointment history and flash pay lists. signIn stores credentials
 * before every test, so each screen starts signed in. Lists are read through SchoolKit's count and
 * row after polling until the expected row count appears. Each answer must be registered before
 * the click that sends its request.
 */
package org.lannerel.android.School.module.mine;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import org.junit.Before;
import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.flash_buy.AlipayResultActivity;
import org.lannerel.android.School.module.flash_buy.FlashBuyNowActivity;
import org.lannerel.android.School.module.school.SchoolKit;
import org.lannerel.android.School.module.train.TrainingOrgActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

public class MyOrderTest extends ServerTest {

    /**
     * Path of the ticket order list. Both status tabs request it and differ only in snCodeStatus.
     */
    static final String TICKETS = "/schoolapp/api40/ticketTradeLog/findticketTradeLogList.json";

    static String ticket(String id, String status, int remaining) {
        // Builds one ticket entry in single-quoted JSON. The id feeds the activity id, name and SN
        // code: id "2" gives activityId "a2" and snCode "SN2".
        return "{'ticketTradeLogId':'" + id + "','activityId':'a" + id + "','activityName':'Fair " + id + "','activityStartDt':'2016-07-01',"
                + "'activityEndDt':'2016-07-02','ticketName':'Adult','currentPrice':'20.0','tradeStatus':'" + status + "',"
                + "'snCode':'SN" + id + "','payRemainingTime':" + remaining + "}";
    }

    @Before
    public void signIn() {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret");
    }

    @Test
    public void activityOrdersFollowTabsKindsAndRefund() throws Exception {
        answer(TICKETS, "{'code':'1000','list':[" + ticket("1", "SN_CODE_PICKED", 0) + "," + ticket("2", "TRADE_DOING", 3725) + "]}");
        final MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        idleUntil(() -> count((ListView) a.findViewById(R.id.xlv_order)) == 2);
        ListView orders = (ListView) a.findViewById(R.id.xlv_order);
        // Row 0 is the picked ticket, and its SN code is shown after a prefix.
        assertEquals("SN码:SN1", row(orders, 0, R.id.txtContentCenter));
        assertEquals("待使用 待付款", text(a, R.id.txtTop_left) + " " + text(a, R.id.txtTop_center));
        // 3725 seconds is 1 h, 2 min and 5 s (3600 + 120 + 5), shown as 01:02:05.
        assertEquals("付款剩余时间：01:02:05", row(orders, 1, R.id.txtLastTime));
        // The default tab asks for tickets with status SN_CODE_PICKED.
        assertEquals("SN_CODE_PICKED", server.last(TICKETS).fields.get("snCodeStatus"));

        answer("/schoolapp/api/activitySignUp/refundTicketTradeLog.json", "{'code':'1000','desc':'已申请退款'}");
        // Keeps the exact request object so a later wait can recognise a fresh reload by identity,
        // not by its contents.
        final SchoolServer.Request listed = server.last(TICKETS);
        click(orders.getAdapter().getView(0, null, orders).findViewById(R.id.tv_order_refund));
        // The refund button asks for confirmation, and the positive button sends ticket 1 for
        // refund.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        idleUntil(() -> "已申请退款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.last("/refundTicketTradeLog.json").fields.get("ticketTradeLogId"));
        // After the refund a result screen is started.
        assertEquals(AlipayResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The refund reloads the tickets; that answer is shown before the answer changes.
        idleUntil(() -> server.last(TICKETS) != listed && !ShadowDialog.getLatestDialog().isShowing());

        answer(TICKETS, "{'code':'1000','list':[" + ticket("1", "TRADE_DOING", 60) + "," + ticket("2", "TRADE_DOING", 3725) + ","
                + ticket("3", "TRADE_DOING", 90) + "]}");
        // The centre tab asks for waiting tickets with SN_CODE_WAIT_TRADE and shows all three
        // entries.
        click(a, R.id.ReyTop_center);
        idleUntil(() -> count((ListView) a.findViewById(R.id.xlv_order)) == 3);
        assertEquals("SN_CODE_WAIT_TRADE", server.last(TICKETS).fields.get("snCodeStatus"));

        answer("/schoolapp/api40/courseTradeLog/findCourseTradeLogList.json", "{'code':'1000','list':[{'courseName':'Swim',"
                + "'openingDt':'2016-08-01','unitPrice':'120','currentPrice':'99','tradeStatus':'SN_CODE_PICKED','snCode':'C1'}]}");
        click(a, R.id.tv_order_title);
        // The kind picker is a popup window. Its row 2 is the course kind, and choosing it
        // retitles the screen and loads course orders.
        ListView kinds = (ListView) SchoolKit.popup().findViewById(R.id.lv_homework_title);
        assertEquals("课程", row(kinds, 2, R.id.tv_item_homework_title));
        shadowOf(kinds).performItemClick(2);
        idleUntil(() -> count((ListView) a.findViewById(R.id.xlv_order)) == 1);
        assertEquals("课程", text(a, R.id.tv_order_title));
        assertEquals("Swim", row((ListView) a.findViewById(R.id.xlv_order), 0, R.id.txtName));

        answer("/schoolapp/api40/courseTradeLog/findCourseTradeLogList.json", "{'code':'1000','list':[{'courseName':'Run','courseSceneId':5,"
                + "'openingDt':'2016-08-02','unitPrice':'120','currentPrice':'99','tradeStatus':'TRADE_DOING','payRemainingTime':60}]}");
        click(a, R.id.ReyTop_center);
        ListView waiting = (ListView) a.findViewById(R.id.xlv_order);
        idleUntil(() -> count(waiting) == 1);
        // The payment button of a waiting course order starts the buy-now screen, which the test
        // builds itself from the started intent.
        click(waiting.getAdapter().getView(0, null, waiting).findViewById(R.id.tv_order_payment));
        FlashBuyNowActivity pay = Robolectric.buildActivity(FlashBuyNowActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The name and total come from the order, with 99 shown as "99.00" followed by the
        // currency unit.
        assertEquals("Run 99.00元", text(pay, R.id.tv_flash_buy_now_name) + " " + text(pay, R.id.tv_flash_buy_now_total));
        click(pay, R.id.tv_flash_buy_now_pay);
        idleUntil(() -> server.last("/sellingCourseScene.json") != null);
        // Paying sends the order's courseSceneId 5, a buyNum of 1 and the tradeViaWay value.
        assertEquals("5 1 WEIXIN_PAY", server.last("/sellingCourseScene.json").fields.get("courseSceneId") + " "
                + server.last("/sellingCourseScene.json").fields.get("buyNum") + " " + server.last("/sellingCourseScene.json").fields.get("tradeViaWay"));
    }

    @Test
    public void appointmentsListTheOrganisationsAndOpenOne() throws Exception {
        String path = "/schoolapp/api40/trainingCourse/toTrainingOrgAuditionHistory.json";
        answer(path, "{'code':'1000','list':[{'trainingOrgId':'4','trainingOrgName':'Org A','trainingOrgInfoName':'Art',"
                + "'createDt':'2016-07-01'},{'trainingOrgId':'5','trainingOrgName':'Org B','trainingOrgInfoName':'Swim','createDt':'2016-07-03'}]}");
        final MyAppointmentActivity a = Robolectric.buildActivity(MyAppointmentActivity.class).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.lv_my_appointment);
        idleUntil(() -> count(list) == 2);
        assertEquals("Org B", row(list, 1, R.id.tv_item_appointment_org));
        assertEquals("2016-07-03", row(list, 1, R.id.tv_item_appointment_date));
        // The first load asks for page 1.
        assertEquals("1", server.last(path).fields.get("currentPage"));
        shadowOf(list).performItemClick(1);
        Intent org = shadowOf(a).getNextStartedActivity();
        assertEquals(TrainingOrgActivity.class.getName(), org.getComponent().getClassName());
        // Row 1 opens the organisation with id 5, passed in the TrainingOrgId extra.
        assertEquals("5", org.getStringExtra("TrainingOrgId"));

        answer(path, "{'code':'2001','desc':'请先登录'}");
        final MyAppointmentActivity b = Robolectric.buildActivity(MyAppointmentActivity.class).setup().get();
        idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused answer toasts its desc and leaves the list container invisible.
        assertEquals(View.INVISIBLE, b.findViewById(R.id.prl_my_appointment).getVisibility());
    }

    @Test
    public void flashPayListsThePurchases() throws Exception {
        // This answer has no code field, yet both purchases are still listed.
        answer("/schoolapp/api40/flashPaymentTradeLog/findFlashPaymentTradeLogList.json", "{'list':["
                + "{'orgDisplayName':'Org A','originalPrice':'120','purchasePrice':'99','purchaseDt':'2016-07-01 10:30:00'},"
                + "{'orgDisplayName':'Org B','originalPrice':'50','purchasePrice':'45','purchaseDt':'2016-07-02 09:00:00'}]}");
        final MyFlashPayActivity a = Robolectric.buildActivity(MyFlashPayActivity.class).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.mlv_benefit_buy);
        idleUntil(() -> count(list) == 2);
        assertEquals("Org B", row(list, 1, R.id.txtName));
        // The price cell shows originalPrice, 120, not the purchase price.
        assertEquals("消费：120元", row(list, 0, R.id.txtPrice));
        // The purchase time drops its seconds, so "10:30:00" shows as "10:30" after the success
        // text.
        assertEquals("支付成功！2016-07-01 10:30", row(list, 0, R.id.tv_date));
    }
}
