/*
 * Records one received amount: a date as text and a sum as a boxed Double. The sum stays null
 * until set, so unboxing getSum() before setSum runs throws.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

public class Points {
    private String receivedate;
    private Double sum;

    public String getReceivedate() {
        return receivedate;
    }

    public void setReceivedate(String receivedate) {
        this.receivedate = receivedate;
    }

    public Double getSum() {
        return sum;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }
}
