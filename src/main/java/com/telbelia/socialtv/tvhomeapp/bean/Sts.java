/*
 * A merchant type tag with a read-only id and name, plus an int isSelected flag, the only field
 * that can be changed.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 商家类型标签
 */
public class Sts {
    private String id;
    private String name;
    private int isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
