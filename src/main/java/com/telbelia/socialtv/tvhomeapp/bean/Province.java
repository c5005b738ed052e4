/*
 * A province as an int id and a name, both read-only.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 省份
 */
public class Province {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
