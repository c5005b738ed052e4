/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

public class BaseFragmentOneBean {
}
