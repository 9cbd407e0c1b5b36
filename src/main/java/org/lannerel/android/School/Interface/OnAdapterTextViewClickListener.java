package org.lannerel.android.School.Interface;

/**
 * Callback from a list adapter whose rows hold clickable text views: a row's own text view, a row's
 * text view with a flag, or one item of a grid nested in the row.
 */
public interface OnAdapterTextViewClickListener {

    /**
     * A text view of row {@code position} was clicked.
     */
    void onTextViewClick(int position);

    /**
     * A text view of row {@code position} was clicked; {@code b} carries the row's state.
     */
    void onTextViewClick(int position, boolean b);

    /**
     * Item {@code childPosition} of the nested list in row {@code groupPosition} was clicked.
     */
    void onTextViewItemClick(int groupPosition, int childPosition);
}
