/*
 * Reply wrapper for getAllAddress: a status string and the items Gson reads from the address key,
 * null when that key is absent.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultAddress<T> {
    private String status;
    private ArrayList<T> address;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getAddress() {
        return address;
    }
}
