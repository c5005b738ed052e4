/*
 * Reply wrapper for getOnlineService; MyOnlineServiceFragment takes the commonProblem list only
 * when status is "1" and the list is non-empty.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultAnswer<T> {
    private String status;
    private ArrayList<T> commonProblem;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getCommonProblem() {
        return commonProblem;
    }
}
