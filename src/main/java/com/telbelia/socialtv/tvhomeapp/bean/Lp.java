/*
 * Price range label with a settable selection flag that starts at 0; the label itself is
 * read-only.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 价格区间标签
 */
public class Lp {
    private String label;
    private int isSelected;

    public String getLabel() {
        return label;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
