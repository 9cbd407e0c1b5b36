/*
 * Reads a merchant's payment QR code from a picture and forwards its merchant id to
 * BenefitBuyActivity. A tap on the album label asks for an image, onActivityResult loads it as a
 * bitmap, decode turns it into text, and handleResult checks that text. Every failure along the
 * way ends in one toast and leaves the screen open.
 */
package org.lannerel.android.School.module.flash_benefit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

/**
 * 扫一扫：扫描商家提供的闪惠支付二维码。
 * The code is a link that names the merchant by its "commonOrgId" parameter; a readable code of a
 * merchant opens BenefitBuyActivity for that merchant, any other code is refused with a message.
 * Codes are decoded with zxing from a picture chosen from the album. The camera side is a plain
 * stand-in: this build has no camera preview (it is a device), so the frame only holds the hint.
 */
public class QrScanActivity extends BaseActivity {

    /**
     * Request code that lets onActivityResult ignore results from other requests.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    TextView tvAppTitle;
    TextView tvQrScanHint;
    TextView tvQrScanAlbum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        tvQrScanHint = (TextView) findViewById(R.id.tv_qr_scan_hint);
        tvQrScanAlbum = (TextView) findViewById(R.id.tv_qr_scan_album);
        tvAppTitle.setText("扫一扫");
        tvQrScanHint.setText("请从相册选择商家的支付二维码");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_app_back:
                    case R.id.tv_app_title:
                        finish();
                        break;
                    case R.id.tv_qr_scan_album:
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_PICK_IMAGE);
                        break;
                    default:
                        break;
                }
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(listener);
        tvAppTitle.setOnClickListener(listener);
        tvQrScanAlbum.setOnClickListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a foreign request code or a result without a Uri ends here without a
        // message.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        String text = null;
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            try {
                // decodeStream returns null for data that is not an image, which skips decoding
                // below.
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed in finally, even when decoding throws.
                in.close();
            }
            text = bitmap == null ? null : decode(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // Both an unreadable picture and a picture without a code arrive here as null.
        if (text == null) {
            Util.toastMsg("未发现二维码");
        } else {
            handleResult(text);
        }
    }

    /**
     * The text of the QR code in the picture, or null when there is none that reads.
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel; e.g. a 1000×800 picture needs 800,000 ints, about 3.2 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // TRY_HARDER makes the reader spend more effort on hard images, and CHARACTER_SET makes it
        // read the text as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A merchant's code opens its flash-benefit payment; the merchant is the "commonOrgId"
     * parameter of the link, a whole number.
     */
    private void handleResult(String text) {
        String commonOrgId = null;
        try {
            // getQueryParameter throws on an opaque Uri such as "abc:def", so scanned text without
            // a hierarchical form lands in the catch.
            commonOrgId = Uri.parse(text).getQueryParameter("commonOrgId");
        } catch (Exception e) {
            // not a link with parameters
        }
        // Up to nine digits always fits an int (999,999,999 is below 2,147,483,647), so parseInt
        // cannot overflow. E.g. a query with commonOrgId=42 passes, while "-1", "4a" or ten digits
        // are refused.
        if (commonOrgId != null && commonOrgId.matches("[0-9]{1,9}")) {
            Intent intent = new Intent(this, BenefitBuyActivity.class);
            intent.putExtra("commonOrgId0", Integer.parseInt(commonOrgId));
            startActivity(intent);
            // The scanner closes after forwarding, so pressing back on the payment screen skips
            // it.
            finish();
        } else {
            Util.toastMsg("不是闪惠支付二维码");
        }
    }
}
