/*
 * Card type record: id, name, islimit and limitnum are read-only, and only the selection flag can
 * change.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 粮票卡种
 */
public class Cards {
    private String id;
    private String name;
    private int islimit;
    private int limitnum;
    /**
     * Selection flag for the UI, 0 by default; setSelected is the only mutator.
     */
    private int selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIslimit() {
        return islimit;
    }

    public int getLimitnum() {
        return limitnum;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
