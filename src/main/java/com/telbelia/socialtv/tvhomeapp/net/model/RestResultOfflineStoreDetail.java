/*
 * Plain holder for a response with an error code, message, status text, an integer collect value
 * and three lists whose element types the caller picks through S, G and C. Each getter returns the
 * stored reference itself, and unset list and string fields stay null.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

import java.util.ArrayList;

/**
 * 商家详情 返回数据
 */
public class RestResultOfflineStoreDetail<S,G,C> {


    private String errcode;
    private String msg;
    private ArrayList<S> sest;
    private ArrayList<G> gs;
    private ArrayList<C> rg;
    private String status;
    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    private int collect;

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public ArrayList<S> getSest() {
        return sest;
    }

    public void setSest(ArrayList<S> sest) {
        this.sest = sest;
    }

    public ArrayList<G> getGs() {
        return gs;
    }

    public void setGs(ArrayList<G> gs) {
        this.gs = gs;
    }

    public ArrayList<C> getRg() {
        return rg;
    }

    public void setRg(ArrayList<C> rg) {
        this.rg = rg;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
