/*
 * Throws IllegalArgumentException with the given message; it never returns normally.
 */
package com.telbelia.socialtv.tvhomeapp.okhttp.utils;

public class Exceptions {
    public static void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
