package com.telbelia.socialtv.tvhomeapp.net.model;

/**
 * 用户
 */
public class User {
}
