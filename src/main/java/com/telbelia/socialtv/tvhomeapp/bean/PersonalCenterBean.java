/*
 * Collects the figures shown for one user: a name, a portrait, several counts held as text,
 * money-like amounts held as BigDecimal, and a list of notifications. Each accessor stores or
 * returns its field directly, with no conversion. Every field is null until set.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PersonalCenterBean {
    private String userName;
    /**
     * This field's name starts with a capital letter. Its setter assigns it without this., because
     * the parameter name differs in case.
     */
    private String Collections;
    private String WaitShip;
    private String WaitReceipt;
    private String ShoppingCart;
    /**
     * Balance and points are BigDecimal, so they are exact decimals. Compare them with compareTo,
     * because equals also checks scale: 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal balance;
    private BigDecimal userPoint;
    private String news;
    private String Portrait;
    /**
     * The getter returns the same list object the setter received, with no copy. Changes a caller
     * makes to that list are therefore seen through this bean.
     */
    private ArrayList<Notification> notification;
    private String userFootprints;

    public String getUserFootprints() {
        return userFootprints;
    }

    public void setUserFootprints(String userFootprints) {
        this.userFootprints = userFootprints;
    }

    public ArrayList<Notification> getNotification() {
        return notification;
    }

    public void setNotification(ArrayList<Notification> notification) {
        this.notification = notification;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public BigDecimal getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(BigDecimal userPoint) {
        this.userPoint = userPoint;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getShoppingCart() {
        return ShoppingCart;
    }

    public void setShoppingCart(String shoppingCart) {
        ShoppingCart = shoppingCart;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCollections() {
        return Collections;
    }

    public void setCollections(String collections) {
        Collections = collections;
    }

    public String getWaitShip() {
        return WaitShip;
    }

    public void setWaitShip(String waitShip) {
        WaitShip = waitShip;
    }

    public String getWaitReceipt() {
        return WaitReceipt;
    }

    public void setWaitReceipt(String waitReceipt) {
        WaitReceipt = waitReceipt;
    }
}
