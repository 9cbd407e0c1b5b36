/*
 * Exercises MineInfoActivity: showing the user passed in, editing nickname, region and address
 * through doUserEdit, and the password dialog's own check. It also covers picking, cropping and
 * uploading a head picture. open() signs in and builds the activity from a HomeMineVoModel extra,
 * so every test starts from the same user. Edits go through the newest dialog from ShadowDialog,
 * so each confirm must follow the click that opened its dialog.
 */
package org.lannerel.android.School.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.fragment.model.HomeMineVoModel;
import org.lannerel.android.School.module.school.SchoolKit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MineInfoTest extends ServerTest {

    /**
     * One path serves every profile edit, and the sent fields show which value changed.
     */
    static final String EDIT = "/schoolapp/api/user/doUserEdit.json";

    static MineInfoActivity open() {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret");
        // Gson fills the model from JSON as a server answer would. Its regionName and address are
        // the values that refused edits must leave in place.
        HomeMineVoModel m = new Gson().fromJson("{\"headPath\":\"h.png\",\"nickName\":\"Tom\",\"credits\":\"12\","
                + "\"regionName\":\"Binhu\",\"address\":\"Road 1\"}", HomeMineVoModel.class);
        // The model goes in as the "model" extra; the phone shown later matches the stored
        // username.
        return Robolectric.buildActivity(MineInfoActivity.class, new Intent().putExtra("model", m)).setup().get();
    }

    static void confirm(String typed) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(typed);
        click(d.findViewById(R.id.positiveButton));
    }

    @Test
    public void showsTheUserAndEditsNicknameAndRegion() throws Exception {
        final MineInfoActivity a = open();
        assertEquals("13800000000", text(a, R.id.tv_mine_info_phone));
        assertEquals("12", text(a, R.id.tv_mine_info_score));
        assertEquals("Binhu", text(a, R.id.tv_mine_info_change_region));

        answer(EDIT, "{'code':'1000','desc':'修改成功'}");
        click(a, R.id.ll_mine_info_nickname);
        // An empty nickname only raises a prompt toast; the next confirm types a real name into
        // the newest dialog.
        confirm("");
        assertEquals("请输入新昵称", ShadowToast.getTextOfLatestToast());
        confirm("Jerry");
        idleUntil(() -> "Jerry".equals(text(a, R.id.tv_mine_info_nickname)));
        // The new nickname is sent as nickName and is shown only once the answer arrives, hence
        // the wait.
        assertEquals("Jerry", server.last(EDIT).fields.get("nickName"));

        answer("/schoolapp/api40/address/getRegionAddress.json", "{'code':'1000','list':["
                + "{'regionCode':'320211','regionName':'Binhu'},{'regionCode':'320213','regionName':'Liangxi'}]}");
        click(a, R.id.ll_mine_info_change_region);
        // The region dialog is filled after the region list answer arrives, so the wait looks for
        // its list view.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_region) != null);
        ListView regions = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_region);
        assertEquals("Liangxi", SchoolKit.row(regions, 1, R.id.tv_item_region_name));
        shadowOf(regions).performItemClick(1);
        idleUntil(() -> "Liangxi".equals(text(a, R.id.tv_mine_info_change_region)));
        // Choosing row 1, Liangxi, sends its regionCode 320213 and updates the shown region.
        assertEquals("320213", server.last(EDIT).fields.get("regionCode"));
    }

    @Test
    public void refusedEditsKeepTheOldValues() throws Exception {
        final MineInfoActivity a = open();
        // A refused edit answers code 2001. Its desc is toasted and the shown address stays "Road
        // 1".
        answer(EDIT, "{'code':'2001','desc':'地址过长'}");
        click(a, R.id.ll_mine_info_change_address);
        confirm("Road 2");
        idleUntil(() -> "地址过长".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Road 1", text(a, R.id.tv_mine_info_change_address));

        answer("/schoolapp/api40/address/getRegionAddress.json", "{'code':'3001','desc':'无地区'}");
        click(a, R.id.ll_mine_info_change_region);
        // A refused region list only produces a toast, so no region dialog is looked at.
        idleUntil(() -> "无地区".equals(ShadowToast.getTextOfLatestToast()));

        click(a, R.id.ll_mine_info_change_password);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_mine_info_password_old)).setText("secret");
        ((EditText) d.findViewById(R.id.et_mine_info_password_new)).setText("secret_2");
        ((EditText) d.findViewById(R.id.et_mine_info_password_re)).setText("secret_3");
        click(d.findViewById(R.id.positiveButton));
        // The new and repeated passwords differ, so a toast reports the mismatch and no
        // doChangePwd request is sent.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("/doChangePwd.json"));
    }

    /** Legacy graphics: native BitmapFactory.decodeFile needs java.io opened to Robolectric on Java 17. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void choosesAndUploadsAHeadPicture() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MineInfoActivity a = open();
        ShadowActivity sa = shadowOf(a);
        click(a, R.id.ll_mine_info_header);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.libui_photo_menu_album));
        // The album entry starts a pick for result. Answering it with a content URI makes the
        // activity start a crop, whose output extra names the file the activity then reads.
        Intent pick = sa.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        Intent crop = sa.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra("output");
        File f = new File(out.getPath());
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            // No crop screen runs here, so the test writes a 300 by 300 JPEG at the output path
            // itself before returning the crop result.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        answer("/schoolapp/api/user/updateUserHeadPhoto.json", "{'code':'1000','desc':'头像已更新'}");
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent());
        idleUntil(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
        // The upload sends the cropped file as myFile, given as a file: URI.
        assertTrue(server.last("/updateUserHeadPhoto.json").fields.get("myFile").startsWith("file:"));
    }
}
