/*
 * Covers the settings screen MoreActivity, the pages it opens, sending feedback, and the mine tab
 * fragment. Settings rows live in table views whose children alternate between rows and dividers.
 * tap picks a row by its index, and opened reads the short class name of the last started screen.
 * Preferences and push state changed by one tap carry into later asserts in the same test, so the
 * order of taps matters.
 */
package org.lannerel.android.School.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import java.io.File;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.main.fragment.MineFragment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MoreTest extends ServerTest {

    /** Row i of a settings table (rows are separated by divider views). */
    static void tap(Activity a, int table, int i) throws Exception {
        // Row i is child 2*i: for i = 1 the click goes to child 2, skipping the divider at child
        // 1.
        click(((ViewGroup) a.findViewById(table)).getChildAt(2 * i));
    }

    static String opened(Activity a) {
        // Short class names are relative to the package, which is why the expected values look
        // like ".module.mine.FeedBackActivity".
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void settingsSwitchClearTheCacheAndOpenThePages() throws Exception {
        answer("/schoolapp/api40/clientVersion/toCompareVersion.json", "{'code':'1000','version':{'isUpdate':'TRUE','currentVersion':'2.0.0'}}");
        final MoreActivity a = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The tables are filled at runtime, so the wait needs the second table to have children
        // before child 2, which is row 1, is read.
        idleUntil(() -> ((ViewGroup) a.findViewById(R.id.tvb_2)).getChildCount() > 0);
        TextView version = (TextView) ((ViewGroup) a.findViewById(R.id.tvb_2)).getChildAt(2).findViewById(R.id.libui_tbv_subtitle);
        // The version row's subtitle ends with the offered version from the answer, 2.0.0.
        assertTrue(version.getText().toString().endsWith("现在有新版本2.0.0"));
        tap(a, R.id.tvb_1, 0);
        assertEquals("屏幕常亮开启", ShadowToast.getTextOfLatestToast());
        // The first row turns keeping the screen on and stores that as m_bLock.
        assertTrue(SharedPreferenceService.getInstance().get("m_bLock", false));
        tap(a, R.id.tvb_1, 1);
        assertEquals("推送关闭", ShadowToast.getTextOfLatestToast());
        // The second row toggles push: the first tap stops it and the second starts it again.
        assertTrue(JPushInterface.isPushStopped(a));
        tap(a, R.id.tvb_1, 1);
        assertFalse(JPushInterface.isPushStopped(a));
        // A file planted under the cache path shows the third row's clearing when it disappears.
        File cached = new File(FileHelper.PATH_CACHE + "img/old.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        tap(a, R.id.tvb_1, 2);
        assertEquals("已成功清除缓存", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        tap(a, R.id.tvb_2, 0);
        assertEquals(".module.mine.FeedBackActivity", opened(a));
        tap(a, R.id.tvb_3, 0);
        assertEquals(".module.mine.AgreementActivity", opened(a));
        tap(a, R.id.tvb_3, 1);
        assertEquals(".module.mine.UseBookActivity", opened(a));
        tap(a, R.id.tvb_3, 2);
        assertEquals(".module.mine.AboutSxlActivity", opened(a));

        Activity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // The agreement page loads a bundled HTML asset into its web view.
        assertEquals("file:///android_asset/user_agreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.webAgreement)).getLastLoadedUrl());
        Activity about = Robolectric.buildActivity(AboutSxlActivity.class).setup().get();
        assertEquals("关于我们", text(about, R.id.tv_app_title));
        Activity book = Robolectric.buildActivity(UseBookActivity.class).setup().get();
        click(book, R.id.btn_left);
        // On the first page the left button only toasts. After five right taps, the latest toast
        // reports the last page.
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) {
            click(book, R.id.btn_right);
        }
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        Activity share = Robolectric.buildActivity(MineShareActivity.class).setup().get();
        click(share, R.id.iv_app_edit);
        // The share screen's edit button must not close the screen.
        assertFalse(share.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenSendsTheChosenCategory() throws Exception {
        final FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        click(a, R.id.btn_ok);
        // Empty text is turned down with a toast before any kind is chosen.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        click(a, R.id.Rey_feedback_type);
        Dialog d = ShadowDialog.getLatestDialog();
        ListView kinds = (ListView) d.findViewById(R.id.listview);
        assertEquals(4, kinds.getAdapter().getCount());
        // The kind dialog offers four entries. The click goes to the row's layItem, and entry 3
        // shows as BUG.
        click(kinds.getAdapter().getView(3, null, kinds).findViewById(R.id.layItem));
        assertEquals("BUG", text(a, R.id.txt_feedback_type));

        String path = "/schoolapp/api/feedBack/saveFeedBack.json";
        answer(path, "{'code':'2001','desc':'稍后再试'}");
        ((EditText) a.findViewById(R.id.et_feedback)).setText("  Crash on start ");
        click(a, R.id.btn_ok);
        // A refused send leaves the activity open. The wait also needs the latest dialog to be
        // hidden before that is checked.
        idleUntil(() -> server.last(path) != null && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        answer(path, "{'code':'1000','desc':'感谢反馈'}");
        click(a, R.id.btn_ok);
        idleUntil(() -> "感谢反馈".equals(ShadowToast.getTextOfLatestToast()));
        // Only a successful answer finishes the screen, after toasting its desc.
        assertTrue(a.isFinishing());
        assertEquals("BUG", server.last(path).fields.get("feedbackType"));
        // The detail is trimmed, so "  Crash on start " becomes "Crash on start", and a default
        // title is sent with it.
        assertEquals("Crash on start", server.last(path).fields.get("detail"));
        assertEquals("未命名标题", server.last(path).fields.get("title"));
    }

    @Test
    public void mineTabOpensItsScreensAndSignsOut() throws Exception {
        SharedPreferenceService.getInstance().put("username", "13800000000");
        SharedPreferenceService.getInstance().put("password", "secret");
        answer("/schoolapp/api40/user/toUserDetail.json", "{'code':'1000','vo':{'nickName':'Tom','credits':'12'}}");
        // MineFragment is hosted in a bare FragmentActivity so the test can attach its own logout
        // listener.
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        final boolean[] out = {false};
        mine.setOnLogoutListener(new MineFragment.OnLogoutListener() {
            @Override
            public void logout() {
                out[0] = true;
            }
        });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commit();
        // Runs the commit at once so the fragment's views exist before any text is read.
        host.getSupportFragmentManager().executePendingTransactions();
        idleUntil(() -> "积分:12".equals(text(host, R.id.tv_mine_score)));
        int[] rows = {R.id.ll_mine_detail, R.id.ll_mine_appointment, R.id.ll_mine_order, R.id.ll_mine_discount,
                R.id.ll_mine_share, R.id.ll_mine_setting};
        String[] screens = {"MineInfoActivity", "MyAppointmentActivity", "MyOrderActivity", "MyFlashPayActivity",
                "MineShareActivity", "MoreActivity"};
        // rows and screens are parallel arrays: clicking rows[i] must start the screen named
        // screens[i] in the mine package.
        for (int i = 0; i < rows.length; i++) {
            click(host, rows[i]);
            assertEquals(".module.mine." + screens[i], opened(host));
        }
        click(host, R.id.tv_mine_exit);
        assertTrue(out[0]);
        assertEquals("", SharedPreferenceService.getInstance().get("username", "x"));
        // Sign-out calls the listener and stores empty strings. The default "x" shows that the
        // keys were set to empty, not left absent.
        assertEquals("", SharedPreferenceService.getInstance().get("password", "x"));
    }
}
