/*
 * Order submission payload built up through setters. It holds a memo, member id, payment amount
 * and receiver id as strings, plus the OrderBean lines of the order.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.ArrayList;

/**
 * 提交订单
 */
public class ParentOrderBean {
    private String memo;
    private String memberId;
    private String paymentamount;
    private String receiverId;
    private ArrayList<OrderBean> productId;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPaymentamount(String paymentamount) {
        this.paymentamount = paymentamount;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * Stores the given list itself, so later changes to that list show up in this order.
     */
    public void setProductId(ArrayList<OrderBean> productId) {
        this.productId = productId;
    }
}
