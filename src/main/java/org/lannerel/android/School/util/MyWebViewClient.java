/*
 * Each time a page finishes loading, injects a script that sets an onclick on every img element,
 * calling window.imagelistner.openImage with the image's src. JavaScript is switched on at page
 * start and again at finish so that the script can run. The script runs once per load, so images
 * added to the page later get no handler.
 */
package org.lannerel.android.School.util;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client of WebViewUtils.showImgWebView: once a page has loaded it gives every image
 * an onclick that hands the image's address to the "imagelistner" object (JavascriptInterface),
 * which opens the image viewer.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Defers to the default, which returns false and lets the WebView load the url itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The click script needs JavaScript on, and runs once the html has loaded.
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        // Overwrites any onclick an image already had; the name imagelistner must match the name
        // under which the interface object was added to the view.
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()  " +
                "    {          window.imagelistner.openImage(this.src);      " +
                "}  " +
                "}" +
                "})()");
    }
}
