// Stand-in for net.tsz.afinal.FinalHttp (the afinal framework's HTTP client), which is not served.
// Written from this app's callers: a real HTTP POST over HttpURLConnection on a background thread,
// the result handed to the AjaxCallBack on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FinalHttp {

    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;
    private static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)", Pattern.CASE_INSENSITIVE);

    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String userAgent;

    public FinalHttp() {
    }

    public void configUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Adds a header to every later request of this client.
     */
    public void addHeader(String header, String value) {
        headers.put(header, value);
    }

    /**
     * Posts {@code params} to {@code url}; the response body goes to {@code callBack} as a String.
     */
    public void post(final String url, final AjaxParams params, final AjaxCallBack<? super String> callBack) {
        final Map<String, String> requestHeaders = new LinkedHashMap<String, String>(headers);
        final String requestUserAgent = userAgent;
        // Each post starts a thread of its own and sends no start or progress callback; afinal's
        // FinalHttp runs requests on a shared thread pool and calls onStart and onLoading.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                int status = 0;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        connection.setConnectTimeout(CONNECT_TIMEOUT);
                        connection.setReadTimeout(READ_TIMEOUT);
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setUseCaches(false);
                        if (requestUserAgent != null) {
                            connection.setRequestProperty("User-Agent", requestUserAgent);
                        }
                        for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                        AjaxParams body = params == null ? new AjaxParams() : params;
                        connection.setRequestProperty("Content-Type", body.getContentType());
                        ByteArrayOutputStream content = new ByteArrayOutputStream();
                        body.writeTo(content);
                        connection.setFixedLengthStreamingMode(content.size());
                        OutputStream out = connection.getOutputStream();
                        try {
                            content.writeTo(out);
                        } finally {
                            out.close();
                        }
                        status = connection.getResponseCode();
                        boolean ok = status >= 200 && status < 300;
                        String text = read(ok ? connection.getInputStream() : connection.getErrorStream(),
                                connection.getContentType());
                        if (ok) {
                            deliverSuccess(callBack, text);
                        } else {
                            deliverFailure(callBack, new IOException("HTTP " + status + " from " + url), status, text);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    // A failed request is reported at once, with no retry, unlike afinal's client,
                    // which retries failed requests.
                    deliverFailure(callBack, e, status, e.getMessage());
                } catch (RuntimeException e) {
                    deliverFailure(callBack, e, status, e.getMessage());
                }
            }
        }, "FinalHttp");
        worker.start();
    }

    private static String read(InputStream in, String contentType) throws IOException {
        if (in == null) {
            return "";
        }
        String charset = "UTF-8";
        if (contentType != null) {
            Matcher m = CHARSET.matcher(contentType);
            if (m.find()) {
                charset = m.group(1).replace("\"", "");
            }
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(charset);
        } finally {
            in.close();
        }
    }

    private void deliverSuccess(final AjaxCallBack<? super String> callBack, final String text) {
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(text);
            }
        });
    }

    private void deliverFailure(final AjaxCallBack<? super String> callBack, final Throwable t, final int status,
                                final String message) {
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(t, status, message);
            }
        });
    }
}
