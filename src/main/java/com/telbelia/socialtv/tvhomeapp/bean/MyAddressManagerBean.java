/*
 * Shipping address record, Serializable, so it can go into a Bundle or be written out whole.
 * consignee, phone, address and areaId are settable; id, areaName and isDefault are not.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class MyAddressManagerBean implements Serializable {
    private String id;
    private String areaId;
    /**
     * areaName has no setter, so changing areaId through setAreaId does not update it and the two
     * can disagree.
     */
    private String areaName;
    private String address;
    private String consignee;
    private String phone;
    /**
     * A primitive boolean, false unless filled, and read through isDefault().
     */
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
