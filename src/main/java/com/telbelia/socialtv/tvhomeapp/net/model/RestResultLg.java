/*
 * Reply wrapper for getOfflineStoreSearch, with Sest items read from the lg key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultLg<T> {
    private String status;
    private ArrayList<T> lg;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getLg() {
        return lg;
    }
}
