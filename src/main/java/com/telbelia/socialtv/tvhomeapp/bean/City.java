package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 城市
 */
public class City {
    /**
     * Read-only id and name; id is a primitive int, so it defaults to 0.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
