/*
 * Reply wrapper for getRecommandCode that holds one result object next to the status, not a list.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

public class RestResultData<T> {
    private String status;
    private T result;

    public String getStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }
}
