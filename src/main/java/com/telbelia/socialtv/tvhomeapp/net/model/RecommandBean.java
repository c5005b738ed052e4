/*
 * Reply of getMyRecommand, read by Gson with keys matching the field names case for case, so the
 * second list must arrive under twouser.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

/**
 * 我的推荐 返回数据
 */
public class RecommandBean {
    private String status;
    private ArrayList<OneUser> oneUser;
    private ArrayList<OneUser> twouser;
    /**
     * A primitive, so a reply without a size key leaves it at 0.
     */
    private int size;

    public String getStatus() {
        return status;
    }

    public ArrayList<OneUser> getOneUser() {
        return oneUser;
    }

    public ArrayList<OneUser> getTwouser() {
        return twouser;
    }

    public int getSize() {
        return size;
    }
}
