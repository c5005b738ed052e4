/*
 * Groups several lists returned together with a text status. Three lists hold Dt, two hold Ad, and
 * the rest hold Lg, Lp, Distance, Sest and Sts. Every accessor passes the list reference straight
 * through, and each field is null until set. toString shows only part of the state.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

import java.util.ArrayList;

public class PersonalTailorBean {
    /**
     * The status is a String here, unlike the int status in the other beans. Callers must
     * therefore compare it as text.
     */
    private String status;

    /**
     * ct, dt and st share the element type Dt but are separate lists, set and read independently.
     */
    private ArrayList<Dt> ct;

    private ArrayList<Dt> dt;

    private ArrayList<Ad> ad;

    private ArrayList<Lg> lg;

    private ArrayList<Lp> lp;

    private ArrayList<Ad> storead;

    private ArrayList<Dt> st;

    public ArrayList<Dt> getCt() {
        return ct;
    }

    public void setCt(ArrayList<Dt> ct) {
        this.ct = ct;
    }

    public ArrayList<Distance> getDistance() {
        return distance;
    }

    public void setDistance(ArrayList<Distance> distance) {
        this.distance = distance;
    }

    /**
     * The field is declared after its accessors, which is legal Java because field order does not
     * affect access from methods.
     */
    private ArrayList<Distance> distance;

    private ArrayList<Sest> sest;

    private ArrayList<Sts> sts;

    public ArrayList<Sest> getSest() {
        return sest;
    }

    public void setSest(ArrayList<Sest> sest) {
        this.sest = sest;
    }

    public ArrayList<Ad> getStoread() {
        return storead;
    }

    public void setStoread(ArrayList<Ad> storead) {
        this.storead = storead;
    }

    public ArrayList<Sts> getSts() {
        return sts;
    }

    public void setSts(ArrayList<Sts> sts) {
        this.sts = sts;
    }

    public ArrayList<Dt> getSt() {
        return st;
    }

    public void setSt(ArrayList<Dt> st) {
        this.st = st;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Only dt, ad, lp and lg are printed. The status, ct, st, storead, distance, sest and sts
        // fields are left out of the string.
        return "PersonalTailorBean{" +
                "dt=" + dt +
                ", ad=" + ad +
                ", lp=" + lp +
                ", lg=" + lg +
                '}';
    }

    public ArrayList<Dt> getDt() {
        return dt;
    }

    public void setDt(ArrayList<Dt> dt) {
        this.dt = dt;
    }

    public ArrayList<Ad> getAd() {
        return ad;
    }

    public void setAd(ArrayList<Ad> ad) {
        this.ad = ad;
    }

    public ArrayList<Lp> getLp() {
        return lp;
    }

    public void setLp(ArrayList<Lp> lp) {
        this.lp = lp;
    }

    public ArrayList<Lg> getLg() {
        return lg;
    }

    public void setLg(ArrayList<Lg> lg) {
        this.lg = lg;
    }
}
