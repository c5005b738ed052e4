/*
 * Holder for the home page data: six lists, one of ClientAd items, one of Article items and four
 * of TjBean items, each with a plain getter and setter. The field comments name the section each
 * list feeds, and any list never set stays null.
 */
package com.telbelia.socialtv.tvhomeapp.pojo;

import com.telbelia.socialtv.tvhomeapp.bean.TjBean;

import java.util.List;

public class MainObj {
    /**
     * 轮播广告
     */
    private List<ClientAd> rollAdvertisement;
    /**
     * 小喇叭
     */
    private List<Article> msCenter;
    /**
     * 广而告之
     */
    private List<TjBean> recommendGoods;
    /**
     * 推荐商家
     */
    private List<TjBean> recommendStore;
    /**
     * 特价商品
     */
    private List<TjBean> existGoods;
    /**
     * 新品上市
     */
    private List<TjBean> custGoods;

    /**
     * Getters hand back the stored list itself, not a copy, and setters keep the reference they
     * are given.
     */
    public List<ClientAd> getRollAdvertisement() {
        return rollAdvertisement;
    }

    public void setRollAdvertisement(List<ClientAd> rollAdvertisement) {
        this.rollAdvertisement = rollAdvertisement;
    }

    public List<Article> getMsCenter() {
        return msCenter;
    }

    public void setMsCenter(List<Article> msCenter) {
        this.msCenter = msCenter;
    }

    public List<TjBean> getRecommendGoods() {
        return recommendGoods;
    }

    public void setRecommendGoods(List<TjBean> recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    public List<TjBean> getCustGoods() {
        return custGoods;
    }

    public void setCustGoods(List<TjBean> custGoods) {
        this.custGoods = custGoods;
    }

    public List<TjBean> getExistGoods() {
        return existGoods;
    }

    public void setExistGoods(List<TjBean> existGoods) {
        this.existGoods = existGoods;
    }

    public List<TjBean> getRecommendStore() {
        return recommendStore;
    }

    public void setRecommendStore(List<TjBean> recommendStore) {
        this.recommendStore = recommendStore;
    }
}
