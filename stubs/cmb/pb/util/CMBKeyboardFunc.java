/*
 * Stand-in for the CMB (China Merchants Bank) payment keyboard's CMBKeyboardFunc: no secure
 * keyboard and no payment. HandleUrlCall handles no URL (answers false), so the WebView loads
 * every URL itself.
 */
package cmb.pb.util;

import android.app.Activity;
import android.webkit.WebView;

public class CMBKeyboardFunc {

    private final Activity mActivity;

    public CMBKeyboardFunc(Activity activity) {
        mActivity = activity;
    }

    public boolean HandleUrlCall(WebView webView, String url) {
        return false;
    }
}
