/*
 * Reply wrapper shared by getAllOrder and getQueryOrderDetail, so a detail reply also arrives as a
 * list under the orders key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultOrder<T> {
    private String status;
    private ArrayList<T> orders;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getOrders() {
        return orders;
    }
}
