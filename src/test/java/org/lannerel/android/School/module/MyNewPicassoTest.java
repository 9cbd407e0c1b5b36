/*
 * Follows a picture tap from a topic page to the full-screen viewer. The test writes a PNG into
 * the server's data folder, answers the topic detail and its comments, opens
 * CommonwealTopicDetailActivity, and waits for its WebView to register the imagelistner JavaScript
 * interface. It then calls openImage as the page's script would and follows the started intent
 * into MyNewPicassoActivity. Finally it checks that the image shown is the file written at the
 * start.
 */
package org.lannerel.android.School.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.commonweal.CommonwealTest;
import org.lannerel.android.School.module.commonweal.topic.CommonwealTopicDetailActivity;
import org.lannerel.android.School.util.JavascriptInterface;
import org.robolectric.Robolectric;

/** The full-screen picture viewer, opened from a picture tapped in a page (it decodes the downloaded file: needs
 * --add-opens java.base/java.io=ALL-UNNAMED under Robolectric). */
public class MyNewPicassoTest extends ServerTest {

    @Test
    public void aPictureTappedInATopicOpensInTheFullScreenViewer() throws Exception {
        // The file goes under the same data root that answer writes to, at img/tree.png, the path
        // later passed to openImage after the image host.
        File png = new File(data.getRoot(), "img/tree.png");
        png.getParentFile().mkdirs();
        // The unusual 37 by 23 size lets the last assertion tell this bitmap apart from any other
        // image the viewer could show.
        Bitmap picture = Bitmap.createBitmap(37, 23, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer("/schoolapp/api/publicBenefit/findPublicBenefitDetail.json", "{'code':'1000','vo':{'publicBenefitId':'5',"
                + "'title':'Reading together','content':'<p>A tree</p>'}}");
        answer(CommonwealTest.COMMENTS, "{'code':'1000','list':[]}");
        CommonwealTopicDetailActivity a = Robolectric.buildActivity(CommonwealTopicDetailActivity.class,
                new Intent().putExtra("model", CommonwealTest.item("5", null, null))).setup().get();
        WebView content = (WebView) a.findViewById(R.id.tv_topic_detail_content);
        // The interface is taken from the WebView's shadow just below, so the test waits until the
        // screen has registered it.
        idleUntil(() -> shadowOf(content).getJavascriptInterface("imagelistner") != null);
        // What the page's script does when a picture in it is tapped.
        ((JavascriptInterface) shadowOf(content).getJavascriptInterface("imagelistner"))
                .openImage(AddressManager.getImgHost() + "img/tree.png");
        // openImage starts the viewer asynchronously, so the test waits for the intent before
        // reading it.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(MyNewPicassoActivity.class.getName(), viewer.getComponent().getClassName());
        MyNewPicassoActivity v = Robolectric.buildActivity(MyNewPicassoActivity.class, viewer).setup().get();
        Drawable shown = ((ImageView) v.findViewById(R.id.imageview)).getDrawable();
        // A width of 37 shows the viewer decoded the very file written above.
        assertEquals(37, ((BitmapDrawable) shown).getBitmap().getWidth());
    }
}
