/*
 * Holds one order line and its order-level details, mostly as strings. Most accessors store and
 * return values unchanged. The two price getters are different: they parse the stored text and
 * pass the number to NumberFormatUtil.doubleToString, so they return formatted text rather than
 * what was set. Several text fields start as empty strings, while ids, address, delivery and
 * tracking fields start as null. Because of this split, a caller must not assume that an unset
 * field reads as empty.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import com.telbelia.socialtv.tvhomeapp.tools.NumberFormatUtil;

/**
 * 订单数据
 *
 */
public class Orders {
    private String ormorderId;
    private String sn;
    private String ormid;
    private String image;
    private String areaName;
    /**
     * The item status and the order status below are separate ints. Both start at 0, and this
     * class attaches no meaning to any value.
     */
    private int orderItemStatus;
    private int status;
    /**
     * Fields from here on that are given a value start as empty strings, not null. Their getters
     * therefore return "" before any setter runs.
     */
    private String sname = "";
    private String gsid;
    private String gsPrice = "";
    private String price = "";
    private String createDate = "";
    private String sgcreateDate;
    /**
     * The accessor pair is isUseCouponCode and setUseCouponCode, following the boolean getter
     * form, and the flag starts as false.
     */
    private boolean isUseCouponCode;
    private String seoTitle = "";
    /**
     * The quantity is stored as text and never converted here, so arithmetic on it needs parsing
     * by the caller.
     */
    private String quantity = "";
    private String caption = "";
    private String name = "";
    private String thumbnail = "";
    private String consignee;
    private String address;
    private String oerid;
    private String ptid;
    private String orderItemId;
    private String trackingNo;
    private String deliveryCorp;
    private String deliveryCorpCode;

    public String getDeliveryCorpCode() {
        return deliveryCorpCode;
    }

    public void setDeliveryCorpCode(String deliveryCorpCode) {
        this.deliveryCorpCode = deliveryCorpCode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOerid() {
        return oerid;
    }

    public void setOerid(String oerid) {
        this.oerid = oerid;
    }

    public String getPtid() {
        return ptid;
    }

    public void setPtid(String ptid) {
        this.ptid = ptid;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public String getDeliveryCorp() {
        return deliveryCorp;
    }

    public void setDeliveryCorp(String deliveryCorp) {
        this.deliveryCorp = deliveryCorp;
    }

    public String getSgcreateDate() {
        return sgcreateDate;
    }

    public void setSgcreateDate(String sgcreateDate) {
        this.sgcreateDate = sgcreateDate;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getGsid() {
        return gsid;
    }

    public void setGsid(String gsid) {
        this.gsid = gsid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOrmid() {
        return ormid;
    }

    public void setOrmid(String ormid) {
        this.ormid = ormid;
    }

    public String getOrmorderId() {
        return ormorderId;
    }

    public void setOrmorderId(String ormorderId) {
        this.ormorderId = ormorderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderItemStatus() {
        return orderItemStatus;
    }

    public void setOrderItemStatus(int orderItemStatus) {
        this.orderItemStatus = orderItemStatus;
    }

    public boolean isUseCouponCode() {
        return isUseCouponCode;
    }

    public void setUseCouponCode(boolean useCouponCode) {
        isUseCouponCode = useCouponCode;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * The stored text is parsed on every call. It must hold a valid double, because the empty
     * default or null makes Double.parseDouble throw before any formatting happens. For example, a
     * stored "12.5" becomes 12.5 and is handed to doubleToString.
     */
    public String getGsPrice() {
        return NumberFormatUtil.doubleToString(Double.parseDouble(gsPrice));
    }

    /**
     * The value is stored raw, so setting it checks nothing. A non-numeric value only fails later,
     * when getGsPrice parses it.
     */
    public void setGsPrice(String gsPrice) {
        this.gsPrice = gsPrice;
    }

    /**
     * Works like getGsPrice: it parses the raw price text and returns the formatted result. For
     * this reason, setPrice must have stored numeric text first, or the parse throws.
     */
    public String getPrice() {
        return NumberFormatUtil.doubleToString(Double.parseDouble(price));
    }

    /**
     * The value is kept as given, so a round trip through getPrice can return text that differs
     * from what was set.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
