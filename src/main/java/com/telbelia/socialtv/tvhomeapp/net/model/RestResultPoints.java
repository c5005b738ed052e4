/*
 * Plain holder for a points query response: counts and flags kept as strings, a status string, a
 * record list whose element type the caller picks through T, and todaySum as a boxed Double.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

/**
 * 查询优惠券 返回室内专用
 */

public class RestResultPoints<T> {


    /**
     * todaySum : 28
     * receiveCount : 0
     * received : false
     */

    private String receiveCount;
    /**
     * Kept as a String although the sample above shows false, so code reading it gets text, not a
     * boolean.
     */
    private String received;
    private ArrayList<T> receiveRecord;
    private String status;
    /**
     * Boxed, so it stays null until set, unlike a primitive double.
     */
    private Double todaySum;

    public Double getTodaySum() {
        return todaySum;
    }

    public void setTodaySum(Double todaySum) {
        this.todaySum = todaySum;
    }

    public String getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(String receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getReceived() {
        return received;
    }

    public void setReceived(String received) {
        this.received = received;
    }

    public ArrayList<T> getReceiveRecord() {
        return receiveRecord;
    }

    public void setReceiveRecord(ArrayList<T> receiveRecord) {
        this.receiveRecord = receiveRecord;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
