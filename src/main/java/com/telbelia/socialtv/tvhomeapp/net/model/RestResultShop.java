/*
 * Reply wrapper for getQueryShouCangStore, reading Shop items from the shop key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultShop<T> {
    private String status;
    private ArrayList<T> shop;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getShop() {
        return shop;
    }
}
