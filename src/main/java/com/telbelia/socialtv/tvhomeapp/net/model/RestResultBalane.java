/*
 * Reply wrapper for getMoneyBalance, holding the status and the Point items Gson reads from the
 * incomeStreams key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultBalane<T> {
    private String status;
    private ArrayList<T> incomeStreams;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getIncomeStreams() {
        return incomeStreams;
    }
}
