/*
 * Generic result holder that pairs a status string with a list of waitShip items of type T.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultWaitShip<T> {
    private String status;
    private ArrayList<T> waitShip;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getWaitShip() {
        return waitShip;
    }
}
