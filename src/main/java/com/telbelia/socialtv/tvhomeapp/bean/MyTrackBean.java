/*
 * Mutable holder pairing a date string with that day's goods list. The getter hands back the same
 * list object the setter stored.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.ArrayList;

/**
 * 某一天的足迹
 */
public class MyTrackBean {
    private String date;
    private ArrayList<Goods> goodsList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<Goods> goodsList) {
        this.goodsList = goodsList;
    }
}
