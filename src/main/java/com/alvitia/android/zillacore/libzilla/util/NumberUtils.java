/*
 * Builds the reading digit by digit from the left. Each non-zero digit is paired with its place
 * unit, and a single 零 is written for any run of zeros that comes before a later non-zero digit.
 */
package com.alvitia.android.zillacore.libzilla.util;

/**
 * Writes numbers in Chinese numerals, as months are shown ("12" gives "十二").
 */
public class NumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    private NumberUtils() {
    }

    /**
     * A whole number from 0 to 9999 in Chinese: "1" gives "一", "10" "十", "21" "二十一",
     * "105" "一百零五".
     */
    public static String number2Chinese(String number) {
        int value = Integer.parseInt(number.trim());
        if (value == 0) {
            return DIGITS[0];
        }
        String digits = String.valueOf(value);
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                // Zeros only set the flag, so trailing zeros add nothing: "1000" gives "一千".
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // 10 to 19 are read "十", "十一" ..., without a leading "一"
            if (!(d == 1 && unit == 1 && i == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
