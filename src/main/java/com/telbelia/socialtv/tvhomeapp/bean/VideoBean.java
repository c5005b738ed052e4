/*
 * Video list response holding a status string and a list of DataBean items, both read-only.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.ArrayList;

/**
 * 视频列表 返回数据
 */
public class VideoBean {
    private String status;
    private ArrayList<DataBean> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }
}
