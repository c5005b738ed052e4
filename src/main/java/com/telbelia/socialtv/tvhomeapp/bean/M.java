/*
 * Read-only login user record: id, login code, user name and portrait, all strings with no
 * setters, so a changed user needs a new object.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 登录用户
 */
public class M {
    private String id;
    private String logincode;
    private String username;
    private String portrait;

    public String getId() {
        return id;
    }

    public String getLogincode() {
        return logincode;
    }

    public String getUsername() {
        return username;
    }

    public String getPortrait() {
        return portrait;
    }
}
