package com.telbelia.socialtv.tvhomeapp.tools;

/**
 * 配置类
 */
public class Config {
	/** 日志开关 */
	public static final boolean SHOW_LOGS = true;

}
