/*
 * Recharge response with an int status, the Combo options, the Payment methods, a rate and a tips
 * text, all read-only. Combo is declared as an ArrayList but payment only as a List.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 粮票充值 返回数据
 */
public class Ticketecharge {
    private int status;
    private ArrayList<Combo> combo;
    private List<Payment> payment;
    private String rate;
    private String tips;

    public int getStatus() {
        return status;
    }

    public ArrayList<Combo> getCombo() {
        return combo;
    }

    public List<Payment> getPayment() {
        return payment;
    }

    public String getRate() {
        return rate;
    }

    public String getTips() {
        return tips;
    }
}
