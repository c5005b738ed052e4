/*
 * Response holder with three lists, each created empty, so the getters return an empty list rather
 * than null when nothing else fills them.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取粮票 返回数据
 */
public class GetFoodTiketBean {
    private List<Cards> cards = new ArrayList<>();
    private List<Ms> ms = new ArrayList<>();
    private List<Payment> payment = new ArrayList<>();

    public List<Cards> getCards() {
        return cards;
    }

    public List<Ms> getMs() {
        return ms;
    }

    public List<Payment> getPayment() {
        return payment;
    }
}
