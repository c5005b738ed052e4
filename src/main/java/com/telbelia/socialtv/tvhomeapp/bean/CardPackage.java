/*
 * Read-only holder for one card in the package list. Every field is a string, the two dates
 * included.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * SES 卡包
 */
public class CardPackage {
    private String id;
    private String card_id;
    private String carName;
    /**
     * Dates stay as the text received; nothing here parses or compares them.
     */
    private String create_date;
    private String end_date;
    private String ksl;

    public String getId() {
        return id;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCarName() {
        return carName;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getKsl() {
        return ksl;
    }
}
