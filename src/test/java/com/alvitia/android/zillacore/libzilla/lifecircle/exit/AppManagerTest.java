/*
 * Checks that AppManager finishes tracked activities by class. finishActivity must close every
 * tracked instance of exactly that class and leave the others open. deleteList drops the tracked
 * activities, so later calls by class reach none of them.
 */
package com.alvitia.android.zillacore.libzilla.lifecircle.exit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    public static class StepActivity extends Activity {
    }

    public static class PayActivity extends Activity {
    }

    @Test
    public void finishesOnlyTheActivitiesOfTheGivenClass() {
        AppManager manager = AppManager.getAppManager();
        // Emptying the list first keeps activities tracked earlier in the run out of this test.
        manager.deleteList();
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        Activity step1 = Robolectric.buildActivity(StepActivity.class).create().get();
        Activity step2 = Robolectric.buildActivity(StepActivity.class).create().get();
        Activity pay = Robolectric.buildActivity(PayActivity.class).create().get();
        manager.addActivity(home);
        manager.addActivity(step1);
        manager.addActivity(step2);
        manager.addActivity(pay);

        // Two instances of the same class are tracked, so both must finish, not only the first one
        // found.
        manager.finishActivity(StepActivity.class);
        assertTrue(step1.isFinishing() && step2.isFinishing());
        assertFalse(home.isFinishing() || pay.isFinishing());

        // the payment result's way: finish by class, then drop the list
        manager.finishActivityC(PayActivity.class);
        manager.deleteList();
        assertTrue(pay.isFinishing());
        // home is exactly of Activity.class, yet it must stay open, because the list was dropped
        // just above.
        manager.finishActivity(Activity.class);
        assertFalse(home.isFinishing());
    }
}
