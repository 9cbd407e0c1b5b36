/*
 * Wraps a caller's view for MoreTableView, which adds that same view and, while it stays
 * clickable, replaces any click listener the caller put on it.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.view.View;

/**
 * A table view row made of a caller's own view, shown as it is.
 */
public class TbvViewItem implements ITbvListItem {

    private View mView;
    private boolean mClickable = true;

    public TbvViewItem(View view) {
        mView = view;
    }

    public View getView() {
        return mView;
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
