/*
 * Describes one distance choice: a range and a label as text, plus an int selection flag that
 * starts at 0.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

public class Distance {
    private int isSelected;
    private String range;
    private String label;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Only range and label are printed, so two entries that differ only in isSelected give the
     * same string.
     */
    @Override
    public String toString() {
        return "Distance{" +
                "range='" + range + '\'' +
                ", label='" + label + '\'' +
                '}';
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
