/*
 * Formats an int with at least two digits, for example 5 as "05"; 123 stays "123".
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import java.text.DecimalFormat;

class NumberHelper {
    /**
     * 补零
     */
    public static String LeftPad_Tow_Zero(int num) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return decimalFormat.format(num);
    }
}
