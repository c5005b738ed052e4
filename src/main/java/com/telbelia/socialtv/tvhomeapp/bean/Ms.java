/*
 * Monthly card option: all the strings are read-only, and selected is the only field that can
 * change.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 月卡选项
 */
public class Ms {
    private String id;
    private String card_id;
    /**
     * amount, amount_volume and number are kept as text, so arithmetic needs parsing first.
     */
    private String amount;
    private String amount_volume;
    private String timetype;
    private String number;
    /**
     * Starts at 0; setSelected accepts any int, so keeping a single option selected is left to the
     * caller.
     */
    private int selected;

    public String getId() {
        return id;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_volume() {
        return amount_volume;
    }

    public String getTimetype() {
        return timetype;
    }

    public String getNumber() {
        return number;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
