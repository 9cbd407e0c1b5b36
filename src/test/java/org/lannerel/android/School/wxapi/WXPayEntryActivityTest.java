/*
 * Drives WXPayEntryActivity through Robolectric. payType in SharedPreferenceService decides which
 * status request is made and which trade-id field it carries. open builds the activity with an
 * empty intent and runs the main looper for 3 s so that delayed work fires; text reads a
 * TextView's string. A flash benefit still TRADE_DOING shows the failure panel. A course whose
 * WeChat payment reads as paid shows the wait panel until the wait button is tapped and the server
 * answers TRADE_SUCCESS; the success panel then lists the serial numbers one per line.
 */
package org.lannerel.android.School.wxapi;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.activity.Taps.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.time.Duration;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;

/** WeChat's answer comes back here; the screen then asks the school server how the trade stands. */
public class WXPayEntryActivityTest extends ServerTest {

    static WXPayEntryActivity open() {
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        // idleFor moves the looper clock on 3 s, running anything the screen posted with a delay
        // up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return a;
    }

    static String text(WXPayEntryActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnpaidFlashBenefitShowsAsNotPaid() throws Exception {
        // The screen takes the pay type and trade id from shared preferences, not from the intent,
        // which open leaves empty.
        SharedPreferenceService.getInstance().put("payType", "Benefit_Wx");
        SharedPreferenceService.getInstance().put("flashPaymentTradeLogId", "88");
        answer("/schoolapp/api40/flashPaymentTradeLog/findTradeLogStatus.json", "{'code':'1000','tradeStatus':'TRADE_DOING',"
                + "'orgDisplayName':'Org A','originalPrice':'100','purchasePrice':'95'}");
        final WXPayEntryActivity a = open();
        idleUntil(() -> "Org A".equals(text(a, R.id.tv_benefit_result_name)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pay_result_failure).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_pay_result_success).getVisibility());
        // The old-price label uses originalPrice (100), not purchasePrice (95).
        assertEquals("消费:100元", text(a, R.id.tv_benefit_result_old_price));
        // The id stored under flashPaymentTradeLogId is sent as the request field of the same
        // name.
        assertEquals("88", server.last("/schoolapp/api40/flashPaymentTradeLog/findTradeLogStatus.json").fields.get("flashPaymentTradeLogId"));
    }

    @Test
    public void aPaidCourseWaitsForTheServerThenShowsItsCodes() throws Exception {
        String path = "/schoolapp/api44/courseTradeLog/findCourseTradeLogStatus.json";
        // Both answers end with the same vo block, so the course details stay fixed while only the
        // status changes.
        String vo = ",'vo':{'courseName':'Swim','openingDt':'2016-07-01','unitPrice':'120','currentPrice':'99.5'}}";
        SharedPreferenceService.getInstance().put("payType", "Flash_Wx");
        SharedPreferenceService.getInstance().put("courseTradeLogId", "77");
        answer(path, "{'code':'1000','tradeStatus':'TRADE_DOING'" + vo);
        // Makes the next WeChat payment result read as paid. The screen then shows the wait panel
        // rather than the failure panel, even though the server still says TRADE_DOING.
        WXAPIFactory.answerNextPaymentAsPaidForTest();
        final WXPayEntryActivity a = open();
        idleUntil(() -> "Swim".equals(text(a, R.id.tv_order_detail_name)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pay_result_wait).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_pay_result_failure).getVisibility());
        assertEquals("77", server.last(path).fields.get("courseTradeLogId"));

        // A new answer for the same path, so the next status request sees TRADE_SUCCESS and two
        // serial numbers.
        answer(path, "{'code':'1000','tradeStatus':'TRADE_SUCCESS','successDesc':'Paid','snList':[{'sn':'S1'},{'sn':'S2'}]" + vo);
        // Tapping the wait button asks the server for the status again.
        click(a.findViewById(R.id.tv_pay_result_wait_order));
        // The sn values are joined with a newline in list order: S1, then S2.
        idleUntil(() -> "S1\nS2".equals(text(a, R.id.tv_pay_result_success_sn)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pay_result_success).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_pay_result_wait).getVisibility());
    }
}
