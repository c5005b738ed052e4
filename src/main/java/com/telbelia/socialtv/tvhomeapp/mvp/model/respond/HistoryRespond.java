/*
 * Models a paged history reply: the page size, current page and total count as ints, plus a list
 * of DataBean entries. Unset ints read as 0 and an unset list reads as null. getData returns the
 * held list itself, so changes made to it show in this object.
 */
package com.telbelia.socialtv.tvhomeapp.mvp.model.respond;

import java.util.List;

public class HistoryRespond {
    private int numperpage;
    private int currentPage;
    private int totalnum;
    private List<DataBean> data;

    public int getNumperpage() {
        return numperpage;
    }

    public void setNumperpage(int numperpage) {
        this.numperpage = numperpage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One history entry; it keeps the send time both as a long in sendtime and as text in
     * sendtimeStr, and nothing here keeps the two in step.
     */
    public static class DataBean {
        private int sendid;
        private int orgaid;
        private String boxid;
        private long sendtime;
        private String sendtimeStr;
        private String username;

        public int getSendid() {
            return sendid;
        }

        public void setSendid(int sendid) {
            this.sendid = sendid;
        }

        public int getOrgaid() {
            return orgaid;
        }

        public void setOrgaid(int orgaid) {
            this.orgaid = orgaid;
        }

        public String getBoxid() {
            return boxid;
        }

        public void setBoxid(String boxid) {
            this.boxid = boxid;
        }

        public long getSendtime() {
            return sendtime;
        }

        public void setSendtime(long sendtime) {
            this.sendtime = sendtime;
        }

        public String getSendtimeStr() {
            return sendtimeStr;
        }

        public void setSendtimeStr(String sendtimeStr) {
            this.sendtimeStr = sendtimeStr;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
