/*
 * Reply wrapper for getNotification with two lists, message and ads, both of the single type
 * argument T, so both parse as Goods there.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultNotification<T> {
    private String status;
    private ArrayList<T> message;
    private ArrayList<T> ads;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getMessage() {
        return message;
    }

    public ArrayList<T> getAds() {
        return ads;
    }
}
