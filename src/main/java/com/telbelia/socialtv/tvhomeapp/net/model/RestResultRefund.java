/*
 * Reply wrapper for getAfterSaleRefund and getDelOrder, both reading Orders from the refund key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultRefund<T> {
    private String status;
    private ArrayList<T> refund;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getRefund() {
        return refund;
    }
}
