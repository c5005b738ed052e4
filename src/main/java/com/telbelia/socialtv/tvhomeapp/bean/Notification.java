/*
 * Notice record of three strings. Only name can be set, while status and imgs can only be read
 * back.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 通知
 */
public class Notification {
    private String name;
    private String status;
    private String imgs;

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public String getImgs() {
        return imgs;
    }
}
