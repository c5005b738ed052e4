/*
 * Shared record for goods, message, logistics and footprint entries. Each screen reads only the
 * fields it needs, and the rest stay null or 0.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 商品 / 消息 / 物流 / 足迹 通用条目
 */
public class Goods {
    /**
     * id and goodsId are separate fields, both settable.
     */
    private String id;
    private String goodsId;
    private String image;
    /**
     * image and imgurl are also kept apart: ItemRecommendAdapter loads from image, but only imgurl
     * has a setter.
     */
    private String imgurl;
    private String name;
    private String description;
    private String caption;
    private String title;
    private String content;
    private String messagefrom;
    private String createDate;
    private String sn;
    private String cause;
    /**
     * A boxed Double that may be null; ItemRecommendAdapter checks for null before formatting,
     * since unboxing null would throw.
     */
    private Double price;
    /**
     * sales and amount are text, unlike price.
     */
    private String sales;
    private String amount;
    /**
     * status, type and orderItemStatus are primitives, so a missing value reads as 0.
     */
    private int status;
    private int type;
    private int orderItemStatus;
    /**
     * The only int field with a setter.
     */
    private int isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getImage() {
        return image;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMessagefrom() {
        return messagefrom;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSn() {
        return sn;
    }

    public String getCause() {
        return cause;
    }

    public Double getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getOrderItemStatus() {
        return orderItemStatus;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
