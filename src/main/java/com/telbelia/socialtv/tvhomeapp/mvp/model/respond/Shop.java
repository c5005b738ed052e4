/*
 * Holds one shop entry as plain fields with getters and setters. Every field is a String except
 * isSelected, which is an int and reads 0 until set.
 */
package com.telbelia.socialtv.tvhomeapp.mvp.model.respond;

public class Shop {

    private String img;
    private String mecreateDate;
    private String mrid;
    /**
     * Stored as an int rather than a boolean, so callers compare it with numbers; an unset value
     * reads as 0.
     */
    private int isSelected;
    private String rnpid;
    private String seid;
    private String sestoreDiscount;
    private String sname;
    private String storeUrl;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMecreateDate() {
        return mecreateDate;
    }

    public void setMecreateDate(String mecreateDate) {
        this.mecreateDate = mecreateDate;
    }

    public String getMrid() {
        return mrid;
    }

    public void setMrid(String mrid) {
        this.mrid = mrid;
    }

    public String getRnpid() {
        return rnpid;
    }

    public void setRnpid(String rnpid) {
        this.rnpid = rnpid;
    }

    public String getSeid() {
        return seid;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public String getSestoreDiscount() {
        return sestoreDiscount;
    }

    public void setSestoreDiscount(String sestoreDiscount) {
        this.sestoreDiscount = sestoreDiscount;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getStoreUrl() { return storeUrl; }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }
}
