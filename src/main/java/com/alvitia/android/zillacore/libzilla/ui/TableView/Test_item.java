/*
 * Carries the data of one answer row with no behaviour of its own; the checked flag and the
 * clickable flag are independent, and a new item is unchecked and clickable.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

/**
 * One answer row of TestTableAnswer: its title (e.g. the option letter), its text, the text
 * colour (-1 keeps the layout's) and whether it is checked.
 */
public class Test_item implements ITbvListItem {

    /**
     * Both texts stay null until set.
     */
    private String title;
    private String content;
    private int txt_color = -1;
    private boolean b_check = false;
    private boolean mClickable = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTxt_color() {
        return txt_color;
    }

    public void setTxt_color(int txt_color) {
        this.txt_color = txt_color;
    }

    public boolean isB_check() {
        return b_check;
    }

    public void setB_check(boolean b_check) {
        this.b_check = b_check;
    }

    @Override
    public boolean isClickable() {
        return mClickable;
    }

    @Override
    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }
}
