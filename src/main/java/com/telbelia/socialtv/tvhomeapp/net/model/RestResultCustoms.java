/*
 * Reply wrapper for getMyTailor, with the Orders list read from the customs key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultCustoms<T> {
    private String status;
    private ArrayList<T> customs;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getCustoms() {
        return customs;
    }
}
