/*
 * Read-only bean for the entries of RecommandBean's oneUser and twouser lists, filled by Gson from
 * keys named like the fields; size is text here, unlike the int size in RecommandBean.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

/**
 * 推荐的用户
 */
public class OneUser {
    private String avatar;
    private String createDate;
    private String toMemberId;
    private String size;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getToMemberId() {
        return toMemberId;
    }

    public String getSize() {
        return size;
    }
}
