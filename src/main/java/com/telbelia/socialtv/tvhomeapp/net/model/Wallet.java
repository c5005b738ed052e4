/*
 * Serializable bean of wallet and profile values, each one a String with a plain getter and setter
 * and no checks, so any of them may be null until it is set.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.io.Serializable;

/**
 * 钱包
 */
public class Wallet implements Serializable {
    private String avatar;
    /**
     * Balance is kept as text, so it must be parsed before any arithmetic; a null or non-numeric
     * value passed to BigDecimalUtil.round makes new BigDecimal throw.
     */
    private String balance;
    private String name;
    private String point;
    private String quantity;
    private String nickname;
    private String portrait;
    /**
     * Amount is text like balance and point; the class does no formatting or validation.
     */
    private String amount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
