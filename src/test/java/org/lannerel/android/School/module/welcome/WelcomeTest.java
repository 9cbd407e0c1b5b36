/*
 * Tests cover how the splash screen routes and which picture it shows. launch builds
 * WelcomeActivity, waits until it has started another screen and checks that it finished itself. A
 * first launch goes through the guide to home; home downloads the splash pictures listed by the
 * server and stores them as HomeLoadItemModel rows, and a later launch shows a stored picture.
 * picture writes a 37 x 23 PNG, so splashWidth returning 37 identifies a stored picture on screen,
 * while any other positive width means some other image is shown.
 */
package org.lannerel.android.School.module.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.alvitia.android.zillacore.libzilla.db.DBOperator;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.model.HomeLoadItemModel;
import org.robolectric.Robolectric;

public class WelcomeTest extends ServerTest {

    /** Starts the splash as the launcher does and returns the screen it routes to after 2 s. */
    static Intent launch() throws Exception {
        // Besides the activity under test, launch needs nothing else to be set up.
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(() -> shadowOf(w).peekNextStartedActivity() != null);
        assertTrue(w.isFinishing());
        return shadowOf(w).getNextStartedActivity();
    }

    static int splashWidth(Activity w) {
        Drawable d = ((ImageView) w.findViewById(R.id.imageView)).getDrawable();
        // -1 stands for "no bitmap shown yet", so callers can wait for a positive width.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }

    @Test
    public void firstLaunchShowsTheGuideThenHomeAndLaterLaunchesGoHomeWithTheStoredSplash() throws Exception {
        Intent guide = launch();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        ViewPager pager = (ViewPager) g.findViewById(R.id.pager);
        // The guide has two pages, and the enter button becomes visible only once the last page is
        // current.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        idleUntil(() -> g.findViewById(R.id.tv_enter).getVisibility() == View.VISIBLE);

        // Home fetches the splash pictures of the coming days and keeps them for later launches.
        picture(new File(data.getRoot(), "load/spring.png"));
        answer("/schoolapp/api40/loadingFile/toLoadingFileList.json", "{'code':'1000','list':[{'picturePath':'load/spring.png',"
                + "'startDt':'2000-01-01 00:00:00','endDt':'2099-12-31 23:59:59'}]}");
        g.findViewById(R.id.tv_enter).performClick();
        Intent home = shadowOf(g).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        // Home saves the picture rows in the background, so the test polls the database until one
        // appears.
        idleUntil(() -> !DBOperator.getInstance().queryAll(HomeLoadItemModel.class).isEmpty());
        String saved = DBOperator.getInstance().queryAll(HomeLoadItemModel.class).get(0).getPictureName();
        // The stored name is a local file path ending in spring.png that exists on disk; on
        // failure, the message shows that path.
        assertTrue(saved, saved.endsWith("spring.png") && new File(saved).isFile());

        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A second launch shows the stored 37-pixel-wide picture and, with the guide already seen,
        // routes to home.
        idleUntil(() -> splashWidth(w) == 37);
        idleUntil(() -> shadowOf(w).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
    }

    /** Writes a 37 x 23 picture, a size no bundled picture has. */
    static File picture(File png) throws Exception {
        // 37 x 23 is the marker size; the red fill only gives the PNG content, and quality 100 has
        // no effect on PNG.
        Bitmap picture = Bitmap.createBitmap(37, 23, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    @Test
    public void anOutdatedSplashPictureGivesWayToTheDefault() throws Exception {
        HomeLoadItemModel old = new HomeLoadItemModel();
        old.setPictureName(picture(new File(data.getRoot(), "old.png")).getPath());
        old.setStartDt("2000-01-01 00:00:00");
        // The window ended in 2001, so the splash must not use this picture.
        old.setEndDt("2001-01-01 00:00:00");
        DBOperator.getInstance().save(old);
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(() -> splashWidth(w) > 0);
        // A positive width other than 37 means a default picture replaced the outdated one.
        assertTrue(splashWidth(w) > 0 && splashWidth(w) != 37);
    }

    @Test
    public void aSplashWithoutAnEndDateStillStartsTheApp() throws Exception {
        HomeLoadItemModel open = new HomeLoadItemModel();
        // The row has a start date but no end date and no picture, and the app must still route
        // onward; the guide was not seen in this test, so the route is to GuideActivity.
        open.setStartDt("2000-01-01 00:00:00");
        DBOperator.getInstance().save(open);
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
    }
}
