/*
 * Reply wrapper for getMyWallet: Wallet items arrive as a list under the index key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultIndex<T> {
    private String status;
    private ArrayList<T> index;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getIndex() {
        return index;
    }
}
