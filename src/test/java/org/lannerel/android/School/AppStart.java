/*
 * Each pass of the loop in start does three things. It waits for the current screen with settle,
 * saves it with save, then builds whatever activity that screen started. The walk ends after five
 * screens or when a screen starts nothing. The server is stopped in finally even if a step throws.
 */
package org.lannerel.android.School;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lannerel.android.School.module.welcome.WelcomeActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import schoolserver.SchoolServer;

/**
 * Starts the app as Android would, hosted by Robolectric (the README's start command): the school
 * server stand-in answers from stubs/sample-data, WelcomeActivity is launched, the splash routes on,
 * and each screen reached is saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(new File("stubs/sample-data"));
        try {
            Activity screen = Robolectric.buildActivity(WelcomeActivity.class,
                    new Intent(Intent.ACTION_MAIN)).setup().get();
            // The bound of five ends the walk even if screens keep starting further screens.
            for (int i = 0; screen != null && i < 5; i++) {
                settle(screen);
                save(screen, i);
                Intent next = shadowOf(screen).getNextStartedActivity();
                // The next screen is built from the started intent's component class name and
                // receives that same intent, so it sees the extras its caller set. asSubclass
                // throws if the named class is not an Activity.
                screen = next == null ? null : Robolectric.buildActivity(Class.forName(
                        next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Lets the screen's threads and network answers come in (the splash waits two seconds); the
     * looper clock moves on too, so delayed posts (Picasso's batched results) arrive.
     */
    private static void settle(Activity screen) throws InterruptedException {
        // The loop runs sixty rounds of 50 ms. The wall-clock sleeps give background threads and
        // network replies real time, and each idleFor advances the looper clock by the same 50 ms,
        // three seconds in all.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void save(Activity screen, int index) throws Exception {
        View root = screen.getWindow().getDecorView();
        // A view not yet laid out has zero size, and createBitmap rejects a zero width or height,
        // hence the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Names join step and class, such as 0-WelcomeActivity.png, so a directory listing shows
        // the order of the walk.
        File png = new File(dir, index + "-" + screen.getClass().getSimpleName() + ".png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screen " + index + ": " + screen.getClass().getName() + " -> " + png);
    }
}
