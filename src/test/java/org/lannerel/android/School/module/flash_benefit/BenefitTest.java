/*
 * Tests the flash-benefit pay flow: the scan screen reads a picture picked from the album, rejects
 * one without a QR code or with a foreign one, and opens the buy screen for a merchant's pay
 * address. The buy screen then loads the merchant, asks the server for the discount of a typed
 * amount, checks the amount before paying, and starts a WeChat payment. Credentials are stored up
 * front, and each server path is answered before the screen that calls it acts.
 */
package org.lannerel.android.School.module.flash_benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.activity.Taps.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BenefitTest extends ServerTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a PNG from the "album": a QR code of the text, or a blank picture for null. */
    static void pick(QrScanActivity a, String qr, String name) throws Exception {
        // The picture starts all white, so a null text yields a blank image with nothing to
        // decode.
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (qr != null) {
            // The matrix is encoded at the bitmap's own size, so each pixel copies one matrix cell
            // with no scaling.
            BitMatrix m = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each pick uses its own name so every call registers a separate uri and no earlier
        // picture is read again.
        Uri uri = Uri.parse("content://media/external/images/" + name);
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        click(a.findViewById(R.id.tv_qr_scan_album));
        // Tapping the album asks for content through a started-for-result intent; the picked uri
        // is then handed back as the album would return it.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void scanOpensTheMerchantsPaymentAndRefusesOtherPictures() throws Exception {
        QrScanActivity a = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        pick(a, null, "1");
        // The blank picture holds no code at all, so the scan reports that none was found.
        assertEquals("未发现二维码", ShadowToast.getTextOfLatestToast());
        pick(a, "hello", "2");
        // "hello" decodes but is not a flash-pay address, so it gets a different refusal.
        assertEquals("不是闪惠支付二维码", ShadowToast.getTextOfLatestToast());
        pick(a, "http://127.0.0.1:18765/flashPay?commonOrgId=42", "3");
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(BenefitBuyActivity.class.getName(), buy.getComponent().getClassName());
        // The commonOrgId from the address reaches the buy screen as an int under the key
        // commonOrgId0, and the scan screen finishes behind it.
        assertEquals(42, buy.getIntExtra("commonOrgId0", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void buyShowsTheDiscountOfTheAmountAndPays() throws Exception {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret");
        answer("/schoolapp/api40/commonOrg/findById.json", "{'code':'1000','orgDisplayName':'Org A','picturePath':'o.png'}");
        answer("/schoolapp/api40/flashPaymentTradeLog/getDiscounts.json", "{'code':'1000','flashPaymentTradeLogId':'88',"
                + "'originalPrice':'100','discountPrice':'5','purchasePrice':'95'}");
        final BenefitBuyActivity a = Robolectric.buildActivity(BenefitBuyActivity.class,
                new Intent().putExtra("commonOrgId0", 42)).setup().get();
        // The merchant name arrives from findById asynchronously, so the test waits for it before
        // tapping.
        idleUntil(() -> "Org A".equals(text(a, R.id.tv_benefit_buy_name)));
        click(a.findViewById(R.id.tv_benefit_buy_pay));
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_benefit_buy_price)).setText("0.001");
        click(a.findViewById(R.id.tv_benefit_buy_pay));
        // "0.001" is a number but is still refused as an amount.
        assertEquals("请输入正确的消费金额", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_benefit_buy_price)).setText("100");
        // Typing 100 triggers the discount request; the reply gives purchasePrice 95 and
        // discountPrice 5, shown as "95元" and "-5元".
        idleUntil(() -> "95元".equals(text(a, R.id.tv_benefit_buy_pay_price)));
        assertEquals("-5元", text(a, R.id.tv_benefit_buy_discount));
        assertEquals("42", server.last("/schoolapp/api40/flashPaymentTradeLog/getDiscounts.json").fields.get("commonOrgId"));
        assertEquals("100", server.last("/schoolapp/api40/flashPaymentTradeLog/getDiscounts.json").fields.get("originalPrice"));

        String sell = "/schoolapp/api40/flashPaymentTradeLog/sellingFlashPayment.json";
        answer(sell, "{'code':'1000','flashPaymentTradeLogId':'88','appid':'wx1','prepay_id':'p'}");
        ((EditText) a.findViewById(R.id.et_benefit_buy_remark)).setText("table 3");
        click(a.findViewById(R.id.tv_benefit_buy_pay));
        // The test runtime has no WeChat, so the payment ends in this toast after the selling
        // request was sent.
        idleUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The trade log id comes from the earlier discount reply and is sent back with the remark
        // typed before paying.
        assertEquals("88", server.last(sell).fields.get("flashPaymentTradeLogId"));
        assertEquals("table 3", server.last(sell).fields.get("remark"));
        // The pay type is stored as Benefit_Wx before WeChat is tried.
        assertEquals("Benefit_Wx", SharedPreferenceService.getInstance().get("payType", ""));

        click(a.findViewById(R.id.tv_benefit_buy_instruction));
        Intent help = shadowOf(a).getNextStartedActivity();
        // The help screen is built from the intent the instruction tap started.
        BenefitInstructionActivity h = Robolectric.buildActivity(BenefitInstructionActivity.class, help).setup().get();
        assertTrue(text(h, R.id.tv_benefitinstruction).startsWith("闪惠买单仅支持到店扫描商家二维码支付"));
    }
}
