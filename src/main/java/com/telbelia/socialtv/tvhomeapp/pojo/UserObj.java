package com.telbelia.socialtv.tvhomeapp.pojo;

/**
 * 登录 / 注册结果
 */
public class UserObj {
}
