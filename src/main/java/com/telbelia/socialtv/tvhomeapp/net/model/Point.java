/*
 * Gson bean for the entries returned by getMoneyBalance and getJiFen; missing keys stay null.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.math.BigDecimal;

/**
 * 工分 / 余额 流水
 */
public class Point {
    /**
     * BigDecimal keeps decimal amounts exact instead of passing them through double rounding.
     */
    private BigDecimal balance;
    private BigDecimal credit;
    private BigDecimal debit;
    private String type;
    private String createDate;

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getCredit() {
        return credit;
    }

    public BigDecimal getDebit() {
        return debit;
    }

    public String getType() {
        return type;
    }

    public String getCreateDate() {
        return createDate;
    }
}
