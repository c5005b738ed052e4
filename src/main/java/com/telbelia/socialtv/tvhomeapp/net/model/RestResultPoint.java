/*
 * Reply wrapper for getJiFen, reading Point items from the integrals key.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultPoint<T> {
    private String status;
    private ArrayList<T> integrals;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getIntegrals() {
        return integrals;
    }
}
