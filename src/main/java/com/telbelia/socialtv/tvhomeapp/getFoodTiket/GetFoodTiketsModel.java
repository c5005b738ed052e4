/*
 * Declares a public class with no fields or methods, only the default constructor.
 */
package com.telbelia.socialtv.tvhomeapp.getFoodTiket;

public class GetFoodTiketsModel {

}
