/*
 * Reply wrapper for getMsgWuliu, reading Goods items from the logistics key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultLogistics<T> {
    private String status;
    private ArrayList<T> logistics;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getLogistics() {
        return logistics;
    }
}
