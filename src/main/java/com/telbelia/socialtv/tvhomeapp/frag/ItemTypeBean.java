/*
 * Pairs a type string with a MainObj through plain getters and setters, and prints both in
 * toString.
 */
package com.telbelia.socialtv.tvhomeapp.frag;

import com.telbelia.socialtv.tvhomeapp.pojo.MainObj;

public class ItemTypeBean {

    /**
     * Starts as an empty string, so getType returns "" rather than null unless null is set
     * explicitly.
     */
    private String type = "";
    private MainObj mainObj;


    @Override
    public String toString() {
        return "ItemTypeBean{" +
                "type='" + type + '\'' +
                ", mainObj=" + mainObj +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MainObj getMainObj() {
        return mainObj;
    }

    public void setMainObj(MainObj mainObj) {
        this.mainObj = mainObj;
    }
}
