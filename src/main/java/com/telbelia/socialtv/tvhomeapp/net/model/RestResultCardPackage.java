/*
 * Reply wrapper for getMySES: the status plus the list Gson reads from the cardPackage key, null
 * if that key is missing.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultCardPackage<T> {
    private String status;
    private ArrayList<T> cardPackage;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getCardPackage() {
        return cardPackage;
    }
}
