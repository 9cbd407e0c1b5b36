/*
 * Plain mutable holder with no checks: both fields start null and return what their setters last
 * received.
 */
package com.alvitia.android.zillacore.libzilla.ui;

/**
 * One item of a cycling picture pager: the image address and a short text about it.
 */
public class ADInfo {

    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
