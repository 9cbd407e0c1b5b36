/*
 * Callback that receives the position of the clicked button as an int.
 */
package com.alvitia.android.zillacore.libzilla.ui;

public interface OnButtonClick {
    void buttonClick(int pos);
}
