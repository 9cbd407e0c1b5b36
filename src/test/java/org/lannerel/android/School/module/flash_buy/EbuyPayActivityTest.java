/*
 * Tests that the bank payment screen opens with the right title and a WebView whose loaded page is
 * a posting form with bill and amount fields and JavaScript turned on. An empty BenefitBuyModel
 * and a short message are enough to build it.
 */
package org.lannerel.android.School.module.flash_buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.flash_benefit.model.BenefitBuyModel;
import org.robolectric.Robolectric;

/**
 * The bank page posts its form to the bank's own address, which no test may reach: the WebView of
 * the test runtime loads nothing, so this checks only that the page opens with its form.
 */
public class EbuyPayActivityTest extends ServerTest {

    @Test
    public void bankPageOpensWithItsPaymentForm() {
        EbuyPayActivity a = Robolectric.buildActivity(EbuyPayActivity.class,
                new Intent().putExtra("model", new BenefitBuyModel()).putExtra("message", "m")).setup().get();
        assertEquals("招商银行一网通", ((TextView) a.findViewById(R.id.tv_app_title)).getText().toString());
        WebView web = (WebView) a.findViewById(R.id.wb_ebuy);
        // The page is passed in through loadData, so its HTML can be read back from the shadow and
        // searched directly.
        String page = shadowOf(web).getLastLoadData().data;
        assertTrue(page.contains("method=\"post\""));
        assertTrue(page.contains("name=\"BillNo\"") && page.contains("name=\"Amount\""));
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
