/*
 * Checks DBOperator's round trip for a plain model. Saved objects must come back from queryAll in
 * save order with every field type intact, null fields must stay null, and deleteAll must leave
 * the table empty.
 */
package com.alvitia.android.zillacore.libzilla.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBOperatorTest {

    /** A model of the app's shape: plain fields, a list and a field left null. */
    public static class CachedItem {
        private int id;
        private String pictureName;
        private String startDt;
        private boolean shown;
        private double weight;
        private List<String> tags;
    }

    /**
     * Every item gets shown=true and weight 1.5, and startDt is never set, so the read-back also
     * checks that an unset string column comes back null.
     */
    private static CachedItem item(int id, String picture, List<String> tags) {
        CachedItem item = new CachedItem();
        item.id = id;
        item.pictureName = picture;
        item.shown = true;
        item.weight = 1.5;
        item.tags = tags;
        return item;
    }

    @Test
    public void savedModelsReadBackInOrderUntilDeleted() {
        DBOperator db = DBOperator.getInstance();
        // The store must start empty, or the index-based checks below would read rows that this
        // test did not save.
        assertTrue(db.queryAll(CachedItem.class).isEmpty());
        db.save(item(0, "/cache/a.jpg", Arrays.asList("x", "y")));
        // The second item carries a null list, so the case of a list field with nothing stored is
        // covered.
        db.save(item(1, "/cache/b.jpg", null));

        List<CachedItem> all = db.queryAll(CachedItem.class);
        assertEquals(2, all.size());
        CachedItem first = all.get(0);
        assertEquals(0, first.id);
        assertEquals("/cache/a.jpg", first.pictureName);
        assertNull(first.startDt);
        assertTrue(first.shown);
        assertEquals(1.5, first.weight, 0);
        assertEquals(Arrays.asList("x", "y"), first.tags);
        assertEquals("/cache/b.jpg", all.get(1).pictureName);
        assertNull(all.get(1).tags);

        db.deleteAll(CachedItem.class);
        assertTrue(db.queryAll(CachedItem.class).isEmpty());
    }
}
