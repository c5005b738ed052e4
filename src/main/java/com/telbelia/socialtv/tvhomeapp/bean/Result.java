package com.telbelia.socialtv.tvhomeapp.bean;

/**
 * 上传结果 (只用作类型参数)
 */
public class Result {
}
