/*
 * Holds one saved goods entry with its image, link, name, price, ids and creation date. Each
 * setter stores the value unchanged and each getter returns it unchanged, with no parsing or
 * formatting. Numeric fields start at 0 and text fields start at null until set.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 商品收藏
 */
public class CollectionGoodsBean {
        private String image;

        /**
         * The selection flag is an int rather than a boolean, so callers compare numbers; it
         * starts at 0.
         */
        private int isSelected;

        private String goodsUrl;

        private int gsid;

        /**
         * The creation date is kept as raw text and never parsed here, so its format is whatever
         * the setter receives.
         */
        private String mecreateDate;

        private String mrid;

        private String name;

        /**
         * A double holds the price, so decimal amounts such as 0.1 may not be exact, and this
         * class applies no rounding or display formatting.
         */
        private double price;

        private int rnsid;

        public String getImage() {
                return image;
        }

        public void setImage(String image) {
                this.image = image;
        }

        public int getIsSelected() {
                return isSelected;
        }

        public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
        }

        public String getGoodsUrl() {
                return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
        }

        public int getGsid() {
                return gsid;
        }

        public void setGsid(int gsid) {
                this.gsid = gsid;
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

        public String getName() {
                return name;
        }

        public void setName(String name) {
                this.name = name;
        }

        public double getPrice() {
                return price;
        }

        public void setPrice(double price) {
                this.price = price;
        }

        public int getRnsid() {
                return rnsid;
        }

        public void setRnsid(int rnsid) {
                this.rnsid = rnsid;
        }

}
