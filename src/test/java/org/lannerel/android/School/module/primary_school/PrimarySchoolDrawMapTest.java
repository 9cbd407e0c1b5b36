/*
 * Robolectric tests for the district image list and the school map screen. The list test loads two
 * district entries and expands a row by tapping its top bar. It then opens the full image from a
 * file placed under the cache path, and finally checks that an error code surfaces as a toast. The
 * map test builds the screen from intent extras and checks the single marker and the map centre.
 * It also checks that empty coordinates leave the map target at latitude 0.
 */
package org.lannerel.android.School.module.primary_school;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;

import java.io.File;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PrimarySchoolDrawMapTest extends ServerTest {

    @Test
    public void districtImagesListOpenAndShowTheFullImage() throws Exception {
        String draws = "/schoolapp/api40/school/toSchoolDistrictImg.json";
        answer(draws, "{'code':'1000','list':[{'schoolId':'p1','shortName':'育英','briefIntroduction':'鼓楼片区',"
                + "'schoolDistrictPath':'/img/d1.png'},{'schoolId':'p2','shortName':'力学','briefIntroduction':'秦淮片区',"
                + "'schoolDistrictPath':'/img/d2.png'}]}");
        PrimarySchoolDrawActivity a = Robolectric.buildActivity(PrimarySchoolDrawActivity.class, new Intent()).setup().get();
        ListView list = (ListView) a.findViewById(R.id.xlv_draw_list);
        // a.list holds the loaded entries, so a size of 2 means the reply has been applied.
        idleUntil(() -> a.list.size() == 2);
        assertEquals("1", server.last(draws).fields.get("currentPage"));
        int h = list.getHeaderViewsCount();
        assertEquals("力学", row(list, h + 1, R.id.tv_text));
        // Rows start collapsed. After the tap a fresh view from getView shows the detail, so the
        // expanded state lives outside the row view.
        View first = list.getAdapter().getView(h, null, list);
        assertEquals(View.GONE, first.findViewById(R.id.ll_primary_draw).getVisibility());
        first.findViewById(R.id.ll_primary_draw_top).performClick();
        first = list.getAdapter().getView(h, null, list);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_primary_draw).getVisibility());
        assertEquals("鼓楼片区", row(list, h, R.id.tv_primary_draw_detail));

        // An empty file is created at the path built from PATH_CACHE, primary_school and the
        // entry's schoolDistrictPath. The started intent must carry exactly that path.
        File cached = new File(FileHelper.PATH_CACHE + "primary_school/img/d1.png");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        first.findViewById(R.id.iv_primary_draw).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(MyNewPicassoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(cached.getPath(), open.getSerializableExtra("imgLocalPath"));

        // A 2001 reply shows its desc as a toast.
        answer(draws, "{'code':'2001','desc':'暂无学区图'}");
        Robolectric.buildActivity(PrimarySchoolDrawActivity.class, new Intent()).setup();
        idleUntil(() -> "暂无学区图".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mapMarksTheSchoolOrStaysPutWithoutCoordinates() throws Exception {
        // Coordinates arrive as strings.
        Intent intent = new Intent().putExtra("lat", "32.06").putExtra("lng", "118.79").putExtra("address", "育英路1号")
                .putExtra("shortName", "育英").putExtra("name", "育英小学");
        PrimarySchoolMapActivity a = Robolectric.buildActivity(PrimarySchoolMapActivity.class, intent).setup().get();
        assertEquals("育英", text(a, R.id.tv_app_title));
        assertEquals("育英小学", text(a, R.id.tv_school_name));
        assertEquals("育英路1号", text(a, R.id.tv_school_address));
        BaiduMap map = ((MapView) a.findViewById(R.id.mv_primary_school)).getMap();
        // There is one overlay, the school's marker, at the given latitude. The map status is
        // centred on the given longitude at zoom 19.
        assertEquals(1, map.getOverlays().size());
        Marker marker = (Marker) map.getOverlays().get(0);
        assertEquals(32.06, marker.getPosition().latitude, 1e-9);
        assertEquals(118.79, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(19f, map.getMapStatus().zoom, 0f);

        // With empty lat and lng, the map target stays at latitude 0, while the title still comes
        // from shortName.
        PrimarySchoolMapActivity b = Robolectric.buildActivity(PrimarySchoolMapActivity.class,
                new Intent().putExtra("lat", "").putExtra("lng", "").putExtra("shortName", "力学")).setup().get();
        BaiduMap still = ((MapView) b.findViewById(R.id.mv_primary_school)).getMap();
        assertEquals(0.0, still.getMapStatus().target.latitude, 0.0);
        assertEquals("力学", text(b, R.id.tv_app_title));
    }
}
