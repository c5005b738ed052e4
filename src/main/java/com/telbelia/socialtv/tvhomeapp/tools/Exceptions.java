/*
 * Always throws IllegalArgumentException with the given message; it never returns normally.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

/**
 * 参数check类
 */
public class Exceptions {
	
	public static void illegalArgument(String msg)
	{
		throw new IllegalArgumentException(msg);
	}

}
