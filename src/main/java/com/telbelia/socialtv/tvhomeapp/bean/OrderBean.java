/*
 * One line of a submitted order: goods id, quantity and cart item id. All three are kept as
 * strings and set only through setters.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 提交订单中的商品: 商品 id, 数量, 购物车条目 id
 */
public class OrderBean {
    private String id;
    private String num;
    private String itemid;

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }
}
