/*
 * Wallet balance kept as text and set through its single setter.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 钱包粮票余额
 */
public class MyWalletFoodBean {
    private String balance;

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
