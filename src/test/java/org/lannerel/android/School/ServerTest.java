/*
 * Gives each screen test its own server rooted in a fresh temporary folder. startServer starts it
 * before each test, answer writes the JSON file the server returns for a path, and stopServer
 * stops it afterwards. Subclasses read server.last(path) for the form fields of the latest
 * request, and use idleUntil to wait for asynchronous screen updates.
 */
package org.lannerel.android.School;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import schoolserver.SchoolServer;

/** Base of the screen tests: the school server stand-in answers from JSON that each test writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public abstract class ServerTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // The TemporaryFolder rule has already created its folder by the time @Before runs, so its
        // root can be the data directory.
        server = SchoolServer.start(data.getRoot());
        // butterknife drops a tap until the looper runs after the last one, by a static flag that
        // an earlier test's last tap can leave set.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the server's answer for a path such as "/schoolapp/api40/login.json". */
    protected void answer(String path, String json) throws Exception {
        // The path is placed under the folder root, so /schoolapp/api40/login.json becomes
        // root/schoolapp/api40/login.json, with parent folders created as needed.
        File f = new File(data.getRoot(), path);
        f.getParentFile().mkdirs();
        // Every single quote becomes a double quote, so tests can write JSON in Java strings
        // without escapes: {'code':'1000'} is stored as {"code":"1000"}. As a result, no value can
        // contain an apostrophe.
        Files.write(f.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds (at most ten seconds). */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // On timeout the loop simply ends without failing; the caller's next assertion is what
        // reports the problem.
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs whatever was posted between the final condition check and the exit.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
