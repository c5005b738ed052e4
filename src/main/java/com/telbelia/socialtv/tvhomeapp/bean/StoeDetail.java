/*
 * Groups an int status with three lists of Dt, Ad and Goods elements. Each accessor passes the
 * list reference through without copying, so changes made by a caller show up in the bean. Every
 * list is null until its setter runs, and the status starts at 0.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.ArrayList;

public class StoeDetail {
    private int status;
    private ArrayList<Dt> pc;
    private ArrayList<Ad> storead;
    /**
     * The goods list stores the caller's ArrayList directly, so later additions to that list
     * appear through getGs.
     */
    private ArrayList<Goods> gs;


    public ArrayList<Goods> getGs() {
        return gs;
    }

    public void setGs(ArrayList<Goods> gs) {
        this.gs = gs;
    }

    public ArrayList<Dt> getPc() {
        return pc;
    }

    public void setPc(ArrayList<Dt> pc) {
        this.pc = pc;
    }

    public ArrayList<Ad> getStoread() {
        return storead;
    }

    public void setStoread(ArrayList<Ad> storead) {
        this.storead = storead;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
