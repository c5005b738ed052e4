/*
 * Form data with a settable username and password and a smsCode string; none of the fields is
 * validated.
 */
package com.telbelia.socialtv.tvhomeapp.pojo;

/**
 * 登录 / 注册表单
 */
public class User {
    private String username;
    private String password;
    /**
     * smsCode has only a getter and nothing in this class assigns it.
     */
    private String smsCode;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
