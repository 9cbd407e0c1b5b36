/*
 * Reads the trimmed text of a view, giving the empty string for a null view. setValue writes a
 * value into a view and turns null or empty values into the empty string; its view must not be
 * null.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

public class UIValueUtil {

	public static String getEditTextValue(EditText editText) {
		String sTxt = "";
		if (editText != null)
			sTxt = editText.getText().toString().trim();
		return sTxt;
	}

	public static String getTextValue(TextView text) {
		String sTxt = "";
		if (text != null)
			sTxt = text.getText().toString().trim();
		return sTxt;
	}

	public static void setValue(TextView text, String sValue) {
		if (TextUtils.isEmpty(sValue)) {
			text.setText("");
		} else {
			text.setText(sValue);
		}
	}

}
