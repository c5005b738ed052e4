/*
 * Holds two strings, is and searchcondition, each with a plain getter and setter; both stay null
 * until set.
 */
package com.telbelia.socialtv.tvhomeapp.mvp.model.request;

public class UpLoadDataBody {
    private String is;
    private String searchcondition;

    public String getIs() {
        return is;
    }

    public void setIs(String is) {
        this.is = is;
    }

    public String getSearchcondition() {
        return searchcondition;
    }

    public void setSearchcondition(String searchcondition) {
        this.searchcondition = searchcondition;
    }
}
