/*
 * Stand-in for ShareSDK's OnekeyShare: keeps the share content the code sets; show() opens no
 * platform list, so no platform is picked, the customize callback is never asked and nothing is
 * shared or sent.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

public class OnekeyShare {

    private final HashMap<String, Object> mParams = new HashMap<String, Object>();
    private boolean mDisableSSO;
    private boolean mDialogMode;
    private ShareContentCustomizeCallback mCustomizeCallback;
    private boolean mShown;

    public void disableSSOWhenAuthorize() {
        mDisableSSO = true;
    }

    public void setDialogMode() {
        mDialogMode = true;
    }

    public void setTitle(String title) {
        mParams.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        mParams.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        mParams.put("text", text);
    }

    public void setImagePath(String imagePath) {
        mParams.put("imagePath", imagePath);
    }

    public void setUrl(String url) {
        mParams.put("url", url);
    }

    public void setComment(String comment) {
        mParams.put("comment", comment);
    }

    public void setSite(String site) {
        mParams.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        mParams.put("siteUrl", siteUrl);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        mCustomizeCallback = callback;
    }

    public void show(Context context) {
        mShown = true;
    }
}
