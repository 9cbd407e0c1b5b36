/*
 * Walks the activity sign-up flow screen by screen. Step one checks name and phone, and step two
 * validates the extra fields defined in the model. Step three counts tickets and sends the join
 * request, whose answer leads either to the result screen or to payment. Each screen is built
 * directly with the extras the previous one passed, and every server answer is written before the
 * tap that requests it.
 */
package org.lannerel.android.School.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.activity.Taps.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.flash_buy.AlipayResultActivity;
import org.lannerel.android.School.module.flash_buy.FlashBuyNowActivity;
import org.lannerel.android.School.wxapi.WXPayEntryActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EnterStepTest extends ServerTest {

    /**
     * Paths of the join request and the trade-status query; tests write their answers and read the
     * form fields of the latest request.
     */
    static final String JOIN = "/schoolapp/api/activitySignUp/joinActivity.json";
    static final String STATUS = "/schoolapp/api/activitySignUp/findActivityTradeLogStatus.json";

    /**
     * Builds the model through Gson from a JSON template with two tickets: id 7 at 12.5 with a
     * limit of 3, and id 9 at 5 with a limit of 2. The fields argument is spliced into
     * extraSignUpFiledVOList, so "" gives a model with no extra fields. Single quotes become
     * double quotes, as in answer.
     */
    static ActivityModel model(String fields) {
        return new Gson().fromJson(("{'activityId':'3','activityName':'A3','activityStartDt':'2016-06-01','activityEndDt':'2016-06-02',"
                + "'ticketList':[{'activityTicketId':'7','ticketName':'Kid','currentPrice':'12.5','unitPrice':'15','perMaxPurchaseQuantity':'3'},"
                + "{'activityTicketId':'9','ticketName':'Adult','currentPrice':'5','unitPrice':'','perMaxPurchaseQuantity':'2'}],"
                + "'extraSignUpFiledVOList':[" + fields + "]}").replace('\'', '"'), ActivityModel.class);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void stepOneChecksNameAndPhoneBeforeGoingOn() throws Exception {
        EnterStepOneActivity a = Robolectric.buildActivity(EnterStepOneActivity.class,
                new Intent().putExtra("model", model(""))).setup().get();
        // Tapping next on an empty form must show the name-required marker.
        click(a.findViewById(R.id.tv_enter_step_one_next));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_enter_step_one_name_necessary).getVisibility());
        ((EditText) a.findViewById(R.id.et_enter_step_one_name)).setText("Li");
        ((EditText) a.findViewById(R.id.et_enter_step_one_phone)).setText("1380000");
        // With a name but a seven-digit phone, the phone marker must appear and no screen may
        // start.
        click(a.findViewById(R.id.tv_enter_step_one_next));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_enter_step_one_phone_necessary).getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.et_enter_step_one_phone)).setText("13800000000");
        ((EditText) a.findViewById(R.id.et_enter_step_one_remark)).setText("veg");
        click(a.findViewById(R.id.tv_enter_step_one_next));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The model has no extra fields, so the flow is expected to skip step two and go straight
        // to step three, carrying phone and remark.
        assertEquals(EnterStepThirdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("phone"));
        assertEquals("veg", next.getStringExtra("remark"));
    }

    @Test
    public void stepTwoChecksTheExtraFieldsAndPassesThemWithThePickedDate() throws Exception {
        // Three extra fields are defined. age is a mandatory integer with a maximum of 10, and day
        // is a mandatory date. at has a TIME limit, and the last assertion expects its value as a
        // time of day.
        ActivityModel m = model("{'filedType':'INT','keyCode':'age','keyName':'Age','formFiledLimitValueList':"
                + "[{'filedLimit':'MANDATORY'},{'filedLimit':'MAX','filedLimitValue':'10'}]},"
                + "{'filedType':'DATE','keyCode':'day','keyName':'Day','formFiledLimitValueList':[{'filedLimit':'MANDATORY'}]},"
                + "{'filedType':'DATE','keyCode':'at','keyName':'At','formFiledLimitValueList':[{'filedLimit':'TIME'}]}");
        EnterStepTwoActivity a = Robolectric.buildActivity(EnterStepTwoActivity.class, new Intent()
                .putExtra("model", m).putExtra("username", "Li").putExtra("phone", "13800000000")).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.mlv_enter_step_two);
        ((EditText) lv.getChildAt(0).findViewById(R.id.et_item_enter_step_two_content)).setText("12");
        click(a.findViewById(R.id.tv_enter_step_two_next));
        // The test waits for row 1 to be laid out before reading its error label.
        idleUntil(() -> lv.getChildAt(1) != null);
        assertEquals("×输入值不能大于10", ((TextView) lv.getChildAt(0).findViewById(R.id.tv_item_enter_step_two_wrong)).getText().toString());
        assertEquals("×请选择日期", ((TextView) lv.getChildAt(1).findViewById(R.id.tv_item_enter_step_two_wrong)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) lv.getChildAt(0).findViewById(R.id.et_item_enter_step_two_content)).setText("12345678901");
        click(a.findViewById(R.id.tv_enter_step_two_next));
        assertEquals("×输入值不能大于10", ((TextView) lv.getChildAt(0).findViewById(R.id.tv_item_enter_step_two_wrong)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) lv.getChildAt(0).findViewById(R.id.et_item_enter_step_two_content)).setText("8");
        // Tapping the day row opens a picker dialog, which is confirmed unchanged; the json check
        // below expects today's date for it.
        click(lv.getChildAt(1).findViewById(R.id.tv_item_enter_step_two_content));
        Dialog picker = ShadowDialog.getLatestDialog();
        click(findButton(picker.getWindow().getDecorView(), "确定"));
        // The at row opens a second dialog, confirmed the same way; its value must match two
        // digits, a colon, two digits and :00.
        click(lv.getChildAt(2).findViewById(R.id.tv_item_enter_step_two_content));
        click(findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(a.findViewById(R.id.tv_enter_step_two_next));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EnterStepThirdActivity.class.getName(), next.getComponent().getClassName());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(next.getStringExtra("json"), next.getStringExtra("json").contains("\"day\":\"" + today + "\""));
        assertTrue(next.getStringExtra("json").contains("\"age\":\"8\""));
        assertTrue(next.getStringExtra("json").matches(".*\"at\":\"\\d\\d:\\d\\d:00\".*"));
    }

    /**
     * Searches a view tree depth-first for a Button whose text equals label. It returns the first
     * match in child order, or null when none is found.
     */
    static View findButton(View v, String label) {
        if (v instanceof Button && label.equals(((Button) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findButton(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void stepThreeCountsTicketsThenAFreeSignUpEndsInItsResult() throws Exception {
        EnterStepThirdActivity a = Robolectric.buildActivity(EnterStepThirdActivity.class, new Intent().putExtra("model", model(""))
                .putExtra("username", "Li").putExtra("phone", "13800000000").putExtra("remark", "veg")).setup().get();
        // With no tickets picked, the pay tap must only toast a message.
        click(a.findViewById(R.id.tv_enter_step_three_pay));
        assertEquals("请至少购买一张票~", ShadowToast.getTextOfLatestToast());
        ListView lv = (ListView) a.findViewById(R.id.lv_enter_step_three);
        // Kid is added twice and Adult once: 2 × 12.5 + 1 × 5 = 30, shown with two decimals as
        // 30.00.
        click(lv.getChildAt(0).findViewById(R.id.iv_item_step_three__plus));
        click(lv.getChildAt(0).findViewById(R.id.iv_item_step_three__plus));
        click(lv.getChildAt(1).findViewById(R.id.iv_item_step_three__plus));
        assertEquals("30.00", text(a, R.id.tv_enter_step_three_total));

        // A 2001 answer must toast its desc and keep the screen open. The request fields are still
        // checked: ticket ids 7,9 and counts 2,1 in list order, with the user name taken from the
        // intent.
        answer(JOIN, "{'code':'2001','desc':'sold out'}");
        click(a.findViewById(R.id.tv_enter_step_three_pay));
        idleUntil(() -> "sold out".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7,9", server.last(JOIN).fields.get("ticketIds"));
        assertEquals("2,1", server.last(JOIN).fields.get("ticketNums"));
        assertEquals("Li", server.last(JOIN).fields.get("userName"));

        // A 1000 answer with a non-empty sn must lead to AlipayResultActivity. In the next test,
        // an empty sn with a tradeOrderNum leads to payment instead.
        answer(JOIN, "{'code':'1000','sn':'SN9','activitySignUpId':'55'}");
        click(a.findViewById(R.id.tv_enter_step_three_pay));
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(AlipayResultActivity.class.getName(), result.getComponent().getClassName());
        // The status answer is written before the result screen is built, because the screen
        // queries the server while starting up. That query must carry activitySignUpId 55 from the
        // join answer.
        answer(STATUS, "{'tradeStatus':'TRADE_SUCCESS','activityName':'A3','activityStartDt':'2016-06-01','activityEndDt':'',"
                + "'successDesc':'See you','ticketList':[{'ticketName':'Kid','ticketNum':'2','purchasePrice':'0'}]}");
        final AlipayResultActivity r = Robolectric.buildActivity(AlipayResultActivity.class, result).setup().get();
        idleUntil(() -> "A3".equals(text(r, R.id.tv_order_detail_name)));
        assertEquals("SN9", text(r, R.id.tv_pay_result_success_sn));
        assertEquals("See you", text(r, R.id.tv_pay_result_success_detail));
        assertEquals("55", server.last(STATUS).fields.get("activitySignUpId"));
    }

    @Test
    public void aPaidSignUpReachesPaymentAndUnpaidShowsNotPaid() throws Exception {
        EnterStepThirdActivity step = Robolectric.buildActivity(EnterStepThirdActivity.class, new Intent().putExtra("model", model(""))
                .putExtra("username", "Li").putExtra("phone", "13800000000").putExtra("remark", "")).setup().get();
        // A single Adult ticket at 5, hence Adult*1 and 5.00 on the payment screen.
        click(((ListView) step.findViewById(R.id.lv_enter_step_three)).getChildAt(1).findViewById(R.id.iv_item_step_three__plus));
        answer(JOIN, "{'code':'1000','sn':'','tradeOrderNum':'NO1','activitySignUpId':'55'}");
        click(step.findViewById(R.id.tv_enter_step_three_pay));
        idleUntil(() -> shadowOf(step).peekNextStartedActivity() != null);
        Intent buy = shadowOf(step).getNextStartedActivity();
        assertEquals(FlashBuyNowActivity.class.getName(), buy.getComponent().getClassName());

        FlashBuyNowActivity a = Robolectric.buildActivity(FlashBuyNowActivity.class, buy).setup().get();
        assertEquals("票种 : Adult*1", text(a, R.id.tv_flash_buy_now_tickets));
        assertEquals("5.00元", text(a, R.id.tv_flash_buy_now_total));
        answer("/schoolapp/api/activitySignUp/sellingActivity.json", "{'code':'1000','appid':'wx1','mch_id':'m','prepay_id':'p55','nonce_str':'n'}");
        click(a.findViewById(R.id.tv_flash_buy_now_pay));
        // Without the WeChat package installed, the pay tap must stop at a toast.
        idleUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wechat);
        // The count is taken before the tap, so a request added by this tap can be told apart from
        // earlier ones.
        final int before = WXAPIFactory.sentRequestsForTest().size();
        click(a.findViewById(R.id.tv_flash_buy_now_pay));
        idleUntil(() -> WXAPIFactory.sentRequestsForTest().size() > before);
        List<?> sent = WXAPIFactory.sentRequestsForTest();
        assertEquals("p55", ((PayReq) sent.get(sent.size() - 1)).prepayId);
        assertEquals("55", server.last("/schoolapp/api/activitySignUp/sellingActivity.json").fields.get("activitySignUpId"));

        answer(STATUS, "{'tradeStatus':'TRADE_DOING','activityName':'A3','activityStartDt':'2016-06-01','activityEndDt':'',"
                + "'maxPurchaseWaiting':'15','ticketList':[{'ticketName':'Adult','ticketNum':'1','purchasePrice':'5'}]}");
        // The payment callback screen is built with an empty intent, yet its status query must
        // still carry activitySignUpId 55, as the last assertion checks.
        final WXPayEntryActivity r = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        // Advancing the looper clock three seconds lets posts the screen delayed by up to that
        // long run before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idleUntil(() -> "A3".equals(text(r, R.id.tv_order_detail_name)));
        // TRADE_DOING must show the failure block and hide the success block.
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_pay_result_failure).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.ll_pay_result_success).getVisibility());
        assertEquals("55", server.last(STATUS).fields.get("activitySignUpId"));
    }
}
