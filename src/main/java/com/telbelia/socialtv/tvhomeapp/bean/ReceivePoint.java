/*
 * Declares an empty type with no fields or methods, so its instances hold no data.
 */
package com.telbelia.socialtv.tvhomeapp.bean;

public class ReceivePoint{
}
