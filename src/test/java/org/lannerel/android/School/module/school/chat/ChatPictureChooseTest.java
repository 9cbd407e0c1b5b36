/*
 * Drives the picture chooser against a fake media store. The nested provider answers every query
 * with one fixed cursor of image paths, and the chooser is opened with a count of pictures already
 * chosen. The test then checks the grid, the limit toast and the path list handed back as the
 * result. The cursor is filled and the provider registered before the activity is built, since
 * query returns whatever the shared field holds at that moment.
 */
package org.lannerel.android.School.module.school.chat;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChatPictureChooseTest extends ServerTest {

    /** The phone's media store, newest first, as the test fills it. */
    public static class Album extends ContentProvider {
        /**
         * Shared by every query on the provider and set by the test; while it is null, query
         * returns null.
         */
        static MatrixCursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Projection, selection and sort order are ignored, so rows come back exactly in the
            // order they were added.
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void picturesArePickedUpToWhatIsLeftOfNineAndHandedBack() throws Exception {
        String[] paths = new String[3];
        for (int i = 0; i < 3; i++) {
            paths[i] = data.newFile("img" + i + ".jpg").getAbsolutePath();
        }
        Album.rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        // The second path names a file that is never created; the grid count of 3 below shows the
        // chooser leaves it out, keeping the three real files.
        for (String path : new String[]{paths[0], new File(data.getRoot(), "gone.jpg").getPath(), paths[1], paths[2]}) {
            Album.rows.addRow(new Object[]{path});
        }
        // Registers Album under the media store authority so that the chooser's image queries
        // reach this provider.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);

        // As the album screen opens it with seven files already chosen: two more may be picked.
        ChatPictureChooseActivity a = Robolectric.buildActivity(ChatPictureChooseActivity.class,
                new Intent().putExtra("number", 7)).setup().get();
        GridView grid = (GridView) a.findViewById(R.id.gv_picture_choose);
        // With "number" 7 the limit is 9 - 7 = 2, hence "(0/2)" before anything is picked.
        assertEquals("3 完成(0/2)", count(grid) + " " + text(a, R.id.tv_picture_choose_confirm));
        click(a, R.id.tv_picture_choose_confirm);
        // Confirming with nothing picked shows a toast instead of returning a result.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 2, 2);
        // The third pick would exceed the limit of two, so it is refused with a toast and only
        // positions 0 and 1 stay picked.
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        // Clicking position 1 again unpicks it, which frees room for position 2 and leaves
        // positions 0 and 2 for the 2/2 count.
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 2, 2);
        assertEquals("完成(2/2)", text(a, R.id.tv_picture_choose_confirm));

        click(a, R.id.tv_picture_choose_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Paths come back under "lists" in grid order; the missing file was skipped, so positions
        // 0 and 2 are paths[0] and paths[2].
        assertEquals(Arrays.asList(paths[0], paths[2]), shadowOf(a).getResultIntent().getExtras().getStringArrayList("lists"));
    }
}
