/*
 * One wallet menu entry: a display name and an int drawable value. Both are fixed at construction
 * and have no setters.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 钱包菜单项: 名称和图标
 */
public class MyWalletLocalBean {
    private String name;
    private int drawable;

    public MyWalletLocalBean(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}
