/*
 * Null-safe checks that match the whole string, for mobile numbers and email addresses.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * 验证手机号（11 位，1 开头，第二位 3-9）
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && Pattern.matches("1[3-9]\\d{9}", mobile);
    }

    /**
     * 验证邮箱
     */
    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email);
    }
}
