/*
 * Checks the typed get and put pairs of SharedPreferenceService for String, int and boolean. Each
 * overload must return its default for an absent key and the stored value after put. The second
 * instance, obtained with the application context, must see what the first one wrote.
 */
package com.alvitia.android.zillacore.libzilla.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceServiceTest {

    @Test
    public void typedValuesComeBackAndMissingKeysGiveTheDefault() {
        SharedPreferenceService prefs = SharedPreferenceService.getInstance();
        // The defaults differ from the values put below, so a read that ignores the store fails
        // the second set of checks.
        assertEquals("", prefs.get("username", ""));
        assertEquals(-1, prefs.get("schoolCount", -1));
        assertTrue(prefs.get("m_bNoti", true));

        prefs.put("username", "13800000000");
        prefs.put("schoolCount", 2);
        prefs.put("m_bNoti", false);

        SharedPreferenceService again = SharedPreferenceService.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("13800000000", again.get("username", ""));
        assertEquals(2, again.get("schoolCount", -1));
        assertFalse(again.get("m_bNoti", true));
    }
}
