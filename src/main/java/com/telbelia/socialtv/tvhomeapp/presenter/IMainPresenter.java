/*
 * Contract for starting a request for an address string.
 */
package com.telbelia.socialtv.tvhomeapp.presenter;

public interface IMainPresenter {
    void req(String addr);
}
