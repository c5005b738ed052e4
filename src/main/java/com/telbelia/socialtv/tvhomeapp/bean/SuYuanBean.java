/*
 * Traceability record holding only a name, set through its setter.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 溯源记录
 */
public class SuYuanBean {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
