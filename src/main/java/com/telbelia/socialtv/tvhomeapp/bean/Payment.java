/*
 * Holds a payment method's id and name, readable through getters only.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 支付方式
 */
public class Payment {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
