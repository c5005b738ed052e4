/*
 * Gson bean shared by two replies: the single result of getRecommandCode and each entry of the
 * data list from getExpress. Gson fills the private fields by matching JSON keys to field names,
 * so a reply sets only the keys it carries and the rest stay null.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

/**
 * 物流信息 / 用户信息
 */
public class Data {
    private String context;
    private String time;
    private String username;
    private String recommendCode;
    private String portrait;
    private String nickname;
    private String balance;
    private String point;

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }

    public String getUsername() {
        return username;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBalance() {
        return balance;
    }

    public String getPoint() {
        return point;
    }
}
