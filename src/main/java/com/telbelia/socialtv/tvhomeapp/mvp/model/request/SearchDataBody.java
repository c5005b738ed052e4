/*
 * Carries the fields of a search request, each one a String, including the page index and the
 * coupon flag, so callers must format numbers and flags as text themselves. Each field has a plain
 * getter and setter and no default value, so any field left unset stays null.
 */
package com.telbelia.socialtv.tvhomeapp.mvp.model.request;

public class SearchDataBody {
    private String id;
    private String condition;//搜索说明语音识别的文字
    private String is_dz;//是否需要优惠券
    private String dz_type_id;//优惠券ID
    private String product_category_id;//标签ID
    private String  Pricegap;//价格区间ID
    private String  page;//当前页下标



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getIs_dz() {
        return is_dz;
    }

    public void setIs_dz(String is_dz) {
        this.is_dz = is_dz;
    }

    public String getDz_type_id() {
        return dz_type_id;
    }

    public void setDz_type_id(String dz_type_id) {
        this.dz_type_id = dz_type_id;
    }

    public String getProduct_category_id() {
        return product_category_id;
    }

    public void setProduct_category_id(String product_category_id) {
        this.product_category_id = product_category_id;
    }

    public String getPricegap() {
        return Pricegap;
    }

    public void setPricegap(String pricegap) {
        // The parameter differs from the field Pricegap only in case, so this assignment reaches
        // the field without needing this.
        Pricegap = pricegap;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
