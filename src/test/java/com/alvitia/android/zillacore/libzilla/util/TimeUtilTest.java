/*
 * Checks TimeUtil's two formats: a countdown split of seconds into padded hours, minutes and
 * seconds, and a minutes:seconds label built from milliseconds.
 */
package com.alvitia.android.zillacore.libzilla.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void countdownSplitsSecondsAndStepsOneDown() {
        // 3725 s is 3600 + 120 + 5, giving 01, 02 and 05; the stored time is one second less,
        // 3724.
        TimeComm t = TimeUtil.tranIntTime(3725);
        assertEquals("01:02:05", t.getTimeH() + ":" + t.getTimeMin() + ":" + t.getTimeS());
        assertEquals(3724, t.getmTime());
        assertEquals(-1000, TimeUtil.tranIntTime(0).getAll());
    }

    @Test
    public void progressIsMinutesAndPaddedSeconds() {
        // 125000 ms is 125 s, shown as 2:05; 3660000 ms is 61 minutes, which stay as minutes
        // instead of rolling into an hour.
        assertEquals("2:05", TimeUtil.toTime(125000));
        assertEquals("61:00", TimeUtil.toTime(3660000));
    }
}
