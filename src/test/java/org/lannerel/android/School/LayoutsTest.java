/*
 * Inflates every layout resource in R.layout with a set-up FragmentActivity as context. All
 * failures are gathered into one assertion message, so a single run reports every broken layout
 * instead of stopping at the first.
 */
package org.lannerel.android.School;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Every layout resource inflates, custom views and &lt;fragment&gt; tags included (hence a
     * FragmentActivity as the context).
     */
    @Test
    public void everyLayoutInflates() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<String>();
        // Each public field of R.layout holds a static int resource id, so getInt(null) reads it
        // without an instance.
        for (Field field : R.layout.class.getFields()) {
            try {
                try {
                    // With attachToRoot false the layout is inflated on its own, and the
                    // FrameLayout only supplies the layout params for its root.
                    inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
                } catch (InflateException e) {
                    // A <merge> layout (the pull-to-refresh library's headers) only inflates into
                    // its parent.
                    if (e.getMessage() == null || !e.getMessage().contains("<merge />")) {
                        throw e;
                    }
                    inflater.inflate(field.getInt(null), new FrameLayout(activity), true);
                }
            } catch (Throwable e) {
                // Inflation errors wrap the real failure, so the innermost cause is the one
                // recorded next to the layout's field name.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + cause);
            }
        }
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
