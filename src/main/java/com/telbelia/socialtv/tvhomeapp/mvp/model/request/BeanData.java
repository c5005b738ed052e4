/*
 * Holds a box id and a send time string as a plain bean. toString quotes both values, so boxid A1
 * and sendtimestr 10:00 print as BeanData{boxid='A1', sendtimestr='10:00'}, and unset fields print
 * as null.
 */
package com.telbelia.socialtv.tvhomeapp.mvp.model.request;

public class BeanData {
    private String boxid;
    private String sendtimestr;


    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getSendtimestr() {
        return sendtimestr;
    }

    public void setSendtimestr(String sendtimestr) {
        this.sendtimestr = sendtimestr;
    }

    @Override
    public String toString() {
        return "BeanData{" +
                "boxid='" + boxid + '\'' +
                ", sendtimestr='" + sendtimestr + '\'' +
                '}';
    }
}
