/*
 * Immutable holder for one page of a rotating notice. It keeps three text lines and one image
 * reference, set once by the constructor and only read back through getters.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 个人中心滚动通知的一页: 三条通知和一张图片
 */
public class MyData {
    private String title1;
    private String title2;
    private String title3;
    private String img;

    public MyData(String title1, String title2, String title3, String img) {
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.img = img;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getImg() {
        return img;
    }
}
