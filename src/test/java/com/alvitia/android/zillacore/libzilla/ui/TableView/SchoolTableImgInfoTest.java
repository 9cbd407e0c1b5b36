/*
 * Checks under Robolectric that a table of SchoolImgBottom rows hands the position of a
 * long-pressed row to its listener.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.alvitia.android.zillacore.libzilla.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchoolTableImgInfoTest {

    @Test
    public void aLongPressedRowReportsItsIndex() {
        // The table is built from an empty attribute set, as if inflated with no XML attributes.
        SchoolTableImgInfo table = new SchoolTableImgInfo(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        table.addBasicItem(new SchoolImgBottom());
        table.addBasicItem(new SchoolImgBottom());
        // Both items are added and committed before the rows are looked up in buttonsContainer and
        // long-pressed.
        table.commit();
        final List<Integer> pressed = new ArrayList<>();
        // The listener receives each reported index. Collecting them in a list lets the assertion
        // check the value and also that it was called exactly once.
        table.setOnTbvLongClickListener(pressed::add);
        ((ViewGroup) table.findViewById(R.id.buttonsContainer)).getChildAt(1).performLongClick();
        // Child 1 is the second of the two rows, so the list must be exactly [1].
        assertEquals(Collections.singletonList(1), pressed);
    }
}
