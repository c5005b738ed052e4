/*
 * Merchant goods response holding a status string and the merchant's Goods list, both read-only.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.ArrayList;

/**
 * 商家商品 返回数据
 */
public class StoreDetailBean {
    private String status;
    private ArrayList<Goods> goods;

    public String getStatus() {
        return status;
    }

    public ArrayList<Goods> getGoods() {
        return goods;
    }
}
