/*
 * Pairs an integer status with a value of type M, and prints both in toString.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

public class LoginBean {
    private int status;
    private M m;

    @Override
    public String toString() {
        // String concatenation prints an unset m as null instead of throwing.
        return "LoginBean{" +
                "status=" + status +
                ", m=" + m +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public M getM() {
        return m;
    }

    public void setM(M m) {
        this.m = m;
    }
}
