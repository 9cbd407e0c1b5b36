/*
 * Loads an HTML string into the given WebView as UTF-8 with no base URL, then enables JavaScript
 * and attaches a script bridge and a WebViewClient.
 */
package org.lannerel.android.School.util;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtils {

	public static void showImgWebView(Context context ,WebView webView,String html){
		String mimeType = "text/html; charset=UTF-8";
		String encoding = "UTF-8";

		WebSettings webSettings = webView.getSettings();
		webSettings.setDefaultTextEncodingName(encoding);
		webView.loadDataWithBaseURL(null, html, mimeType, encoding, null);
		
		webView.getSettings().setJavaScriptEnabled(true); 
		// Page scripts reach the bridge under the exact name "imagelistner".
		webView.addJavascriptInterface(new JavascriptInterface(context), "imagelistner");

		webView.setWebViewClient(new MyWebViewClient());

	}
	
	public static void showTextWebView(WebView webView){
				
	}
}
