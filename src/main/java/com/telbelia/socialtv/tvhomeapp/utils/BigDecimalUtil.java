/*
 * Rounds decimal strings; non-numeric input throws NumberFormatException, and toPlainString avoids
 * exponent form.
 */
package com.telbelia.socialtv.tvhomeapp.utils;

import java.math.BigDecimal;

public class BigDecimalUtil {
    /**
     * 四舍五入保留 scale 位小数，例如 ("12.345", 2) → "12.35"
     */
    public static String round(String value, int scale) {
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
