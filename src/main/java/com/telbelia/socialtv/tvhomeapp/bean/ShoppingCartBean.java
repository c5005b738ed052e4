/*
 * Cart response holding an int status and the cart entries as BaseGoodsBean items, both read-only.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.List;

/**
 * 购物车 返回数据
 */
public class ShoppingCartBean {
    private int status;
    private List<BaseGoodsBean> cartItem;

    public int getStatus() {
        return status;
    }

    public List<BaseGoodsBean> getCartItem() {
        return cartItem;
    }
}
