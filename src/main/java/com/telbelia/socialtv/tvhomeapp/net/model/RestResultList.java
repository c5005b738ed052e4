/*
 * Reply wrapper for getQuetryShouCangProduct; items come from the goods key as
 * CollectionGoodsBean.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

public class RestResultList<T> {
    private String status;
    private ArrayList<T> goods;

    public String getStatus() {
        return status;
    }

    public ArrayList<T> getGoods() {
        return goods;
    }
}
