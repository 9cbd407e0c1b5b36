/*
 * Maps full-width punctuation, letters and digits to ASCII, one char at a time.
 */
package com.alvitia.android.zillacore.libzilla.util;

/**
 * Text helpers beside android.text.TextUtils.
 */
public class TextUtils {

    private TextUtils() {
    }

    /**
     * Turns full-width (SBC) characters into their half-width (DBC) forms: the ideographic space
     * becomes " " and "ＡＢＣ１２３（）" becomes "ABC123()". Other characters are kept.
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] >= '\uFF01' && c[i] <= '\uFF5E') {
                // U+FF01 to U+FF5E mirror ASCII 0x21 to 0x7E at an offset of 0xFEE0, so 'Ａ'
                // (U+FF21) becomes U+0041 'A'.
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }
}
