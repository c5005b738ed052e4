/*
 * Reply wrapper for getExpress, whose Data entries come from the data key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultListData<T> {
    private String status;
    private ArrayList<T> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getData() {
        return data;
    }
}
