/*
 * A merchant record of eight read-only strings: id, name, detail text, image and background
 * references, distance, score and price. Distance, score and price stay text, so callers must
 * parse them before doing arithmetic.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 商家
 */
public class Sest {
    private String id;
    private String sname;
    private String detail;
    private String img;
    private String background;
    private String distance;
    private String score;
    private String price;

    public String getId() {
        return id;
    }

    public String getSname() {
        return sname;
    }

    public String getDetail() {
        return detail;
    }

    public String getImg() {
        return img;
    }

    public String getBackground() {
        return background;
    }

    public String getDistance() {
        return distance;
    }

    public String getScore() {
        return score;
    }

    public String getPrice() {
        return price;
    }
}
