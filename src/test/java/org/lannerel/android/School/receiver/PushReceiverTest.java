/*
 * Simulates a tap on a JPush notification: tap broadcasts the opened-notification action with the
 * given extras to the app's own receiver, runs the main looper and returns the activity intent the
 * receiver started. Other tests build their screens from that intent.
 */
package org.lannerel.android.School.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jpush.android.api.JPushInterface;

/** A tapped notification: JPush's broadcast reaches the manifest's receiver, which opens the type's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushReceiverTest {

    public static Intent tap(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the category and package to the app's own limits delivery to this app's
        // receiver.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Idling the main looper lets the broadcast be delivered before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The receiver starts the activity from a non-activity context, so the new-task bit must
        // be set; the mask checks only that bit.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return started;
    }

    @Test
    public void eachTypeOpensItsScreenWithItsIds() {
        Intent news = tap("{'type':'CORNER_INFO','cornerId':'12'}");
        assertEquals("org.lannerel.android.School.module.news.NewsDetailActivity", news.getComponent().getClassName());
        assertEquals("CORNER_INFO", news.getStringExtra("jpushType"));
        assertEquals("12", news.getStringExtra("cornerId"));
        Intent notice = tap("{'type':'SCHOOL_NOTICE','schoolNoticeId':34}");
        assertEquals("org.lannerel.android.School.module.school.notice.parent.ParentNoticeDetailActivity",
                notice.getComponent().getClassName());
        assertEquals("SCHOOL_NOTICE", notice.getStringExtra("jpushType"));
        // schoolNoticeId was sent as the JSON number 34 and arrives as the string "34".
        assertEquals("34", notice.getStringExtra("schoolNoticeId"));
        // A type the receiver does not know still opens HomeActivity.
        assertEquals("org.lannerel.android.School.module.main.HomeActivity",
                tap("{'type':'SOMETHING_NEW'}").getComponent().getClassName());
    }
}
