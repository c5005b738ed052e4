/*
 * Reply wrapper for getRefundDetail, with Goods items under the returnsItem key, null when that
 * key is absent.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultReturnsItem<T> {
    private String status;
    private ArrayList<T> returnsItem;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getReturnsItem() {
        return returnsItem;
    }
}
